/*
 * Sends wallet requests through ApiInterface and hands each successful body to the view:
 * getUserCredit delivers a UserCredit and getCreditHistory a list of CreditHistory. Both calls are
 * asynchronous through Retrofit's enqueue. SuccessfulCallback is given the view as well, and only
 * its onSuccessfulResponse is overridden here, so other outcomes follow its own handling.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@ActivityScoped
public class WalletPresenter implements WalletContract.Presenter {
    private ApiInterface apiInterface;
    private WalletContract.View view;


    @Inject
    public WalletPresenter(ApiInterface apiInterface, WalletContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }



    @Override
    public void getUserCredit() {
        apiInterface.getUserCredit().enqueue(new SuccessfulCallback<UserCredit>(view) {
            @Override
            public void onSuccessfulResponse(Call<UserCredit> call, Response<UserCredit> response) {
                // Uses the presenter's view field, the same object passed to the callback's
                // constructor.
                WalletPresenter.this.view.onUserCreditResult(response.body());
            }
        });
    }

    @Override
    public void getCreditHistory(int page, int type) {
       // The API method takes type first and page second, the reverse of this method's parameters,
       // so keep that order if either signature changes.
       apiInterface.getCreditHistory(type, page).enqueue(new SuccessfulCallback<List<CreditHistory>>(view) {
           @Override
           public void onSuccessfulResponse(Call<List<CreditHistory>> call, Response<List<CreditHistory>> response) {
               // body() is forwarded as received; the view gets whatever list the response
               // carries.
               WalletPresenter.this.view.onCreditHistoryResult(response.body());
           }
       });
    }



}
