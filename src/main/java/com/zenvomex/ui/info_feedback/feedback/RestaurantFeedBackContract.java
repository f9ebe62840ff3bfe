/*
 * Pairs a view and a presenter for restaurant feedback. The presenter fetches one page of feedback
 * or the statistics for a restaurant id, and the view receives each result through its own
 * callback.
 */
package com.zenvomex.ui.info_feedback.feedback;

import com.zenvomex.data.domain.FeedBack;
import com.zenvomex.data.network.model.responses.RestaurantStatisticsResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

public interface RestaurantFeedBackContract {

    interface View extends BaseView<Presenter> {
        void onFeedBacksResponse(List<FeedBack> feedBacks);
        void onFeedStatsResponse(RestaurantStatisticsResponse feedBack);
        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The offset and limit go straight into the API request, so the caller chooses which slice
         * of feedback comes back.
         */
        void retrieveFeedBacks(String restaurantId, int offset, int limit);
        void retrieveStats(String restaurantId);
    }

}
