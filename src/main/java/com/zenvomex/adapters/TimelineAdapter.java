/*
 * Lists timeline statuses, titling each row from a string-array resource by its position and
 * showing how long ago the status date was. Rows are bound from the names list, and holders apply
 * the asset fonts once when created.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.helpers.MyListeners;
import com.zenvomex.helpers.Utilities;
import com.zenvomex.models.responses.TimelineStatu;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.AppsViewHolder> {

    /**
     * The constructor replaces this list with the caller's; its size is the row count.
     */
    private ArrayList<TimelineStatu> names = new ArrayList<TimelineStatu>();
    private Context context;
    private MyListeners.RecyclerViewListener listener;

    public TimelineAdapter(ArrayList<TimelineStatu> names, Context context) {
        this.names = names;
        this.context = context;
    }

    public void setListener(MyListeners.RecyclerViewListener listener) {
        this.listener = listener;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int listItemLayoutId) {
        View v = LayoutInflater.from(context).inflate(R.layout.timeline_row, viewGroup, false);
        return new AppsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder personViewHolder, int i) {
        TimelineStatu statusBean = names.get(i);
        // Titles come from the timeline array by row index, not from the status, so the array
        // needs at least as many entries as names or binding throws
        // ArrayIndexOutOfBoundsException.
        personViewHolder.txtTitle.setText(context.getResources().getStringArray(R.array.timeline)[i]);
        // The status date is turned into relative text by Utilities.
        String timePassedString = Utilities.getRelativeTimeSpanString(statusBean.getDate());
        new Utilities.SolarCalendar(statusBean.getDate());
        personViewHolder.txtTime.setText(timePassedString);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class AppsViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtTitle;
        protected TextView txtTime;
        protected ImageView imgIcon;


        public AppsViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            // Fonts are loaded from assets each time a holder is created.
            txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Medium.ttf"));
            txtTime.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf"));
        }
    }
}
