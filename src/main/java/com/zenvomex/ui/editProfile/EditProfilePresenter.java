/*
 * Turns the screen's save and photo requests into queued Retrofit calls and reports each outcome
 * back to the view it was built with.
 */
package com.zenvomex.ui.editProfile;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.ParamsUserImage;
import com.zenvomex.data.network.model.requests.ProfileRequest;
import com.zenvomex.data.network.model.responses.ResponseUserImage;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the profile and uploads the photo for EditProfileActivity.
 */
public class EditProfilePresenter implements EditProfileContract.Presenter {
    private ApiInterface apiInterface;
    /**
     * The view that every callback reports to; it is fixed at construction.
     */
    private EditProfileContract.View view;

    @Inject
    public EditProfilePresenter(ApiInterface apiInterface, EditProfileContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void putProfile(ProfileRequest profileRequest) {
        // The answer has no body, so success is read from the status alone.
        apiInterface.putProfile(profileRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // isSuccessful means a 2xx status. The body passed on is then always null, since
                // the type is Void.
                if (response.isSuccessful())
                    view.onPutProfileResult(response.body());
                else
                    view.onServerError();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Reached when no response was received, for example when the network failed or
                // the call could not be made or converted.
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void uploadProfileImage(ParamsUserImage paramsUserImage) {
        // SuccessfulCallback is given the view, so only the success path is written here.
        apiInterface.uploadImage(paramsUserImage).enqueue(new SuccessfulCallback<ResponseUserImage>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResponseUserImage> call, Response<ResponseUserImage> response) {
                view.onUploadImageResponse(response.body());
            }
        });
    }
}
