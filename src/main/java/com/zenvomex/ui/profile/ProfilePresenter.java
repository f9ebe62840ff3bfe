/*
 * Requests the profile and a temporary password for web login through ApiInterface, and hands each
 * result to the view passed in. The constructor registers itself with the view via setPresenter,
 * so the view and presenter reference each other from construction on. Both requests are enqueued
 * asynchronously, so results arrive in the callbacks after the method has returned.
 */
package com.zenvomex.ui.profile;

import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.di.ActivityScoped;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class ProfilePresenter implements ProfileContract.Presenter {
    private ApiInterface apiInterface;
    private ProfileContract.View view;

    @Inject
    public ProfilePresenter(ApiInterface apiInterface, ProfileContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getProfile() {
        // SuccessfulCallback is given the view. Only a successful response reaches
        // onSuccessfulResponse, which passes the body to onProfileResult.
        apiInterface.getProfile().enqueue(new SuccessfulCallback<Profile>(view) {
            @Override
            public void onSuccessfulResponse(Call<Profile> call, Response<Profile> response) {
                view.onProfileResult(response.body());
            }
        });
    }

    @Override
    public void getTempPasswordForWebLogIn(String url, String title) {
        apiInterface.getTempPass().enqueue(new Callback<TempPassResponse>() {
            @Override
            public void onResponse(Call<TempPassResponse> call, Response<TempPassResponse> response) {
                // Retrofit calls onResponse for every HTTP response, error statuses included. The
                // response goes to the view unchecked, together with url and title, so the view
                // must inspect it. Only transport failures reach onFailure.
                view.onTempPasswordResult(response, url, title);
            }

            @Override
            public void onFailure(Call<TempPassResponse> call, Throwable t) {
                view.onRequestFailure();
            }
        });
    }
}
