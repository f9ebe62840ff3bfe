/*
 * Shows a list of orders handed in through the fragment arguments, switching between a login
 * prompt, an empty-state view and a single-column list. newInstance stores the list in a Bundle,
 * and onCreateView reads it back, wires the login button and then calls showOrders. showOrders
 * picks one of three states from the saved phone number and the list size, and tapping a list item
 * opens a detail screen with that order attached.
 */
package com.zenvomex.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenvomex.R;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.activities.RecentOrderActivity;
import com.zenvomex.adapters.OrderAdapter;
import com.zenvomex.helpers.MyListeners;
import com.zenvomex.helpers.PreferencesHelper;
import com.zenvomex.models.Order;

import java.io.Serializable;
import java.util.ArrayList;

public class RecentOrdersFragment extends Fragment {

    private static final String ORDERS_KEY = "orders_key";
    private ProgressDialog pDialog;
    private RelativeLayout relEmtyView;
    private View mView;
    private Button btnLogin;
    private RelativeLayout relLogin;

    private OrderAdapter orderAdapter;
    /**
     * Replaced in onCreateView by the list read from the arguments, and that list is what the
     * adapter and the click handler index into.
     */
    private ArrayList<Order> mOrders = new ArrayList<>();

    /**
     * Putting the list in the arguments Bundle lets the system restore it when it recreates the
     * fragment; onCreateView calls getArguments() without a check, so this factory is the expected
     * way to build the fragment.
     */
    public static RecentOrdersFragment newInstance(ArrayList<Order> orders) {
        RecentOrdersFragment frag = new RecentOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDERS_KEY, orders);
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_recent_orders, null);

        // The cast is unchecked: whatever newInstance stored under ORDERS_KEY comes back as an
        // ArrayList of Order.
        mOrders = (ArrayList<Order>) getArguments().getSerializable(ORDERS_KEY);
        pDialog = new ProgressDialog(getContext());
        pDialog.setMessage(getString(R.string.fetching_data));

        relEmtyView = (RelativeLayout) mView.findViewById(R.id.relEmptyView);
        relLogin = (RelativeLayout) mView.findViewById(R.id.loginView);
        btnLogin = (Button) mView.findViewById(R.id.logonView_btn);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentLogin = new Intent(getContext(), MobileActivationActivity.class);
                // Called on the fragment, so the result for request code 123 is delivered to this
                // fragment's onActivityResult.
                startActivityForResult(intentLogin, 123);
            }
        });

        // Runs only after every view lookup above, because showOrders toggles relEmtyView and
        // relLogin.
        showOrders();

        return mView;
    }

    public void showOrders() {
        // no phone number saved: show the login view
        if (PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
            relEmtyView.setVisibility(View.GONE);
            relLogin.setVisibility(View.VISIBLE);
        } else if (mOrders.size() == 0) {
            relEmtyView.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
        } else {
            relEmtyView.setVisibility(View.GONE);
            relLogin.setVisibility(View.GONE);
            RecyclerView ordersRecyclerView = (RecyclerView) mView.findViewById(R.id.ordersRecyclerView);

            // One span in vertical orientation lays the orders out as a plain single-column list.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            ordersRecyclerView.setLayoutManager(layoutManager);

            orderAdapter = new OrderAdapter(mOrders, getContext());
            orderAdapter.setListener(new MyListeners.RecyclerViewListener() {
                @Override
                public void onItemClick(View v, int position, Object data) {
                    Intent intent = new Intent(getActivity(), RecentOrderActivity.class);
                    intent.putExtra("order", (Serializable) mOrders.get(position));
                    // Started through the host activity, so result code 43 reaches the activity's
                    // onActivityResult rather than this fragment's, unlike the login request.
                    getActivity().startActivityForResult(intent, 43);
                }
            });

            ordersRecyclerView.setNestedScrollingEnabled(false);
            ordersRecyclerView.setAdapter(orderAdapter);
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Only delegates to the superclass, so returning to this screen does not re-run
        // showOrders.
        super.onResume();
    }
}
