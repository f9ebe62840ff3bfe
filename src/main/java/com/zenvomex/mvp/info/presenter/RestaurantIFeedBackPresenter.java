/*
 * Fetches restaurant feedback pages and statistics through Retrofit and passes each successful
 * body to the attached view. takeView and dropView set and clear the single view field that both
 * callbacks read when a reply arrives, so a view dropped before the reply receives nothing. Each
 * request is enqueued, so results arrive later through the callback and are never returned by the
 * retrieve methods.
 */
package com.zenvomex.mvp.info.presenter;

import com.zenvomex.models.FeedBack;
import com.zenvomex.models.responses.RestaurantStatisticsResponse;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.retrofit.SuccessfulCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RestaurantIFeedBackPresenter implements RestaurantFeedBackContract.Presenter
{
    private RestaurantFeedBackContract.View view;
    private ApiInterface apiInterface;

    public RestaurantIFeedBackPresenter(ApiInterface apiInterface)
    {
        this.apiInterface = apiInterface;
    }

    @Override
    public void retrieveFeedBacks(String restaurantId, int limit, int offset)
    {
        // The SuccessfulCallback receives the view attached at the moment the request is made,
        // which is null if takeView has not run yet.
        apiInterface.getRestaurantFeedBacks(restaurantId,limit,offset)
                .enqueue(new SuccessfulCallback<List<FeedBack>>(view)
                {
                    @Override
                    public void onSuccessfulResponse(Call<List<FeedBack>> call, Response<List<FeedBack>> response)
                    {
                        // Reads the field again when the reply arrives instead of using the
                        // captured view, so a dropView in between stops the delivery.
                        if (RestaurantIFeedBackPresenter.this.view!=null)
                            RestaurantIFeedBackPresenter.this.view.onFeedBacksResponse(response.body());

                    }
                });
    }

    @Override
    public void retrieveStats(String restaurantId)
    {
        apiInterface.getRestaurantStatistics(restaurantId)
                .enqueue(new SuccessfulCallback<RestaurantStatisticsResponse>(view)
                {
                    @Override
                    public void onSuccessfulResponse(Call<RestaurantStatisticsResponse> call, Response<RestaurantStatisticsResponse> response)
                    {
                        // Applies the same reply-time check as for feedback pages.
                        if (RestaurantIFeedBackPresenter.this.view!=null)
                        {

                            RestaurantIFeedBackPresenter.this.view.onFeedStatsResponse(response.body());
                        }
                    }
                });
    }

    @Override
    public void takeView(RestaurantFeedBackContract.View view)
    {
        this.view = view;
    }

    @Override
    public void dropView()
    {
        this.view = null;
    }
}
