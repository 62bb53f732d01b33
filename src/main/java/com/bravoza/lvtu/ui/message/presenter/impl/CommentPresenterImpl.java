/*
 * Posts a paged comment query and turns the reply into a DataComment holding page number, page
 * size, total count and one CommentBean per entity. Each bean also carries the dynamic post it
 * belongs to. The server's code decides the branch: 200 builds the page and calls onSuccess, and
 * anything else goes to onError. Each comment's nested dynamicByKidOutVo is copied field by field
 * into a DynamicByKidOutVo, including its picList as a list of URL strings. The comments field is
 * replaced on every successful parse.
 */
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


    @Override
    public void loadCommentPresenter(String url, String params, final BeanCallback<DataComment> callBack) {
        OkHttpManager.getInstance().sendStringByPost(url, params, new OkHttpManager.Fun4() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The whole raw reply is logged before any parsing, so failed parses can be
                // compared with what the server sent.
                Log.e("app_debug","debug======="+"CommentPresenterImpl="+jsonObject.toString());
                try {
                    // A non-200 code goes to onError with the server msg; a parse error
                    // prints the trace and goes to onError with the exception message.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    JSONObject dataObject = null;
                    if (code == 200) {
                        dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            DataComment dataComment = new DataComment();
                            // A new list is made before filling, so a DataComment already
                            // delivered keeps its own list and later loads never add to it.
                            comments = new ArrayList<>();
                            // pageNumber, pageSize and count are read before entities, so a reply
                            // missing any of them fails before any comment is built.
                            dataComment.setPageNumber(dataObject.getInt("pageNumber"));
                            dataComment.setPageSize(dataObject.getInt("pageSize"));
                            dataComment.setCount(dataObject.getInt("count"));
                            JSONArray jsonArray = dataObject.getJSONArray("entities");
                            // With an empty entities array the loop is skipped, and onSuccess
                            // still gets a DataComment with the page counts and an empty comment
                            // list.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject entity = jsonArray.getJSONObject(i);
                                    CommentBean commentBean = new CommentBean();
                                    commentBean.setCommentKid(entity.getString("commentKid"));
                                    commentBean.setCommentContent(entity.getString("commentContent"));
                                    commentBean.setCommentTime(entity.getString("commentTime"));
                                    // The commenter's kid comes from commentUserKid but is stored
                                    // as the bean's userKid.
                                    commentBean.setUserKid(entity.getString("commentUserKid"));
                                    commentBean.setNickname(entity.getString("nickname"));
                                    commentBean.setImage(entity.getString("image"));
                                    commentBean.setBail(entity.getInt("bail"));

                                    DynamicByKidOutVo dynamicByKidOutVo = new DynamicByKidOutVo();
                                    // dynamicByKidOutVo is required on every entity; one comment
                                    // without it makes the whole page fail through onError.
                                    JSONObject dynamicObject = entity.getJSONObject("dynamicByKidOutVo");
                                    dynamicByKidOutVo.setKid(dynamicObject.getString("kid"));
                                    dynamicByKidOutVo.setUserKid(dynamicObject.getString("userKid"));
                                    dynamicByKidOutVo.setDiscoverContent(dynamicObject.getString("discoverContent"));
                                    dynamicByKidOutVo.setInsertType(dynamicObject.getInt("insertType"));
                                    // meidaId is the only optional key of the dynamic object; when
                                    // it is absent, setMeidaId is simply not called.
                                    if (dynamicObject.has("meidaId")){
                                        dynamicByKidOutVo.setMeidaId(dynamicObject.getString("meidaId"));
                                    }
                                    dynamicByKidOutVo.setMediaName(dynamicObject.getString("mediaName"));
                                    dynamicByKidOutVo.setMediaTime(dynamicObject.getString("mediaTime"));
                                    // The videoPic value is stored through setVedioPic.
                                    dynamicByKidOutVo.setVedioPic(dynamicObject.getString("videoPic"));
                                    JSONArray picListArray= dynamicObject.getJSONArray("picList");
                                    ArrayList<String> list = new ArrayList<>();
                                    // Pictures keep their JSON order, and an empty picList gives
                                    // an empty list rather than null.
                                    for (int j = 0; j < picListArray.length(); j++) {
                                        list.add(picListArray.getString(j));
                                    }
                                    dynamicByKidOutVo.setPicUrls(list);


                                    commentBean.setDynamicByKidOutVo(dynamicByKidOutVo);
                                    comments.add(commentBean);
                                }
                            }
                            dataComment.setMlistComment(comments);
                            // onSuccess is reached only after every entity has parsed, so the
                            // caller never sees a partial page.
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
