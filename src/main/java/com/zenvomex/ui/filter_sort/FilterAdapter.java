/*
 * Shows one row per on/off filter, each with a switch. A boolean list runs parallel to the rows,
 * so index i holds the checked state of names[i]. A switch change writes that list, adds or
 * removes the Filter in the shared FiltersObserver singleton, then hands the whole list back to
 * it. Two one-shot flags, set by the hosting fragment, steer the free-delivery row: shouldCheck
 * forces it on at the next bind, and unCheck reverts the next change to it. onNewDataArrived swaps
 * in a new boolean list and rebinds only the rows whose state differs.
 */
package com.zenvomex.ui.filter_sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.AppsViewHolder> {

    private ArrayList<Filter> names;
    private Context context;
    /**
     * This is the same list object the caller passed in or set, so in-place edits made by the
     * check listener are visible to that caller.
     */
    private ArrayList<Boolean> selected;
    /**
     * One-shot flag, cleared after the free-delivery row has been bound checked.
     */
    private boolean shouldCheck;
    /**
     * One-shot flag, cleared once the free-delivery switch has been reverted.
     */
    private boolean unCheck;

    public FilterAdapter(ArrayList<Filter> names, Context context, ArrayList<Boolean> selected) {
        this.names = names;
        this.context = context;
        this.selected = selected;
    }


    /**
     * Replaces the selection list and lets DiffUtil decide which rows to rebind. Rows are matched
     * by position, and a row is rebound when its checked state changes.
     */
    public void onNewDataArrived(final ArrayList<Boolean> news) {

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                // The old size comes from names, not selected; areContentsTheSame treats indexes
                // that selected does not reach as changed.
                return names.size();
            }

            @Override
            public int getNewListSize() {
                return news.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItemPosition == newItemPosition;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItemPosition < selected.size()
                        && selected.get(oldItemPosition) == news.get(newItemPosition);
            }
        });
        // Swapped in before dispatch so that rows rebound by the dispatch read the new states.
        selected = news;
        diffResult.dispatchUpdatesTo(this);
    }

    public void setSelected(ArrayList<Boolean> selected) {
        this.selected = selected;
    }

    @Override
    public @NonNull
    FilterAdapter.AppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_filter, parent, false);
        return new FilterAdapter.AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterAdapter.AppsViewHolder holder, final int position) {

        final Filter filter = names.get(position);
        // The free-delivery row is told apart only by its displayed title, compared with the
        // localized string.
        final boolean isFreeDelivery = filter.getTitle().equals(context.getString(R.string.free_delivery));
        final FiltersObserver filtersManager = FiltersObserver.getInstance();

        holder.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // position is captured at bind time; each bind replaces the listener, so a
                    // recycled holder writes to its current row.
                    selected.set(position, isChecked);
                    if (isChecked) {
                        filtersManager.addSelectedFilters(filter);
                    } else {
                        filtersManager.removeSelectedFilter(filter);
                    }
                    // Free delivery was rejected (no address chosen), so revert it
                    if (isFreeDelivery && unCheck) {
                        holder.switchButton.setChecked(false);
                        unCheck = false;
                        selected.set(position, false);
                        filtersManager.removeSelectedFilter(names.get(position));
                    }
                    filtersManager.setSelected(selected);
                }
        );

        // Tapping anywhere on the row flips the switch, and the flip goes through the
        // checked-change listener above.
        View.OnClickListener listener = v -> holder.switchButton.setChecked(!holder.switchButton.isChecked());
        holder.itemView.setOnClickListener(listener);
        holder.txtTitle.setText(filter.getTitle());

        // Runs on the first bind of the free-delivery row after setShouldCheck(true).
        // setCheckedNoEvent does not fire the listener, so the list and the observer are updated
        // by hand here.
        if (isFreeDelivery && shouldCheck) {
            holder.switchButton.setCheckedNoEvent(true);
            selected.set(position, true);
            filtersManager.setSelected(selected);
            filtersManager.addSelectedFilters(filter);
            shouldCheck = false;
        }

        // With an empty list the switch keeps whatever state the recycled view had. A list shorter
        // than names throws IndexOutOfBoundsException, which is caught and printed and also leaves
        // the switch unchanged.
        try {
            if (!selected.isEmpty()) {
                holder.switchButton.setCheckedNoEvent(selected.get(position));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public void setShouldCheck(boolean shouldCheck) {
        this.shouldCheck = shouldCheck;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Sets the revert flag and rebinds every row; the flag stays set until the free-delivery
     * switch next fires its listener.
     */
    public void unCheckFreeDelivery() {
        unCheck = true;
        notifyDataSetChanged();
    }

    /**
     * Holds the title and switch of one row; the binding fills both fields in the constructor.
     */
    public class AppsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filterTitle)
        TextView txtTitle;
        @BindView(R.id.off_Check)
        SwitchButton switchButton;

        public AppsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
