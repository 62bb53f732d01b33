/*
 * Adapts SystemNoticeBean entries to rows of system_notification_lv_layout. For the first two rows
 * it binds the notice text and date and a details button that opens another screen. Each bind
 * first clears both texts and the button's listener, then refills them for position 0 or 1, so a
 * recycled row never keeps another position's notice text, date or click target. Position 0's
 * button starts RouteEvaluate2Activity and position 1's starts RouteEvaluateActivity, both through
 * the adapter's context.
 */
package com.bravoza.lvtu.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravoza.lvtu.R;
import com.bravoza.lvtu.bean.SystemNoticeBean;
import com.bravoza.lvtu.ui.RouteEvaluate2Activity;
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluateActivity;

import java.util.List;

public class MySystemNotificationAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;

	private List<SystemNoticeBean> datas;

	/**
	 * mContext is used both to inflate rows and to start activities from the details buttons, so
	 * it must be a context that can start activities.
	 */
	public MySystemNotificationAdapter(List<SystemNoticeBean> datas,
									   Context mContext) {
		this.datas = datas;
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// The list must be non-null; size() is called on it with no check.
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (null == convertView) {
			convertView = mInflater.inflate(
					R.layout.system_notification_lv_layout, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.mTextview = (TextView) convertView
					.findViewById(R.id.system_notification_text01);
			viewHolder.notice_day = (TextView) convertView
					.findViewById(R.id.system_notification_day);
			viewHolder.imageview = (ImageView) convertView
					.findViewById(R.id.system_notification_imageview01);

			viewHolder.mTextview1 = (TextView) convertView
					.findViewById(R.id.system_notification_text02);
			viewHolder.mTextview2 = (TextView) convertView
					.findViewById(R.id.system_notification_money);
			viewHolder.mTextview3 = (TextView) convertView
					.findViewById(R.id.system_notification_money_num);
			viewHolder.mTextview4 = (TextView) convertView
					.findViewById(R.id.system_notification_date);
			viewHolder.mTextview5 = (TextView) convertView
					.findViewById(R.id.system_notification_linear_line);
			viewHolder.btn_details = (Button) convertView
					.findViewById(R.id.system_notification_vendor);

			viewHolder.imageview2 = (ImageView) convertView
					.findViewById(R.id.system_notification_imageview02);

			viewHolder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.system_notification_linear);

			// The holder must be attached before the view is returned, so that later binds of this
			// recycled view can fetch it in the else branch.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Clearing before binding means a recycled row that lands at position 2 or later shows
		// empty texts and a button that does nothing, instead of its previous position's content.
		viewHolder.mTextview.setText(null);
		viewHolder.notice_day.setText(null);
		viewHolder.btn_details.setOnClickListener(null);

			// Positions 0 and 1 read the entry at the same index: getStr1 goes to the main text
			// and getStr_date to the day text.
			if(position == 0){

				viewHolder.mTextview.setText(datas.get(position).getStr1());
				viewHolder.notice_day.setText(datas.get(position).getStr_date());

				// The listener is attached each time the row is bound, and depends only on
				// mContext, not on the row's data.
				viewHolder.btn_details.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Each click builds a new Intent with no extras, so the started screen
						// receives nothing about which notice was tapped.
						mContext.startActivity(new Intent(mContext, RouteEvaluate2Activity.class));
					}
				});
			}

			// Position 1 binds the same two texts as position 0 and differs only in the activity
			// its button opens.
			if(position == 1){

				viewHolder.mTextview.setText(datas.get(position).getStr1());
				viewHolder.notice_day.setText(datas.get(position).getStr_date());

				viewHolder.btn_details.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mContext.startActivity(new Intent(mContext, RouteEvaluateActivity.class));
					}
				});
			}

		return convertView;
	}

	private class ViewHolder {
		TextView mTextview, mTextview1, mTextview2, mTextview3, mTextview4,
				mTextview5, notice_day;
		LinearLayout linearLayout;
		ImageView imageview, imageview2;
		Button btn_details;
	}

	/**
	 * As a nested interface it is implicitly static and is referred to as
	 * MySystemNotificationAdapter.SystemCallback, with one method that takes the clicked View.
	 */
	public interface SystemCallback {
		public void click(View v);
	}
}
