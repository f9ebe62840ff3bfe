/*
 * Pairs the sign-up view with its presenter. Each presenter request runs asynchronously and is
 * answered by one view method when any reply arrives. Init, password and token also have a
 * dedicated method for when no reply comes at all. getProfile has no view method of its own.
 */
package com.zenvomex.ui.signup;

import com.zenvomex.data.domain.UserInvaitation;
import com.zenvomex.data.network.model.requests.UserInitRequest;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.data.network.model.responses.UserInitResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import retrofit2.Response;

/**
 * The sign-up screen and its presenter: each request is answered by the matching view callback,
 * with the raw response so the view checks the status.
 */
public interface SignUpContract {
    interface View extends BaseView<Presenter> {
        void onInitUserSuccessResponse(Response<UserInitResponse> response);

        void onInitUserFailResponse();

        void onInvitationResponse(Response<UserInvaitation> response);

        /**
         * Typed as a raw Response, so the view cannot read a typed body. The presenter passes a
         * Response<Void>.
         */
        void onSubmitEmailResponse(Response response);

        void onSubmitPasswordResponse(Response<Void> response);

        void onSubmitPasswordFail();

        void onTokenResponse(Response<TokenResponse> response);

        void onTokenError();
    }

    interface Presenter extends BasePresenter<View> {
        void initUser(UserInitRequest request);

        void submitUserInvitationCode(String inviteCode);

        void submitUserEmail(String email);

        void submitUserPassword(String password);

        void getToken(String username, String password);

        /**
         * No view callback answers this call; the presenter keeps the result outside the view.
         */
        void getProfile();
    }
}
