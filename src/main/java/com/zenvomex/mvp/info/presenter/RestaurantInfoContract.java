/*
 * Declares how restaurant info is loaded and shown: the presenter loads info by restaurant id and
 * turns a day's meal list into breakfast, lunch and dinner time text, and the view declares no
 * callbacks of its own.
 */
package com.zenvomex.mvp.info.presenter;

import com.zenvomex.models.Meal;
import com.zenvomex.mvp.BasePresenter;
import com.zenvomex.mvp.BaseView;

import java.util.ArrayList;

public interface RestaurantInfoContract
{
    interface View extends BaseView<Presenter>
    {

    }

    interface Presenter extends BasePresenter<View>
    {

        void retrieveRestaurantInfoFromServer(String restaurantId);

        String getBreakFastTime(ArrayList<Meal> meals, int day);

        String getLunchTime(ArrayList<Meal> meals, int day);

        String getDinnerTime(ArrayList<Meal> meals, int day);
    }
}
