/*
 * Defines both sides of the login flow: the presenter makes the token, password-reset and profile
 * requests, and the view receives the token and reset results. The error callbacks that the view
 * implements come from BaseView.
 */
package com.zenvomex.ui.login;

import com.zenvomex.data.network.model.requests.SMSRequest;
import com.zenvomex.data.network.model.responses.ResetPasswordResponse;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import retrofit2.Response;

public interface LogInContract {
    interface View extends BaseView<Presenter> {
        /**
         * Receives the raw response, successful or not, so the view can read the error body
         * itself.
         */
        void onTokenResponse(Response<TokenResponse> response);

        void onResetPasswordResponse(ResetPasswordResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void getToken(String username, String password);

        void resetPassword(SMSRequest smsRequest);

        void getProfile();
    }
}
