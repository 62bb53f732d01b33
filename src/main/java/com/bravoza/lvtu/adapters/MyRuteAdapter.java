/*
 * Adapts a list of RouteAllBean items to ListView rows inflated from home_page_rute_lv_layout.
 * getCount and getItem read straight from the list given to the constructor. getView uses the
 * view-holder pattern: a freshly inflated row has its child views looked up once and cached in a
 * ViewHolder stored as the row's tag, and a recycled row gets that holder back from the tag.
 */
package com.bravoza.lvtu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravoza.lvtu.R;
import com.bravoza.lvtu.ui.me.myroute.bean.RouteAllBean;

import java.util.List;

public class MyRuteAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, so the count and items follow whatever the caller's list holds when the
     * ListView asks for them.
     */
    private List<RouteAllBean> mDatas;

    /**
     * The list must be non-null, because getCount calls size() on it with no check.
     */
    public MyRuteAdapter(List<RouteAllBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Passing parent with attachToRoot false lets the row's layout parameters resolve
            // against the list, while the ListView does the attaching itself.
            view = mInflater.inflate(R.layout.home_page_rute_lv_layout, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.linearLayout = (LinearLayout) view.findViewById(R.id.home_page_linear1);
            viewHolder.mtextview = (TextView) view.findViewById(R.id.home_page_rute_text1);
            viewHolder.mtextview1 = (TextView) view.findViewById(R.id.home_page_rute_text2);
            viewHolder.mtextview2 = (TextView) view.findViewById(R.id.home_page_rute_text3);
            viewHolder.mimagebutton = (ImageButton) view.findViewById(R.id.homepage_rute_xingxing_image);
            viewHolder.mtextview3 = (TextView) view.findViewById(R.id.homepage_rute_xingxing_text);

            viewHolder.mimagebutton1 = (ImageButton) view.findViewById(R.id.homepage_rute_message);
            viewHolder.mtextview4 = (TextView) view.findViewById(R.id.homepage_rute_message_text);

            // The tag is what lets the else branch recover the holder; a recycled view must come
            // from this adapter, or the cast below throws ClassCastException.
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        return view;
    }

    private class ViewHolder {
        LinearLayout linearLayout;
        TextView mtextview, mtextview1, mtextview2;
        ImageButton mimagebutton;
        TextView mtextview3;

        ImageButton mimagebutton1;
        TextView mtextview4;

    }
}
