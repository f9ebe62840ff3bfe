/*
 * Shows one RecyclerView row per town and swaps in new lists by diffing. onNewDataArrived compares
 * the old and new lists by id to decide whether two rows are the same town and by text to decide
 * whether that row changed. It then keeps a shallow copy of the new list, so later changes to the
 * caller's list do not alter what is shown. getArrCity returns the list currently shown, which
 * callers use to map a clicked position back to a town.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.Town;

import java.util.ArrayList;

public class TownAdapter extends RecyclerView.Adapter<TownAdapter.AppsViewHolder> {

    private ArrayList<Town> towns;
    private Context context;

    public TownAdapter(ArrayList<Town> towns, Context context) {
        this.towns = towns;
        this.context = context;
    }

    public void onNewDataArrived(ArrayList<Town> newTowns) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return towns.size();
            }

            @Override
            public int getNewListSize() {
                return newTowns.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows with equal ids count as the same item, so a town that changes position is
                // animated as a move instead of a removal and an insertion.
                return towns.get(oldItemPosition).getId() == newTowns
                        .get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // If either text is null, the contents count as equal and no change is dispatched
                // for that row.
                if (towns.get(oldItemPosition).getText() != null && newTowns.get(newItemPosition).getText() != null)
                    return towns.get(oldItemPosition).getText()
                            .equals(newTowns.get(newItemPosition).getText());
                return true;
            }
        });
        // The list must be replaced before dispatchUpdatesTo, because the notifications make
        // RecyclerView read the new size and rows from this adapter.
        this.towns = (ArrayList<Town>) newTowns.clone();
        result.dispatchUpdatesTo(this);
    }

    public ArrayList<Town> getArrCity() {
        return towns;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater li = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.row_town, viewGroup, false);

        AppsViewHolder avh = new AppsViewHolder(v);
        return avh;
    }

    @Override
    public void onBindViewHolder(AppsViewHolder appsViewHolder, int i) {
        Town currentTown = towns.get(i);
        appsViewHolder.txtTitle.setTag(currentTown);
        // A null text shows an empty string, so a recycled row never keeps the previous town's
        // title.
        if (currentTown.getText() == null)
            appsViewHolder.txtTitle.setText("");
        else
            appsViewHolder.txtTitle.setText(currentTown.getText());
    }

    @Override
    public int getItemCount() {
        return towns.size();
    }

    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtTitleIcon)
        TextView iconLocation;

        public AppsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
