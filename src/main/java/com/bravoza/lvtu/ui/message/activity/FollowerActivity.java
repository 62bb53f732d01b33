/*
 * Lists the logged-in user's followers and lets each row follow or unfollow that user. onStart
 * creates the list presenter, the focus presenter and both request JSON objects. onResume requests
 * the follower list. On success it stores the data in followerData and builds an adapter that
 * reports row actions to focus. focus reads the row at the given position from followerData, so
 * followerData and the adapter's list must stay the same data.
 */
package com.bravoza.lvtu.ui.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravoza.app.R;
import com.bravoza.lvtu.adapters.FollowerAdapter;
import com.bravoza.lvtu.ui.find.view.discover.DiscoverRecommendPresenterImpl;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataFollower;
import com.bravoza.lvtu.ui.message.presenter.impl.FollowerPresenterImpl;
import com.bravoza.lvtu.utils.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FocusListener so that a row's follow toggle calls focus with the new state and the
 * row position.
 */
public class FollowerActivity extends AppCompatActivity implements View.OnClickListener, FollowerAdapter.FocusListener {
    private JSONObject json;                    //JSON
    /**
     * Holds the last loaded data, and starts as an empty placeholder until the first load
     * succeeds.
     */
    private DataFollower followerData;          //粉丝数据
    private ListView listView;                  //粉丝显示列表
    private FollowerAdapter adapter;            //适配器
    private ImageButton backButton;     //返回按键
    private FollowerPresenterImpl presenter;    //粉丝presenter
    private JSONObject focusJson;           //添加关注用的json
    private DiscoverRecommendPresenterImpl focusPresenter;      //添加关注presenter
    private Context context = this;

    @Override
    public void focus(boolean isFocus, int position) {
        if(isFocus) {
            try {
                // position indexes the same list the adapter was built from, because onSuccess
                // stores that data before creating the adapter.
                this.focusJson.put("userKid", this.followerData.getMlistFollower().get(position).getFocusUserKid());
                this.focusJson.put("focusUserKid", this.followerData.getMlistFollower().get(position).getUserKid());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.focusPresenter.loadDiscoverRecommendAddFocus(focusJson.toString());
        }else {
            try {
                this.focusJson.put("userKid", this.followerData.getMlistFollower().get(position).getFocusUserKid());
                this.focusJson.put("focusUserKid", this.followerData.getMlistFollower().get(position).getUserKid());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Uses the same body as the add branch, sent through the cancel call.
            this.focusPresenter.loadDiscoverRecommendCancelFocus(focusJson.toString());
        }
    }

    public FollowerActivity() {
    }

    public void onClick(View v) {
        if(v.getId() == R.id.follower_back_button) {
            this.setResult(11);
            this.finish();
        }

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.follower_layout);
        this.listView = (ListView)this.findViewById(R.id.follower_listview);
        this.backButton = (ImageButton) this.findViewById(R.id.follower_back_button);
        this.backButton.setOnClickListener(this);
    }

    protected void onResume() {
        super.onResume();

        try {
            this.json.put("userKid",LoginManager.INSTANCE.getUserInfo().getKid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.loadFollowerPresenter("http://api.backend.example/user/userFocus/queryUserFollower", this.json.toString(), new BeanCallback<DataFollower>() {
            @Override
            public void onSuccess(DataFollower data) {
                // Stored before the adapter is set, so any row action already resolves against
                // this list.
                followerData = data;
                adapter = new FollowerAdapter(data.getMlistFollower(), context);
                adapter.setInnerGetAddFocusListener(FollowerActivity.this);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(String message) {
                // The presenter's error text is shown as-is in a short toast.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void onStart() {
        super.onStart();
        // Keeps the loaded data across stop and start, so rows of the adapter still shown can be
        // resolved until the next load replaces it.
        if (this.followerData == null) {
            this.followerData = new DataFollower();
        }
        this.presenter = new FollowerPresenterImpl();
        this.json = new JSONObject();
        // Recreated on each start, and focus overwrites its two keys for every request.
        focusJson = new JSONObject();
        focusPresenter = new DiscoverRecommendPresenterImpl();
    }
}
