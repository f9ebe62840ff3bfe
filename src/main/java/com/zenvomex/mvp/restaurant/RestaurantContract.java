package com.zenvomex.mvp.restaurant;

import com.zenvomex.models.Category;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.responses.IsBookmarkedResponse;
import com.zenvomex.mvp.BasePresenter;
import com.zenvomex.mvp.BaseView;

import java.util.ArrayList;

/**
 * Pairs the restaurant screen with its presenter. The View receives results and the Presenter
 * starts the requests.
 */
public class RestaurantContract {

    interface View extends BaseView<Presenter> {
        /**
         * May receive null when the response has no body.
         */
        void onRestaurantResult(ResturantModel response);

        void onMenuResponse(MenuModel menuModel);

        void onBookmarkResult(IsBookmarkedResponse response);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The answer arrives later through View.onRestaurantResult.
         */
        void getRestaurant(String id);

        /**
         * Sorts the given list and its nested lists in place and returns nothing.
         */
        void sortMenu(ArrayList<Category> categories);

        void checkRestaurantBookmarkState(String modelId);

        void getRestaurantMenu(String id, String menuID);
    }
}
