/*
 * Displays towns in a RecyclerView. Each row shows the town's text, plus a location icon only when
 * that text contains one fixed phrase. setCityList swaps the list reference without notifying, so
 * callers must call a notify method afterwards for the rows to change.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.models.Town;

import java.util.ArrayList;

public class TownAdapter extends RecyclerView.Adapter<TownAdapter.AppsViewHolder> {

    private Context context;
    private ArrayList<Town> names;


    public TownAdapter(ArrayList<Town> names, Context context) {
        this.names = names;
        this.context = context;
    }

    /**
     * Stores the caller's list itself, with no copy.
     */
    public void setCityList(ArrayList<Town> names) {
        this.names = names;
    }

    public ArrayList<Town> getArrCity() {
        return names;
    }

    public static class AppsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtTitleIcon)
        TextView iconLocation;

        public AppsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_town, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AppsViewHolder holder, final int position) {
        final Town city = names.get(position);
        // The row's Town is kept as the title's tag so code holding the view can get the item
        // back.
        holder.txtTitle.setTag(city);

        holder.txtTitle.setText(city.getText());
        // A null text hides the icon. Both branches set the visibility, so a recycled row never
        // keeps the previous row's icon state.
        if (city.getText()!=null&&city.getText().contains("\u0645\u0648\u0642\u0639\u06cc\u062a \u06a9\u0646\u0648\u0646\u06cc")){
            holder.iconLocation.setVisibility(View.VISIBLE);
        }else {
            holder.iconLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
