/*
 * Presenter for the address form: it validates the input fields, sends new and edited addresses
 * through the API, and looks up the area for a coordinate pair, reporting every outcome to the
 * injected view. Both address calls map responses the same way. Success hands the returned body to
 * onAddressResponse, a 406 status goes to onUnSupportedCity, any other HTTP error goes to
 * onRequestFailure, and a transport failure goes to onServerError. Results arrive asynchronously
 * after enqueue, so view methods are called later, not inside these methods.
 */
package com.zenvomex.ui.addAddress;

import androidx.annotation.NonNull;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.utils.Utilities;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class AddAddressPresenter implements AddAddressContract.Presenter {
    private ApiInterface apiInterface;
    private AddAddressContract.View view;

    @Inject
    public AddAddressPresenter(ApiInterface apiInterface, AddAddressContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void addUserAddress(UserAddress userAddress) {
        // Every non-406 error response reaches the view through onRequestFailure, as in
        // editUserAddress.
        apiInterface.putUserAddress(userAddress).enqueue(new Callback<UserAddress>() {
            @Override
            public void onResponse(@NonNull Call<UserAddress> call, @NonNull Response<UserAddress> response) {
                if (response.isSuccessful())
                    view.onAddressResponse(response.body());
                else if (response.code() == 406)
                    view.onUnSupportedCity();
                else view.onRequestFailure();
            }

            // onFailure covers calls that produced no HTTP response at all, as opposed to the
            // status-code branches above.
            @Override
            public void onFailure(@NonNull Call<UserAddress> call, @NonNull Throwable t) {
                view.onServerError();
            }
        });
    }

    @Override
    public void editUserAddress(UserAddress userAddress) {
        // Identical handling to addUserAddress, except that edits go through postUserAddress
        // instead of putUserAddress.
        apiInterface.postUserAddress(userAddress).enqueue(new Callback<UserAddress>() {
            @Override
            public void onResponse(@NonNull Call<UserAddress> call, @NonNull Response<UserAddress> response) {
                if (response.isSuccessful())
                    view.onAddressResponse(response.body());
                else if (response.code() == 406)
                    view.onUnSupportedCity();
                else view.onRequestFailure();
            }

            @Override
            public void onFailure(@NonNull Call<UserAddress> call, @NonNull Throwable t) {
                view.onServerError();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, so the view gets exactly
     * one error per failed call. It returns true only when all three checks pass. Only title is
     * null-checked, so townText, addressText and userAddress must be non-null.
     */
    @Override
    public boolean checkValidation(String title, String townText, String beginningAddress, String addressText,
                                   UserAddress userAddress) {
        if (title == null || title.trim().isEmpty()) {
            view.onEmptyTitleError();
            return false;
        } else if (townText.isEmpty() || userAddress.getAreaId() == 0 || (userAddress.getAreaTitle() == null
                || userAddress.getAreaTitle().isEmpty())) {
            view.onNoTownError();
            return false;
        } else if (addressText.replace(beginningAddress, "").isEmpty()) {
            view.onEmptyAddressError();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void getCurrentUserArea(final String latitude, final String longitude) {
        // Empty, unreadable or out-of-range coordinates are reported instead of being sent.
        boolean valid;
        try {
            valid = !latitude.isEmpty() && !longitude.isEmpty() &&
                    Utilities.isValidLatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        } catch (NumberFormatException e) {
            valid = false;
        }
        if (valid) {
            // Only the success path is overridden here; the original latitude and longitude
            // strings are returned to the view together with the area.
            apiInterface.getCurrentUserArea(latitude, longitude).enqueue(new SuccessfulCallback<CurrentUserArea>(view) {
                @Override
                public void onSuccessfulResponse(@NonNull Call<CurrentUserArea> call, @NonNull Response<CurrentUserArea> response) {
                    view.onCurrentUserAreaResult(response.body(), latitude, longitude);
                }
            });
        } else {
            view.onLocationInvalidError();
        }
    }
}
