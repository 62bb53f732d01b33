/*
 * Shows two swipeable pages, followers and all follows, in a ViewPager, with a clickable header
 * above each page. setTab colours the header text and its underline bar for the selected page. A
 * header click sets the page and recolours the headers. A swipe reaches onPageSelected, which
 * recolours them from the pager's current item. The blacklist button opens another screen on top
 * of this one, and back returns result 11 and finishes.
 */
package com.bravoza.lvtu.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravoza.app.R;
import com.bravoza.lvtu.ui.message.adapter.ChoiceContactsPagerAdapter;
import com.bravoza.lvtu.ui.message.fragment.AllFolloweFragment;
import com.bravoza.lvtu.ui.message.fragment.FollowerFragment;

import java.util.ArrayList;

/**
 * Serves as both the click handler for the headers and buttons and the ViewPager's page listener.
 */
public class ChoiceContactsActivity extends AppCompatActivity implements View.OnClickListener,ViewPager.OnPageChangeListener {
    private View followerLayout;                    //粉丝显示布局
    private View allFollowLayout;                   //全部关注显示布局
    private TextView followerText;                  //粉丝显示文本
    private TextView allFollowText;                 //全部关注显示文本
    private TextView followerBackground;                  //粉丝文本背景色
    private TextView allFollowBackground;                 //全部关注文本背景色
    /**
     * Set at construction, but used for resources only after onCreate, when the activity is
     * attached.
     */
    private Context context = this;
    private ImageButton backButton;     //返回键
    private Button blacklistButton; //黑名单

    /*<------------------------------------------viewpager--------------------------------->*/
    private ViewPager viewPager;
    /**
     * List index equals page index, and page index equals the tab number that setTab expects.
     */
    private ArrayList<Fragment> fragments = null;
    private ChoiceContactsPagerAdapter pagerAdapter;
    private FollowerFragment followerFragment; //粉丝显示
    private AllFolloweFragment allFollowFragment;    //全部关注显示


    /**
     * 方法作用：viewpager初始化
     */

    private void initPager() {
        followerFragment = new FollowerFragment();
        allFollowFragment = new AllFolloweFragment();
        fragments = new ArrayList<>();
        // The follower page is added first so it is page 0, which matches case 0 in setTab and the
        // follower header click.
        fragments.add(followerFragment);
        fragments.add(allFollowFragment);
        pagerAdapter = new ChoiceContactsPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager = (ViewPager) findViewById(R.id.choice_customview);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 matches the setTab(0) that initViews already applied.
        viewPager.setCurrentItem(0);
        // Added after setCurrentItem(0), so the initial selection does not call onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }
    public ChoiceContactsActivity() {
    }

    /**
     * setTab here touches only the header views, so it can run before initPager creates the pager.
     * Header clicks use viewPager, which onCreate creates right after this.
     */
    public void initViews() {
        this.followerLayout = (RelativeLayout) findViewById(R.id.follower_relativeLayout);
        this.allFollowLayout = (RelativeLayout) findViewById(R.id.all_follow_relativeLayout);
        this.followerText = (TextView)this.findViewById(R.id.follower_text);
        this.allFollowText = (TextView)this.findViewById(R.id.all_follow_text);
        this.followerBackground = (TextView)this.findViewById(R.id.follower_brackground);
        this.allFollowBackground = (TextView)this.findViewById(R.id.all_follow_brackground);

        this.backButton = (ImageButton)this.findViewById(R.id.choice_contacts_back_button);
        this.backButton.setOnClickListener(this);
        this.setTab(0);
        this.blacklistButton = (Button) this.findViewById(R.id.backlist);
        followerLayout.setOnClickListener(this);
        allFollowLayout.setOnClickListener(this);
        blacklistButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //点击布局跳转到相应布局
            case R.id.all_follow_relativeLayout:
                // If the page actually changes, setCurrentItem also calls onPageSelected, so
                // setTab runs a second time with the same value.
                viewPager.setCurrentItem(1);
                this.setTab(1);
                break;
            case R.id.backlist:
                // This screen is not finished, so back from the opened screen returns here.
                this.startActivity(new Intent(this, BlackList2Activity.class));
                break;
            case R.id.choice_contacts_back_button:
                // Result code 11 is the same code that the comment, follower and like screens
                // return.
                this.setResult(11);
                this.finish();
                break;
            case R.id.follower_relativeLayout:
                viewPager.setCurrentItem(0);
                setTab(0);
                break;
        }

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.choice_contacts_layout);
        this.initViews();
        initPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {  //viewpager切换
        // Reads the pager's current item instead of the position argument; after a selection both
        // hold the same page.
        setTab(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 方法作用：动态设置Tab标题及其背景的颜色
     *
     * @param currentItem 当前选中的Tab
     */
    public void setTab(int currentItem) {
        // The selected tab gets discover_text for both its text and its bar. The other tab gets
        // guide_information_text4 text and a white bar, so the bar marks the active page.
        switch (currentItem) {
            case 0://粉丝
                followerText.setTextColor(context.getResources().getColor(R.color.discover_text));
                followerBackground.setBackgroundColor(context.getResources().getColor(R.color.discover_text));
                allFollowText.setTextColor(context.getResources().getColor(R.color.guide_information_text4));
                allFollowBackground.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                break;
            case 1://全部关注
                allFollowText.setTextColor(context.getResources().getColor(R.color.discover_text));
                allFollowBackground.setBackgroundColor(context.getResources().getColor(R.color.discover_text));
                followerText.setTextColor(context.getResources().getColor(R.color.guide_information_text4));
                followerBackground.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                break;
            // Any value other than 0 or 1 leaves both headers as they were.
            default:
                break;
        }
    }

}
