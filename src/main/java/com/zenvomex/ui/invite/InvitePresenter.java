/*
 * Loads the invitation details and the user's invite history from the API and hands each response
 * body to the view. The two calls are asynchronous and independent, so their results may arrive in
 * either order. Each callback is built with the view, and only onSuccessfulResponse is overridden
 * here.
 */
package com.zenvomex.ui.invite;

import com.zenvomex.data.domain.InvitationInfo;
import com.zenvomex.data.domain.UserInviteHistory;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@ActivityScoped
public class InvitePresenter implements InviteContract.Presenter {
    private ApiInterface apiInterface;
    private InviteContract.View view;

    @Inject
    public InvitePresenter(ApiInterface apiInterface, InviteContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void getInvitationInfo() {
        apiInterface.getInvitationInfo().enqueue(new SuccessfulCallback<InvitationInfo>(view) {
            @Override
            public void onSuccessfulResponse(Call<InvitationInfo> call, Response<InvitationInfo> response) {
                // The body is passed on as it is; a null body reaches onInvitationInfoResult
                // unchanged.
                view.onInvitationInfoResult(response.body());
            }
        });
    }

    @Override
    public void getInviteHistory() {
        // Uses the API method named UserInviteHistory. The list body goes to onInviteHistoryResult
        // without copying or filtering.
        apiInterface.UserInviteHistory().enqueue(new SuccessfulCallback<List<UserInviteHistory>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<UserInviteHistory>> call, Response<List<UserInviteHistory>> response) {
                view.onInviteHistoryResult(response.body());
            }
        });
    }
}
