/*
 * Shows routes in a RecyclerView and draws every row as in progress, with the 进行中 (in progress)
 * label and a 取消路线 (cancel route) button. onCreateViewHolder inflates a single row layout and
 * caches its child views in a holder. onBindViewHolder fills the holder from the route at that
 * index and adds two tap handlers. One reports row taps; the other reports button taps together
 * with the route's current line status. Each reports through a listener interface set by its own
 * setter.
 */
package com.bravoza.lvtu.ui.me.myroute.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravoza.app.R;
import com.bravoza.lvtu.ui.me.myroute.bean.RouteBeans;
import com.bravoza.lvtu.views.MyImageView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyRouteBeinProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never copied. A null list counts as zero rows.
     */
    private List<RouteBeans> routes ;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Receives the tapped row view and its bound index. The row handler calls it directly, so it
     * must be set before any tap.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Receives the row index and line status when the cancel button is tapped. It must be set
     * before that button is tapped.
     */
    public OnCancelRouteClickListener cancelRouteListener;

    public MyRouteBeinProgressAdapter(List<RouteBeans> routes, Context context) {
        this.routes = routes;
        this.context = context;
        // The inflater is built once and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    // Formats the route's publish time by its leading year-month-day; a time in another form is
    // shown as sent.
    public String getData(String mon) {
        // ParsePosition(0) parses only the leading date and ignores trailing text, so "yyyy-MM-dd
        // HH:mm:ss" input comes back as its day part. The lenient default parser rolls an
        // out-of-range field over; month 13, for example, becomes January of the next year. Null,
        // or text without a leading date, gives a null Date.
        Date curDate = mon == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(mon, new ParsePosition(0));
        if (curDate == null) return mon;
        // A formatter is made per call, so calls share no formatter state.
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
        // A null list gives zero rows, so RecyclerView binds nothing and the list is never read.
        return routes == null ? 0 :routes.size();
    }
    /**
     * Returns the live list, not a copy. Edits through it show after the adapter is notified.
     */
    public List<RouteBeans> getMlist(){
        return routes;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only BeinProgressViewHolder is ever created here, so holders from this adapter pass this
        // check.
        if (holder instanceof BeinProgressViewHolder){

                // A route without home pictures loads no image.
                RequestBuilder<Drawable> res = Glide.with(context).load(routes.get(position).gethomePics().isEmpty() ? null : routes.get(position).gethomePics().get(0));
                // into() on a reused image view replaces that view's earlier Glide request, so the
                // previous route's picture cannot arrive late.
                res.into(((BeinProgressViewHolder) holder).imageView);
                ((BeinProgressViewHolder) holder).titleView.setText(routes.get(position).getLineTitle());
                ((BeinProgressViewHolder) holder).publishTimeView.setText(getData(routes.get(position).getPublishTime())+" 发布");
                ((BeinProgressViewHolder) holder).routeOrDistanceView.setText("行程"+routes.get(position).getTravelDays()+"天");

                ((BeinProgressViewHolder) holder).statusButton.setText("进行中");
                ((BeinProgressViewHolder) holder).statusButton.setBackgroundResource(R.drawable.background_myroute_beinprogress);
                ((BeinProgressViewHolder) holder).statusButton.setTextColor(context.getResources().getColor(R.color.guide_information_text3));
                ((BeinProgressViewHolder) holder).cancelButton.setBackgroundResource(R.drawable.background_myroute_cancel_route);
                ((BeinProgressViewHolder) holder).cancelButton.setText("取消路线");
                ((BeinProgressViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the index this row had at its last bind.
                        itemClickListener.onItemClick(v,position);
                    }
                });
                ((BeinProgressViewHolder) holder).cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The line status is read at tap time, so it reflects any change to the
                        // route after the bind.
                        cancelRouteListener.cancalRouteClick(position,routes.get(position).getLineStatus());
                    }
                });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        // attachToRoot is false because RecyclerView attaches the row. The parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.my_route_beinprogress_fragment_lv_layout,viewGroup,false);
        return new BeinProgressViewHolder(view);
    }

    /**
     * Looks up each child view once per holder, so binds only set values.
     */
    private static class BeinProgressViewHolder extends RecyclerView.ViewHolder {

        public MyImageView imageView;
        public TextView titleView, publishTimeView, routeOrDistanceView;
        public Button statusButton,cancelButton;
        public RelativeLayout rootLayout;

        public BeinProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.route_beinprogress_myimageview);
            titleView = itemView.findViewById(R.id.route_beinprogress_title);
            publishTimeView = itemView.findViewById(R.id.route_beinprogress_publish_time);
            routeOrDistanceView = itemView.findViewById(R.id.route_beinprogress_route_or_distance);
            statusButton = itemView.findViewById(R.id.route_beinprogress_btn_status);
            TextView xingXingTextView = itemView.findViewById(R.id.route_beinprogress_xingxing_text);
            TextView messageTextView = itemView.findViewById(R.id.route_beinprogress_message_text);
            cancelButton = itemView.findViewById(R.id.beinprogress_btn_cancel);
            rootLayout = itemView.findViewById(R.id.beinprogress_rl_root);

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
