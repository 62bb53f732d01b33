package com.bravoza.lvtu.ui.message.presenter;

import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataFollower;

/**
 * Posts params to url and delivers the result as DataFollower through callback.
 */
public interface FollowerLoader {
  void loadFollowerPresenter(String url, String params, BeanCallback<DataFollower> callback);
}
