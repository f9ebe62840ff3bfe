/*
 * A page that lists bank gateways and shows a description text, backed by the injected presenter.
 * Once its view exists it asks for gateways and the description. Each time the page becomes
 * visible it asks whether there is a suspended order, and if that order is still open it shows
 * SuspendedOrderDialog. Every result callback does nothing unless Utilities.isActivityRunning
 * passes. This keeps late network replies from touching views after the screen has gone.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.network.model.responses.DescResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.gatewaySelection.GatewayAdapter;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.utils.Utilities;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuspendedGatewaySelectionFragment extends DaggerFragment implements SuspendedGatewaySelectionContract.View {

    private Unbinder unbinder;
    /**
     * Starts empty so that the adapter built in onCreateView has a list before any gateway result
     * arrives.
     */
    private List<BankGateway> gateways = new ArrayList<>();
    private GatewayAdapter adapter;
    /**
     * After a successful load this holds the first gateway's name. It stays the empty string if
     * the list is empty or no result has arrived yet.
     */
    public String gateway = "";

    @Inject
    SuspendedGatewaySelectionContract.Presenter presenter;

    @Inject
    public SuspendedGatewaySelectionFragment() {
    }

    @BindView(R.id.frg_pay_factor_final_raw_price)
    RecyclerView recyclerView;
    @BindView(R.id.dateText)
    TextView descText;
    @BindView(R.id.drawer_layout)
    TextView extraDesc;

    @Inject
    CartManager cartManager;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.fragment_charge_wallet, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        setUpRecyclerView();
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The requests start only after the views are bound, so their callbacks can write to them.
        // The null checks skip the requests when no presenter has been injected.
        if (presenter != null) presenter.getBankGateways();
        if (presenter != null) presenter.getBankDescription();
    }

    private void setUpRecyclerView() {
        adapter = new GatewayAdapter(getContext(), gateways, cartManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, so the suspended-order
        // check runs only while the page is visible and the activity is running.
        if (isVisibleToUser && Utilities.isActivityRunning(getActivity(), this)) {
            checkSuspendedOrder();
        }
    }

    private void checkSuspendedOrder() {
        if (presenter != null) presenter.checkSuspendedOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second call would throw from the binding class.
        unbinder.unbind();
    }

    @Override
    public void onGatewaySuccessResult(List<BankGateway> list) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            this.gateways = list;
            // A new adapter is built around the new list instead of changing the old one, because
            // the gateways field now refers to a different list.
            adapter = new GatewayAdapter(getContext(), gateways, cartManager);
            recyclerView.setAdapter(adapter);
            // For example, a result of [A, B] sets gateway to A's name, while an empty result
            // leaves gateway unchanged.
            if (gateways.size() > 0)
                gateway = gateways.get(0).getName();
        }
    }

    @Override
    public void onGatewayFailResult() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            Toast.makeText(getContext(), getString(R.string.common_google_play_services_wear_update_text), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDescriptionSuccessResponse(DescResponse response) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // The string concatenation turns a null header or extra phrase into the text "null"
            // instead of failing.
            descText.setText("" + response.getHeader());
            extraDesc.setText("" + response.getExtraPhrase());
        }
    }

    @Override
    public void onSuspendedOrderSuccessResponse(List<OrderSummary> orderSummaries) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // Only the first summary is checked, and an empty list shows nothing. The dialog
            // appears only when that order is not finished, not payed and not successful.
            if (!orderSummaries.isEmpty()) {
                OrderSummary orderSummary = orderSummaries.get(0);

                if (orderSummary.isFinished() || orderSummary.isPayed() || orderSummary.isSuccessful())
                    return;

                SuspendedOrderDialog.instance(orderSummary).show(getFragmentManager(), "tag");
            }
        }
    }

    /**
     * The shared error callbacks from BaseView have no effect on this screen.
     */
    @Override
    public void onServerError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onNoInternetError() {

    }

    /**
     * Left empty: the presenter reaches this fragment through field injection instead.
     */
    @Override
    public void setPresenter(SuspendedGatewaySelectionPresenter presenter) {

    }
}
