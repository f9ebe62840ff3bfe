/*
 * Loads and deletes the user's addresses through ApiInterface and reports the results to the
 * MyAddressContract.View. Its constructor registers it with the view. Both calls are queued with
 * Retrofit, and the view callbacks run when the responses arrive. A failed load is reported as a
 * server error, and a failed delete is reported as a delete failure.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class MyAddressesPresenter implements MyAddressContract.Presenter {
    private MyAddressContract.View view;
    private ApiInterface apiInterface;

    @Inject
    public MyAddressesPresenter(ApiInterface apiInterface, MyAddressContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // Registers with the view during construction, so the view holds a presenter as soon as
        // the graph creates one.
        view.setPresenter(this);
    }

    @Override
    public void getUserAddress() {
        apiInterface.getUserAddress().enqueue(new Callback<List<UserAddress>>() {
            @Override
            public void onResponse(Call<List<UserAddress>> call, Response<List<UserAddress>> response) {
                // Passes every HTTP response through, including 401 and other error codes, so the
                // view chooses how to show them.
                view.onAddressSuccessResponse(response);
            }

            @Override
            public void onFailure(Call<List<UserAddress>> call, Throwable t) {
                // Network and conversion failures on a load both reach the view as onServerError.
                view.onServerError();

            }
        });
    }

    @Override
    public void deleteUserAddress(String addressId) {
        apiInterface.deleteUserAddress(addressId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a successful HTTP status is reported as a successful delete.
                if (response.isSuccessful()) {
                    view.onDeleteAddressSuccessResponse();
                } else {
                    view.onDeleteAddressFailResult();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network failures and HTTP error codes lead to the same delete-failure callback.
                view.onDeleteAddressFailResult();
            }
        });
    }
}
