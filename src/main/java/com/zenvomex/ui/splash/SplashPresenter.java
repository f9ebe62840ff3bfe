/*
 * Starts the network requests the splash screen needs and forwards each answer to the view, except
 * the tag list, which goes straight into the Realm helper. Every request is enqueued, so all
 * callbacks run later and none of the methods waits. City and area lookups share state: the area
 * answer is held back until the pending city answer has been passed on, so the view always gets
 * the city before the area.
 */
package com.zenvomex.ui.splash;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.InitData;
import com.zenvomex.data.domain.Tag;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.ForceUpdateRequest;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.ForceUpdateResponse;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.di.ActivityScoped;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads what the app needs before its first screen; the tags go into Realm, the rest to the view.
 */
@ActivityScoped
public class SplashPresenter implements SplashContract.Presenter {
    private ApiInterface apiInterface;
    private RealmDbHelper dbHelper;
    private SplashContract.View view;
    /**
     * Starts true so an area answer is passed on at once when no city request is pending; only
     * getCurrentCity sets it false.
     */
    private boolean cityAnswered = true;
    /**
     * The area answer waiting for the city; null when none is waiting. If two area answers arrive
     * before the city answers, the later one replaces the earlier and only it is delivered.
     */
    private Runnable userAreaResult;

    @Inject
    public SplashPresenter(ApiInterface apiInterface, RealmDbHelper dbHelper, SplashContract.View view) {
        this.apiInterface = apiInterface;
        this.dbHelper = dbHelper;
        this.view = view;
    }

    @Override
    public void getInitData(Callback<InitData> callback) {
        apiInterface.getInitData().enqueue(callback);
    }

    @Override
    public void getTags() {
        // Only the success case is overridden here; how SuccessfulCallback reports other outcomes
        // through the view is up to that class.
        apiInterface.getTags().enqueue(new SuccessfulCallback<List<Tag>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<Tag>> call, Response<List<Tag>> response) {
                // The body is copied into a new ArrayList, the list type insertTags is given.
                dbHelper.insertTags(new ArrayList<>(response.body()));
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
    public void retrieveUserInbox() {
        apiInterface.getUserInbox().enqueue(new SuccessfulCallback<List<UserInbox>>(view) {
            @Override
            public void onSuccessfulResponse(Call<List<UserInbox>> call, Response<List<UserInbox>> response) {
                view.onUserInboxResult(response.body());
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

    /**
     * Any answer, an error status included, goes to the view: it treats a failed check as an update
     * the app needs.
     */
    @Override
    public void checkForceUpdate(ForceUpdateRequest request) {
        apiInterface.ForceUpdate(request).enqueue(new Callback<ForceUpdateResponse>() {
            @Override
            public void onResponse(Call<ForceUpdateResponse> call, Response<ForceUpdateResponse> response) {
                view.onForceUpdateResponse(response);
            }

            @Override
            public void onFailure(Call<ForceUpdateResponse> call, Throwable t) {
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void refreshToken() {
        // The arguments go in this order: grant type, device GUID, platform and the stored refresh
        // token; all are read from DelinoApplication statics when the call is made.
        apiInterface.refreshToken("refresh_token", DelinoApplication.GUID, "android", DelinoApplication.REFRESH_TOKEN)
                .enqueue(new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        view.onRefreshTokenSuccessResponse(response);
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        view.onRefreshTokenFailResponse();
                    }
                });
    }

    @Override
    public void getCurrentCity(String lat, String lng) {
        // Cleared before the request is enqueued, so an area answer that arrives first is held
        // instead of delivered.
        cityAnswered = false;
        apiInterface.getCurrentCity(lat, lng).enqueue(new Callback<CurrentUserCity>() {
            @Override
            public void onResponse(Call<CurrentUserCity> call, Response<CurrentUserCity> response) {
                if (response.isSuccessful() && response.body() != null)
                    view.onCurrentUserCityResult(response.body());
                else
                    view.onLocationValidateError();
                // Runs after the city result, an error included, so a held area answer follows it.
                // Trace: area answers first and is stored because cityAnswered is false, then the
                // city answers, the view gets the city, and the area runs here.
                deliverUserArea();
            }

            @Override
            public void onFailure(Call<CurrentUserCity> call, Throwable t) {
                view.onRequestFailure();
                // A failed city request also releases the held area; otherwise the area answer
                // would wait forever.
                deliverUserArea();
            }
        });
    }

    /** The view reads the selected city when the user area arrives, so the area is handed on after the city. */
    private void deliverUserArea() {
        cityAnswered = true;
        // The field is cleared before the answer runs, so one area answer is never delivered
        // twice.
        Runnable result = userAreaResult;
        userAreaResult = null;
        if (result != null)
            result.run();
    }

    @Override
    public void getCurrentUserArea(String lat, String lng) {
        apiInterface.getCurrentUserArea(lat, lng).enqueue(new Callback<CurrentUserArea>() {
            @Override
            public void onResponse(Call<CurrentUserArea> call, Response<CurrentUserArea> response) {
                // The lambda captures the response together with lat and lng, so delivering it
                // later still reports the position that was asked for.
                userAreaResult = () -> {
                    if (response.isSuccessful() && response.body() != null)
                        view.onCurrentUserAreaResult(response.body(), lat, lng);
                    else
                        view.onLocationValidateError();
                };
                // When no city request is pending the area is delivered at once; otherwise it
                // waits for deliverUserArea.
                if (cityAnswered)
                    deliverUserArea();
            }

            @Override
            public void onFailure(Call<CurrentUserArea> call, Throwable t) {
                // A failure stores nothing, so no area answer is left waiting for the city.
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void retrieveHomeRestaurants(int cityId, Integer townId, Double lat, Double lng) {
        apiInterface.getSearchLanding(cityId, townId, lat, lng).enqueue(new SuccessfulCallback<AppLanding>(view) {
            @Override
            public void onSuccessfulResponse(Call<AppLanding> call, Response<AppLanding> response) {
                view.onRestaurantsResult(response.body());
            }
        });
    }
}
