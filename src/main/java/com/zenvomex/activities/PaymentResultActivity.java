/*
 * Shows the outcome of a payment, read from a deep-link URL passed in the "url" extra, and offers
 * the next step. onCreate rewrites that URL into an https form so that UrlQuerySanitizer can read
 * the success flag and the order code. A success clears the local cart, broadcasts "ordered" and
 * "SignOut", logs analytics and may ask for a store rating; a failure only changes the texts and
 * the image. wasSuccessful, orderCode and rateState are set during this setup and read later by
 * the button handler and the rating dialog.
 */
package com.zenvomex.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenvomex.R;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.models.RateRequest;
import com.zenvomex.models.TotalOrdersCount;
import com.zenvomex.models.responses.RateUpResponse;
import com.zenvomex.mvp.orders.BaseOrderFragment;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.CartManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentResultActivity extends AppCompatActivity {

    private static final String ADJUST_FIRST_ORDER_EVENT = "v4lewl";

    @BindView(R.id.txtResult)
    TextView txtResult;

    @BindView(R.id.txtCode)
    TextView txtCode;

    @BindView(R.id.btnShowOrderHistory)
    Button btnShowOrderHistory;

    @BindView(R.id.imgState)
    ImageView imgState;
    private Unbinder unbinder;
    /**
     * Set once in onCreate; it decides whether the main button opens order tracking or returns to
     * MainActivity.
     */
    private boolean wasSuccessful;
    /**
     * Set in requestToRate from the rate_state resource before the server is asked, and read again
     * when the dialog is built and answered.
     */
    private BaseOrderFragment.RateState rateState;
    private String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        unbinder = ButterKnife.bind(this, this);
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        if (url != null) {
            url = url.replace("?", "");
        }
        url = url.replace("delino://", "https://www.shop.example?");
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);

        // With the example above, success is "true" and orderCode is "123". A missing parameter
        // gives null, which the check below treats as failure.
        String success = sanitizer.getValue("success");
        orderCode = sanitizer.getValue("code");
        txtCode.setText(String.format(getString(R.string.order_code), orderCode));

        Typeface type = Typeface.createFromAsset(getApplication().getAssets(), "fonts/Arial.ttf");
        txtCode.setTypeface(type);

        // Only the exact text "true" counts as success; any other value, or no value, shows the
        // failure state.
        if (success != null && success.equals("true")) {
            wasSuccessful = true;
            imgState.setImageResource(R.drawable.state_success);
            txtResult.setText(R.string.success_message_text);
            btnShowOrderHistory.setText(R.string.btn_payment_result_show_state);
            sendAdjustEvent();
            sendFirebaseEvent();
            CartManager cartManager = CartManager.getInstance(this);
            // The cart is cleared locally, then "ordered" and "SignOut" are broadcast to whatever
            // receivers listen for them.
            cartManager.clearLocal();
            sendBroadcast(new Intent("ordered"));
            sendBroadcast(new Intent("SignOut"));
            requestToRate(url);
        } else {
            wasSuccessful = false;
            imgState.setImageResource(R.drawable.state_failed);
            txtResult.setText(getResources().getString(R.string.failed_message_text));
            btnShowOrderHistory.setText(getResources().getString(R.string.btn_payment_result_retry));
        }
    }

    private void sendAdjustEvent() {
        sendOrderEvent();
        sendFirstOrderEvent();
    }

    private void sendFirebaseEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle params = new Bundle();
        params.putString("value", "order");
        mFirebaseAnalytics.logEvent("order",
                params);

    }

    private void requestToRate(final String url) {
        rateState = BaseOrderFragment.RateState.DISABLED;
        String rateStatus = getResources().getString(R.string.rate_state);
        // The resource maps "0" to GOOGLE, "1" to BAZAAR, and "2" or any other value to DISABLED.
        // The server is asked even when rating is disabled, and its answer is then ignored.
        switch (rateStatus) {
            case "0":
                rateState = BaseOrderFragment.RateState.GOOGLE;
                break;
            case "1":
                rateState = BaseOrderFragment.RateState.BAZAAR;
                break;
            case "2":
                rateState = BaseOrderFragment.RateState.DISABLED;
                break;
            default:
                break;
        }
        ApiInterface ser = ApiClientProvider.getInstance(this).getTService();
        Call<RateUpResponse> call = null;
        try {
            // getFile returns path plus query, which for the rewritten URL is
            // "?success=true&code=123". Removing the fixed prefix leaves "123" as the argument, so
            // this works only when success=true comes first and code follows directly.
            call = ser.getRateUsState(new URL(url).getFile().replace("?success=true&code=", ""));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        call.enqueue(new Callback<RateUpResponse>() {
            @Override
            public void onResponse(Call<RateUpResponse> call, Response<RateUpResponse> response) {
                if (!isFinishing() && response.isSuccessful()) {
                    // The dialog needs both an enabled store and the server's isCanRate; failures
                    // and unsuccessful replies show nothing.
                    if (rateState != BaseOrderFragment.RateState.DISABLED && response.body().isCanRate())
                        showRateDialog();
                }
            }

            @Override
            public void onFailure(Call<RateUpResponse> call, Throwable t) {

            }
        });
    }

    private void sendOrderEvent() {
        AdjustEvent event = new AdjustEvent("tnorof");
        Adjust.trackEvent(event);
    }

    private void sendFirstOrderEvent() {
        ApiInterface ser = ApiClientProvider.getInstance(this).getTService();
        Call<TotalOrdersCount> call = ser.getTotalOrdersCount();

        call.enqueue(new Callback<TotalOrdersCount>() {
            @Override
            public void onResponse(Call<TotalOrdersCount> call, Response<TotalOrdersCount> response) {
                if (!isFinishing() && response.isSuccessful()) {
                    // The first-order events fire only when the server reports a total of zero
                    // orders. Any other count, or a failed request, sends nothing more.
                    if (response.body().getTotal() == 0) {
                        AdjustEvent event = new AdjustEvent(ADJUST_FIRST_ORDER_EVENT);
                        Adjust.trackEvent(event);
                        sendFirebaseFirstOrderEvent();
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalOrdersCount> call, Throwable t) {

            }
        });

    }

    private void showRateDialog() {
        int messageId;
        // RateState.BAZAAR gets its own message and store link; GOOGLE gets the Play text.
        if (rateState == BaseOrderFragment.RateState.BAZAAR) {
            messageId = R.string.rate_us_on_bazzar_messsage;
        } else {
            messageId = R.string.rate_us_on_play_messsage;
        }

        new CAlertDialog(this)
                .setTitle(getString(R.string.rate_us_title))
                .setMessage(getString(messageId))
                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                    if (rateState == BaseOrderFragment.RateState.BAZAAR)
                        rateUsOnBazar();
                    else
                        rateUsOnGooglePlay();
                    submitToServer(3);
                    dialogInterface.dismiss();
                })
                .setNegativeButton(getString(R.string.not_now), (dialogInterface, i) -> {
                    submitToServer(2);
                    dialogInterface.dismiss();
                })
                .setNeutralButton(getString(R.string.never), (dialogInterface, i) -> {
                    submitToServer(1);
                    dialogInterface.dismiss();
                })
                .setCancelable(true)
                .show();
    }

    private void sendFirebaseFirstOrderEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle params = new Bundle();
        params.putString("value", "first_order");
        mFirebaseAnalytics.logEvent("first_order",
                params);

    }

    private void rateUsOnBazar() {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("bazaar://details?id=com.delino.android"));
        try {
            // If no app in that package handles the details link, the exception is only logged and
            // the user stays on this screen.
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void rateUsOnGooglePlay() {
        //link to app on google play
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // The market scheme needs an installed store app; if none handles it, the catch opens the
        // web details page for the same package instead.
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getPackageName())));
        }
    }

    private void submitToServer(int selectionId) {
        ApiInterface ser = ApiClientProvider.getInstance(this).getTService();
        RateRequest request = new RateRequest();
        request.setSelectionId(selectionId);
        Call<RateRequest> call = ser.appRate(request);

        call.enqueue(new Callback<RateRequest>() {
            @Override
            public void onResponse(Call<RateRequest> call, Response<RateRequest> response) {
                // The reply is not used, and a failure is ignored as well.
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<RateRequest> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btnShowOrderHistory, R.id.btnClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                // Close behaves like the back key.
                onBackPressed();
                break;
            case R.id.btnShowOrderHistory:

                // After a success the button opens the tracking page in AboutWebView, built from
                // the track_url format with the base address and orderCode.
                if (wasSuccessful) {
                    String url = String.format(getResources().getString(R.string.track_url),
                            "https://www.shop.example/", orderCode);

                    Intent intent = new Intent(view.getContext(), AboutWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", getResources().getString(R.string.track_order_title));
                    startActivity(intent);
                } else {
                    // After a failure, MainActivity is brought to the front if it is already in
                    // the task, and this screen finishes one second later on the current looper.
                    startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    final Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(this::finish, 1000);
                }
                break;
        }
    }
}
