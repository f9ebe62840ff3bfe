/*
 * Contract for the restaurant info screen: the view adds nothing beyond BaseView, and the
 * presenter turns a day's meal list into display strings for breakfast, lunch and dinner.
 */
package com.zenvomex.ui.info_feedback.info;

import com.zenvomex.data.domain.Meal;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.ArrayList;

public interface RestaurantInfoContract {

    interface View extends BaseView<Presenter> {

    }


    interface Presenter extends BasePresenter<View>{
       String getBreakFastTime(ArrayList<Meal> meals, int dayOfWeek);
       String getLunchTime(ArrayList<Meal> meals, int dayOfWeek);
       String getDinnerTime(ArrayList<Meal> meals, int dayOfWeek);
       /**
        * The three named getters are shortcuts for this one with a fixed meal id.
        */
       String getMealTimeById(ArrayList<Meal> meals, int dayOfWeek, int mealId);
    }



}
