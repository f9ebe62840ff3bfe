/*
 * Warns that a recent order from the same restaurant already exists and offers three actions:
 * track that order in a web page, resubmit the current cart, or cancel and close the activity. The
 * DuplicateFactor passed to instance is read back in onCreate. onCreateDialog then builds the view
 * (name, logo, cover, message) and an OrdersPresenter that reports back to this dialog. Tracking
 * asks the presenter for a temporary pass; onTempPassResponse then opens the authenticated web
 * view or, on a 401, starts mobile activation.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.responses.DuplicateFactor;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.orders.OrdersContract;
import com.zenvomex.ui.orders.OrdersPresenter;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.ui.webViews.AuthenticatedWebViewActivity;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class DuplicateOrderDialog extends DaggerAppCompatDialogFragment implements OrdersContract.View {

    @BindView(R.id.imgCover)
    ImageView coverImage;
    private DuplicateFactor duplicateFactor;
    @BindView(R.id.frgRest_icon)
    ImageView imageView;
    @BindView(R.id.frgRest_name)
    TextView name;
    private Unbinder unbinder;
    @BindView(R.id.messageTextView)
    TextView messageTextView;
    @Inject
    CartManager cartManager;
    private String selectedUrl;
    private OrdersPresenter presenter;

    @Inject
    public DuplicateOrderDialog() {
    }

    /**
     * The factor travels in the arguments Bundle under the key "order", which onCreate reads back.
     * The Bundle survives recreation of the fragment, which a plain field would not.
     */
    public static DuplicateOrderDialog instance(DuplicateFactor duplicateFactor) {
        DuplicateOrderDialog dialog = new DuplicateOrderDialog();
        Bundle args = new Bundle();
        args.putSerializable("order", duplicateFactor);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Commits with state loss allowed, so showing the dialog after the activity has saved its
     * state does not throw. Any IllegalStateException from the transaction is only printed, and
     * the dialog is then not shown.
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
        // Requires the dialog to be created through instance: without arguments, getArguments
        // returns null and this line throws.
        duplicateFactor =
                (com.zenvomex.data.network.model.responses.DuplicateFactor)
                        getArguments().getSerializable("order");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // createView binds the views used by the later steps, and the presenter is created here
        // because the track action needs it.
        View view = createView();
        presenter = new OrdersPresenter(ApiClientProvider.getInstance(getContext()).getTService(), this);
        onViewCreated(view, savedInstanceState);
        return createDialog(view);
    }

    protected View createView() {
        // Inflated with a null parent because the AlertDialog supplies the container later through
        // setView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_duplicate_order, null);
        unbinder = ButterKnife.bind(this, view);
        setUpNameText();
        setUpLogo();
        // A missing message is replaced in the factor object itself with fixed placeholder text,
        // so later reads of the factor see it too.
        if (duplicateFactor.message == null)
            duplicateFactor.message = "در حال آماده سازی";
        // boldString gets the full sentence with the message in quotes and, as its second
        // argument, the message alone, turned into a String by the "" prefix.
        messageTextView.setText(
                FontUtils.boldString(
                        "شما به تازگی یک سفارش موفق از این رستوران ثبت کرده اید که"
                                + "\" "
                                + duplicateFactor.message
                                + "\""
                                + " است ", ""+ duplicateFactor.message
                )
        );
        return view;
    }

    private Dialog createDialog(View view) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Touching outside does not dismiss the dialog; this setting does not block the back
        // button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    private void setUpNameText() {
        name.setText(duplicateFactor.getRestaurantName());
    }

    private void setUpLogo() {
        if (duplicateFactor.getLogo() != null) {
            // The "#SIZEOFIMAGE#" placeholder in the URL is replaced by a fixed 180x180 size; the
            // cover uses a string resource instead. RGB_565 uses two bytes per pixel instead of
            // four for ARGB_8888.
            String logo = duplicateFactor.getLogo().replace("#SIZEOFIMAGE#", "180x180");
            Picasso.get().load(logo).config(Bitmap.Config.RGB_565).into(imageView);
        }
        // Like the logo, the cover is skipped when absent.
        if (duplicateFactor.getCover() != null) {
            String cover = duplicateFactor.getCover().replace("#SIZEOFIMAGE#", getString(R.string.normal_image));
            Picasso.get().load(cover).config(Bitmap.Config.RGB_565).into(coverImage);
        }
    }

    @OnClick(R.id.showOrder)
    void openTrackPage() {
        // Formats the track_url resource with a fixed base address and the factor's trackId.
        String trackOrderUrl = String.format(getString(R.string.track_url), "https://www.foodorder.example/", duplicateFactor.trackId);
        openWebPage(trackOrderUrl, getString(R.string.track_order_title));
    }

    private void openWebPage(String url, String title) {
        // Creates the presenter again if it is still null before the request is made.
        if (presenter == null)
            presenter = new OrdersPresenter(ApiClientProvider.getInstance(getContext()).getTService(), this);
        presenter.getTempPass(url, title);
    }

    /**
     * Resubmits the current cart through the host ActivityPay's presenter. The cast throws
     * ClassCastException if any other activity hosts the dialog.
     */
    @OnClick(R.id.reOrderSave)
    void retryPayment() {
        ((ActivityPay) getActivity()).presenter.submitOrder(cartManager);
    }

    @OnClick(R.id.btnCancel)
    void cancelFactor() {
        // The cart is cleared before the "ordered" broadcast is sent and the host activity is
        // finished.
        cartManager.clearLocal();
        getActivity().sendBroadcast(new Intent("ordered"));
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * This dialog ignores failures, order lists and rating results; only the temporary-pass
     * response does anything.
     */
    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onOrdersResult(Response<List<OrderSummary>> response, int offset) {

    }

    @Override
    public void onTempPassResponse(Response<TempPassResponse> response, String selectedUrl, String title) {
        // A response that arrives after the activity or fragment has stopped running is dropped.
        if (Utilities.isActivityRunning(getActivity(), this)) {
            if (response.isSuccessful()) {
                // A successful response is expected to have a body; its password opens the
                // authenticated page.
                openUrlInWebView(response.body().getPassword(), selectedUrl, title);
            } else if (response.code() == 401) {
                this.selectedUrl = selectedUrl;
                Intent mobileActivationIntent = new Intent(getContext(), MobileActivationActivity.class);
                getActivity().startActivityForResult(mobileActivationIntent, 1234);
            }
        }

    }

    /**
     * Sends the URL, title and temporary password as extras. The activity, not this fragment,
     * starts the page, so the result for request code 1 goes to the activity.
     */
    private void openUrlInWebView(String password, String selectedUrl, String title) {
        this.selectedUrl = selectedUrl;
        Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url", this.selectedUrl);
        intent.putExtra("title", title);
        intent.putExtra("password", password);
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRateUsStateResponse(RateUpResponse body) {

    }

}
