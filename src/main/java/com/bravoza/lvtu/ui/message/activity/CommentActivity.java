/*
 * Fetches comments for the logged-in user's kid each time the screen resumes and shows them in a
 * list, or shows the error in a toast. onStart creates the presenter and the request JSON, and
 * onResume needs both. The back button returns result 11 and finishes.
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
import com.bravoza.lvtu.ui.find.apater.CommentAdapter;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataComment;
import com.bravoza.lvtu.ui.message.presenter.impl.CommentPresenterImpl;
import com.bravoza.lvtu.utils.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Recreated in each onStart, and each onResume overwrites its single "userKid" key.
     */
    private JSONObject json;    //请求用的json文件
    private ListView listView;          //评论显示列表
    private CommentAdapter adapter;     //评论显示适配器
    private ImageButton backButton; //返回键
    private CommentPresenterImpl presenter;     //评论presenter
    private Context context = this;


    private void initViews() {
        this.listView = (ListView)this.findViewById(R.id.comment_listview);
        this.backButton = (ImageButton)this.findViewById(R.id.comment_back_button);
        this.backButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        if(v.getId() == R.id.comment_back_button) {
            this.setResult(11);
            this.finish();
        }
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.comment_layout);
        this.initViews();
    }

    protected void onResume() {
        super.onResume();

        try {
            // put replaces any earlier "userKid", so repeated resumes still send a body with one
            // key.
            this.json.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.loadCommentPresenter("http://api.backend.example/behavior/comment/userTobeComment", this.json.toString(), new BeanCallback<DataComment>() {
            @Override
            public void onSuccess(DataComment data) {
                // Every successful load builds a new adapter, which replaces the list shown
                // before.
                adapter = new CommentAdapter(data.getMlistComment(), context);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(String message) {
                // The presenter's error text is shown as-is in a short toast.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs before every onResume, so a fresh presenter and JSON are ready for the request there.
     */
    protected void onStart() {
        super.onStart();
        this.presenter = new CommentPresenterImpl();
        this.json = new JSONObject();
    }
}
