/*
 * Shows the logged-in user's blacklist in a list, narrows it live from a search box and sends
 * removal requests for single rows. Each time the screen becomes visible, onStart creates the URL
 * builder, the request JSON, the presenter and the "config" preferences, and onResume then uses
 * them. onResume builds the list URL from the stored "kid" and loads it. On success it installs a
 * new adapter, and that adapter reports removals back through removeBlacklist. The back button
 * opens ChoiceContactsActivity and closes this screen.
 */
package com.bravoza.lvtu.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravoza.app.R;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.adapter.BlacklistAdapter;
import com.bravoza.lvtu.ui.message.bean.Blacklist;
import com.bravoza.lvtu.ui.message.presenter.impl.BlacklistPresenterImpl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's RemoveListener so that a row's remove action reaches removeBlacklist
 * with the row position.
 */
public class BlacklistActivity extends AppCompatActivity implements View.OnClickListener, BlacklistAdapter.RemoveListener {
    private EditText searchEditText;    //搜索框输入框
    private ListView listView;//Listview列表
    private BlacklistAdapter adapter;
    private SharedPreferences preferences;
    private StringBuilder urlBuilder;
    private ImageButton backButton;     //返回按键
    /**
     * One object is reused for every removal, and each removal overwrites the same two keys.
     */
    private JSONObject blacklistJson;
    private BlacklistPresenterImpl presenter;


    public BlacklistActivity() {
    }

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout.
     */
    public void initViews() {
        this.searchEditText = (EditText)this.findViewById(R.id.blacklist_search_edittext);
        this.listView = (ListView)this.findViewById(R.id.blacklist_listview);
        this.backButton = (ImageButton)this.findViewById(R.id.blacklist_back_button);
        this.backButton.setOnClickListener(this);
        this.setupSearch();
    }

    public void onClick(View v) {
        if(v.getId() == R.id.blacklist_back_button) {
            this.startActivity(new Intent(this, ChoiceContactsActivity.class));
            this.finish();
        }

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.blacklist_layout);
        this.initViews();
    }

    protected void onResume() {
        super.onResume();
        // onResume can run again without onStart, so the URL is built from scratch
        this.urlBuilder.setLength(0);
        this.urlBuilder.append("http://api.backend.example/user/userBlacklist/userBlacklistList?userKid=");
        // If no "kid" is stored, the default "" leaves the URL ending in "userKid=".
        this.urlBuilder.append(this.preferences.getString("kid", ""));
        presenter.loadBlacklistPresenter(this.urlBuilder.toString(), new BeanCallback<List<Blacklist>>() {
            @Override
            public void onSuccess(List<Blacklist> data) {
                // Each successful load replaces the adapter, and this code does not apply the text
                // already in the search box to the new one.
                adapter = new BlacklistAdapter(data, BlacklistActivity.this);
                adapter.setOnRemoveBlacklistListener(BlacklistActivity.this);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    protected void onStart() {
        super.onStart();
        // Android calls onStart before every onResume, so these fields exist before onResume and
        // removeBlacklist use them.
        this.urlBuilder = new StringBuilder();
        this.blacklistJson = new JSONObject();
        this.presenter = new BlacklistPresenterImpl();
        this.preferences = this.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * The adapter calls this, and the request body is built from the row at the given position.
     */
    public void removeBlacklist(int position) {
        try {
            // position indexes the rows shown, which a search may have narrowed
            this.blacklistJson.put("blacklistUserKid", ((Blacklist) adapter.getItem(position)).getBlacklistUserKid());
            // the list was loaded for the stored kid; a row's userKid is the blocked user's
            this.blacklistJson.put("userKid", this.preferences.getString("kid", ""));
        } catch (JSONException e) {
            // If a put fails, the request below is still sent with whatever keys were set.
            e.printStackTrace();
        }
        // The JSON text is passed as the request body, and this code does not reload the list
        // afterwards.
        presenter.loadRemoveBlackPresenter("http://api.backend.example/user/userBlacklist/removeBlankList", this.blacklistJson.toString());
    }

    private void setupSearch() {
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the list may not be loaded yet
                if (BlacklistActivity.this.adapter != null) {
                    // Filtering is handed to the adapter's Filter, and the new typed text replaces
                    // the previous constraint.
                    BlacklistActivity.this.adapter.getFilter().filter(s);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }
}
