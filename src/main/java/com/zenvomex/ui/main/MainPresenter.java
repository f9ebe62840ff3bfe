/*
 * Fetches data for the main screen and passes results to the injected view. getSuspendedOrder
 * requests order summaries and forwards either the raw response or a failure signal.
 * retrieveUserInbox forwards only the inbox body, from SuccessfulCallback's onSuccessfulResponse
 * hook. Both requests go through Retrofit's enqueue, so the results arrive asynchronously after
 * the method has returned.
 */
package com.zenvomex.ui.main;

import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class MainPresenter implements MainContract.Presenter {

    private ApiInterface apiInterface;
    private MainContract.View view;


    @Inject
    public MainPresenter(ApiInterface apiInterface, MainContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void getSuspendedOrder() {
        // first page, a single suspended order
        apiInterface.getOrderSummary(0, 1, true).enqueue(new Callback<List<OrderSummary>>() {
            @Override
            public void onResponse(Call<List<OrderSummary>> call, Response<List<OrderSummary>> response) {
                // Retrofit calls onResponse for any HTTP status, not only success codes, so error
                // responses also reach onSuspendedOrderResult.
                if (view != null)
                    view.onSuspendedOrderResult(response);
            }

            @Override
            public void onFailure(Call<List<OrderSummary>> call, Throwable t) {
                // Reached when no HTTP response was obtained, such as a network error, or when
                // processing the response threw.
                if (view != null)
                    view.onSuspendedOrderFailed();
            }
        });
    }


    @Override
    public void retrieveUserInbox() {
        apiInterface.getUserInbox().enqueue(new SuccessfulCallback<List<UserInbox>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<UserInbox>> call, Response<List<UserInbox>> response) {
                // Only the body is forwarded here, unlike the suspended-order path, which hands
                // over the whole response.
                if (view != null)
                    view.onUserInboxResult(response.body());
            }
        });
    }
}
