package com.bravoza.lvtu.ui.message.presenter;

import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.message.bean.DataLaud;

/**
 * Same shape as FollowerLoader but delivers DataLaud.
 */
public interface LaudLoader {
  void loadLaudPresenter(String url, String params, BeanCallback<DataLaud> callback);
}
