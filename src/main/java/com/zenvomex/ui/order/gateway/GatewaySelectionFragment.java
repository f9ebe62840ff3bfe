/*
 * Fragment where the user picks a bank gateway to pay through, with a description shown above the
 * list. onCreateView binds the views, installs an adapter over the current list (empty at first),
 * and asks the presenter for gateways and for the description if one has been set. Successful
 * gateway results replace the adapter with one over the new list and record the first gateway in
 * CartManager. A description result fills the two text views. Each of these callbacks first checks
 * Utilities.isActivityRunning; the remaining callbacks do nothing. CartManager arrives by field
 * injection and the presenter through setPresenter.
 */
package com.zenvomex.ui.order.gateway;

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
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.suspendedOrder.gateway.SuspendedGatewaySelectionContract;
import com.zenvomex.ui.suspendedOrder.gateway.SuspendedGatewaySelectionPresenter;
import com.zenvomex.utils.Utilities;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class GatewaySelectionFragment extends DaggerFragment implements SuspendedGatewaySelectionContract.View {

    private Unbinder unbinder;

    /**
     * Starts empty, so the first adapter shows no rows until a gateway result arrives.
     */
    private List<BankGateway> gateways = new ArrayList<>();
    @BindView(R.id.frg_pay_factor_final_raw_price)
    RecyclerView recyclerView;

    @BindView(R.id.dateText)
    TextView descText;
    @BindView(R.id.drawer_layout)
    TextView extraDesc;

    /**
     * Not injected; it stays null until setPresenter is called, and while it is null onCreateView
     * makes no requests.
     */
    SuspendedGatewaySelectionContract.Presenter presenter;

    private GatewayAdapter adapter;
    @Inject
    CartManager cartManager;

    @Inject
    public GatewaySelectionFragment() {
        // Requires empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_wallet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // cartManager must already be injected by this point, because the adapter writes the
        // chosen gateway into it on each tap.
        adapter = new GatewayAdapter(getContext(), gateways,cartManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Data loads only if setPresenter ran before the view was created; a presenter set later
        // triggers no request from here.
        if (presenter != null) {
            presenter.getBankGateways();
        }
        if (presenter != null) {
            presenter.getBankDescription();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Code that reaches them after this point would find them null.
        unbinder.unbind();
    }

    @Override
    public void onNoInternetError() {
    }

    @Override
    public void onGatewaySuccessResult(List<BankGateway> bankGateways) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // A fresh adapter is built instead of updating the old one, so selection resets to row
            // 0.
            gateways = bankGateways;
            adapter = new GatewayAdapter(getContext(), gateways,cartManager);
            recyclerView.setAdapter(adapter);
            // Records the first gateway so CartManager matches the row the new adapter shows as
            // checked. With an empty list nothing is recorded.
            if (gateways.size()>0)
            cartManager.setGate(gateways.get(0).getName());
        }
    }

    @Override
    public void onGatewayFailResult() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            Toast.makeText(getContext(), getString(R.string.common_google_play_services_wear_update_text), Toast.LENGTH_LONG).show();

        }
    }


    @Override
    public void onDescriptionSuccessResponse(DescResponse bodyResponse) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // The header goes to descText and the extra phrase to extraDesc.
            descText.setText(bodyResponse.getHeader());
            extraDesc.setText(bodyResponse.getExtraPhrase());
        }
    }

    @Override
    public void onRequestFailure() {
    }

    @Override
    public void onServerError() {
    }

    @Override
    public void onSuspendedOrderSuccessResponse(List<OrderSummary> suspendedOrders) {

    }


    @Override
    public void setPresenter(SuspendedGatewaySelectionPresenter presenter) {
        // Takes the concrete SuspendedGatewaySelectionPresenter and stores it under the contract's
        // Presenter type.
        this.presenter = presenter;
    }
}
