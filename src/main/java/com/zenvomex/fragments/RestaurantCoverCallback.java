/*
 * Callback for a restaurant fetched from a banner click: when the fragment is still running and
 * the call succeeded, it replaces the size placeholder in the restaurant's cover URL with the
 * normal image size string. Failures are ignored.
 */
package com.zenvomex.fragments;

import com.zenvomex.R;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.utils.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RestaurantCoverCallback implements Callback<ResturantModel> {
    final AppLandingFragment fragment;

    RestaurantCoverCallback(AppLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResturantModel> call, Response<ResturantModel> response) {
        if (Utilities.isActivityRunning(fragment.getActivity(), fragment) && response.isSuccessful()) {
            String imageUrl = response.body().getCover();
            // A null cover is left untouched.
            if (imageUrl != null)
                response.body().setCover(imageUrl.replace("#SIZEOFIMAGE#", fragment.getString(R.string.normal_image)));
        }
    }

    @Override
    public void onFailure(Call<ResturantModel> call, Throwable t) {
    }

}
