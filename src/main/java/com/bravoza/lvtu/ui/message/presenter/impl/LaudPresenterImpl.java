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

    private List<Laud> lauds = new ArrayList<>();

    /**
     * Loads one page of likes; each like carries the dynamic post that was liked.
     */
    @Override
    public void loadLaudPresenter(String urls, String params, final BeanCallback<DataLaud> callBack) {
        OkHttpManager.getInstance().sendStringByPost(urls, params, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("app_debug","debug==="+"LaudPresenterImpl=="+jsonObject.toString());
                try {
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    JSONObject jsonObject1 = null;
                    if (code == 200) {
                        jsonObject1 = jsonObject.getJSONObject("data");
                        if (jsonObject1 != null) {
                            DataLaud dataLaud = new DataLaud();
                            lauds = new ArrayList<>();
                            // Paging values come straight from data; count is taken as sent, not
                            // derived from entities.
                            dataLaud.setPageNumber(jsonObject1.getInt("pageNumber"));
                            dataLaud.setPageSize(jsonObject1.getInt("pageSize"));
                            dataLaud.setCount(jsonObject1.getInt("count"));
                            JSONArray jsonArray = jsonObject1.getJSONArray("entities");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    Laud laud = new Laud();
                                    // likeUserKid, nickname, image, bail and likeTime are
                                    // required; a missing one throws and the page is reported
                                    // through onError.
                                    laud.setLikeUserKid(jsonObject2.getString("likeUserKid"));
                                    laud.setNickname(jsonObject2.getString("nickname"));
                                    laud.setImage(jsonObject2.getString("image"));
                                    laud.setBail(jsonObject2.getInt("bail"));
                                    laud.setLikeTime(jsonObject2.getString("likeTime"));

                                    DynamicByKidOutVo dynamicByKidOutVo = new DynamicByKidOutVo();
                                    JSONObject jsonArray1 = jsonObject2.getJSONObject("dynamicByKidOutVo");
                                    dynamicByKidOutVo.setKid(jsonArray1.getString("kid"));
                                    dynamicByKidOutVo.setUserKid(jsonArray1.getString("userKid"));
                                    dynamicByKidOutVo.setDiscoverContent(jsonArray1.getString("discoverContent"));
                                    dynamicByKidOutVo.setInsertType(jsonArray1.getInt("insertType"));
                                    // meidaId is optional and left unset when absent; every other
                                    // key of dynamicByKidOutVo is required.
                                    if (jsonArray1.has("meidaId")){
                                        dynamicByKidOutVo.setMeidaId(jsonArray1.getString("meidaId"));
                                    }
                                    dynamicByKidOutVo.setMediaName(jsonArray1.getString("mediaName"));
                                    dynamicByKidOutVo.setMediaTime(jsonArray1.getString("mediaTime"));
                                    // Read from videoPic and stored through setVedioPic.
                                    dynamicByKidOutVo.setVedioPic(jsonArray1.getString("videoPic"));
                                    // picList strings are copied in server order; an empty array
                                    // yields an empty list.
                                    JSONArray jsonarrays= jsonArray1.getJSONArray("picList");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int j = 0; j < jsonarrays.length(); j++) {
                                        list.add(jsonarrays.getString(j));
                                    }
                                    dynamicByKidOutVo.setPicUrls(list);

                                    laud.setDynamicByKidOutVo(dynamicByKidOutVo);
                                    lauds.add(laud);
                                }

                            }
                            dataLaud.setMlistLaud(lauds);
                            callBack.onSuccess(dataLaud);


                        }

                    } else {
                        // Non-200 codes pass the server msg to onError.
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
