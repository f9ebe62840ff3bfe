/*
 * Shows sort filters in a RecyclerView and marks chosen rows with a check icon. The constructor
 * builds a list of flags parallel to the filters and preselects each filter named "distance". A
 * tap clears every flag and sets the tapped one unless it was already checked. It then redraws and
 * hands the flag list to the shared FiltersManager instance. removeSorts clears the flags and
 * redraws without passing them on.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.models.Filter;
import com.zenvomex.mvp.repository.FiltersManager;

import java.util.ArrayList;
import java.util.Collections;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.AppsViewHolder> {

    private Context context;
    /**
     * Indexed like names. onBindViewHolder reads it at every bound position, so it must be at
     * least as long as names.
     */
    private ArrayList<Boolean> selected = new ArrayList<>();
    private ArrayList<Filter> names = new ArrayList<>();

    public SortAdapter(ArrayList<Filter> names, Context context) {
        this.names = names;
        this.context = context;
        // Starts all false, one entry per filter. For example, three filters give [false, false,
        // false].
        selected.addAll(new ArrayList<>(Collections.nCopies(names.size(), false)));
        for (Filter filter:names){
            if(filter.getName().equals("distance")){
                // indexOf returns the first equal element, so duplicate equal filters all set the
                // flag of the first one.
                selected.set(names.indexOf(filter),true);
                Log.d("tag2","added");
            }
        }
    }

    public class AppsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAddress)
        TextView txtTitle;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;

        @BindView(R.id.imgDelete)
        TextView imgDelete;

        public AppsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_sort, parent, false);
        return new AppsViewHolder(view);
    }

    /**
     * Keeps the caller's list itself. Its size must cover every position of names, or binding goes
     * out of range.
     */
    public void setSelected(ArrayList<Boolean> selected) {
        this.selected = selected;
    }

    @Override
    public void onBindViewHolder(@NonNull final AppsViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(view -> {
            for (int i = 0; i < selected.size(); i++) {
                selected.set(i, false);
            }
            // The row's icon visibility decides the toggle. Tapping an unchecked row (icon GONE)
            // checks it. Tapping the checked row leaves every flag false.
            selected.set(position, (holder.imgCheck.getVisibility() == View.GONE) || false);
            notifyDataSetChanged();
            // FiltersManager gets the same list object that this adapter keeps changing on later
            // taps.
            com.zenvomex.mvp.repository.FiltersManager.getInstance().setSelectedSortBoolean(selected);
        });
        holder.imgCheck.setVisibility(selected.get(position) ? View.VISIBLE : View.GONE);

        Filter filter = names.get(position);
        holder.txtTitle.setText(filter.getTitle());
        if (filter.getIcon() != null && !filter.getIcon().isEmpty()) {
            // The icon holds a hex code point. "41" parses to 65 and is cast to a char. The cast
            // keeps only the low 16 bits of larger values.
            long unicode = Long.parseLong(filter.getIcon(), 16);
            holder.imgDelete.setText("" + (char) unicode);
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
     * Only the local flags change here. FiltersManager is not called.
     */
    public void removeSorts() {
        for (int i = 0; i < selected.size(); i++) {
            selected.set(i, false);
        }
        notifyDataSetChanged();
    }
}
