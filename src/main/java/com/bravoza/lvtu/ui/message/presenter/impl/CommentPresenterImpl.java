package com.bravoza.lvtu.ui.message.presenter.impl;

import android.util.Log;

import com.bravoza.lvtu.ui.find.Bean.CommentBean;
import com.bravoza.lvtu.ui.find.Bean.DynamicByKidOutVo;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataComment;
import com.bravoza.lvtu.ui.message.presenter.CommentPresenter;
import com.bravoza.lvtu.utils.OkHttpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:评论Presenter实现类
 */

public class CommentPresenterImpl implements CommentPresenter {

    private List<CommentBean> comments = new ArrayList<>();


    /**
     * Loads one page of comments; each comment carries the dynamic post it was made on.
     */
    @Override
    public void loadCommentPresenter(String urls, String params, final BeanCallback<DataComment> callBack) {
        OkHttpManager.getInstance().sendStringByPost(urls, params, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("app_debug","debug======="+"CommentPresenterImpl="+jsonObject.toString());
                try {
                    // A non-200 code goes to onError with the server msg; a parse error
                    // prints the trace and goes to onError with the exception message.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    JSONObject jsonObject1 = null;
                    if (code == 200) {
                        jsonObject1 = jsonObject.getJSONObject("data");
                        if (jsonObject1 != null) {
                            DataComment dataComment = new DataComment();
                            comments = new ArrayList<>();
                            // Paging values are copied as the server sends them and are not
                            // checked against the number of entities.
                            dataComment.setPageNumber(jsonObject1.getInt("pageNumber"));
                            dataComment.setPageSize(jsonObject1.getInt("pageSize"));
                            dataComment.setCount(jsonObject1.getInt("count"));
                            JSONArray jsonArray = jsonObject1.getJSONArray("entities");
                            // With an empty entities array onSuccess still runs; the page then
                            // carries no new comments.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    CommentBean commentBean = new CommentBean();
                                    commentBean.setCommentKid(jsonObject2.getString("commentKid"));
                                    commentBean.setCommentContent(jsonObject2.getString("commentContent"));
                                    commentBean.setCommentTime(jsonObject2.getString("commentTime"));
                                    // The server's commentUserKid is stored as the bean's userKid.
                                    commentBean.setUserKid(jsonObject2.getString("commentUserKid"));
                                    commentBean.setNickname(jsonObject2.getString("nickname"));
                                    commentBean.setImage(jsonObject2.getString("image"));
                                    commentBean.setBail(jsonObject2.getInt("bail"));

                                    DynamicByKidOutVo dynamicByKidOutVo = new DynamicByKidOutVo();
                                    JSONObject jsonArray1 = jsonObject2.getJSONObject("dynamicByKidOutVo");
                                    dynamicByKidOutVo.setKid(jsonArray1.getString("kid"));
                                    dynamicByKidOutVo.setUserKid(jsonArray1.getString("userKid"));
                                    dynamicByKidOutVo.setDiscoverContent(jsonArray1.getString("discoverContent"));
                                    dynamicByKidOutVo.setInsertType(jsonArray1.getInt("insertType"));
                                    // meidaId, spelled as the server sends it, is the only
                                    // optional key here; any other missing key throws and drops
                                    // the whole page.
                                    if (jsonArray1.has("meidaId")){
                                        dynamicByKidOutVo.setMeidaId(jsonArray1.getString("meidaId"));
                                    }
                                    dynamicByKidOutVo.setMediaName(jsonArray1.getString("mediaName"));
                                    dynamicByKidOutVo.setMediaTime(jsonArray1.getString("mediaTime"));
                                    // The server key is videoPic; the setter keeps its own
                                    // spelling.
                                    dynamicByKidOutVo.setVedioPic(jsonArray1.getString("videoPic"));
                                    // picList must be present even if empty; its strings keep
                                    // server order, so an empty array gives an empty list.
                                    JSONArray jsonarrays= jsonArray1.getJSONArray("picList");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int j = 0; j < jsonarrays.length(); j++) {
                                        list.add(jsonarrays.getString(j));
                                    }
                                    dynamicByKidOutVo.setPicUrls(list);


                                    commentBean.setDynamicByKidOutVo(dynamicByKidOutVo);
                                    comments.add(commentBean);
                                }
                            }
                            dataComment.setMlistComment(comments);
                            callBack.onSuccess(dataComment);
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
