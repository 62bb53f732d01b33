/*
 * Adapts a list of MeBean entries to rows of settings_lv_layout, each showing an icon, a name text
 * and a second icon. A ViewHolder kept in the row tag means the four child lookups run once per
 * inflated row. getView binds the rows at positions 0, 1 and 2 from the list entry at the same
 * index and hides the extra text view in each.
 */
package com.bravoza.lvtu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravoza.lvtu.R;
import com.bravoza.lvtu.bean.MeBean;

import java.util.List;

public class MySettingsAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;

	private List<MeBean> mDatas;

	/**
	 * The list is kept by reference and must be non-null, because getCount calls size() on it
	 * directly.
	 */
	public MySettingsAdapter(List<MeBean> mDatas, Context mContext) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// A new row is inflated and its four views are cached; a recycled row gets its holder back
		// from the tag set below.
		if (null == convertView) {
			convertView = mInflater.inflate(
					R.layout.settings_lv_layout, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.me_lv_imageview01);
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.me_lv_textview01);
			viewHolder.more_textview = (TextView) convertView
					.findViewById(R.id.me_more_textview);
			viewHolder.arrowIcon = (ImageView) convertView
					.findViewById(R.id.me_lv_imageview02);
			 convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

			// The three branches have the same effect: each copies mIcon, str1 and mIcon2 from the
			// entry at the same index, so position 1 shows mDatas.get(1).
			if(position == 0){

				viewHolder.icon.setImageResource(mDatas.get(position).mIcon);
				viewHolder.nameText.setText(mDatas.get(position).str1);
				// INVISIBLE hides the text but still keeps its space in the row.
				viewHolder.more_textview.setVisibility(View.INVISIBLE);
				viewHolder.arrowIcon.setImageResource(mDatas.get(position).mIcon2);
			}
			if(position == 1){
				viewHolder.icon.setImageResource(mDatas.get(position).mIcon);
				viewHolder.nameText.setText(mDatas.get(position).str1);
				viewHolder.more_textview.setVisibility(View.INVISIBLE);
				viewHolder.arrowIcon.setImageResource(mDatas.get(position).mIcon2);
			}
			if(position == 2){
				viewHolder.icon.setImageResource(mDatas.get(position).mIcon);
				viewHolder.nameText.setText(mDatas.get(position).str1);
				viewHolder.more_textview.setVisibility(View.INVISIBLE);
				viewHolder.arrowIcon.setImageResource(mDatas.get(position).mIcon2);
			}
		return convertView;
	}

	private class ViewHolder {
		TextView nameText, more_textview;
		ImageView icon, arrowIcon;
	}
}
