/*
 * Loads restaurant feedback and statistics over the network and passes each result to the bound
 * view. Both retrieve methods build a Retrofit call from ApiInterface, enqueue it asynchronously
 * and, in onSuccessfulResponse, forward the response body to the view field. The view given to the
 * constructor is also the one the presenter registers itself with, so the two hold references to
 * each other.
 */
package com.zenvomex.ui.info_feedback.feedback;

import com.zenvomex.data.domain.FeedBack;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.RestaurantStatisticsResponse;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RestaurantIFeedBackPresenter implements RestaurantFeedBackContract.Presenter{

    private ApiInterface apiInterface;
    private RestaurantFeedBackContract.View view;

    @Inject
    public RestaurantIFeedBackPresenter(
            ApiInterface apiInterface, RestaurantFeedBackContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // Registering here means the view holds its presenter as soon as injection builds this
        // object, with no separate wiring step.
        view.setPresenter(this);
    }

    @Override
    public void retrieveFeedBacks(String restaurantId, int offset, int limit) {
        // The offset and limit page through feedback; the call returns at once and the result
        // arrives later on the callback.
        apiInterface.getRestaurantFeedBacks(restaurantId, offset, limit).enqueue(
                new SuccessfulCallback<List<FeedBack>>(view) {
                    @Override
                    public void onSuccessfulResponse(Call<List<FeedBack>> call,
                                                     Response<List<FeedBack>> response) {
                        // The view is read when the response arrives rather than when the request
                        // starts; if it is null at that point the result is dropped.
                        if (RestaurantIFeedBackPresenter.this.view != null)
                            RestaurantIFeedBackPresenter.this.view.onFeedBacksResponse(response.body());
                    }
                }
        );
    }

    @Override
    public void retrieveStats(String restaurantId) {
        // Follows the same flow as retrieveFeedBacks, but the body is delivered to
        // onFeedStatsResponse.
        apiInterface.getRestaurantStatistics(restaurantId).enqueue(
                new SuccessfulCallback<RestaurantStatisticsResponse>(view) {
                    @Override
                    public void onSuccessfulResponse(Call<RestaurantStatisticsResponse> call,
                                                     Response<RestaurantStatisticsResponse> response) {
                        if (RestaurantIFeedBackPresenter.this.view != null)
                            RestaurantIFeedBackPresenter.this.view.onFeedStatsResponse(response.body());
                    }
                }
        );
    }

}
