/*
 * Shows a list of towns in a RecyclerView, one inflated row per town, with the town's text and a
 * second view that is shown only when that text contains a given string resource. onNewDataArrived
 * swaps in a new list. It first diffs the old list against the new one by id and text, so only the
 * changed rows are notified. The adapter keeps its own list reference, and getArrCity returns it.
 */
package com.zenvomex.ui.selectLocation.selectTown;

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

    private ArrayList<Town> names ;
    private Context context;

    public TownAdapter(ArrayList<Town> arrayList, Context context) {
        this.names = arrayList;
        this.context = context;
    }

    public void onNewDataArrived(final ArrayList<Town> news) {
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return names.size();
            }

            @Override
            public int getNewListSize() {
                return news.size();
            }

            @Override
            public boolean areItemsTheSame(int i, int i1) {
                // Two rows count as the same item when their ids compare equal with ==.
                return names.get(i).getId() == news.get(i1).getId();
            }

            @Override
            public boolean areContentsTheSame(int i, int i1) {
                // Contents count as changed only when both texts are non-null and not equal. If
                // either text is null the rows are treated as unchanged, so a change from null to
                // some text produces no change event.
                if (names.get(i).getText() != null && news.get(i1).getText() != null)
                    return names.get(i).getText().equals(news.get(i1).getText());
                return true;
            }
        });
        // The diff must run before this assignment, because the callback reads names as the old
        // list. The new list is stored as a shallow clone, so later changes to the caller's list
        // do not alter what the adapter shows. Updates are then dispatched against the stored
        // list.
        this.names = (ArrayList<Town>) news.clone();
        result.dispatchUpdatesTo(this);
    }

    public ArrayList<Town> getArrCity()
    {
        return names;
    }

    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.toolbarSearchView)
        TextView txtTitle;
        @BindView(R.id.toolbar_container)
        TextView iconLocation;

        public AppsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public TownAdapter.AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.row_menu, viewGroup, false);
        return new AppsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(TownAdapter.AppsViewHolder appsViewHolder, int i) {
        Town info = names.get(i);
        appsViewHolder.txtTitle.setTag(info);

        // A town with no text shows an empty title rather than leaving the old text from a
        // recycled row.
        if (info.getText() == null)
            appsViewHolder.txtTitle.setText("");
        else
            appsViewHolder.txtTitle.setText(info.getText());

        // Show the location icon only for the support/other entry
        if (info.getText() != null && info.getText().contains(context.getString(R.string.contact_support2)))
            appsViewHolder.iconLocation.setVisibility(View.VISIBLE);
        else
            appsViewHolder.iconLocation.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
