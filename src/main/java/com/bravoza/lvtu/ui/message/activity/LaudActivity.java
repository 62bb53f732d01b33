/*
 * Fetches likes for the logged-in user's kid on every resume and shows them in a list, or shows
 * the error in a toast. Unlike the sibling screens, it creates the presenter and request JSON
 * inside onResume itself, so onStart adds nothing. The back button returns result 11 and finishes.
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
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.adapter.LaudAdapter;
import com.bravoza.lvtu.ui.message.bean.DataLaud;
import com.bravoza.lvtu.ui.message.presenter.impl.LaudPresenterImpl;
import com.bravoza.lvtu.utils.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LaudActivity extends AppCompatActivity implements View.OnClickListener {
    private JSONObject json;    //请求所需的json文件
    private LaudAdapter adapter;    //适配器
    private ListView listView;          //点赞显示列表
    private ImageButton backButton; //返回键
    private LaudPresenterImpl presenter;            //点赞presenter
    private Context context = this;


    public LaudActivity() {
    }

    public void onClick(View v) {
        if(v.getId() == R.id.laud_back_button) {
            // Result code 11 is the same code that the comment and follower screens return.
            this.setResult(11);
            this.finish();
        }
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.laud_layout);
        this.listView = (ListView)this.findViewById(R.id.laud_listview);
        this.backButton = (ImageButton)this.findViewById(R.id.laud_back_button);
        this.backButton.setOnClickListener(this);
    }

    protected void onResume() {
        super.onResume();
        // Created anew on each resume, so every request uses a fresh presenter and a JSON that
        // holds only "userKid".
        this.presenter = new LaudPresenterImpl();
        this.json = new JSONObject();

        try {
            this.json.put("userKid",LoginManager.INSTANCE.getUserInfo().getKid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.loadLaudPresenter("http://api.backend.example/behavior/like/userTobeLike", this.json.toString(), new BeanCallback<DataLaud>() {
            @Override
            public void onSuccess(DataLaud data) {
                // Each successful load builds a new adapter, which replaces the list shown before.
                adapter = new LaudAdapter(data.getMlistLaud(),context);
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
    }
}
