/*
 * One tab of pre-order time slots, shown as a two-column grid. Slots come in through the arguments
 * bundle under "infoResponse" and are refreshed by setOrderItems. The cart manager is taken from
 * the host PreOrderActivity. The fragment observes the cart's filter-slot LiveData, and for each
 * value it builds a checked list by matching slot ids and passes it to the adapter's
 * onNewDataArrived.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class PreOrderFragment extends Fragment {

    @BindView(R.id.orders_recycler_view)
    RecyclerView hoursRecyclerView;
    @BindView(R.id.frg_cart_swipeRefresh)
    SwipeRefreshLayout refreshLayout2;

    protected ArrayList<PreOrderItem> preOrderItems;
    private SelectPreOrderHoursAdapter adapter;

    private Unbinder unbinder;

    @Inject
    CartManager cartManager;

    public static PreOrderFragment newInstance(ArrayList<PreOrderItem> orders, String restaurantId) {
        PreOrderFragment preOrderFragment = new PreOrderFragment();
        Bundle bundle = new Bundle();
        // Both values go into the arguments so they survive re-creation of the fragment.
        bundle.putSerializable("infoResponse", orders);
        bundle.putSerializable("restaurantId", restaurantId);
        preOrderFragment.setArguments(bundle);
        return preOrderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the activity's field, so this fragment must be hosted by PreOrderActivity; any
        // other host throws ClassCastException.
        cartManager = ((PreOrderActivity) getActivity()).cartManager;
        preOrderItems = (ArrayList<PreOrderItem>) getArguments().getSerializable("infoResponse");
        // With this fragment as owner, LiveData stops delivering once the fragment is destroyed.
        observePreOrderLiveData();
    }

    private void observePreOrderLiveData() {
        cartManager.getFilterPreOrderLiveData().observe(this, preOrderItem -> {
            ArrayList<Boolean> selected = new ArrayList<>();
            selected.addAll(new ArrayList<>(Collections.nCopies(preOrderItems.size(), false)));
            if (preOrderItems == null || adapter == null)
                return;


            // A null slot leaves every row unchecked. Ids 3 and 5 with a slot id of 5 give [false,
            // true].
            if (preOrderItem != null)
                for (PreOrderItem orderItem : preOrderItems) {
                    if (orderItem.getId() == preOrderItem.getId()) {
                        selected.set(preOrderItems.indexOf(orderItem), true);
                    }
                }
            adapter.onNewDataArrived(selected);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_orders, null);
        unbinder = ButterKnife.bind(this, view);

        // Disables pull-to-refresh on this tab.
        refreshLayout2.setEnabled(false);
        setUpRecyclerView();
        return view;
    }

    private void setUpRecyclerView() {
        this.hoursRecyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        this.hoursRecyclerView.setLayoutManager(layoutManager);
        // Built with the current preOrderItems, which setOrderItems may have replaced before the
        // view existed.
        adapter = new SelectPreOrderHoursAdapter(preOrderItems, getContext(), cartManager);
        this.hoursRecyclerView.setAdapter(adapter);
        this.hoursRecyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound views; calling unbind a second time would throw.
        unbinder.unbind();
    }

    /**
     * Slots that come before the view is built are read from the arguments.
     */
    public void setOrderItems(ArrayList<PreOrderItem> preOrderItems1) {
        this.preOrderItems = preOrderItems1;
        // Also writing the arguments keeps the new list for a re-created fragment.
        getArguments().putSerializable("infoResponse", preOrderItems1);
        if (adapter == null)
            return;
        // Hands the list to the adapter, then redraws every row.
        adapter.setData(preOrderItems1);
        adapter.notifyDataSetChanged();
    }

}
