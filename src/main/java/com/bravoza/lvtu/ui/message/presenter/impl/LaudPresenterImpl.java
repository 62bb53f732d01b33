/*
 * Posts a paged query for likes and turns the reply into a DataLaud with page number, page size
 * and total count. It holds one Laud per entity, each carrying the liked post as a
 * DynamicByKidOutVo. The response handler logs the raw reply, then branches on code. A 200 builds
 * the page for onSuccess, any other code hands msg to onError, and a JSON error hands the
 * exception message to onError. The lauds field is replaced with a new list on each successful
 * parse.
 */
package com.bravoza.lvtu.ui.message.presenter.impl;

import android.util.Log;

import com.bravoza.lvtu.ui.find.Bean.DynamicByKidOutVo;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataLaud;
import com.bravoza.lvtu.ui.message.bean.Laud;
import com.bravoza.lvtu.ui.message.presenter.LaudLoader;
import com.bravoza.lvtu.utils.OkHttpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:点赞Presenter实现类
 */

public class LaudPresenterImpl implements LaudLoader {

    /**
     * Only written inside the response handler; each parse swaps in a fresh list rather than
     * clearing this one.
     */
    private List<Laud> lauds = new ArrayList<>();

    @Override
    public void loadLaudPresenter(String url, String params, final BeanCallback<DataLaud> callBack) {
        OkHttpManager.getInstance().sendStringByPost(url, params, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("app_debug","debug==="+"LaudPresenterImpl=="+jsonObject.toString());
                try {
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    JSONObject dataObject = null;
                    if (code == 200) {
                        dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            DataLaud dataLaud = new DataLaud();
                            // Swapping in a new list keeps an earlier DataLaud's list intact when
                            // a later response arrives.
                            lauds = new ArrayList<>();
                            // The page fields are read before entities, so a reply missing
                            // pageNumber, pageSize or count fails before any Laud is built.
                            dataLaud.setPageNumber(dataObject.getInt("pageNumber"));
                            dataLaud.setPageSize(dataObject.getInt("pageSize"));
                            dataLaud.setCount(dataObject.getInt("count"));
                            JSONArray jsonArray = dataObject.getJSONArray("entities");
                            // With no entities the loop is skipped, and the caller still receives
                            // the counts with an empty list.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject entity = jsonArray.getJSONObject(i);
                                    Laud laud = new Laud();
                                    // likeUserKid, nickname, image, bail and likeTime are
                                    // required; a missing one throws and the page is reported
                                    // through onError.
                                    laud.setLikeUserKid(entity.getString("likeUserKid"));
                                    laud.setNickname(entity.getString("nickname"));
                                    laud.setImage(entity.getString("image"));
                                    laud.setBail(entity.getInt("bail"));
                                    laud.setLikeTime(entity.getString("likeTime"));

                                    DynamicByKidOutVo dynamicByKidOutVo = new DynamicByKidOutVo();
                                    // The nested post object is required. Its fields kid, userKid,
                                    // discoverContent, insertType, mediaName, mediaTime, videoPic
                                    // and picList must all be present too, or the page goes to
                                    // onError.
                                    JSONObject dynamicObject = entity.getJSONObject("dynamicByKidOutVo");
                                    dynamicByKidOutVo.setKid(dynamicObject.getString("kid"));
                                    dynamicByKidOutVo.setUserKid(dynamicObject.getString("userKid"));
                                    dynamicByKidOutVo.setDiscoverContent(dynamicObject.getString("discoverContent"));
                                    dynamicByKidOutVo.setInsertType(dynamicObject.getInt("insertType"));
                                    // meidaId is the only optional key here; if it is absent, the
                                    // setter is simply not called.
                                    if (dynamicObject.has("meidaId")){
                                        dynamicByKidOutVo.setMeidaId(dynamicObject.getString("meidaId"));
                                    }
                                    dynamicByKidOutVo.setMediaName(dynamicObject.getString("mediaName"));
                                    dynamicByKidOutVo.setMediaTime(dynamicObject.getString("mediaTime"));
                                    // The videoPic value is stored through setVedioPic.
                                    dynamicByKidOutVo.setVedioPic(dynamicObject.getString("videoPic"));
                                    JSONArray picListArray= dynamicObject.getJSONArray("picList");
                                    ArrayList<String> list = new ArrayList<>();
                                    // Picture URLs keep the order of picList, and an empty array
                                    // yields an empty list.
                                    for (int j = 0; j < picListArray.length(); j++) {
                                        list.add(picListArray.getString(j));
                                    }
                                    dynamicByKidOutVo.setPicUrls(list);

                                    laud.setDynamicByKidOutVo(dynamicByKidOutVo);
                                    lauds.add(laud);
                                }

                            }
                            dataLaud.setMlistLaud(lauds);
                            // onSuccess is called only after every entity has parsed, so the
                            // caller never gets a partial page.
                            callBack.onSuccess(dataLaud);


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
