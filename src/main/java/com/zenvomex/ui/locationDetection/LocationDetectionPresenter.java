/*
 * Resolves a point to a city and then to an area through two chained API calls, reporting each
 * response body to the view. The area request is sent only from inside the city callback, so a
 * failed city lookup produces no area result at all.
 */
package com.zenvomex.ui.locationDetection;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.di.ActivityScoped;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@ActivityScoped
public class LocationDetectionPresenter implements LocationDetectionContract.Presenter {
    private ApiInterface apiInterface;
    private LocationDetectionContract.View view;

    @Inject
    public LocationDetectionPresenter(ApiInterface apiInterface, LocationDetectionContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void detectLocation(String lat, String lng) {
        apiInterface.getCurrentCity(lat, lng).enqueue(new SuccessfulCallback<CurrentUserCity>(view) {
            @Override
            public void onSuccessfulResponse(Call<CurrentUserCity> call, Response<CurrentUserCity> response) {
                // The city result is delivered to the view before the second request starts.
                view.onCurrentUserCityResult(response.body());
                // The calls are chained rather than sent in parallel, so onCurrentUserCityResult
                // has stored the city before onCurrentUserAreaResult stores the town. The same lat
                // and lng strings are reused for both calls.
                apiInterface.getCurrentUserArea(lat, lng).enqueue(new SuccessfulCallback<CurrentUserArea>(view) {
                    @Override
                    public void onSuccessfulResponse(Call<CurrentUserArea> call, Response<CurrentUserArea> response) {
                        view.onCurrentUserAreaResult(response.body());
                    }
                });
            }
        });
    }
}
