package com.bravoza.lvtu.ui.find.view.impl;

import android.util.Log;

import com.bravoza.lvtu.ui.find.view.UploadDynamicPresenter;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.utils.OkHttpManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts json to url. Code 200 sends msg to onSuccess; any other code sends it to onError, and a
 * response without code or msg sends the parse error there.
 */
public class UploadDynamicPresenterImpl implements UploadDynamicPresenter {
    private OkHttpManager okHttpManager;

    @Override
    public void loadUploadDynamicPresenter(String url, String json, final BeanCallback callback) {

        okHttpManager.getInstance().sendStringByPost(url, json, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("app_debug", "debug======UploadDynamicPresenterImpl=" + jsonObject.toString());
                try {
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        callback.onSuccess(msg);
                    } else {
                        callback.onError(msg);
                    }

                }catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
