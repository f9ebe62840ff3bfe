/*
 * Fetches the user's credit and the total order count through the injected API and forwards each
 * response body to the view. The constructor links both sides by handing itself to the view. The
 * two fetch methods share only the view and API references, so they can run in either order or at
 * the same time, and each reports back through its own callback.
 */
package com.zenvomex.ui.order.factor;

import com.zenvomex.data.domain.TotalOrdersCount;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class FactorPresenter implements FactorContract.Presenter {

    private FactorContract.View view;
    private ApiInterface apiInterface;

    @Inject
    public FactorPresenter(ApiInterface apiInterface,
                           FactorContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // This runs after both fields are set, so a view that starts a fetch from inside
        // setPresenter already finds the API in place.
        view.setPresenter(this);
    }


    @Override
    public void getUserCredit() {
        apiInterface.getUserCredit().enqueue(new SuccessfulCallback<UserCredit>(view) {
            @Override
            public void onSuccessfulResponse(Call<UserCredit> call, Response<UserCredit> response) {
                // The body goes to the view without a null check, so onUserCreditResponse must
                // accept whatever body the response carries.
                FactorPresenter.this.view.onUserCreditResponse(response.body());
            }
        });
    }

    @Override
    public void getTotalOrdersCount() {
        apiInterface.getTotalOrdersCount().enqueue(new SuccessfulCallback<TotalOrdersCount>(view) {
            @Override
            public void onSuccessfulResponse(Call<TotalOrdersCount> call, Response<TotalOrdersCount> response) {
                FactorPresenter.this.view.onTotalOrdersCountResponse(response.body());
            }
        });
    }

}
