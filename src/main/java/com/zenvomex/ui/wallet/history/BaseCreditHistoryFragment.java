/*
 * Displays a scrollable list of credit history entries; subclasses choose which entries to show
 * through filterCreditHistory. Data comes from the host through setCreditHistories and
 * addCreditHistories. setCreditHistories may run before the view exists, because the list is kept
 * in creditHistories and used when onCreateView builds the adapter. A scroll listener asks the
 * host WalletActivity for more history, and setShowLoading switches the adapter's trailing loading
 * row on or off.
 */
package com.zenvomex.ui.wallet.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.LoadMoreOnScrollListener;
import com.zenvomex.ui.wallet.WalletActivity;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCreditHistoryFragment extends DaggerFragment {

    @BindView(R.id.creditHistoryRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.place_holder_text)
    View placeHolder;
    private CreditHistoryAdapter adapter;
    private LoadMoreOnScrollListener loadMoreOnScrollListener;
    private List<CreditHistory> creditHistories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_credit_hisroty, container, false);
        ButterKnife.bind(this, rootView);
        setUpRecyclerView();
        // The placeholder is made visible here when there is no data, and setCreditHistories
        // updates it when entries arrive.
        if (creditHistories == null || creditHistories.isEmpty()) {
            placeHolder.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    private void setUpRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new ConsistantLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Before setCreditHistories runs, creditHistories is null, and the adapter receives
        // an empty list.
        adapter = new CreditHistoryAdapter(creditHistories == null ? new ArrayList<>() : filterCreditHistory(creditHistories), getActivity());
        recyclerView.setAdapter(adapter);
        // The host activity must be a WalletActivity for this cast to succeed when the listener
        // fires. The listener is only registered in onResume.
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(() -> ((WalletActivity) getActivity()).getCreditHistory());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the listener before adding it keeps a single registration across repeated
        // onResume calls. recyclerView is null until the view has been bound.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(loadMoreOnScrollListener);
            recyclerView.addOnScrollListener(loadMoreOnScrollListener);
        }
    }

    public void setShowLoading(boolean showLoading) {
        if (adapter != null)
            adapter.setShowLoading(showLoading);
    }

    public void setCreditHistories(List<CreditHistory> creditHistories) {
        this.creditHistories = creditHistories;
        // Before onCreateView the adapter and placeholder are null, so only the stored list
        // changes; setUpRecyclerView applies it later.
        if (adapter != null)
            adapter.setData(filterCreditHistory(this.creditHistories));
        if (placeHolder != null)
            placeHolder.setVisibility(creditHistories == null || creditHistories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void addCreditHistories(List<CreditHistory> creditHistories) {
        // Appended entries are filtered the same way and go straight to the adapter. The
        // creditHistories field is not reassigned here.
        if (adapter != null)
            adapter.addData(filterCreditHistory(creditHistories));
    }

    abstract ArrayList<CreditHistory> filterCreditHistory(List<CreditHistory> data);
}
