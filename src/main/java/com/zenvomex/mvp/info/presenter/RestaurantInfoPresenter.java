/*
 * Formats each meal's hours for a given day, using the repository only to fetch the localized
 * joining word. The three public getters differ only in the meal id they pass to one shared
 * search: 1, 2 and 3.
 */
package com.zenvomex.mvp.info.presenter;

import android.support.annotation.NonNull;

import com.zenvomex.R;
import com.zenvomex.models.Meal;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.retrofit.ApiInterface;

import java.util.ArrayList;

public class RestaurantInfoPresenter implements RestaurantInfoContract.Presenter
{
    private RestaurantInfoContract.View view;
    private Repository repository;

    public RestaurantInfoPresenter(ApiInterface apiInterface, Repository repository)
    {
        this.repository = repository;
    }

    @Override
    public void retrieveRestaurantInfoFromServer(String restaurantId)
    {

    }

    @Override
    public void takeView(RestaurantInfoContract.View view)
    {
        this.view = view;
    }

    @Override
    public void dropView()
    {
        this.view = null;
    }
    @Override
    public String getBreakFastTime(ArrayList<Meal> meals, int day)
    {
        return getMealTimeById(meals,day,1);
    }

    @Override
    public String getLunchTime(ArrayList<Meal> meals, int day)
    {
        return getMealTimeById(meals,day,2);
    }

    @Override
    public String getDinnerTime(ArrayList<Meal> meals, int day)
    {
        return getMealTimeById(meals,day,3);
    }

    @NonNull
    private String getMealTimeById(ArrayList<Meal> meals, int day, int mealId)
    {
        // Returns at the first meal whose day and id both match and whose start differs from its
        // end; a matching entry with equal times is skipped and the scan continues. With from
        // "08:00" and to "10:00", the result is "08:00", a space, the until string, a space, then
        // "10:00".
        for (Meal meal: meals)
        {
            if (meal.getDay()==day && meal.getId()==mealId)
            {
                if (!meal.getFrom().equals(meal.getTo()))
                    return meal.getFrom() + " " + repository.getStringResource(R.string.until) + " " + meal.getTo();
            }
        }
        // When nothing usable matches, or the list is empty, the result is an empty string rather
        // than null.
        return "";
    }
}
