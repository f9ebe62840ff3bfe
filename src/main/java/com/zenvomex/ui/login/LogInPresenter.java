/*
 * Issues the login network calls and passes their results to the view it was built with. getToken
 * hands every response, success or not, straight to the view and reports transport failures as a
 * server error. resetPassword and getProfile go through SuccessfulCallback, which is given the
 * view and calls onSuccessfulResponse for the replies it treats as successful. getProfile reports
 * nothing to the view and only updates the application's static credit.
 */
package com.zenvomex.ui.login;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.SMSRequest;
import com.zenvomex.data.network.model.responses.ResetPasswordResponse;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.di.ActivityScoped;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class LogInPresenter implements LogInContract.Presenter {
    private ApiInterface apiInterface;
    private LogInContract.View view;

    @Inject
    public LogInPresenter(ApiInterface apiInterface, LogInContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void getToken(String username, String password) {
        // The same password grant that the code confirmation screen uses, here carrying the user's
        // real password.
        Call<TokenResponse> call = apiInterface.token("password", DelinoApplication.GUID, "android", username, password);
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                view.onTokenResponse(response);
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                view.onServerError();
            }
        });
    }

    @Override
    public void resetPassword(SMSRequest smsRequest) {
        Call<ResetPasswordResponse> call = apiInterface.UserResetPassword(smsRequest);
        // The view passed in lets SuccessfulCallback report errors to it; only the body of a
        // successful reply reaches onResetPasswordResponse.
        call.enqueue(new SuccessfulCallback<ResetPasswordResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                LogInPresenter.this.view.onResetPasswordResponse(response.body());
            }
        });
    }

    @Override
    public void getProfile() {
        Call<Profile> call = apiInterface.getProfile();
        call.enqueue(new SuccessfulCallback<Profile>(view) {
            @Override
            public void onSuccessfulResponse(Call<Profile> call, Response<Profile> response) {
                // Only the credit from the profile is kept, and it goes into a static field
                // instead of to the view.
                DelinoApplication.currentUserCredit = response.body().getCredit();
            }
        });

    }
}
