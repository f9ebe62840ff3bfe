/*
 * Declares the two sides of the restaurant list screen: a presenter that makes restaurant and
 * brand requests, and a view that receives ResultRequest objects through separate list and
 * load-more callbacks.
 */
package com.zenvomex.ui.list;

import com.zenvomex.data.network.model.requests.ResultRequest;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.Map;

public interface RestaurantListContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The boxed minimum and discount parameters let callers pass null.
         */
        void retrieveRestaurantList(int page, String category, String sort, String photoOnly, String deliveryType, Integer minimum, Long discount, Map<String, String> paramsMap);

        void retrieveBrands(String cityName, String category);
    }

    interface View extends BaseView<Presenter> {
        void onRestaurantListResult(ResultRequest restaurantsList);

        void onLoadMoreListResult(ResultRequest resultRequest);
    }
}
