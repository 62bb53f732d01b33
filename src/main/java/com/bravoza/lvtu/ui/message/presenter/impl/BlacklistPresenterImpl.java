/*
 * Fetches a blacklist with a GET and flattens its letter-keyed groups into one list of Blacklist
 * beans for the caller's BeanCallback. A second method posts a removal request and only logs the
 * reply. The loader reads the response's code and msg, and only on 200 walks the data object
 * letter by letter. The alphabet field fixes the A–Z order of that walk. The blacklists field is
 * replaced by a fresh list on each successful response.
 */
package com.bravoza.lvtu.ui.message.presenter.impl;

import android.util.Log;

import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.Blacklist;
import com.bravoza.lvtu.ui.message.presenter.BlacklistPresenter;
import com.bravoza.lvtu.utils.OkHttpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:黑名单Presenter实现类
 */

public class BlacklistPresenterImpl implements BlacklistPresenter {
    /**
     * Splitting on '#' gives 26 one-letter keys, A to Z. Only these keys of data are read, so any
     * other group key in the response is skipped.
     */
    private String[] alphabet = ("A#B#C#D#E#F#G#H#I#J#K#L#M#N#O#P#Q#R#S#T#U#V#W#X#Y#Z").split("#");
    private List<Blacklist> blacklists = new ArrayList<>();


    @Override
    public void loadBlacklistPresenter(String url, final BeanCallback<List<Blacklist>> callBack) {
        OkHttpManager.getInstance().asyncJsonObjectByUrlGet(url, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONObject dataObject = null;
                    JSONArray jsonArray;
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            // A fresh list per response means a list already handed to onSuccess
                            // is never appended to by a later load.
                            blacklists = new ArrayList<>();
                            // Groups are visited in A–Z order, not in JSON order: data
                            // {"B":[x],"A":[y,z]} yields y, z, x. Letters absent from data are
                            // skipped through has.
                            for (int i = 0; i < alphabet.length; i++) {
                                if (dataObject.has(alphabet[i])) {
                                    jsonArray = dataObject.getJSONArray(alphabet[i]);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        Blacklist blacklist = new Blacklist();
                                        blacklist.setUserKid(jsonArray.getJSONObject(j).getString("userKid"));
                                        // Only blacklistUserKid is read with optString, so its
                                        // absence does not throw; every other field in the entry
                                        // is required.
                                        blacklist.setBlacklistUserKid(jsonArray.getJSONObject(j).optString("blacklistUserKid"));
                                        blacklist.setNickname(jsonArray.getJSONObject(j).getString("nickname"));
                                        blacklist.setBlacklistTime(jsonArray.getJSONObject(j).getString("blacklistTime"));
                                        blacklist.setImage(jsonArray.getJSONObject(j).getString("image"));
                                        blacklist.setStarLevel(jsonArray.getJSONObject(j).getInt("starLevel"));
                                        blacklist.setBail(jsonArray.getJSONObject(j).getInt("bail"));
                                        blacklists.add(blacklist);
                                    }
                                }
                            }
                            // onSuccess runs once, after all 26 letters are checked; if none
                            // match, the list is empty.
                            callBack.onSuccess(blacklists);
                        }
                    } else {
                        callBack.onError(msg);
                    }
                } catch (JSONException e) {
                    // On a JSON error the trace is printed and the handler returns without calling
                    // the callback.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadRemoveBlackPresenter(String url, String params) {
        OkHttpManager.getInstance().sendStringByPost(url, params, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The method takes no callback, so the reply is only written to the log.
                Log.e("app_debug","debug=====dd======"+jsonObject.toString());
            }
        });
    }
}
