/*
 * Loads a follower list with a GET and delivers it as one flat List<Follower>. The list is built
 * from the response's data object, whose groups are keyed by capital letters. Only code 200 is
 * parsed; any other code passes the server's msg to onError, and a JSON error passes the exception
 * message. The alphabet field fixes the A–Z order in which groups are read.
 */
package com.bravoza.lvtu.ui.message.presenter.impl;

import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.Follower;
import com.bravoza.lvtu.ui.message.presenter.ContactsFollowerPresenter;
import com.bravoza.lvtu.utils.OkHttpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:粉丝Presenter实现类
 */

public class ContactsFollowerPresenterImpl implements ContactsFollowerPresenter {
    /**
     * Splitting on '#' gives twenty-six keys, A to Z. Data keys outside this set are never read.
     */
    private String[] alphabet = ("A#B#C#D#E#F#G#H#I#J#K#L#M#N#O#P#Q#R#S#T#U#V#W#X#Y#Z").split("#");

    @Override
    public void loadContactsFollowerPresenter(String url, final BeanCallback<List<Follower>> callBack) {
        // The list is created per call, before the request, so each callback receives its own list
        // and separate loads do not share one.
        final List<Follower> followers = new ArrayList<>();
        OkHttpManager.getInstance().asyncJsonObjectByUrlGet(url, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    JSONObject dataObject = null;
                    JSONArray jsonArray;
                    if (code == 200) {
                        dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            // Groups are read in alphabet order, not response order: data
                            // {"C":[p],"A":[q]} yields q then p. Missing letters are skipped
                            // through has.
                            for (int i = 0; i < alphabet.length; i++) {
                                if (dataObject.has(alphabet[i])) {
                                    jsonArray = dataObject.getJSONArray(alphabet[i]);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        Follower follower = new Follower();
                                        // Every field is required; a missing one throws, parsing
                                        // stops, and the error callback runs instead.
                                        follower.setUserKid(jsonArray.getJSONObject(j).getString("userKid"));
                                        follower.setImage(jsonArray.getJSONObject(j).getString("image"));
                                        follower.setFocusTime(jsonArray.getJSONObject(j).getString("focusTime"));
                                        follower.setNickname(jsonArray.getJSONObject(j).getString("nickname"));
                                        follower.setFocusUserKid(jsonArray.getJSONObject(j).getString("focusUserKid"));
                                        follower.setStarLevel(jsonArray.getJSONObject(j).getInt("starLevel"));
                                        follower.setBail(jsonArray.getJSONObject(j).getInt("bail"));
                                        followers.add(follower);
                                    }
                                }
                            }
                            // onSuccess runs after all letters are read, so the list is complete;
                            // with no matching letters it is empty.
                            callBack.onSuccess(followers);


                        }

                    } else {
                        callBack.onError(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onError(e.getMessage());
                }
            }
        });


    }


}
