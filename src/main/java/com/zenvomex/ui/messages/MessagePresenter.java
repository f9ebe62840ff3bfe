/*
 * Fetches the user's inbox and passes the list body to the view given at construction, which for
 * this screen is MessageActivity.
 */
package com.zenvomex.ui.messages;

import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.di.ActivityScoped;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@ActivityScoped
public class MessagePresenter implements MessageContract.Presenter {
    private ApiInterface apiInterface;
    private MessageContract.View view;

    @Inject
    public MessagePresenter(ApiInterface apiInterface, MessageContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void getUserInbox() {
        // The request is asynchronous: getUserInbox returns at once, and the body, which may be
        // null, reaches onUserInboxResult later.
        apiInterface.getUserInbox().enqueue(new SuccessfulCallback<List<UserInbox>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<UserInbox>> call, Response<List<UserInbox>> response) {
                view.onUserInboxResult(response.body());
            }
        });
    }
}
