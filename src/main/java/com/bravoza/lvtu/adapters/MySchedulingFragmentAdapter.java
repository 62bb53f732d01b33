/*
 * Adapts a Hodometer's list of RouteDay entries into rows of scheduling_fragment_lv_layout, one
 * row per entry. Each row has seven numbered slots, and each slot has a day label, a button, an
 * icon, a title text, a free-marker image, a door text, a content text and an image. getView fills
 * slots 1 and 2 from the morning part's eat and activity items, slots 3 and 4 from the afternoon
 * part, slot 5 from the night part's eat item, slot 6 from the stay part and slot 7 from the
 * traffic part. setHodometer swaps the data source and triggers a rebuild. getSchedulingType turns
 * a numeric code into the text shown on the meal buttons.
 */
package com.bravoza.lvtu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravoza.lvtu.R;
import com.bravoza.lvtu.ui.homepage.bean.Hodometer;
import com.bravoza.lvtu.ui.homepage.bean.RouteDay;
import com.bravoza.lvtu.utils.ToolsUtils;

public class MySchedulingFragmentAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * This is the only data source: getCount, getItem and getView all read its route-day list, and
	 * setHodometer can replace it at any time.
	 */
	private Hodometer hodometer;
	private ViewGroup.LayoutParams layoutParams;
	private ToolsUtils toolsUtils;

	/**
	 * The hodometer must be non-null, because getCount dereferences it before it checks the list.
	 */
	public MySchedulingFragmentAdapter(Hodometer hodometer, Context mContext) {
		this.hodometer = hodometer;
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
		toolsUtils = new ToolsUtils();
		
	}

	// 更新数据
	public void setHodometer(Hodometer hodometer) {
		// Swapping the reference alone would not redraw anything; notifyDataSetChanged makes the
		// ListView call getCount and getView again against the new object.
		this.hodometer = hodometer;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null day list counts as zero rows, so both a missing list and an empty one leave the
		// ListView empty.
		return hodometer.getListroutay() == null? 0 : hodometer.getListroutay().size();
	}

	@Override
	public Object getItem(int position) {
		// There is no null guard here. Callers must pass a position below getCount, and when the
		// list is null getCount is 0, so no position is valid.
		return hodometer.getListroutay().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order rather than the RouteDay itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflation and the 58 findViewById lookups (2 outer views plus 8 views in each of 7
		// slots) run only for a new row; a recycled row reuses the cached holder.
		if (null == convertView) {
			// The parent is given with attachToRoot false so the layout's root parameters are
			// applied while the ListView stays in charge of attaching the row.
			convertView = mInflater.inflate(
					R.layout.scheduling_fragment_lv_layout, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.topview = convertView
					.findViewById(R.id.scheduling_top01);
			viewHolder.bottomview = convertView
					.findViewById(R.id.scheduling_bottom1);
			viewHolder.textD01 = (TextView) convertView
					.findViewById(R.id.relative01_scheduling_D1);
			viewHolder.morning01 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton01);
			viewHolder.mimageview01 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview01);
			viewHolder.breakertext01 = (TextView) convertView
					.findViewById(R.id.relative01_scheduling_morning01);
			viewHolder.imageview_isfree01 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree01);
			viewHolder.doortext01 = (TextView) convertView
					.findViewById(R.id.scheduling_door01);
			viewHolder.cotent_text01 = (TextView) convertView
					.findViewById(R.id.scheduling_context01);
			viewHolder.mimgurl01 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl01);

			// Slots 2 to 7 repeat the same eight lookups with ids numbered to match. A new slot
			// needs a matching id in the layout and a field in ViewHolder, or findViewById returns
			// null and binding that slot throws.
			viewHolder.textD02 = (TextView) convertView
					.findViewById(R.id.relative02_scheduling_D1);
			viewHolder.morning02 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton02);
			viewHolder.mimageview02 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview02);
			viewHolder.breakertext02 = (TextView) convertView
					.findViewById(R.id.relative02_scheduling_morning02);
			viewHolder.imageview_isfree02 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree02);
			viewHolder.doortext02 = (TextView) convertView
					.findViewById(R.id.scheduling_door02);
			viewHolder.cotent_text02 = (TextView) convertView
					.findViewById(R.id.scheduling_context02);
			viewHolder.mimgurl02 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl02);

			viewHolder.textD03 = (TextView) convertView
					.findViewById(R.id.relative03_scheduling_D1);
			viewHolder.morning03 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton03);
			viewHolder.mimageview03 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview03);
			viewHolder.breakertext03 = (TextView) convertView
					.findViewById(R.id.relative03_scheduling_morning03);
			viewHolder.imageview_isfree03 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree03);
			viewHolder.doortext03 = (TextView) convertView
					.findViewById(R.id.scheduling_door03);
			viewHolder.cotent_text03 = (TextView) convertView
					.findViewById(R.id.scheduling_context03);
			viewHolder.mimgurl03 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl03);

			viewHolder.textD04 = (TextView) convertView
					.findViewById(R.id.relative04_scheduling_D1);
			viewHolder.morning04 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton04);
			viewHolder.mimageview04 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview04);
			viewHolder.breakertext04 = (TextView) convertView
					.findViewById(R.id.relative04_scheduling_morning04);
			viewHolder.imageview_isfree04 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree04);
			viewHolder.doortext04 = (TextView) convertView
					.findViewById(R.id.scheduling_door04);
			viewHolder.cotent_text04 = (TextView) convertView
					.findViewById(R.id.scheduling_context04);
			viewHolder.mimgurl04 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl04);

			viewHolder.textD05 = (TextView) convertView
					.findViewById(R.id.relative05_scheduling_D1);
			viewHolder.morning05 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton05);
			viewHolder.mimageview05 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview05);
			viewHolder.breakertext05 = (TextView) convertView
					.findViewById(R.id.relative05_scheduling_morning05);
			viewHolder.imageview_isfree05 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree05);
			viewHolder.doortext05 = (TextView) convertView
					.findViewById(R.id.scheduling_door05);
			viewHolder.cotent_text05 = (TextView) convertView
					.findViewById(R.id.scheduling_context05);
			viewHolder.mimgurl05 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl05);

			viewHolder.textD06 = (TextView) convertView
					.findViewById(R.id.relative06_scheduling_D1);
			viewHolder.morning06 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton06);
			viewHolder.mimageview06 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview06);
			viewHolder.breakertext06 = (TextView) convertView
					.findViewById(R.id.relative06_scheduling_morning06);
			viewHolder.imageview_isfree06 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree06);
			viewHolder.doortext06 = (TextView) convertView
					.findViewById(R.id.scheduling_door06);
			viewHolder.cotent_text06 = (TextView) convertView
					.findViewById(R.id.scheduling_context06);
			viewHolder.mimgurl06 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl06);

			viewHolder.textD07 = (TextView) convertView
					.findViewById(R.id.relative07_scheduling_D1);
			viewHolder.morning07 = (Button) convertView
					.findViewById(R.id.scheduling_morning_btton07);
			viewHolder.mimageview07 = (ImageView) convertView
					.findViewById(R.id.scheduling_imageview07);
			viewHolder.breakertext07 = (TextView) convertView
					.findViewById(R.id.relative07_scheduling_morning07);
			viewHolder.imageview_isfree07 = (ImageView) convertView
					.findViewById(R.id.scheduling_isfree07);
			viewHolder.doortext07 = (TextView) convertView
					.findViewById(R.id.scheduling_door07);
			viewHolder.cotent_text07 = (TextView) convertView
					.findViewById(R.id.scheduling_context07);
			viewHolder.mimgurl07 = (ImageView) convertView
					.findViewById(R.id.scheduling_imgurl07);

			// The holder must be stored before the view is returned, so that the else branch can
			// recover it when this view comes back recycled.
			convertView.setTag(viewHolder);
		} else {
			// Only views inflated by this adapter carry a ViewHolder tag; any other convertView
			// would make this cast fail.
			viewHolder = (ViewHolder) convertView.getTag();
		}

			// position is below the list size, so the lookup stays in range. Every part and item
			// read below must be non-null, or building the row throws NullPointerException.
			RouteDay routeDay = hodometer.getListroutay().get(position);
				// The slots are filled only when getLineDay is at least 1. With 0 or less the body
				// never runs, and the row keeps whatever text its views already held.
				for (int i = 0; i < routeDay
						.getLineDay(); i++) {
					// The day label is "D" followed by getLineDay, so a value of 3 shows "D3".
					viewHolder.textD01.setText("D"+routeDay.getLineDay());
					// getSchedulingType turns the eat item's code into the button text. A code
					// other than 10, 20 or 30 gives null, which TextView shows as empty text.
					viewHolder.morning01.setText(getSchedulingType(routeDay.getRoutePart_monring()
							.getRouteIitem_eat().getSchedulingType()));
					viewHolder.mimageview01
							.setImageResource(R.mipmap.hamburg);
					// Title and price are joined by two spaces here and by one space in the other
					// slots, then "元" is appended; title "A" with price 25 gives "A  25元".
					viewHolder.breakertext01.setText(routeDay.getRoutePart_monring()
							.getRouteIitem_eat().getTitle()+"  "+routeDay.getRoutePart_monring()
							.getRouteIitem_eat().getPrice()+"元");
					viewHolder.imageview_isfree01
							.setVisibility(View.INVISIBLE);
					viewHolder.doortext01.setVisibility(View.INVISIBLE);
					viewHolder.cotent_text01.setText(routeDay.getRoutePart_monring()
							.getRouteIitem_eat().getContent());
					// GONE takes the image out of the layout entirely, while the INVISIBLE free
					// marker and door text above still reserve their space in the row.
					viewHolder.mimgurl01.setVisibility(View.GONE);

					// Slot 2 continues the morning part. Its day label and button are hidden so
					// that only slot 1 shows them, and its text comes from the activity item
					// instead of the eat item.
					viewHolder.textD02.setVisibility(View.INVISIBLE);
					viewHolder.morning02.setVisibility(View.INVISIBLE);
					viewHolder.mimageview02
							.setImageResource(R.mipmap.xingxing);
					viewHolder.breakertext02.setText(routeDay.getRoutePart_monring()
							.getRouteIitem_activty().getTitle()+" "+routeDay.getRoutePart_monring()
							.getRouteIitem_activty().getPrice()+"元");
					viewHolder.imageview_isfree02
							.setVisibility(View.INVISIBLE);
					viewHolder.doortext02.setVisibility(View.INVISIBLE);
					viewHolder.cotent_text02.setText(routeDay.getRoutePart_monring()
							.getRouteIitem_activty().getContent());

					// Slot 3 starts the afternoon part (getRoutePart_arfanoon). Only its button
					// stays visible, labelled from that part's eat code in the same way as slot 1.
					viewHolder.textD03.setVisibility(View.INVISIBLE);
					viewHolder.morning03.setText(getSchedulingType(routeDay.getRoutePart_arfanoon()
							.getRouteIitem_eat().getSchedulingType()));
					viewHolder.mimageview03
							.setImageResource(R.mipmap.hamburg);
					viewHolder.breakertext03.setText(routeDay.getRoutePart_arfanoon()
							.getRouteIitem_eat().getTitle()+" "+routeDay.getRoutePart_arfanoon()
							.getRouteIitem_eat().getPrice()+"元");
					viewHolder.imageview_isfree03
							.setVisibility(View.INVISIBLE);
					viewHolder.doortext03.setVisibility(View.INVISIBLE);
					viewHolder.cotent_text03.setText(routeDay.getRoutePart_arfanoon()
							.getRouteIitem_eat().getContent());

					viewHolder.mimgurl03.setVisibility(View.GONE);

					// Slot 4 mirrors slot 2 for the afternoon part: label and button are hidden
					// and the text comes from the activity item.
					viewHolder.textD04.setVisibility(View.INVISIBLE);
					viewHolder.morning04.setVisibility(View.INVISIBLE);
					viewHolder.mimageview04
							.setImageResource(R.mipmap.xingxing);
					viewHolder.breakertext04.setText(routeDay.getRoutePart_arfanoon()
							.getRouteIitem_activty().getTitle()+" "+routeDay.getRoutePart_arfanoon()
							.getRouteIitem_activty().getPrice()+"元");

					if(routeDay.getRoutePart_arfanoon()
							.getRouteIitem_activty().isIsfree()){
						viewHolder.imageview_isfree04
								.setImageResource(R.mipmap.yiyanzheng);
					}else{
						viewHolder.imageview_isfree04
								.setImageResource(R.mipmap.yiyanzheng);
					}
					viewHolder.cotent_text04.setText(routeDay.getRoutePart_arfanoon()
							.getRouteIitem_activty().getContent());

					// Slot 5 reads the night part's eat item and shows its button like slots 1 and
					// 3, while its day label is hidden.
					viewHolder.textD05.setVisibility(View.INVISIBLE);
					viewHolder.morning05.setText(getSchedulingType(routeDay.getRoutePart_night()
							.getRouteIitem_eat().getSchedulingType()));
					viewHolder.mimageview05
							.setImageResource(R.mipmap.hamburg);
					viewHolder.breakertext05.setText(routeDay.getRoutePart_night()
							.getRouteIitem_eat().getTitle()+" "+routeDay.getRoutePart_night()
							.getRouteIitem_eat().getPrice()+"元");

					if(routeDay.getRoutePart_night()
							.getRouteIitem_eat().isIsfree()){
						viewHolder.imageview_isfree05
								.setImageResource(R.mipmap.yiyanzheng);
					}else {
						viewHolder.imageview_isfree05
								.setImageResource(R.mipmap.yiyanzheng);
					}

					viewHolder.imageview_isfree05.setVisibility(View.INVISIBLE);
					viewHolder.doortext05.setVisibility(View.INVISIBLE);
					// The content text is set without a price suffix; only the title texts carry
					// the "元" ending.
					viewHolder.cotent_text05.setText(routeDay.getRoutePart_night()
							.getRouteIitem_eat().getContent());
					viewHolder.mimgurl05.setVisibility(View.GONE);

					// Slot 6 reads the stay part's info item rather than an eat or activity item,
					// and shows it with the house icon and no button.
					viewHolder.textD06.setVisibility(View.INVISIBLE);
					viewHolder.morning06.setVisibility(View.INVISIBLE);
					viewHolder.mimageview06
							.setImageResource(R.mipmap.house);
					viewHolder.breakertext06.setText(routeDay.getRoutePart_stay()
							.getRouteIitem_info().getTitle()+" "+routeDay.getRoutePart_stay()
							.getRouteIitem_info().getPrice()+"元");
					viewHolder.imageview_isfree06
							.setVisibility(View.INVISIBLE);
					viewHolder.doortext06.setVisibility(View.INVISIBLE);
					viewHolder.cotent_text06.setText(routeDay.getRoutePart_stay()
							.getRouteIitem_info().getContent());
					viewHolder.mimgurl06.setVisibility(View.GONE);

					// Slot 7 reads the traffic part's info item with the car icon. Like slot 6, it
					// needs getRoutePart_traffic and its info item to be non-null.
					viewHolder.textD07.setVisibility(View.INVISIBLE);
					viewHolder.morning07.setVisibility(View.INVISIBLE);
					viewHolder.mimageview07
							.setImageResource(R.mipmap.car);
					viewHolder.breakertext07.setText(routeDay.getRoutePart_traffic()
							.getRouteIitem_info().getTitle()+" "+
							routeDay.getRoutePart_traffic().getRouteIitem_info().getPrice()
							+"元");
					viewHolder.imageview_isfree07
							.setVisibility(View.INVISIBLE);
					viewHolder.doortext07.setVisibility(View.INVISIBLE);
					viewHolder.cotent_text07.setText(routeDay.getRoutePart_traffic()
							.getRouteIitem_info().getContent());
					viewHolder.mimgurl07.setVisibility(View.GONE);

			}

		// The same view object that was inflated or recycled is returned, now bound to this
		// position's RouteDay.
		return convertView;
	}

	// 根据类型码（10/20/30）返回时段名称，其他返回 null
	public String getSchedulingType(int i){

		// type starts as null, so a code matching no case falls through the switch and the method
		// returns null.
		String type = null;

		// Each case ends with a break so exactly one label is chosen. Without the breaks, 10 would
		// fall through 20 and 30 and end up with the last label.
		switch (i){

			case 10:
				type = "上午";
				break;

			case 20:
				type = "中午";
				break;
			case 30:
				type = "晚上";
				break;
		}
		return type;
	}

	/**
	 * Caches one row's child views. Fields ending 01 to 07 belong to slots 1 to 7 in the order
	 * getView fills them.
	 */
	private class ViewHolder {
		View topview, bottomview;
		TextView textD01, textD02, textD03, textD04, textD05, textD06, textD07,

		breakertext01, breakertext02, breakertext03, breakertext04,
				breakertext05, breakertext06, breakertext07, doortext01,
				doortext02, doortext03, doortext04, doortext05, doortext06,
				doortext07, cotent_text01, cotent_text02, cotent_text03,
				cotent_text04, cotent_text05, cotent_text06, cotent_text07;
		Button morning01, morning02, morning03, morning04, morning05, morning06,
				morning07;
		ImageView mimageview01, mimageview02, mimageview03, mimageview04,
				mimageview05, mimageview06, mimageview07,

		mimgurl01, mimgurl02, mimgurl03, mimgurl04, mimgurl05, mimgurl06,
				mimgurl07, imageview_isfree01, imageview_isfree02,
				imageview_isfree03, imageview_isfree04, imageview_isfree05,
				imageview_isfree06, imageview_isfree07;

	}
}
