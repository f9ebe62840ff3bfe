/*
 * Turns each sign-up step into an asynchronous Retrofit call on the injected ApiInterface and
 * hands the outcome to the view. Every HTTP reply goes to the view's response method, including
 * error statuses, because Retrofit calls onResponse for any reply and onFailure only when none
 * arrives. When no reply comes, invitation and email fall back to the view's general
 * onRequestFailure, while init, password and token have their own failure methods. getProfile
 * instead writes the returned credit into a static application field.
 */
package com.zenvomex.ui.signup;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.domain.SetPassword;
import com.zenvomex.data.domain.UserInvaitation;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.UpdateUserEmailRequest;
import com.zenvomex.data.network.model.requests.UserInitRequest;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.data.network.model.responses.UserInitResponse;
import com.zenvomex.di.ActivityScoped;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance per sign-up screen. Responses are handed to the view as they come; transport
 * failures go to the matching fail callback.
 */
@ActivityScoped
public class SignUpPresenter implements SignUpContract.Presenter {
    /**
     * Both fields are set once by Dagger; the view is the sign-up activity bound in SignUpModule.
     */
    private ApiInterface apiInterface;
    private SignUpContract.View view;

    @Inject
    public SignUpPresenter(ApiInterface apiInterface, SignUpContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void initUser(UserInitRequest request) {
        // enqueue runs the request off the main thread. On Android, Retrofit delivers the
        // callbacks on the main thread, so the view can update the UI directly.
        apiInterface.UserInit(request).enqueue(new Callback<UserInitResponse>() {
            @Override
            public void onResponse(Call<UserInitResponse> call, Response<UserInitResponse> response) {
                // Despite the method's name, this receives every HTTP reply, so the view has to
                // check the status itself.
                view.onInitUserSuccessResponse(response);
            }

            @Override
            public void onFailure(Call<UserInitResponse> call, Throwable t) {
                view.onInitUserFailResponse();
            }
        });
    }

    @Override
    public void submitUserInvitationCode(String inviteCode) {
        apiInterface.UserInvitation(inviteCode).enqueue(new Callback<UserInvaitation>() {
            @Override
            public void onResponse(Call<UserInvaitation> call, Response<UserInvaitation> response) {
                view.onInvitationResponse(response);
            }

            @Override
            public void onFailure(Call<UserInvaitation> call, Throwable t) {
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void submitUserEmail(String email) {
        // The request body carries only the email.
        UpdateUserEmailRequest request = new UpdateUserEmailRequest();
        request.setEmail(email);
        apiInterface.updateUserEmail(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.onSubmitEmailResponse(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void submitUserPassword(String password) {
        // Only the new password goes in the request body.
        SetPassword setPassword = new SetPassword();
        setPassword.setNewPassword(password);
        apiInterface.UserSetPassword(setPassword).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.onSubmitPasswordResponse(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                view.onSubmitPasswordFail();
            }
        });
    }

    @Override
    public void getToken(String username, String password) {
        // The credentials are sent together with the literal "password", the application's static
        // GUID and "android" as the client.
        apiInterface.token("password", DelinoApplication.GUID, "android", username, password)
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        view.onTokenResponse(response);
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        view.onTokenError();
                    }
                });
    }

    @Override
    public void getProfile() {
        // The view is handed to SuccessfulCallback; only onSuccessfulResponse is overridden here.
        apiInterface.getProfile().enqueue(new SuccessfulCallback<Profile>(view) {
            @Override
            public void onSuccessfulResponse(Call<Profile> call, Response<Profile> response) {
                // Stores only the credit, in a static field, so any screen that reads it sees the
                // latest value.
                DelinoApplication.currentUserCredit = response.body().getCredit();
            }
        });
    }
}
