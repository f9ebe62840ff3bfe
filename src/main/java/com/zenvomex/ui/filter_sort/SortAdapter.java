/*
 * Lists sort options and shows a check mark on each row whose entry in a boolean list, parallel to
 * names, is true. A row tap clears every mark and sets the tapped row to the opposite of what it
 * showed. It then diffs that list in and reports it to FiltersObserver. Lists pushed in through
 * setSelected replace the state without a copy.
 */
package com.zenvomex.ui.filter_sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.viewModels.FiltersObserver;

import java.util.ArrayList;
import java.util.Collections;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.AppsViewHolder> {

    private ArrayList<Filter> names;
    private Context context;
    /**
     * Index i is the checked state of names[i]; the check image is shown for true.
     */
    private ArrayList<Boolean> selected = new ArrayList<>();

    public SortAdapter(ArrayList<Filter> names, Context context) {
        this.names = names;
        this.context = context;
        // Starts with one false per row, then marks the rows named "distance"; for rows rating,
        // distance and price it becomes false, true, false.
        selected.addAll(new ArrayList<>(Collections.nCopies(names.size(), false)));
        for (Filter filter : names) {
            if (filter.getName().equals("distance")) {
                selected.set(names.indexOf(filter), true);
            }
        }
    }

    @Override
    public @NonNull
    AppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_sort, parent, false);
        return new AppsViewHolder(view);
    }

    public void setSelected(ArrayList<Boolean> selected) {
        // Stores the caller's list without copying it; the next diff compares against it.
        this.selected = selected;
    }

    /**
     * Matches rows by position, like the filter adapter, and rebinds a row when its checked state
     * changes. It keeps a clone of news, so later edits to the caller's list do not reach this
     * adapter.
     */
    public void onNewDataArrived(final ArrayList<Boolean> news) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return selected.size();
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
                return selected.get(oldItemPosition) == news.get(newItemPosition);
            }
        });
        selected = (ArrayList<Boolean>) news.clone();
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder holder, int position) {
        // A snapshot taken at bind time; the click listener overwrites it, so each click works on
        // this row's own copy.
        ArrayList<Boolean> cloned = (ArrayList<Boolean>) selected.clone();
        holder.itemView.setOnClickListener(v -> {
            // Clearing everything and then setting the tapped row leaves at most that row marked.
            // With false, true, false, tapping row 0 (check hidden) gives true, false, false, and
            // tapping row 1 (check shown) gives all false.
            for (int i = 0; i < selected.size(); i++) {
                cloned.set(i, false);
            }
            // GONE means the row was not selected, so the tap selects it; a visible check means
            // the tap clears it.
            cloned.set(position, holder.imgCheck.getVisibility() == View.GONE);
            onNewDataArrived(cloned);
            // Sends the adapter's own copy made in onNewDataArrived, not cloned.
            FiltersObserver.getInstance().setSelectedSortBoolean(selected);
        });
        // Visibility is set on every bind because a recycled view keeps the previous row's state.
        holder.imgCheck.setVisibility(selected.get(position) ? View.VISIBLE : View.GONE);
        Filter filter = names.get(position);
        holder.txtTitle.setText(filter.getTitle());
        // The icon is a hex code point of an icon-font glyph
        if (filter.getIcon() != null && !filter.getIcon().isEmpty()) {
            // The icon is hex text; parseLong throws NumberFormatException on non-hex input, and
            // the char cast keeps only the low 16 bits.
            long unicode = Long.parseLong(filter.getIcon(), 16);
            holder.imgDelete.setText(String.valueOf((char) unicode));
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

    /**
     * Row views; imgDelete is a text view that shows the icon glyph.
     */
    public class AppsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAddress)
        TextView txtTitle;

        @BindView(R.id.imgCheck)
        ImageView imgCheck;

        @BindView(R.id.imgDelete)
        TextView imgDelete;

        public AppsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
