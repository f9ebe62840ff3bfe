/*
 * Shows one suspended order, passed in as an OrderSummary, and lets the user cancel it, pay again,
 * or check its payment. instance puts the summary into the arguments and onCreate reads it back.
 * onCreateDialog then builds and binds the view and wraps it in an AlertDialog. Button taps go to
 * the injected presenter, which answers through the contract callbacks. Each callback first checks
 * that the host is running, then broadcasts, opens gateway selection, or shows a result alert.
 * Every error callback ends in the same connection toast.
 */
package com.zenvomex.ui.suspendedOrder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.CheckPaymentResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SuspendedOrderDialog extends DaggerAppCompatDialogFragment implements SuspendedOrderDialogContract.View {

    @BindView(R.id.txtPrice)
    TextView price;
    @BindView(R.id.btnCancel)
    Button cancelButton;
    @BindView(R.id.reOrderSave)
    Button retryPayButton;
    @BindView(R.id.frgRest_name)
    TextView name;
    @BindView(R.id.frgRest_icon)
    ImageView imageView;
    @BindView(R.id.txtTime)
    TextView time;

    @Inject
    CartManager cartManager;

    private Unbinder unbinder;
    private OrderSummary orderSummary;

    @Inject SuspendedOrderDialogPresenter suspendedOrderDialogPresenter;

    /**
     * The summary travels as a Serializable argument so it is restored with the fragment; onCreate
     * expects the "order" key, so build the dialog through this method.
     */
    public static SuspendedOrderDialog instance(OrderSummary orderSummary) {
        SuspendedOrderDialog dialogFragment = new SuspendedOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderSummary);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the host saved its state; an
     * IllegalStateException from the transaction is only logged, and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderSummary = (OrderSummary) getArguments().getSerializable("order");
    }

    /**
     * The view is built here rather than in onCreateView, so onViewCreated is invoked directly
     * with it before the dialog wraps it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = createView();
        onViewCreated(view, savedInstanceState);
        return createDialog(view);
    }

    /**
     * Binding must come before the setUp calls, which all write to bound views; orderSummary must
     * already have been read in onCreate.
     */
    protected View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_suspended_pay, null);
        unbinder = ButterKnife.bind(this, view);
        setUpPriceText();
        setUpNameText();
        setUpLogo();
        setUpTime(view);
        setUpApproveButton();

        return view;
    }

    /**
     * When a retry is already available, the approve button becomes a check-payment button widened
     * to 150dp (converted to pixels by Utilities.dpToPx), and cancel is hidden.
     */
    private void setUpApproveButton() {
        if (orderSummary.isRetryPaymentAvailable()) {
            retryPayButton.setText(R.string.check_payment);
            retryPayButton.getLayoutParams().width = Utilities.dpToPx(150, getContext());
            cancelButton.setVisibility(View.GONE);
        }
    }

    private Dialog createDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Taps outside the dialog do not close it, but the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void setUpPriceText() {
        // The price goes through Long.valueOf and is formatted by Utilities.LongToCurrency after
        // the your_payment label.
        price.setText(getString(R.string.your_payment) + Utilities.LongToCurrency(getActivity(), Long.valueOf(orderSummary.getPrice())));
    }

    private void setUpNameText() {
        name.setText(orderSummary.getRestaurantName());
    }

    private void setUpLogo() {
        // The logo URL carries a #SIZEOFIMAGE# placeholder filled with 180x180; if the result is
        // empty, a bundled drawable is loaded instead. RGB_565 uses two bytes per pixel instead of
        // four, so a 180x180 logo takes 64,800 bytes rather than 129,600.
        String url = orderSummary.getRestaurantLogo().replace("#SIZEOFIMAGE#", "180x180");
        if (url.isEmpty())
            Picasso.get().load(R.drawable.delino_pattern).config(Bitmap.Config.RGB_565).into(imageView);
        else Picasso.get().load(url).config(Bitmap.Config.RGB_565).into(imageView);
    }

    private void setUpTime(View view) {
        time.setText(getString(R.string.time) + orderSummary.getStringDate());
    }

    @OnClick(R.id.reOrderSave)
    void retryPayment() {
        // With a retry available, the button checks payment status; otherwise it asks the server
        // to retry the payment, and that reply opens gateway selection.
        if (suspendedOrderDialogPresenter != null) {
            if (orderSummary.isRetryPaymentAvailable())
                suspendedOrderDialogPresenter.checkPayment(orderSummary.getTrackId());
            else suspendedOrderDialogPresenter.retryPayment(orderSummary.getTrackId());
        }
    }

    @OnClick(R.id.btnCancel)
    void cancelFactor() {
        if (suspendedOrderDialogPresenter != null)
            suspendedOrderDialogPresenter.cancelFactor(orderSummary.getTrackId());
    }

    @Override
    public void setPresenter(SuspendedOrderDialogPresenter presenter) {

    }

    @Override
    public void onCancelFactorResponse(Call<ResponseBody> call) {
        // Replies arrive asynchronously and may land after the host is gone, so the callback stops
        // unless the host is still running.
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        // After cancellation the local cart is emptied. An "ordered" broadcast goes out through
        // the activity and a "SignOut" broadcast goes out locally, then the dialog closes without
        // throwing if state was saved.
        cartManager.clearLocal();

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        getActivity().sendBroadcast(new Intent("ordered"));
        localBroadcastManager.sendBroadcast(new Intent("SignOut"));

        dismissAllowingStateLoss();
    }

    @Override
    public void onRetryPaymentResponse(Response<ResponseBody> response) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        Intent intent = new Intent(getContext(), GatewaySelectionActivity.class);
        intent.putExtra("trackId", orderSummary.getTrackId());
        // Started from the activity with request code REQUEST_PAY so the result still arrives
        // after this dialog is dismissed.
        getActivity().startActivityForResult(intent, MainActivity.REQUEST_PAY);

        // Closes this dialog as soon as the gateway screen has been requested.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCheckPaymentResponse(CheckPaymentResponse response) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        String message;
        if (response.isSuccessful())
            message = getString(R.string.successful_pay);
        else message = response.getMessage();

        CAlertDialog alertDialog = new CAlertDialog(getContext());
        alertDialog
                .setMessage(message)
                .setOnCancelListener(this::dismissBothDialogs)
                .setPositiveButton(getString(R.string.ok), (di, i) -> dismissBothDialogs(di))
                .show();
    }

    /**
     * Casts the host to MainActivity, so this dialog must be hosted there. It refreshes the orders
     * fragment, switches to tab index 3, then closes the alert and this dialog.
     */
    private void dismissBothDialogs(DialogInterface di) {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.getOrdersFragment().refreshFragments();
        mainActivity.changeTabToIndex(3);
        di.dismiss();
        dismissAllowingStateLoss();
    }

    @Override
    public void onNoInternetError() {
        showInternetError();
    }

    private void showInternetError() {
        // Guarded like the other callbacks, so no toast is shown once the host is gone.
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        Toast.makeText(getContext(), R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError() {
        showInternetError();
    }

    @Override
    public void onRequestFailure() {
        showInternetError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
