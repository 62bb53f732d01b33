/*
 * Shows the report screen through MyGrayBaseActivity: it supplies the layout id and the title
 * text, and its init does nothing. It also keeps a map from view id to view so that repeated
 * lookups skip findViewById.
 */
package com.bravoza.lvtu.ui.message.activity;

import android.view.View;

import com.bravoza.app.R;
import com.bravoza.lvtu.base.MyGrayBaseActivity;


import java.util.LinkedHashMap;
import java.util.Map;

/*<------------------举报界面----------------------->*/
/**
 * 用途：举报界面
 */
public final class JuBaoActivity extends MyGrayBaseActivity {
   public Map<Integer, View> viewCache;

   public JuBaoActivity() {
      super();
      this.viewCache = new LinkedHashMap<>();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      this.viewCache.clear();
   }

   /**
    * Returns the cached view if there is one; otherwise it looks the view up. Only non-null
    * results are cached, so an id that is not in the layout is searched again on every call.
    */
   @Override
   public View _$_findCachedViewById(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }
      return view;
   }

   public int getLayoutId() {
      return R.layout.activity_ju_bao2;
   }

   public void init() {
   }

   /**
    * Supplies the title text to the base class.
    */
   public String seTitle() {
      return "举报";
   }
}
