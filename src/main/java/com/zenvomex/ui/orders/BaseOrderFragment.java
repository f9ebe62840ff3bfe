/*
 * Shared order-history screen. Subclasses decide how each page request is made and what
 * placeholder text shows. onCreateView binds the views, creates an OrdersPresenter, sets the
 * market type from a string resource and loads the first page. onOrdersResult rebuilds the list
 * for offset 0 and appends later pages. Tapping an order fetches a temporary password and opens
 * the tracking page in an authenticated web view. Activity results then handle login, the web
 * view's return, the rating prompt and finished orders. The list callbacks stop the refresh
 * indicator of the parent, which must be an OrdersFragment.
 */
package com.zenvomex.ui.orders;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.MarketType;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.LoadMoreOnScrollListener;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.webViews.AuthenticatedWebViewActivity;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public abstract class BaseOrderFragment extends Fragment implements OrdersContract.View {

    @BindView(R.id.frgCart_Empty_icn)
    TextView placeHolderText;
    @BindView(R.id.loginView)
    RelativeLayout relLogin;

    @BindView(R.id.relEmptyView)
    RelativeLayout relEmtyView;
    @BindView(R.id.orders_recycler_view)
    RecyclerView ordersRecyclerView;
    /**
     * Created in onCreateView and replaced on every openWebPage call; methods that may run without
     * it check for null and only log to Crashlytics.
     */
    OrdersPresenter presenter;
    protected OrderHistoryAdapter ordersAdapter;
    /**
     * Page size; offset moves forward by this amount after each request.
     */
    protected int limit = 30;
    /**
     * Offset of the next page to request, reset to 0 by refresh. With limit 30, the first load
     * requests 0 and leaves 30, and the next scroll load requests 30 and leaves 60.
     */
    protected int offset = 0;
    @BindView(R.id.place_holder)
    ImageView placeholder;

    @BindView(R.id.login_place_holder)
    ImageView loginlaceholder;

    /**
     * Set to true by ActiveOrdersFragment when it requests a page; setUpRecyclerView reads it to
     * decide whether to add the load-more listener.
     */
    protected boolean isActive;
    /**
     * Last tracking URL opened, or waiting on login; reopened after request 1234 succeeds and
     * parsed for the rating check after request 1 returns.
     */
    protected String selectedUrl;
    protected String selectedTitle;
    private SuspendedOrderDialog orderDialog;
    /**
     * True while a tracking-page request is pending; list taps are ignored until
     * onTempPassResponse, onRequestFailure or openUrlInWebView clears it.
     */
    private boolean lockListClick;
    /**
     * Replaced by the items of each first-page response; onActivityResult and the tap listener
     * index into it by position.
     */
    protected ArrayList<OrderSummary> orderSummaries;

    public BaseOrderFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_orders, null);
        ButterKnife.bind(this, view);
        presenter = new OrdersPresenter(ApiClientProvider.getInstance(getContext()).getTService(), this);
        Picasso.get().load(R.drawable.fig_no_order)
                .config(Bitmap.Config.RGB_565)
                .into(placeholder);
        placeHolderText.setText(getPlaceHolderText());

        // Maps the rate_state resource to the application-wide marketType: "1" gives BAZAAR, "2"
        // DISABLED and "0" GOOGLE, and any other value leaves it unchanged.
        String rate_state =  getResources().getString(R.string.rate_state);

        switch (rate_state){
            case "1" :
                DelinoApplication.marketType = MarketType.BAZAAR;
                break;
            case "2" :
                DelinoApplication.marketType = MarketType.DISABLED;
                break;
            case "0" :
                DelinoApplication.marketType = MarketType.GOOGLE;
                break;

        }

        setUpRecyclerView();
        loadItems();
        return view;
    }


    private void setUpRecyclerView() {
        ordersRecyclerView.setHasFixedSize(true);
        ConsistantLinearLayoutManager layoutManager = new ConsistantLinearLayoutManager(getContext());
        ordersRecyclerView.setLayoutManager(layoutManager);
        // The load-more listener calls loadItems, which advances offset by limit each time.
        if (!isActive)
            ordersRecyclerView.addOnScrollListener(new LoadMoreOnScrollListener(this::loadItems));
    }

    /**
     * Called from onCreateView, refresh and the scroll listener; the subclass reads offset inside
     * getOrderSummaryCall, before the increment below.
     */
    public void loadItems() {
        getOrderSummaryCall();
        // Offset moves ahead right after the request starts, ready for the next page.
        offset += limit;
    }

    @OnClick(R.id.logonView_btn)
    void goToLogInActivity() {
        Intent intent = new Intent(getContext(), MobileActivationActivity.class);
        // Started on the activity, so this fragment sees the result only if the activity forwards
        // it; a successful result for code 123 triggers refresh.
        getActivity().startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the return from the tracking web view. Unless marketType is DISABLED, the
        // path of selectedUrl with "//track/" removed is sent to the rating check, so a path
        // //track/abc sends abc. An early return here also skips the handling below.
        if (requestCode == 1 && DelinoApplication.marketType != MarketType.DISABLED) {
            if (selectedUrl == null) return;
            URL url;
            try {
                url = new URL(selectedUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return;
            }

            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :"+this.getClass().getName());
                return;
            }
            presenter.getRateUsState(url.getPath().replace("//track/", ""));
        }

        // A non-negative position extra marks that order finished and successful and redraws the
        // list; -1 stands for an absent value.
        if (data != null && data.hasExtra("position")) {
            int position = data.getIntExtra("position", -1);
            if (position >= 0) {
                orderSummaries.get(position).setFinished(true);
                orderSummaries.get(position).setSuccessful(true);
                ordersAdapter.notifyDataSetChanged();
            }

        }
        // Request 1234 follows a login prompted by a 401 from the temporary-password call; on
        // success the saved URL and title are opened again.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                if (selectedUrl == null) return;
                openWebPage(selectedUrl, selectedTitle);
            }
        }
        // Request 123 is the login started from the login view; on success the list reloads from
        // the first page.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                refresh();

            }
        }
    }

    /**
     * Answered in onTempPassResponse with the same url and title.
     */
    public void openWebPage(String url, String title) {
        presenter = new OrdersPresenter(ApiClientProvider.getInstance(getContext()).getTService(), this);
        presenter.getTempPass(url, title);
    }


    public void refresh() {
        offset = 0;

        loadItems();
    }

    /**
     * requestOffset is the offset this response was requested for; the offset field has already
     * moved ahead. Views are touched only while the activity is running.
     */
    @Override
    public void onOrdersResult(Response<List<OrderSummary>> res, int requestOffset) {
        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        ((OrdersFragment) getParentFragment()).refreshLayout.setRefreshing(false);
        if (res.isSuccessful()) {
            if (res.body() == null) return;
            Log.d("tag", "" + res.raw().request().url());
            Log.d("tag", "" + new Gson().toJson(res.body()));
            // Even a successful response shows the login view when no phone number is stored.
            if (PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
                showLoggedInView();
                return;
            }
            // A request for offset 0 is the first page; an empty first page shows the empty view
            // instead of the list.
            if ((requestOffset == 0) && (res.body().size() == 0)) {
                relEmtyView.setVisibility(View.VISIBLE);
                ordersRecyclerView.setVisibility(View.GONE);
                relLogin.setVisibility(View.GONE);
            } else {
                relEmtyView.setVisibility(View.GONE);
                relLogin.setVisibility(View.GONE);
                // First page: a new list and adapter replace the old ones, so a refresh drops
                // pages appended earlier.
                if (requestOffset == 0) {
                    orderSummaries = new ArrayList<>();
                    orderSummaries.addAll(res.body());
                    if(!orderSummaries.isEmpty()){

                        // Offer to retry the payment of the latest order if it is still pending
                        OrderSummary lastOrder=orderSummaries.get(0);
                        // orderDialog is only ever assigned here, so the retry dialog appears at
                        // most once per fragment instance.
                        if(lastOrder.isRetryPaymentAvailable() && orderDialog==null){
                            orderDialog = SuspendedOrderDialog.instance(lastOrder);
                            orderDialog.show(getChildFragmentManager(),"tag");
                        }
                    }
                    ordersAdapter = new OrderHistoryAdapter(orderSummaries, getContext());
                    ordersAdapter.setListener((view, pos, orderSummary) -> {
                        // Blocks further taps until the password response or a failure
                        // arrives; the lock is then released.
                        if (!lockListClick) {
                            lockListClick = true;
                        } else return;

                        Resources resources = view.getContext().getResources();
                        // Formats the track_url resource with the base URL and the track id of the
                        // order tapped, looked up by position in orderSummaries.
                        String url = String.format(resources.getString(R.string.track_url),
                                "https://www.food-orders.example/"
                                , orderSummaries.get(pos).getTrackId());
                        openWebPage(url, resources.getString(R.string.track_order_title));
                    });
                    // A page shorter than limit counts as the last: with limit 30, a response of
                    // 12 items turns off the loading footer.
                    if (res.body().size() < limit) ordersAdapter.setShowLoading(false);
                    ordersRecyclerView.setAdapter(ordersAdapter);
                    ordersRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (res.body().size() < limit) ordersAdapter.setShowLoading(false);
                    ordersAdapter.addItems(res.body());
                    ordersAdapter.notifyDataSetChanged();
                }

            }
        } else if (res.code() == 401) {
            // A 401 shows the login view; other error codes leave the views as they are.
            showLoggedInView();
        }
    }

    public void showLoggedInView() {
        relEmtyView.setVisibility(View.GONE);
        relLogin.setVisibility(View.VISIBLE);
        ordersRecyclerView.setVisibility(View.GONE);
        Picasso.get().load(R.drawable.fig_not_login)
                .config(Bitmap.Config.RGB_565)
                .into(loginlaceholder);
    }

    @Override
    public void onRequestFailure() {
        // The lock is released even when the activity is gone, so a failed request does not block
        // later taps.
        lockListClick = false;
        if (Utilities.isActivityRunning(getActivity(), this))
            ((OrdersFragment) getParentFragment()).refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNoInternetError() {
        if (Utilities.isActivityRunning(getActivity(), this))
            ((OrdersFragment) getParentFragment()).refreshLayout.setRefreshing(false);
    }

    @Override
    public void onServerError() {
        if (Utilities.isActivityRunning(getActivity(), this))
            ((OrdersFragment) getParentFragment()).refreshLayout.setRefreshing(false);
    }

    /**
     * The lock is released before the running check, so it clears even when the screen has gone.
     */
    @Override
    public void onTempPassResponse(Response<TempPassResponse> res, String url, String title) {
        lockListClick = false;
        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        if (res.isSuccessful()) openUrlInWebView(res.body().getPassword(), url, title);
        else if (res.code() == 401) {
            // On a 401, url and title are saved and login starts with code 1234, after which
            // onActivityResult reopens them.
            selectedTitle = title;
            selectedUrl = url;
            Intent intent = new Intent(getContext(), MobileActivationActivity.class);
            getActivity().startActivityForResult(intent, 1234);
        }
    }

    /**
     * Saves url for the rating check on request 1, and passes url, title and password as extras.
     */
    private void openUrlInWebView(String password, String url, String title) {
        selectedUrl = url;
        Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("password", password);
        getActivity().startActivityForResult(intent, 1);
        // Unlocks list taps once the web view has been started.
        lockListClick = false;
    }

    @Override
    public void onRateUsStateResponse(RateUpResponse rateUpResponse) {

        if (!Utilities.isActivityRunning(getActivity(), this)) return;
        if (rateUpResponse.isCanRate()) {
            showRateDialog();
        }

    }

    /**
     * Each button reports a code through appRate: 3 after opening the store, 2 for not now and 1
     * for never. Any marketType other than BAZAAR uses the Google Play message and store.
     */
    private void showRateDialog() {
        new CAlertDialog(getContext())
                .setTitle(getString(R.string.rate_us_title))
                .setMessage(getString(DelinoApplication.marketType == MarketType.BAZAAR ?
                        R.string.rate_us_on_bazzar_messsage : R.string.rate_us_on_play_messsage))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    if (DelinoApplication.marketType == MarketType.BAZAAR)
                        rateUsOnBazar();
                    else
                        rateUsOnGooglePlay();

                    submitToServer(3);
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.not_now), (dialog, which) -> {
            submitToServer(2);
            dialog.dismiss();
        }).setNeutralButton(getString(R.string.never), (dialog, which) -> {
            submitToServer(1);
            dialog.dismiss();
        }).setCancelable(true).show();
    }

    /**
     * If no app can handle the intent, the exception is only logged and nothing opens.
     */
    private void rateUsOnBazar() {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("bazaar://details?id=com.delino.android"));
        try {
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void rateUsOnGooglePlay() {
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // If no app handles the market URI, the store's web page is opened instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    private void submitToServer(int i) {
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :"+this.getClass().getName());
            return;
        }
        presenter.appRate(i);
    }

    /**
     * Subclasses send the order request using offset and limit; loadItems calls this before
     * advancing offset.
     */
    public abstract void getOrderSummaryCall();

    protected abstract int getPlaceHolderText();


}
