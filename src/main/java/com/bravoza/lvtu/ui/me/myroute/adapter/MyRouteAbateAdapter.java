/*
 * Shows a list of routes in a RecyclerView and draws every row as no longer valid, with the 已失效
 * (expired) status label and a 删除路线 (delete route) button. The caller passes in the route list and
 * a Context. onCreateViewHolder inflates a single row layout and caches its child views in a
 * holder, and onBindViewHolder fills that holder from the route at the given index. Taps on a row
 * and on its button go out through two listener interfaces. The click handlers call those
 * listeners directly, so both must be set through their setters before the user can tap.
 */
package com.bravoza.lvtu.ui.me.myroute.adapter;

import android.content.Context;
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

public class MyRouteAbateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter reads this list on every count and every bind and never copies it, so the
     * caller's later changes show once the adapter is notified. It must be non-null, because
     * getItemCount calls size() on it.
     */
    private List<RouteBeans> routes ;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Receives the tapped row view and its index. It is set through
     * setOnRecyclerViewItemClickListener.
     */
    public OnItemClickListener itemClickListener;
    public OnCancelRouteClickListener cancelRouteListener;

    public MyRouteAbateAdapter(List<RouteBeans> routes, Context context) {
        this.routes = routes;
        this.context = context;
        // The inflater is built once from the given Context, and every onCreateViewHolder call
        // reuses it.
        inflater = LayoutInflater.from(context);
    }

    // Formats the route's publish time by its leading year-month-day; a time in another form is
    // shown as sent.
    public String getData(String mon) {
        // ParsePosition(0) parses only the leading date and ignores the rest, so a value such as
        // "yyyy-MM-dd HH:mm:ss" comes back as just its day part. The parser is lenient by default,
        // so an out-of-range field rolls over; month 13, for example, becomes January of the next
        // year. Null, or text that does not start with a date, gives a null Date.
        Date curDate = mon == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(mon, new ParsePosition(0));
        if (curDate == null) return mon;
        // A new formatter is made on each call, so no formatter state is shared between calls.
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
     * Returns the same list the adapter draws from, not a copy. Changes made through it appear
     * after the adapter is notified.
     */
    public List<RouteBeans> getMlist(){
        return routes;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // onCreateViewHolder builds only AbateViewHolder, so holders from this adapter pass this
        // check. Glide's into() on a reused image view replaces that view's earlier request, so a
        // late image for the row's previous route does not land here.
        if (holder instanceof AbateViewHolder){
            // A route without home pictures loads no image.
            Glide.with(context)
                    .load(routes.get(i).gethomePics().isEmpty() ? null : routes.get(i).gethomePics().get(0))
                    .into(((AbateViewHolder) holder).imageView);
            ((AbateViewHolder) holder).titleView.setText(routes.get(i).getLineTitle());
            ((AbateViewHolder) holder).publishTimeView.setText(getData(routes.get(i).getPublishTime())+" 发布");
            ((AbateViewHolder) holder).routeOrDistanceView.setText("行程"+routes.get(i).getTravelDays()+"天");
            ((AbateViewHolder) holder).statusButton.setText("已失效");
            ((AbateViewHolder) holder).statusButton.setBackgroundResource(R.drawable.background_myroute_abate);
            ((AbateViewHolder) holder).statusButton.setTextColor(context.getResources().getColor(R.color.guide_information_text1));

            ((AbateViewHolder) holder).cancelButton.setBackgroundResource(R.drawable.bg_round_stroke_orderform);
            ((AbateViewHolder) holder).cancelButton.setText("删除路线");
            ((AbateViewHolder) holder).cancelButton.setTextColor(context.getResources().getColor(R.color.guide_information_text1));
            ((AbateViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is the one captured when this row was last bound, not one looked
                    // up at tap time.
                    itemClickListener.onItemClick(v,i);
                }
            });
            ((AbateViewHolder) holder).cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The line status is read from the list at tap time, so it reflects any change
                    // made to that route since the bind.
                    cancelRouteListener.cancalRouteClick(i,routes.get(i).getLineStatus());
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.my_route_abate_fragment_lv_layout,viewGroup,false);
        return new AbateViewHolder(view);

    }

    /**
     * Each child view is looked up once, when the holder is made, so binds only set values on
     * these cached references.
     */
    private static class AbateViewHolder extends RecyclerView.ViewHolder {

        public MyImageView imageView;
        public TextView titleView, publishTimeView, routeOrDistanceView;
        public Button statusButton,cancelButton;
        public RelativeLayout rootLayout;

        public AbateViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.route_abate_myimageview);
            titleView = itemView.findViewById(R.id.route_abate_title);
            publishTimeView = itemView.findViewById(R.id.route_abate_publish_time);
            routeOrDistanceView = itemView.findViewById(R.id.route_abate_route_or_distance);
            statusButton = itemView.findViewById(R.id.route_abate_btn_status);
            TextView xingXingTextView = itemView.findViewById(R.id.route_abate_xingxing_text);
            TextView messageTextView = itemView.findViewById(R.id.route_abate_message_text);
            cancelButton = itemView.findViewById(R.id.abate_btn_cancel);
            rootLayout = itemView.findViewById(R.id.abate_rl_root);

        }
    }

    /**
     * Called with the tapped row view and the position that row was bound at.
     */
    public interface  OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Called with the row position and that route's line status as read at tap time.
     */
    public interface  OnCancelRouteClickListener {
        void cancalRouteClick(int position,int lineStatus);
    }
}
