/*
 * Shows the signed-in user's orders in a paged list and opens an order's tracking page in an
 * authenticated web view. Subclasses only build the request; loadItems sends it with the shared
 * offset and limit, the first page builds a new adapter, and later pages append to it. Opening a
 * page first fetches a temporary password; on a 401 the user is sent to mobile activation, and the
 * pending URL and title are kept in fields so onActivityResult can retry. When the web view
 * returns, the server may be asked whether to show a rating prompt, and the user's answer is
 * reported back.
 */
package com.zenvomex.mvp.orders;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.adapters.OrderHistoryAdapter;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.customs.LoadMoreOnScrollListener;
import com.zenvomex.models.RateRequest;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.models.responses.RateUpResponse;
import com.zenvomex.models.responses.TempPassResponse;
import com.zenvomex.mvp.authenticatedWebView.AuthenticatedWebViewActivity;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.Utilities;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * a base Fragment for displaying orders of user
 */

public abstract class BaseOrderFragment extends Fragment
{
    /**
     * These fields are filled by the matching binding class when ButterKnife.bind runs in
     * onCreateView, and they stay null until then.
     */
    @BindView(R.id.orders_recycler_view)
    RecyclerView ordersRecyclerView;
    @BindView(R.id.frg_cart_swipeRefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.relEmptyView)
    RelativeLayout relEmtyView;
    @BindView(R.id.loginView)
    RelativeLayout relLogin;
    /**
     * A second pull-to-refresh container; both containers trigger refresh, and both spinners are
     * stopped on every reply.
     */
    @BindView(R.id.frg_cart_swipeRefresh2)
    SwipeRefreshLayout refreshLayout2;
    private Unbinder unbinder;
    private LoadMoreOnScrollListener loadMoreListener;
    /**
     * Page size, and also the first-page marker: after the first request, offset equals limit.
     */
    protected int limit = 30;
    /**
     * Offset to request next; loadItems advances it by limit before the reply arrives, and refresh
     * sets it back to zero.
     */
    protected int offset = 0;
    protected OrderHistoryAdapter ordersAdapter;
    protected ArrayList<OrderSummary> orderSummaries;
    /**
     * URL of the order page last opened or waiting for activation; onActivityResult reads it to
     * build the rating query and to retry after login.
     */
    protected String selectedUrl;
    protected String selectedTitle;
    /**
     * Chooses where the rating prompt sends the user, or DISABLED to skip the prompt; set from the
     * rate_state string resource.
     */
    public enum RateState
    {
        BAZAAR,GOOGLE,DISABLED
    }
    /**
     * Kept when rate_state matches none of the switch cases.
     */
    private RateState rateState = RateState.GOOGLE;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without a parent, so no layout params from the container apply to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_active_orders, null);
        unbinder = ButterKnife.bind(this,view);
        refreshLayout.setOnRefreshListener(this::refresh);
        refreshLayout2.setOnRefreshListener(this::refresh);
        // "0" gives GOOGLE, "1" gives BAZAAR and "2" gives DISABLED; any other value leaves the
        // default.
        switch (getResources().getString(R.string.rate_state))
        {
            case "0":
                rateState = RateState.GOOGLE;
                break;
            case "1":
                rateState = RateState.BAZAAR;
                break;
            case "2":
                rateState = RateState.DISABLED;
                break;
        }
        setUpRecyclerView();
        // Loads the first page as soon as the view exists; offset is still 0 on a fresh instance.
        loadItems();
        return view;
    }

    private void setUpRecyclerView()
    {
        // Tells the list that its own size does not depend on the adapter's contents.
        ordersRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ordersRecyclerView.setLayoutManager(linearLayoutManager);
        // The listener calls loadItems near the list end; refresh replaces it with a fresh one.
        loadMoreListener = new LoadMoreOnScrollListener(this::loadItems);
        ordersRecyclerView.addOnScrollListener(loadMoreListener);
    }


    /**
     * Requests the next page using the current offset and limit; it is called on first display, on
     * refresh, and by the scroll listener.
     */
    public void loadItems()
    {
        final Call<List<OrderSummary>> orderSummaryCall = getOrderSummaryCall(ApiClientProvider.getInstance(getContext()).getTService());

        // Kept so that a failure can roll back exactly this request's advance.
        final int requestedOffset = offset;
        // Advanced before the reply arrives, so it counts requested items, not received ones; a
        // failed request moves it back.
        offset += limit;
        orderSummaryCall.enqueue(new Callback<List<OrderSummary>>()
        {
            @Override
            public void onResponse(Call<List<OrderSummary>> call, Response<List<OrderSummary>> response)
            {
                // Replies that arrive after the screen has gone stop here, before any view is
                // touched.
                if (!Utilities.isActivityRunning(getActivity(),BaseOrderFragment.this)) {
                    return;
                }
                {
                    refreshLayout.setRefreshing(false);
                    refreshLayout2.setRefreshing(false);

                    if (response.isSuccessful()) {
                        Log.d("tag", "" + response.raw().request().url());
                        Log.d("tag", "" + new Gson().toJson(response.body()));
                        // With no stored phone number, the login view replaces the list whatever
                        // the server returned.
                        if (PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
                            showLoggedInView();
                        } else if (offset == limit && response.body().size() == 0) {
                            relEmtyView.setVisibility(View.VISIBLE);
                            ordersRecyclerView.setVisibility(View.GONE);
                            relLogin.setVisibility(View.GONE);
                        } else
                        {
                            relEmtyView.setVisibility(View.GONE);
                            relLogin.setVisibility(View.GONE);
                            // On the first page, a fresh list and adapter are built and earlier
                            // items are dropped, which is how refresh clears the list.
                            if (offset == limit) {
                                orderSummaries = new ArrayList<>();
                                orderSummaries.addAll(response.body());
                                ordersAdapter = new OrderHistoryAdapter(orderSummaries, getContext());
                                ordersAdapter.setListener((v, position, id) ->
                                {
                                    Resources resources = v.getContext().getResources();
                                    // The track URL template receives the site root and this row's
                                    // track id; the listener reads orderSummaries at click time,
                                    // so the position must index that list.
                                    String url = String.format(resources.getString(R.string.track_url), "https://www.foodorder.example/", orderSummaries.get(position).getTrackId());

                                    openWebPage(url, resources.getString(R.string.track_order_title), getContext());
                                });
                                // Fewer than limit items means there is no further page, so the
                                // loading row is turned off; for example, 12 items with limit 30.
                                if (response.body().size() < limit)
                                    ordersAdapter.setShowLoading(false);
                                ordersRecyclerView.setAdapter(ordersAdapter);
                                ordersRecyclerView.setVisibility(View.VISIBLE);
                                refreshLayout2.setVisibility(View.VISIBLE);
                            } else {
                                if (response.body().size() < limit)
                                    ordersAdapter.setShowLoading(false);
                                // Later pages are appended to the adapter that was built for the
                                // first page.
                                ordersAdapter.addItems(response.body());
                                ordersAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Only a 401 changes the screen; any other error code just stops the
                        // spinners.
                        if (response.code() == 401) {
                            showLoggedInView();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<OrderSummary>> call, Throwable t)
            {
                Log.d("tag", t.toString());
                // Rolls back only if no other load has moved offset since. Example: with limit 30,
                // a request at 30 leaves offset at 60; on failure, 60 equals 30 + 30, so offset
                // returns to 30 and the next scroll retries that page.
                if (offset == requestedOffset + limit)
                    offset = requestedOffset;
                // The rollback above runs even when the screen is gone; only the spinner calls are
                // skipped.
                if (!Utilities.isActivityRunning(getActivity(),BaseOrderFragment.this)) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                refreshLayout2.setRefreshing(false);
            }
        });


    }
    /**
     * Subclasses build the list request from the given service and the current offset and limit;
     * the base class enqueues it.
     */
    abstract public Call<List<OrderSummary>> getOrderSummaryCall(ApiInterface tService);
    /**
     * Used for a missing phone number or a 401; hides the list, the empty view and the second
     * refresh container.
     */
    public void showLoggedInView()
    {
        relEmtyView.setVisibility(View.GONE);
        relLogin.setVisibility(View.VISIBLE);
        ordersRecyclerView.setVisibility(View.GONE);
        refreshLayout2.setVisibility(View.GONE);
    }
    /**
     * Fetches a temporary password, then opens the page with it. On a 401, the URL and title are
     * stored and activation starts with request code 1234, after which onActivityResult calls this
     * method again. Failures other than a 401 do nothing.
     */
    public void openWebPage(String url, String title, Context context){



                ApiClientProvider.getInstance(context).getTService().getTempPass().enqueue(new Callback<TempPassResponse>()
                {
                    @Override
                    public void onResponse(Call<TempPassResponse> call, Response<TempPassResponse> response)
                    {
                        if (!Utilities.isActivityRunning(getActivity(),BaseOrderFragment.this)) {
                            return;
                        }
                        if (response.isSuccessful())
                        {
                            openUrlInWebView(response.body().getPassword(),url, title);
                        }
                        else
                        {
                            if (response.code() == 401)
                            {
                                selectedTitle = title;
                                selectedUrl = url;
                                Intent intent = new Intent(getContext(), MobileActivationActivity.class);
                                getActivity().startActivityForResult(intent, 1234);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TempPassResponse> call, Throwable t)
                    {

                    }
                });
    }

    /**
     * Request code 1 marks the web view's return, which onActivityResult uses to check for a
     * rating prompt and to update an order row.
     */
    private void openUrlInWebView(String password, String url, String title)
    {
        selectedUrl = url;
        Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title", title);
        intent.putExtra("password", password);
        getActivity().startActivityForResult(intent,1);
    }

    /**
     * Request code 123 makes a successful login reload the list.
     */
    @OnClick(R.id.logonView_btn)
    void goToLogInActivity()
    {
        Intent intent = new Intent(getContext(), MobileActivationActivity.class);
        getActivity().startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // After the web view returns, and only while rating is enabled, the server is asked
        // whether to prompt, using the order path taken from selectedUrl.
        if (requestCode == 1 && rateState != RateState.DISABLED)
        {
            ApiInterface apiInterface = ApiClientProvider.getInstance(getContext()).getTService();
            if (selectedUrl==null)
                return;
            URL url = null;
            try
            {
                url = new URL(selectedUrl);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
            // The URL path, with "//track/" removed, is sent as the argument of getRateUsState.
            apiInterface.getRateUsState(url.getPath().replace("//track/","")).enqueue(new Callback<RateUpResponse>()
            {
                @Override
                public void onResponse(Call<RateUpResponse> call, Response<RateUpResponse> response)
                {
                    if (!Utilities.isActivityRunning(getActivity(),BaseOrderFragment.this)) {
                        return;
                    }
                    if (response.isSuccessful())
                    {
                        // The dialog appears only when the server's reply allows rating.
                        if (response.body().isCanRate())
                        {
                            showRateDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RateUpResponse> call, Throwable t)
                {

                }
            });
        }

        // A result that carries a non-negative position marks that row finished and successful;
        // the position indexes orderSummaries, the list the adapter shows.
        if (data!=null)
        {
            if (data.hasExtra("position"))
            {
                int position  = data.getIntExtra("position", -1);
                if (position>=0)
                {
                    orderSummaries.get(position).setFinished(true);
                    orderSummaries.get(position).setSuccessful(true);
                    ordersAdapter.notifyDataSetChanged();
                }
            }

        }
        // After activation succeeds, the stored page is reopened, which fetches a fresh password.
        if (requestCode==1234 && resultCode == Activity.RESULT_OK)
        {
            if (selectedUrl==null)
                return;
            openWebPage(selectedUrl, selectedTitle, getActivity());
        }
        if (requestCode == 123 && resultCode == Activity.RESULT_OK)
        {
            refresh();
        }
    }

    /**
     * Each choice reports a selection id: 3 after opening the store, 2 for not now, 1 for never.
     * Cancelling the dialog reports nothing, because no cancel handler submits.
     */
    private void showRateDialog()
    {
        CAlertDialog alertDialog = new CAlertDialog(getContext())
                .setTitle(getString(R.string.rate_us_title));
        // Any state other than BAZAAR uses the Play message.
        int resId = rateState == RateState.BAZAAR? R.string.rate_us_on_bazzar_messsage : R.string.rate_us_on_play_messsage;
        alertDialog.setMessage(getString(resId))
                .setPositiveButton(getString(R.string.ok), (dialog, which) ->
                {
                    if (rateState == RateState.BAZAAR)
                        rateUsOnBazar();
                    else
                        rateUsOnGooglePlay();
                    submitToServer(3);
                    dialog.dismiss();

                }).setNegativeButton(getString(R.string.not_now), (dialog, which) ->
        {
            submitToServer(2);
            dialog.dismiss();
        }).setNeutralButton(getString(R.string.never), (dialog, which) ->
        {
            submitToServer(1);
            dialog.dismiss();
        }).setCancelable(true).show();
    }

    /**
     * Restarts paging: offset 0 makes the next reply count as the first page, which rebuilds the
     * adapter.
     */
    public void refresh()
    {
        offset = 0;
        if (loadMoreListener != null)
            ordersRecyclerView.removeOnScrollListener(loadMoreListener);
        loadMoreListener = new LoadMoreOnScrollListener(this::loadItems);
        ordersRecyclerView.addOnScrollListener(loadMoreListener);
        loadItems();
    }

    private void rateUsOnBazar()
    {
        // Targets the store app by package; if no activity handles the intent, the exception is
        // only printed and nothing opens.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("bazaar://details?id=APP_PACKAGE_ID"));
        try
        {
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);

        }
        catch (android.content.ActivityNotFoundException anfe)
        {
            anfe.printStackTrace();
        }
    }
    private void rateUsOnGooglePlay()
    {
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags keep the store screen out of this app's history and open it in a separate
        // task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try
        {
            // Falls back to the web store page when no app handles the market URI.
            startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    /**
     * Sends the chosen selection id to the server; the reply and any failure are ignored.
     */
    private void submitToServer(int i)
    {
        ApiInterface apiInterface = ApiClientProvider.getInstance(getContext()).getTService();
        RateRequest rateRequest = new RateRequest();
        rateRequest.setSelectionId(i);
        apiInterface.appRate(rateRequest).enqueue(new Callback<RateRequest>()
        {
            @Override
            public void onResponse(Call<RateRequest> call, Response<RateRequest> response)
            {
                if (response.isSuccessful())
                {

                }
            }

            @Override
            public void onFailure(Call<RateRequest> call, Throwable t)
            {

            }
        });
    }
}
