/*
 * Lists the bank gateways, shows a description and records which gateway the user picked. On view
 * creation it binds views and sets up an adapter over its gateways list. If a presenter has been
 * set, it then requests the gateways and the description. The presenter answers through the View
 * callbacks, which first check Utilities.isActivityRunning. The public gateway field is what the
 * activity reads on submit. It is set to the first gateway when the list arrives and updated on
 * each row tap.
 */
package com.zenvomex.ui.gatewaySelection;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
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
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.RecyclerItemClickListener;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to the activity, so the activity's injected fragment and the View bound in
 * GatewaySelectionModule can be one instance.
 */
@ActivityScoped
public class GatewaySelectionFragment extends DaggerFragment implements GatewaySelectionContract.View {
    private Unbinder unbinder;
    @Inject
    CartManager cartManager;
    private GatewayAdapter adapter;
    @BindView(R.id.gatewayslistView)
    RecyclerView recyclerView;
    @BindView(R.id.desc)
    TextView descText;
    @BindView(R.id.extraDesc)
    TextView extraDesc;
    /**
     * Stays null until setPresenter is called. onCreateView checks it, and the activity reads it
     * through getPresenter.
     */
    GatewaySelectionContract.Presenter presenter;
    /**
     * Starts empty, so the first adapter draws nothing. onGatewaySuccessResult replaces the whole
     * list rather than filling it.
     */
    private List<BankGateway> gateways = new ArrayList<>();
    /**
     * Name of the chosen gateway. The activity treats the empty string as no choice and shows an
     * error.
     */
    public String gateway = "";

    @Inject
    public GatewaySelectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gateway_selection, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This first adapter wraps the empty starting list. Results later swap in both a new list
        // and a new adapter.
        adapter = new GatewayAdapter(getContext(), gateways, cartManager);
        recyclerView.setLayoutManager(new ConsistantLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Sets gateway from the tapped row's name. It reads the gateways field at tap time, so it
        // follows the list after it is replaced.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), ((itemView, position) -> gateway = gateways.get(position).getName())));
        // Without a presenter nothing is requested. The miss is logged to Crashlytics with this
        // class name, and the empty list stays on screen.
        if (presenter == null) {
            FirebaseCrashlytics firebase = FirebaseCrashlytics.getInstance();
            firebase.log("null presenter :" + getClass().getName());
            return view;
        }
        FragmentActivity activity = getActivity();
        // Normal payment only when the activity has no trackId extra and is not ActivityPay. For
        // example, a retry launch with a trackId passes false.
        presenter.getBankGateways(!(activity.getIntent().hasExtra("trackId") || activity instanceof ActivityPay));
        presenter.getBankDescription();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The Unbinder throws if this runs twice for one bind.
        unbinder.unbind();
    }

    @Override
    public void onGatewaySuccessResult(List<BankGateway> gatewaysList) {
        // Returns early unless Utilities.isActivityRunning reports true for this activity and
        // fragment, so views are updated only then.
        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        gateways = gatewaysList;
        // The new adapter starts with selected at 0, which matches the first gateway chosen just
        // below.
        adapter = new GatewayAdapter(getContext(), gateways, cartManager);
        recyclerView.setAdapter(adapter);
        // An empty result leaves gateway and the cart's gate as they were.
        if (gateways.size() > 0) {
            String name = gateways.get(0).getName();
            cartManager.setGate(name);
            gateway = name;
        }
    }

    public GatewaySelectionContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onGatewayFailResult() {
        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        Toast.makeText(getContext(), getString(R.string.could_not_get_gateways), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDescriptionSuccessResponse(DescResponse body) {
        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        // The header goes to the main text and the extra phrase to the second text view.
        descText.setText(body.getHeader());
        extraDesc.setText(body.getExtraPhrase());
    }

    @Override
    public void onSuspendedOrderSuccessResponse(List<OrderSummary> body) {

    }

    @Override
    public void setPresenter(GatewaySelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChargeWallet(long trackId) {
        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        try {
            // Opens the invoice page for the returned trackId in an external app. If no app
            // handles it, a short toast is shown instead.
            Uri uri = Uri.parse("https://payments.example/home/Invoice/" + trackId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.no_app_for_this_action, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onServerError() {

    }
}
