/*
 * Fetches the home tab's data from the API and passes each result to the view through one matching
 * callback. Each public method starts one asynchronous request and returns at once, so results can
 * reach the view in any order and no state is kept between calls. Most requests use
 * SuccessfulCallback, which is also given the view, so only the success path is written here. The
 * temporary-password request uses a plain Callback and forwards the full response, and the area
 * lookup checks its coordinates before anything is sent.
 */
package com.zenvomex.ui.home;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home tab's landing page, categories, inbox, filters and location answers; it hands
 * itself to the view on construction.
 */
@ActivityScoped
public class HomePresenter implements HomeContract.Presenter {

    /**
     * Set once in the constructor and never reassigned, so every request made by this presenter
     * uses the same API and view.
     */
    private ApiInterface apiInterface;
    private HomeContract.View view;

    @Inject
    public HomePresenter(ApiInterface apiInterface, HomeContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
        // The presenter registers itself only after both fields are set, so a view that calls back
        // into the presenter from setPresenter finds it ready.
        view.setPresenter(this);
    }

    @Override
    public void retrieveUserInbox() {
        // SuccessfulCallback is built with the view, and this subclass only says what to do with a
        // successful body.
        apiInterface.getUserInbox().enqueue(new SuccessfulCallback<List<UserInbox>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<UserInbox>> call, Response<List<UserInbox>> response) {
                view.onUserInboxResult(response.body());
            }
        });
    }

    @Override
    public void retrieveCategories() {
        apiInterface.getFoodCategory().enqueue(new SuccessfulCallback<List<FoodCategory>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<FoodCategory>> call, Response<List<FoodCategory>> response) {
                view.onCategoriesResult(response.body());
            }
        });
    }

    @Override
    public void retrieveHomeRestaurants(int pageNumber, Integer currentUserArea, Double lat, Double lng) {
        // The page number and optional area and coordinates are passed to the request unchanged;
        // paging is handled entirely by the caller.
        apiInterface.getSearchLanding(pageNumber, currentUserArea, lat, lng).enqueue(new SuccessfulCallback<AppLanding>(view) {
            @Override
            public void onSuccessfulResponse(Call<AppLanding> call, Response<AppLanding> response) {
                view.onRestaurantsResult(response.body());
            }
        });
    }

    @Override
    public void getCurrentCity(String lat, String lng) {
        apiInterface.getCurrentCity(lat, lng).enqueue(new SuccessfulCallback<CurrentUserCity>(view) {
            @Override
            public void onSuccessfulResponse(Call<CurrentUserCity> call, Response<CurrentUserCity> response) {
                view.onCurrentUserCityResult(response.body());
            }
        });
    }

    @Override
    public void getCurrentUserArea(String lat, String lng) {
        // Unreadable or out-of-range coordinates are reported instead of being sent.
        boolean valid;
        try {
            // Empty strings are rejected before parsing. For example, lat "35.7" with lng "" fails
            // at the empty check, lat "abc" makes Double.valueOf throw and is caught below, and
            // only two parsed numbers go to Utilities.isValidLatLng.
            valid = !lat.isEmpty() && !lng.isEmpty() && Utilities.isValidLatLng(Double.valueOf(lat), Double.valueOf(lng));
        } catch (NumberFormatException e) {
            valid = false;
        }
        if (!valid) {
            view.onLocationValidateError();
            return;
        }
        // The request is sent with the original strings, not with the parsed doubles.
        apiInterface.getCurrentUserArea(lat, lng).enqueue(new SuccessfulCallback<CurrentUserArea>(view) {
            @Override
            public void onSuccessfulResponse(Call<CurrentUserArea> call, Response<CurrentUserArea> response) {
                // The coordinates go back with the area so the view knows which location the
                // answer belongs to.
                view.onCurrentUserAreaResult(response.body(), lat, lng);
            }
        });
    }

    @Override
    public void getTempPasswordForWebLogIn(String baseUrl, String user) {
        // Every answer goes to the view, which opens the page or asks for a login on 401.
        apiInterface.getTempPass().enqueue(new Callback<TempPassResponse>() {
            @Override
            public void onResponse(Call<TempPassResponse> call, Response<TempPassResponse> response) {
                // baseUrl and user are only carried through to the view; the presenter itself does
                // not use them.
                view.onTempPasswordResult(response, baseUrl, user);
            }

            @Override
            public void onFailure(Call<TempPassResponse> call, Throwable t) {
                // A transport failure reaches the view as a general request failure, without the
                // Throwable.
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void initFilters() {
        apiInterface.getInitFilters().enqueue(new SuccessfulCallback<ArrayList<Filter>>(view) {
            @Override
            public void onSuccessfulResponse(Call<ArrayList<Filter>> call, Response<ArrayList<Filter>> response) {
                view.onFiltersSuccessResult(response.body());
            }
        });
    }
}
