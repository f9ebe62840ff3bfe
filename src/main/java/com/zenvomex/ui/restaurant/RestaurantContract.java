/*
 * Pairs the restaurant screen with its presenter. In RestaurantPresenter, getRestaurant leads to
 * onRestaurantResult, checkRestaurantBookmarkState to onBookmarkResult and getRestaurantMenu to
 * onMenuResponse. sortMenu has no callback and reorders the list it is given.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.domain.Category;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.ArrayList;

public class RestaurantContract {

    /**
     * Each callback receives a response body as it came back from the API call.
     */
    public interface View extends BaseView<Presenter> {
        void onRestaurantResult(ResturantModel response);

        void onMenuResponse(Menu menuModel);

        void onBookmarkResult(IsBookmarkedResponse response);
    }

    public interface Presenter extends BasePresenter<View> {

        void getRestaurant(String id);

        void sortMenu(ArrayList<Category> categories);

        void checkRestaurantBookmarkState(String modelId);

        void getRestaurantMenu(String id, String query);
    }
}
