/*
 * Formats a restaurant's opening hours for one meal on one day. The three named getters pass meal
 * ids 1, 2 and 3 to getMealTimeById, which scans the meal list and builds a "from until to" string
 * using a localised word taken from RealmDbHelper.
 */
package com.zenvomex.ui.info_feedback.info;

import com.zenvomex.R;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.Meal;

import java.util.ArrayList;

import javax.inject.Inject;

public class RestaurantInfoPresenter implements RestaurantInfoContract.Presenter {

    private RealmDbHelper realmDbHelper;

    @Inject
    public RestaurantInfoPresenter(RealmDbHelper realmDbHelper) {
        this.realmDbHelper = realmDbHelper;
    }

    @Override
    public String getBreakFastTime(ArrayList<Meal> meals, int dayOfWeek) {
        return getMealTimeById(meals,dayOfWeek,1);
    }

    @Override
    public String getLunchTime(ArrayList<Meal> meals, int dayOfWeek) {
        return getMealTimeById(meals,dayOfWeek,2);
    }

    @Override
    public String getDinnerTime(ArrayList<Meal> meals, int dayOfWeek) {
        return getMealTimeById(meals,dayOfWeek,3);
    }

    @Override
    public String getMealTimeById(ArrayList<Meal> meals, int dayOfWeek,int mealId) {
        // A null list yields the empty string, which the info screen treats as "hide this meal".
        if (meals != null) {
            for (Meal meal : meals) {
                // Both the day and the meal id must match; for example day 3 and id 2 picks the
                // lunch entry for day 3.
                if (meal.getDay() == dayOfWeek && meal.getId() == mealId) {
                    // An entry whose start and end strings are equal is skipped and the scan goes
                    // on, so a later matching entry with a real range can still be used; with from
                    // "12:00" and to "15:00" the result is "12:00 <until text> 15:00".
                    if(!meal.getFrom().equals(meal.getTo())) {
                        return meal.getFrom() + " " +
                                realmDbHelper.getStringResource(R.string.until)
                                + " " + meal.getTo();
                    }

                }
            }
        }
        // Reached when the list is null, nothing matches, or every match has equal start and end.
        return "";
    }



}
