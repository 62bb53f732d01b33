/*
 * Shows a travel-route preview screen: a background image, the route title and price, the latest
 * comment with a five-star rating, and a four-page ViewPager with matching tab headers. onCreate
 * builds the views through initViews, onStart creates the StringBuilder, and onResume reads the
 * intent extras, builds the schedule query and hands it to two presenters. The callback from
 * routePresenter fills in the header fields and posts sticky EventBus events that subscribers can
 * pick up. Tab clicks and page swipes both go through setTab so the headers stay in step with the
 * pager. The subscribe button forwards the loaded route fields to SubscribeActivity.
 */
package com.bravoza.lvtu.ui.homepage.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravoza.lvtu.CustomApplication;
import com.bravoza.app.R;
import com.bravoza.lvtu.adapters.MyPreviewPagerAdapter;
import com.bravoza.lvtu.json.LineDetail;
import com.bravoza.lvtu.ui.TotalEvaluateActivity;
import com.bravoza.lvtu.ui.find.view.discover.DiscoverRecommendPresenterImpl;
import com.bravoza.lvtu.ui.presenter.impl.RouteDetailPresenterImpl;
import com.bravoza.lvtu.ui.myroute.presenter.impl.RouteDetailPresenter;
import com.bravoza.lvtu.ui.route.details.RouteDetailsView;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.homepage.bean.Hodometer;
import com.bravoza.lvtu.ui.homepage.bean.RouteCharacteristics;
import com.bravoza.lvtu.utils.LoginManager;
import com.bravoza.lvtu.views.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动预览
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, RouteDetailsView {

    /**
     * Activity context reused for Glide loads, the Toast in onError and resource lookups inside
     * the share dialog listener.
     */
    private Context context = this;
    /**
     * Given this activity as its RouteDetailsView, so its results come back through the
     * RouteDetailsView methods below rather than through a callback.
     */
    private RouteDetailPresenter presenter;
    private RouteDetailPresenterImpl routePresenter;//查询路线详情
    private MyPreviewPagerAdapter pagerAdapter;
    private ViewPager previewPager;
    private ImageView backgroundImage;//背景图片
    /**
     * Created in onStart and reset in every onResume, so each resume builds the query from an
     * empty buffer.
     */
    private StringBuilder builder;
    private CircleImageView peopleAvatar;//头像
    private TextView evaluationText;
    private TextView commentLabel;
    private TextView goodEvaluationText;
    private TextView peopleNameText;
    private TextView gradeTimeText;
    private ImageView bailImage, starImage1, starImage2, starImage3, starImage4, starImage5;
    private RelativeLayout commentLayout;

    /**
     * Both come from intent extras in onResume. They are reused in onSuccess and passed on to
     * SubscribeActivity.
     */
    private String backgroundPlay;
    private String routeKid;
    /**
     * Filled only in the onSuccess callback; until the request returns they keep their defaults
     * (0.0, null, 0), and those are what the subscribe button forwards.
     */
    private double tripPrice;
    private String lineTitle;
    /**
     * Only read when the subscribe intent is built; no code here assigns them.
     */
    private String departureDate, returnDate;
    private int travelDays;
    private ArrayList<String> homePics;

    private ImageButton backButton;//返回
    private ImageButton shareButton;//分享按钮
    private ImageButton collectButton;//收藏按钮
    private Button cancelButton;//取消
    private Button subscribeButton;//立即预定

    private Dialog shareDialog;

    /**
     * Clickable tab headers. Their ids map to pager pages 0 to 3 in onClick.
     */
    private View infoTab, lineTab, schedulingTab, costTab;//选项卡
    private TextView tabInfoBackground;
    private TextView tabCharacteristicsBackground;
    private TextView tabSchedulingBackground;
    private TextView tabCostBackground;
    private TextView tabInfoText;
    private TextView tabCharacteristicsText;
    private TextView tabSchedulingText;
    private TextView tabCostText;
    private TextView titleText;//标题
    private Button statusButton;
    private TextView priceText;
    private Button checkButton;//查看全部

    /**
     * Highlights one tab header: the chosen tab gets guide_information_text3 for both background
     * and text, and the other three get load_page backgrounds and guide_information_text4 text.
     * For example, position 2 highlights the scheduling tab. Any position outside 0 to 3 matches
     * no case and leaves the colours unchanged.
     */
    private void setTab(int position) {
        switch (position) {
            case 0:
                tabInfoBackground.setBackgroundColor(getResources().getColor(R.color.guide_information_text3));
                tabCharacteristicsBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabSchedulingBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabCostBackground.setBackgroundColor(getResources().getColor(R.color.load_page));

                tabInfoText.setTextColor(getResources().getColor(R.color.guide_information_text3));
                tabCharacteristicsText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabSchedulingText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabCostText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                break;
            case 1:
                tabCharacteristicsBackground.setBackgroundColor(getResources().getColor(R.color.guide_information_text3));
                tabInfoBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabSchedulingBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabCostBackground.setBackgroundColor(getResources().getColor(R.color.load_page));

                tabCharacteristicsText.setTextColor(getResources().getColor(R.color.guide_information_text3));
                tabInfoText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabSchedulingText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabCostText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                break;
            case 2:
                tabSchedulingBackground.setBackgroundColor(getResources().getColor(R.color.guide_information_text3));
                tabCharacteristicsBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabInfoBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabCostBackground.setBackgroundColor(getResources().getColor(R.color.load_page));

                tabSchedulingText.setTextColor(getResources().getColor(R.color.guide_information_text3));
                tabInfoText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabCharacteristicsText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabCostText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                break;
            case 3:
                tabCostBackground.setBackgroundColor(getResources().getColor(R.color.guide_information_text3));
                tabCharacteristicsBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabSchedulingBackground.setBackgroundColor(getResources().getColor(R.color.load_page));
                tabInfoBackground.setBackgroundColor(getResources().getColor(R.color.load_page));

                tabCostText.setTextColor(getResources().getColor(R.color.guide_information_text3));
                tabInfoText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabCharacteristicsText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                tabSchedulingText.setTextColor(getResources().getColor(R.color.guide_information_text4));
                break;
        }
    }

    //初始化控件
    public void initViews() {
        ButterKnife.bind(this);
        // Two presenters are used for the same query. presenter reports through this activity's
        // view methods, while routePresenter reports through a BeanCallback passed with each call.
        presenter = new RouteDetailPresenter(this);
        routePresenter = new RouteDetailPresenterImpl();

        pagerAdapter = new MyPreviewPagerAdapter(getSupportFragmentManager());
        backButton = findViewById(R.id.guide_imagebutton);
        shareButton = findViewById(R.id.guide_share);

        titleText = findViewById(R.id.guide_title);

        TextView proceedFromTimeText = findViewById(R.id.guide_proceed_from_time);
        RelativeLayout previewLayout03 = findViewById(R.id.previewpager_relativelayout03);
        statusButton = findViewById(R.id.preview_btn_status);

        priceText = findViewById(R.id.guide_money_num);

        tabInfoBackground = findViewById(R.id.guide_information_brackground);
        tabCharacteristicsBackground = findViewById(R.id.characteristics_brackground);
        tabSchedulingBackground = findViewById(R.id.scheduling_brackground);
        tabCostBackground = findViewById(R.id.note_of_cost_brackground);
        tabInfoText = findViewById(R.id.guide_information_text);
        tabCharacteristicsText = findViewById(R.id.characteristics_text);
        tabSchedulingText = findViewById(R.id.scheduling_text);
        tabCostText = findViewById(R.id.note_of_cost_text);

        ImageButton consultButton = findViewById(R.id.consult_png);
        ImageButton collectPngButton = findViewById(R.id.collect_png);
        TextView consultText = findViewById(R.id.consult_png_text);
        TextView collectText = findViewById(R.id.collect_png_text);
        Button immediatelySubscribeButton = findViewById(R.id.immediately_subscribe_btn);

        // Marks the info tab as selected before the pager is wired up. setTab(0) at the end of
        // this method then applies the full colour set.
        tabInfoBackground.setBackgroundColor(getResources().getColor(R.color.guide_information_text3));
        tabInfoText.setTextColor(getResources().getColor(R.color.guide_information_text3));

        evaluationText = findViewById(R.id.guide_line_evaluation_text);
        commentLabel = findViewById(R.id.textview01);
        goodEvaluationText = findViewById(R.id.good_evaluation);
        peopleNameText = findViewById(R.id.guide_people_name);
        gradeTimeText = findViewById(R.id.guide_grade_time);
        bailImage = findViewById(R.id.imageview_bail);

        checkButton = findViewById(R.id.guide_check);
        infoTab = findViewById(R.id.guide_relativie_layout);
        lineTab = findViewById(R.id.line_relativie_layout);
        schedulingTab = findViewById(R.id.scheduling_relativie_layout);
        costTab = findViewById(R.id.rnote_of_cost_layout);
        peopleAvatar = findViewById(R.id.guide_people);//头像
        backgroundImage = findViewById(R.id.preview_image_backgroud);

        commentLayout = findViewById(R.id.previewpager_relativelayout03);
        starImage1 = findViewById(R.id.grade1);
        starImage2 = findViewById(R.id.grade2);
        starImage3 = findViewById(R.id.grade3);
        starImage4 = findViewById(R.id.grade4);
        starImage5 = findViewById(R.id.grade5);

        subscribeButton = findViewById(R.id.immediately_subscribe_btn);
        collectButton = findViewById(R.id.collect_png);

        previewPager = findViewById(R.id.preview_viewpager);
        // Page 0 is selected first, which matches the info tab highlighted above.
        previewPager.setAdapter(pagerAdapter);
        previewPager.setCurrentItem(0);
        new DiscoverRecommendPresenterImpl();
        // Swipes reach onPageSelected, which keeps the tab headers in step with pages changed by
        // dragging.
        previewPager.addOnPageChangeListener(this);
        infoTab.setOnClickListener(this);
        lineTab.setOnClickListener(this);
        schedulingTab.setOnClickListener(this);
        costTab.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        setTab(0);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppCompat requires window features to be requested before setContentView. Moving this
        // line after it would make the request fail.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.preview_layout);

        initViews();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();

        // A display_btn extra of 1 hides the status button. A missing extra defaults to 0 and
        // leaves the button visible.
        if (getIntent().getIntExtra("display_btn", 0) == 1) {//预览过来按钮隐藏
            statusButton.setVisibility(View.INVISIBLE);
        } else {
            int buttons = getIntent().getIntExtra("display_btn", 0);
        }
        // Read on every resume, so the values follow the intent the activity currently holds.
        backgroundPlay = getIntent().getStringExtra("intent_background_play");
        routeKid = getIntent().getStringExtra("intent_kid_play");

        //线路图片
        Glide.with(context).load(backgroundPlay).into(backgroundImage);
        //路线详情：
        builder.setLength(0);
        // Builds the querySchedule request from the route kid and the logged-in user's kid. For
        // example, routeKid "r1" and user kid "u1" end the string with lineKid=r1&userKid=u1.
        // builder must already exist, which holds because onStart always runs before onResume.
        builder.append("http://api.travel.example/line/querySchedule?lineKid=");
        builder.append(routeKid);
        builder.append("&userKid=");
        builder.append(LoginManager.INSTANCE.getUserInfo().getKid());
        // The same query string goes to both presenters. Because this is onResume, both requests
        // and the sticky posts that follow repeat each time the screen comes back to the
        // foreground.
        presenter.loadRouteDetailSchedule(builder.toString());//根据路线kid查询路线详情
        routePresenter.loadRouteDetailScheduleView(builder.toString(), new BeanCallback<LineDetail>() {
            @Override
            public void onSuccess(LineDetail mline) {
                // Copies the route fields out of the response so the subscribe button can forward
                // them later.
                tripPrice = mline.getMline().getTripPrice();
                lineTitle = mline.getMline().getLineTitle();
                travelDays = mline.getMline().getTravelDays();
                homePics = mline.getMline().getHomePics();
                // Concatenates the double directly, so a price of 1280 shows as "￥1280.0".
                priceText.setText("￥" + tripPrice);
                titleText.setText(lineTitle);
                // A comment count of zero hides the whole comment block. Any other count fills it
                // from the single comment in getMlineComment.
                if (mline.getCommentNum() != 0) {
                    commentLayout.setVisibility(View.VISIBLE);
                    commentLabel.setVisibility(View.VISIBLE);
                    // For example, a count of 3 gives "线路评价(3)".
                    evaluationText.setText("线路评价(" + mline.getCommentNum() + ")");
                    // The comment body comes from the launching intent's extra, not from the
                    // response. Only the nickname, time, bail flag, star level and avatar come
                    // from mline.
                    goodEvaluationText.setText(getIntent().getStringExtra("intent_CommentContent_play"));
                    peopleNameText.setText(mline.getMlineComment().getCommentUserNickname());
                    gradeTimeText.setText(mline.getMlineComment().getCommentTime());
                    // A bail value of exactly 10 hides the image. Every other value sets the
                    // guide_people_a image without changing its visibility.
                    if (mline.getMlineComment().getCommentUserBail() == 10) {
                        bailImage.setVisibility(View.INVISIBLE);
                    } else {
                        bailImage.setImageResource(R.mipmap.guide_people_a);
                    }
                    // The star level is a double, so fractional ratings can show a level_ban image
                    // in the star at the integer part's position.
                    showStarLevel(mline.getMlineComment().getCommentUserStarLevel());
                    //评价头像
                    Glide.with(CustomApplication.Companion.instance()).load(mline.getMlineComment().getCommentUserImage()).into(peopleAvatar);
                } else {
                    commentLayout.setVisibility(View.GONE);
                    commentLabel.setVisibility(View.GONE);
                }
                // Bundles the line feature with the background image URL so a single sticky event
                // carries both.
                RouteCharacteristics routeCharacteristics = new RouteCharacteristics();
                routeCharacteristics.setLineFeature(mline.getLineFeature());
                routeCharacteristics.setUrlImage(backgroundPlay);
                // Sticky posts keep the latest instance of each event type, so subscribers that
                // register after this callback still receive the tourist info, characteristics and
                // cost.
                EventBus.getDefault().postSticky(mline.getMtouristInfo());
                EventBus.getDefault().postSticky(routeCharacteristics);
                EventBus.getDefault().postSticky(mline.getMlineCost());
            }

            @Override
            public void onError(String onError) {
                // Shows the presenter's error text as-is. The header fields keep whatever they
                // last held.
                Toast.makeText(context, onError, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadRouteDetailsDates(LineDetail mline) {

    }

    @Override
    public void loadRouteDetailsDatesNew(Hodometer hodometer) {
        // Re-posts the itinerary from presenter as a sticky event, just like the data posted in
        // onSuccess.
        EventBus.getDefault().postSticky(hodometer);
    }

    @Override
    public void onFialed(String message) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Must exist before onResume appends to it. Creating it here gives a fresh builder on
        // every start.
        builder = new StringBuilder();
        new ArrayList<>();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item instead of the position parameter. Both name the newly
        // selected page here.
        int currentItem = previewPager.getCurrentItem();
        setTab(currentItem);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resumes requests on the request manager tied to the application context, not one bound to
        // this activity.
        Glide.with(getApplicationContext()).resumeRequests();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_relativie_layout:
                // Changes the page and highlights the tab in the same step. The explicit setTab
                // keeps the header correct even if the pager does not report a selection, for
                // example when the page is already current.
                previewPager.setCurrentItem(0);
                setTab(0);
                break;
            case R.id.line_relativie_layout:
                previewPager.setCurrentItem(1);
                setTab(1);
                break;
            case R.id.scheduling_relativie_layout:
                previewPager.setCurrentItem(2);
                setTab(2);
                break;
            case R.id.rnote_of_cost_layout:
                previewPager.setCurrentItem(3);
                setTab(3);
                break;
            case R.id.guide_imagebutton:
                // Result code 10 tells the caller that the top-left back button closed the screen;
                // a system back press through onBackPressed sets no result here.
                setResult(10);//点击左上角返回
                finish();
                break;
            case R.id.guide_share:
                showSharePopupWindow(v);
                break;
            case R.id.immediately_subscribe_btn://立即预订
                // Forwards the route kid, image, price, title, dates and day count loaded by this
                // screen. Clicking before onSuccess returns sends the default values.
                Intent intent03 = new Intent(this, SubscribeActivity.class);
                intent03.putExtra("intent_kid_play", routeKid);
                intent03.putExtra("intent_background_play", backgroundPlay);
                intent03.putExtra("intent_tripPrice_play", tripPrice);
                intent03.putExtra("intent_lineTitle_play", lineTitle);
                intent03.putExtra("intent_departureDate_play", departureDate);
                intent03.putExtra("intent_returnDate_play", returnDate);
                intent03.putExtra("intent_travelDays_play", travelDays);
                // Passes the same display_btn flag that makes this activity hide its status
                // button.
                intent03.putExtra("display_btn", 1);
                startActivity(intent03);
                // Closes the preview after starting the subscribe screen, so back navigation from
                // there skips this activity.
                finish();

                break;
            case R.id.guide_check:
                //查看全部
                Intent comment_intent = new Intent(this, TotalEvaluateActivity.class);
                // Opens the full comment list without any extras.
                startActivity(comment_intent);
                break;

        }
    }

    public void showSharePopupWindow(View view) {
        // Inflates the share layout with no parent. Each call builds a new Dialog and replaces the
        // one held in shareDialog.
        View menuView = getLayoutInflater().inflate(R.layout.guide_share_layout, null);
        shareDialog = new Dialog(this, R.style.style_dialog);//设置style
        shareDialog.setContentView(menuView);

        cancelButton = menuView.findViewById(R.id.guide_cancal_btn);

        // Darkens the cancel button before dismissing the dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelButton.setBackgroundColor(context.getResources().getColor(R.color.darkgray));
                shareDialog.dismiss();
            }
        });

        Window dialogWindow = shareDialog.getWindow();//获取对话框窗口
        // Anchors the dialog to the bottom with full width and content height. The attributes must
        // be written back with setAttributes before show() for them to take effect.
        dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框位置
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);//将属性设置给窗体
        shareDialog.show();//显示对话框
    }

    /**
     * Maps a rating onto five star images by checking ranges one at a time. Stars before the
     * integer part get xingxing_message, the star at the integer part gets level_ban when a
     * fractional part exists and grade otherwise, and the rest get grade. For example, 3.5 gives
     * three xingxing_message stars, a level_ban fourth star and a grade fifth, while 3.0 gives a
     * grade fourth star. Negative values match no range and leave the images unchanged.
     */
    private void showStarLevel(double starLevel) {

        if (starLevel == 0) {
            starImage1.setImageResource(R.mipmap.grade);
            starImage2.setImageResource(R.mipmap.grade);
            starImage3.setImageResource(R.mipmap.grade);
            starImage4.setImageResource(R.mipmap.grade);
            starImage5.setImageResource(R.mipmap.grade);
        }
        // A rating such as 0.4 has no whole star, so only the first star shows level_ban.
        if (starLevel > 0 && starLevel < 1) {
            starImage1.setImageResource(R.mipmap.level_ban);
            starImage2.setImageResource(R.mipmap.grade);
            starImage3.setImageResource(R.mipmap.grade);
            starImage4.setImageResource(R.mipmap.grade);
            starImage5.setImageResource(R.mipmap.grade);
        }
        if (starLevel >= 1 && starLevel < 2) {
            starImage1.setImageResource(R.mipmap.xingxing_message);
            // starLevel % 1 is the fractional part. For example, 1.5 % 1 = 0.5 > 0 selects
            // level_ban, and 1.0 % 1 = 0 selects grade.
            starImage2.setImageResource(starLevel % 1 > 0 ? R.mipmap.level_ban : R.mipmap.grade);
            starImage3.setImageResource(R.mipmap.grade);
            starImage4.setImageResource(R.mipmap.grade);
            starImage5.setImageResource(R.mipmap.grade);
        }
        if (starLevel >= 2 && starLevel < 3) {
            starImage1.setImageResource(R.mipmap.xingxing_message);
            starImage2.setImageResource(R.mipmap.xingxing_message);
            starImage3.setImageResource(starLevel % 1 > 0 ? R.mipmap.level_ban : R.mipmap.grade);
            starImage4.setImageResource(R.mipmap.grade);
            starImage5.setImageResource(R.mipmap.grade);
        }
        if (starLevel >= 3 && starLevel < 4) {
            starImage1.setImageResource(R.mipmap.xingxing_message);
            starImage2.setImageResource(R.mipmap.xingxing_message);
            starImage3.setImageResource(R.mipmap.xingxing_message);
            starImage4.setImageResource(starLevel % 1 > 0 ? R.mipmap.level_ban : R.mipmap.grade);
            starImage5.setImageResource(R.mipmap.grade);
        }
        if (starLevel >= 4 && starLevel < 5) {
            starImage1.setImageResource(R.mipmap.xingxing_message);
            starImage2.setImageResource(R.mipmap.xingxing_message);
            starImage3.setImageResource(R.mipmap.xingxing_message);
            starImage4.setImageResource(R.mipmap.xingxing_message);
            starImage5.setImageResource(starLevel % 1 > 0 ? R.mipmap.level_ban : R.mipmap.grade);
        }
        // Any rating of 5 or more fills all five stars, so values above 5 display the same as 5.
        if (starLevel >= 5) {
            starImage1.setImageResource(R.mipmap.xingxing_message);
            starImage2.setImageResource(R.mipmap.xingxing_message);
            starImage3.setImageResource(R.mipmap.xingxing_message);
            starImage4.setImageResource(R.mipmap.xingxing_message);
            starImage5.setImageResource(R.mipmap.xingxing_message);
        }
    }

}
