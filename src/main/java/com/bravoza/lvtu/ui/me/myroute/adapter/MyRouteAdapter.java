/*
 * Shows routes of every status in a RecyclerView and picks each row's status label and action
 * button from the route's line status. onCreateViewHolder inflates a single row layout, and the
 * holder caches the row's views plus the action button's original text colors. onBindViewHolder
 * fills the row from the route at that index and styles it for status 10, 20 or 30. Row taps and
 * action-button taps go out through two listener interfaces, each set through its own setter. The
 * action-button listener also receives the route's current line status.
 */
package com.bravoza.lvtu.ui.me.myroute.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravoza.app.R;
import com.bravoza.lvtu.ui.me.myroute.bean.RouteBeans;
import com.bravoza.lvtu.views.MyImageView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter reads this list on every count and every bind and never copies it. It must be
     * non-null, because getItemCount calls size() on it.
     */
    private List<RouteBeans> routes ;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Receives the tapped row view and its bound index. The click handler calls it directly, so it
     * must be set before the user taps a row.
     */
    public OnItemClickListener itemClickListener;
    public OnCancelRouteClickListener cancelRouteListener;

    public MyRouteAdapter(List<RouteBeans> routes, Context context) {
        this.routes = routes;
        this.context = context;
        // The inflater is built once from the given Context, and each new holder reuses it.
        this.inflater = LayoutInflater.from(context);
    }

    // Formats the route's publish time by its leading year-month-day; a time in another form is
    // shown as sent.
    public String getData(String mon) {
        // ParsePosition(0) parses only the leading date and ignores trailing text, so a value such
        // as "yyyy-MM-dd HH:mm:ss" comes back as just its day part. The default lenient parser
        // rolls an out-of-range field over; month 13, for example, becomes January of the next
        // year. Null, or text that does not start with a date, gives a null Date.
        Date curDate = mon == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(mon, new ParsePosition(0));
        if (curDate == null) return mon;
        // The formatter is new on each call, so no formatter state is shared between calls.
        return new SimpleDateFormat("yyyy-MM-dd").format(curDate);
    }
    public void setOnRecyclerViewItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    public void setOnCancalRouteClickListener(OnCancelRouteClickListener cancelRouteListener){
        this.cancelRouteListener = cancelRouteListener;
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }
    /**
     * Returns the live list, not a copy, so callers that edit it must notify the adapter before
     * the rows change.
     */
    public List<RouteBeans> getAdapterData(){
        return routes;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only MyRouteViewHolder is ever created here, so holders from this adapter pass this
        // check. into() on a recycled image view replaces that view's earlier Glide request, so
        // the previous route's picture cannot arrive late.
        if (holder instanceof MyRouteViewHolder){
            // A route without home pictures loads no image.
            Glide.with(context)
                    .load(routes.get(position).gethomePics().isEmpty() ? null : routes.get(position).gethomePics().get(0))
                    .into(((MyRouteViewHolder) holder).imageView);
            ((MyRouteViewHolder) holder).titleView.setText(routes.get(position).getLineTitle());
            ((MyRouteViewHolder) holder).publishTimeView.setText(getData(routes.get(position).getPublishTime())+" 发布");
            ((MyRouteViewHolder) holder).routeOrDistanceView.setText("行程"+routes.get(position).getTravelDays()+"天");

            // Status 10 gets the 审核中 (under review) label, 20 the 进行中 (in progress) label, and 30
            // the 已失效 (expired) label with a 删除路线 (delete route) action. Any other status leaves
            // both buttons as the layout or the row's previous bind left them. Holders are reused,
            // so each branch sets the text, background and text color of both buttons, and nothing
            // carries over between statuses.
            if (routes.get(position).getLineStatus() == 10){
                ((MyRouteViewHolder) holder).statusButton.setText("审核中");
                ((MyRouteViewHolder) holder).statusButton.setBackgroundResource(R.drawable.background_myroute_verifyauditinglook_route);
                ((MyRouteViewHolder) holder).statusButton.setTextColor(context.getResources().getColor(R.color.order_color3));
                ((MyRouteViewHolder) holder).cancelButton.setBackgroundResource(R.drawable.background_myroute_cancel_route);
                ((MyRouteViewHolder) holder).cancelButton.setText("取消路线");
                ((MyRouteViewHolder) holder).cancelButton.setTextColor(((MyRouteViewHolder) holder).cancelTextColors);
            }else if (routes.get(position).getLineStatus() == 20){
                ((MyRouteViewHolder) holder).statusButton.setText("进行中");
                ((MyRouteViewHolder) holder).statusButton.setBackgroundResource(R.drawable.background_myroute_beinprogress);
                ((MyRouteViewHolder) holder).statusButton.setTextColor(context.getResources().getColor(R.color.guide_information_text3));
                ((MyRouteViewHolder) holder).cancelButton.setBackgroundResource(R.drawable.background_myroute_cancel_route);
                ((MyRouteViewHolder) holder).cancelButton.setText("取消路线");
                ((MyRouteViewHolder) holder).cancelButton.setTextColor(((MyRouteViewHolder) holder).cancelTextColors);
            } else if (routes.get(position).getLineStatus() == 30){
                ((MyRouteViewHolder) holder).statusButton.setText("已失效");
                ((MyRouteViewHolder) holder).statusButton.setBackgroundResource(R.drawable.background_myroute_abate);
                ((MyRouteViewHolder) holder).statusButton.setTextColor(context.getResources().getColor(R.color.guide_information_text1));
                ((MyRouteViewHolder) holder).cancelButton.setBackgroundResource(R.drawable.bg_round_stroke_orderform);
                ((MyRouteViewHolder) holder).cancelButton.setText("删除路线");
                ((MyRouteViewHolder) holder).cancelButton.setTextColor(context.getResources().getColor(R.color.guide_information_text1));
            }
            ((MyRouteViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the index this row had at its last bind.
                    itemClickListener.onItemClick(v,position);
                }
            });
            ((MyRouteViewHolder) holder).cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read when the button is tapped, so the listener can choose
                    // between cancel and delete from the route's current state.
                    cancelRouteListener.cancalRouteClick(position,routes.get(position).getLineStatus());
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {

        // Every row uses this one layout. attachToRoot is false because RecyclerView attaches the
        // row itself.
        View view = inflater.inflate(R.layout.my_route_all_fragment_lv_layout,viewGroup,false);
        return new MyRouteViewHolder(view);

    }

    /**
     * Looks up the row's child views once per holder, so binds only set values.
     */
    private static class MyRouteViewHolder extends RecyclerView.ViewHolder {

        public MyImageView imageView;
        public TextView titleView, publishTimeView, routeOrDistanceView;
        public Button statusButton,cancelButton;
        /**
         * A ColorStateList keeps the color for every view state, not a single color. Handing it
         * back through setTextColor restores the layout's pressed and disabled colors as well.
         */
        public ColorStateList cancelTextColors;
        public RelativeLayout rootLayout;

        public MyRouteViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.route_all_myimageview);
            titleView = itemView.findViewById(R.id.route_all_title);
            publishTimeView = itemView.findViewById(R.id.route_all_publish_time);
            routeOrDistanceView = itemView.findViewById(R.id.route_all_rute_route_or_distance);
            statusButton = itemView.findViewById(R.id.route_btn_status);
            TextView xingXingTextView = itemView.findViewById(R.id.route_all_rute_xingxing_text);
            TextView messageTextView = itemView.findViewById(R.id.route_all_rute_message_text);
            cancelButton = itemView.findViewById(R.id.btn_cancel);
            // Read right after the lookup, before any bind changes it, so it holds the layout's
            // default colors.
            cancelTextColors = cancelButton.getTextColors();
            rootLayout = itemView.findViewById(R.id.rl_root);

        }
    }

    public interface  OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * lineStatus is the route's status when the button is tapped.
     */
    public interface  OnCancelRouteClickListener {
        void cancalRouteClick(int position,int lineStatus);
    }
}
