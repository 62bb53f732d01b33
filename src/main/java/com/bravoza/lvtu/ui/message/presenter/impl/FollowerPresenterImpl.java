/*
 * Posts a paged follow-list query and turns the reply into a DataFollower. It carries page number,
 * page size, total count and one Follower per entity, in server order. A reply with code 200 is
 * parsed and passed to onSuccess; any other code sends the server's msg to onError.
 */
package com.bravoza.lvtu.ui.message.presenter.impl;

import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataFollower;
import com.bravoza.lvtu.ui.message.bean.Follower;
import com.bravoza.lvtu.ui.message.presenter.FollowerLoader;
import com.bravoza.lvtu.utils.OkHttpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:关注Presenter实现类
 */

public class FollowerPresenterImpl implements FollowerLoader {

    @Override
    public void loadFollowerPresenter(String url, String params, final BeanCallback<DataFollower> callBack) {
        // The list lives per call and is captured by the response handler, so separate loads never
        // write into each other's pages.
        final List<Follower> followers = new ArrayList<>();
        OkHttpManager.getInstance().sendStringByPost(url, params, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    JSONObject dataObject = null;
                    if (code == 200) {
                        dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            DataFollower dataFollower = new DataFollower();
                            // pageNumber, pageSize and count are read first, so a reply missing
                            // any of them fails before entities are touched.
                            dataFollower.setPageNumber(dataObject.getInt("pageNumber"));
                            dataFollower.setPageSize(dataObject.getInt("pageSize"));
                            dataFollower.setCount(dataObject.getInt("count"));
                            JSONArray jsonArray = dataObject.getJSONArray("entities");
                            // An empty entities array still produces a DataFollower with the page
                            // counts and an empty list.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Follower follower = new Follower();
                                    // All seven fields are required. One missing field in any
                                    // entity throws, and the whole page goes to onError, not just
                                    // that entry.
                                    follower.setUserKid(jsonArray.getJSONObject(i).getString("userKid"));
                                    follower.setFocusUserKid(jsonArray.getJSONObject(i).getString("focusUserKid"));
                                    follower.setFocusTime(jsonArray.getJSONObject(i).getString("focusTime"));
                                    follower.setNickname(jsonArray.getJSONObject(i).getString("nickname"));
                                    follower.setImage(jsonArray.getJSONObject(i).getString("image"));
                                    follower.setBail(jsonArray.getJSONObject(i).getInt("bail"));
                                    // getBoolean accepts a JSON boolean or the strings true and
                                    // false, ignoring case; any other value throws.
                                    follower.setFocus(jsonArray.getJSONObject(i).getBoolean("isFocus"));
                                    followers.add(follower);
                                }

                            }
                            dataFollower.setMlistFollower(followers);
                            // onSuccess is called only after the whole entities array has parsed,
                            // so the caller never gets a partial page.
                            callBack.onSuccess(dataFollower);


                        }

                    } else {
                        callBack.onError(msg);
                    }
                } catch (JSONException e) {
                    // Parse failures are printed and reported to the caller through onError.
                    e.printStackTrace();
                    callBack.onError(e.getMessage());
                }

            }
        });


    }
}
