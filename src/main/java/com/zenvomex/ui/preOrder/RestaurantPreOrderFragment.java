/*
 * Shows one day's pre-order time slots in a two-column grid and marks the slot chosen for this
 * restaurant. newInstance stores the items and the restaurant id in the arguments, and onCreate
 * reads them back and takes the cart manager from the host activity. onCreateView builds the
 * adapter, and onViewCreated starts observing the cart manager's two live data maps. New items
 * arrive from the host activity through setOrderItems.
 */
package com.zenvomex.ui.preOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class RestaurantPreOrderFragment extends Fragment {


    @BindView(R.id.orders_recycler_view)
    RecyclerView hoursRecyclerView;
    @Inject
    CartManager cartManager;

    protected ArrayList<PreOrderItem> preOrderItems;
    private RestaurantPreOrderTimesAdapter adapter;
    private Unbinder unbinder;
    private String restaurantId;

    public static RestaurantPreOrderFragment newInstance(ArrayList<PreOrderItem> infoResponse, String restaurantId) {
        RestaurantPreOrderFragment fragment = new RestaurantPreOrderFragment();
        Bundle args = new Bundle();
        // The list is stored as Serializable under this key; onCreate reads it back with the same
        // key and setOrderItems writes it again.
        args.putSerializable("infoResponse", infoResponse);
        args.putSerializable("restaurantId", restaurantId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be RestaurantPreOrderActivity, since any other host makes this cast throw
        // ClassCastException. The cart manager is copied from the host rather than injected here.
        cartManager = ((RestaurantPreOrderActivity) getActivity()).cartManager;
        preOrderItems = (ArrayList<PreOrderItem>) getArguments().getSerializable("infoResponse");
        restaurantId = getArguments().getString("restaurantId");
    }

    private void observePreOrderLiveData() {
        // Observing is tied to the view lifecycle, so a view must exist; without one, no observer
        // is added.
        if (getView() == null) return;
        // Builds one flag per item, all false, then sets true at the item whose id equals the time
        // stored for this restaurant id, and hands the flags to the adapter. For ids [5, 7, 9] and
        // a stored time with id 7, the flags are [false, true, false].
        cartManager.getPreOrderLiveData().observe(getViewLifecycleOwner(), map -> {
            ArrayList<Boolean> isSelected = new ArrayList<>();
            isSelected.addAll(new ArrayList<Boolean>(Collections.nCopies(preOrderItems.size(), false)));
            if (preOrderItems != null && adapter != null) {
                for (PreOrderItem item : preOrderItems) {
                    if (map != null) {
                        PreOrderItem reservedTime = map.get(restaurantId);
                        if (reservedTime != null && item.getId() == reservedTime.getId()) {
                            isSelected.set(preOrderItems.indexOf(item), true);
                        }
                    }
                }
                adapter.onNewDataArrived(isSelected);
            }
        });

        // Does the same marking as above, but driven by the reserved pre-order map instead of the
        // pre-order map; whichever map changes last sets the adapter's flags.
        cartManager.getReservedPreOrderLiveData().observe(getViewLifecycleOwner(), map -> {
            ArrayList<Boolean> isSelected = new ArrayList<>();
            isSelected.addAll(new ArrayList<Boolean>(Collections.nCopies(preOrderItems.size(), false)));
            if (preOrderItems != null && adapter != null) {
                for (PreOrderItem item : preOrderItems) {
                    PreOrderItem reservedTime = map.get(restaurantId);
                    if (reservedTime != null && item.getId() == reservedTime.getId()) {
                        isSelected.set(preOrderItems.indexOf(item), true);
                    }
                }
                adapter.onNewDataArrived(isSelected);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout params from the pager container are
        // not applied to the root.
        View view = inflater.inflate(R.layout.fragment_active_orders, null);
        // The unbinder is kept so onDestroyView can clear the binding.
        unbinder = ButterKnife.bind(this, view);
        setUpRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observePreOrderLiveData();
    }

    private void setUpRecyclerView() {
        hoursRecyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        hoursRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the items current when the view is created; later lists reach it
        // through setOrderItems.
        adapter = new RestaurantPreOrderTimesAdapter(preOrderItems, restaurantId, getContext(), cartManager);
        hoursRecyclerView.setAdapter(adapter);
        hoursRecyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears hoursRecyclerView once the view is gone. The adapter field is kept, so
        // setOrderItems keeps updating it.
        unbinder.unbind();
    }


    // called when new hours arrived; hours that come before the view is built are read from the arguments
    public void setOrderItems(ArrayList<PreOrderItem> preOrderItems) {
        this.preOrderItems = preOrderItems;
        // Writing the list back into the arguments means a fragment recreated from them starts
        // with the latest list, not the empty one from newInstance.
        getArguments().putSerializable("infoResponse", preOrderItems);
        // Before onCreateView the adapter does not exist yet; setUpRecyclerView later picks up the
        // new list from preOrderItems.
        if (adapter == null)
            return;
        adapter.setData(preOrderItems);
        adapter.notifyDataSetChanged();
    }
}
