/*
 * Defines the two sides of the splash screen: the presenter methods the screen calls to start each
 * start-up request, and the view callbacks that receive each answer. Every request is
 * asynchronous, so a result arrives later through one of the View methods rather than as a return
 * value.
 */
package com.zenvomex.ui.splash;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.InitData;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.model.requests.ForceUpdateRequest;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.ForceUpdateResponse;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The splash screen and its presenter: the start-up data the app loads before its first screen.
 */
public interface SplashContract {
    interface View extends BaseView<Presenter> {

        void onRefreshTokenSuccessResponse(Response<TokenResponse> response);

        /**
         * Called only when the request itself fails; an answer with an error status still arrives
         * through onRefreshTokenSuccessResponse, which must check the status itself.
         */
        void onRefreshTokenFailResponse();

        void onForceUpdateResponse(Response<ForceUpdateResponse> response);

        void onCurrentUserCityResult(CurrentUserCity currentUserCity);

        /**
         * lat and lng are the strings given to getCurrentUserArea, passed back unchanged so the
         * view knows which position the area belongs to.
         */
        void onCurrentUserAreaResult(CurrentUserArea currentUserArea, String lat, String lng);

        void onRestaurantsResult(AppLanding appLanding);

        void onCategoriesResult(List<FoodCategory> foodCategories);

        void onUserInboxResult(List<UserInbox> userInboxs);

        void onFiltersSuccessResult(ArrayList<Filter> filters);

        /**
         * Used when a city or area answer is unsuccessful or has no body; a request that never got
         * an answer goes to onRequestFailure instead.
         */
        void onLocationValidateError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The caller's callback gets the Init answer as it is; the cities are stored by the caller.
         */
        void getInitData(Callback<InitData> callback);

        void getTags();

        void retrieveCategories();

        void retrieveUserInbox();

        void initFilters();

        void checkForceUpdate(ForceUpdateRequest request);

        void refreshToken();

        /**
         * City and area may be requested together; the presenter holds the area answer until the
         * city has answered.
         */
        void getCurrentCity(String lat, String lng);

        void getCurrentUserArea(String lat, String lng);

        /**
         * townId, lat and lng are boxed and may be null; cityId is a primitive and always has a
         * value.
         */
        void retrieveHomeRestaurants(int cityId, Integer townId, Double lat, Double lng);
    }
}
