/*
 * Defines how restaurant feedback is fetched and shown: the presenter requests a page of feedback
 * or the statistics for a restaurant id, and the view receives each result through its own
 * callback.
 */
package com.zenvomex.mvp.info.presenter;

import com.zenvomex.models.FeedBack;
import com.zenvomex.models.responses.RestaurantStatisticsResponse;
import com.zenvomex.mvp.BasePresenter;
import com.zenvomex.mvp.BaseView;

import java.util.List;

public interface RestaurantFeedBackContract
{
    interface View extends BaseView<Presenter>
    {

        void onFeedBacksResponse(List<FeedBack> feedBacks);

        void onFeedStatsResponse(RestaurantStatisticsResponse statistics);
    }

    interface Presenter extends BasePresenter<View>
    {

        void retrieveFeedBacks(String restaurantId, int limit, int offset);


        void retrieveStats(String restaurantId);
    }
}
