/*
 * Shows routes in a RecyclerView and draws every row as under review, with the 审核中 (under review)
 * label and a 取消路线 (cancel route) button. onCreateViewHolder inflates a single row layout and
 * caches its child views in a holder. onBindViewHolder fills the holder from the route at that
 * index and adds a row tap handler. That handler reports the tapped view and index to the listener
 * set through setOnRecyclerViewItemClickListener.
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

public class MyRouteAuditingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter holds the caller's list by reference. A null list counts as zero rows, so no
     * bind reaches the list until it is set and non-empty.
     */
    private List<RouteBeans> routes ;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Receives the tapped row view and its bound index. The row handler calls it directly, so it
     * must be set before the user taps.
     */
    public OnItemClickListener itemClickListener;

    public MyRouteAuditingAdapter(List<RouteBeans> routes, Context context) {
        this.routes = routes;
        this.context = context;
        // The inflater is built once from the given Context, and every new holder reuses it.
        inflater = LayoutInflater.from(context);
    }

    // Formats the route's publish time by its leading year-month-day; a time in another form is
    // shown as sent.
    public String getData(String mon) {
        // ParsePosition(0) parses only the leading date and ignores trailing text, so "yyyy-MM-dd
        // HH:mm:ss" input comes back as its day part. Lenient parsing rolls an out-of-range field
        // over; month 13, for example, becomes January of the next year. Null, or text without a
        // leading date, gives a null Date.
        Date curDate = mon == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(mon, new ParsePosition(0));
        if (curDate == null) return mon;
        // A formatter is made per call, so calls share no formatter state.
        return new SimpleDateFormat("yyyy-MM-dd").format(curDate);
    }
    public void setOnRecyclerViewItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list keeps RecyclerView from binding any rows.
        return routes == null ? 0 :routes.size();
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<RouteBeans> getMlist() {
        return routes;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder builds only AuditingViewHolder, so holders from this adapter pass
        // this check.
        if (viewHolder instanceof AuditingViewHolder){

                // A route without home pictures loads no image.
                RequestBuilder<Drawable> res = Glide.with(context).load(routes.get(position).gethomePics().isEmpty() ? null : routes.get(position).gethomePics().get(0));
                // into() on a reused image view replaces that view's earlier Glide request, so a
                // late image for the row's previous route does not show here.
                res.into(((AuditingViewHolder) viewHolder).imageView);
                ((AuditingViewHolder) viewHolder).titleView.setText(routes.get(position).getLineTitle());
                ((AuditingViewHolder) viewHolder).publishTimeView.setText(getData(routes.get(position).getPublishTime())+" 发布");
                ((AuditingViewHolder) viewHolder).routeOrDistanceView.setText("行程"+routes.get(position).getTravelDays()+"天");
                ((AuditingViewHolder) viewHolder).statusButton.setText("审核中");
                ((AuditingViewHolder) viewHolder).statusButton.setBackgroundResource(R.drawable.background_myroute_verifyauditinglook_route);
                ((AuditingViewHolder) viewHolder).statusButton.setTextColor(context.getResources().getColor(R.color.order_color3));
                ((AuditingViewHolder) viewHolder).cancelButton.setBackgroundResource(R.drawable.background_myroute_cancel_route);
                ((AuditingViewHolder) viewHolder).cancelButton.setText("取消路线");
                ((AuditingViewHolder) viewHolder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index this row had when it was last bound.
                        itemClickListener.onItemClick(v,position);
                    }
                });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.my_route_auditing_fragment_lv_layout,viewGroup,false);
        return new AuditingViewHolder(view);
    }
    /**
     * Looks up each child view once when the holder is built, so binds only set values on the
     * cached references.
     */
    private static class AuditingViewHolder extends RecyclerView.ViewHolder {

        public MyImageView imageView;
        public TextView titleView, publishTimeView, routeOrDistanceView;
        public Button statusButton,cancelButton;
        public RelativeLayout rootLayout;

        public AuditingViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.route_auditing_myimageview);
            titleView = itemView.findViewById(R.id.route_auditing_title);
            publishTimeView = itemView.findViewById(R.id.route_auditing_publish_time);
            routeOrDistanceView = itemView.findViewById(R.id.route_auditing_route_or_distance);
            statusButton = itemView.findViewById(R.id.route_auditing_btn_status);
            TextView xingXingTextView = itemView.findViewById(R.id.route_auditing_xingxing_text);
            TextView messageTextView = itemView.findViewById(R.id.route_auditing_message_text);
            cancelButton = itemView.findViewById(R.id.auditing_btn_cancel);
            rootLayout = itemView.findViewById(R.id.auditing_rl_root);

        }
    }

    /**
     * Called with the tapped row view and the position that row was bound at.
     */
    public interface  OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
