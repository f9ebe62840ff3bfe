/*
 * Declares the contract between the home screen's view and presenter. The presenter side exposes
 * requests for inbox, categories, restaurants, city, area, a temporary web password and filters,
 * and the view side exposes result and error callbacks. Each side is typed with the other through
 * BaseView and BasePresenter.
 */
package com.zenvomex.ui.home;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public interface HomeContract
{
    interface View extends BaseView<Presenter>
    {
        void onUserInboxResult(List<UserInbox> inboxList);

        void onCategoriesResult(List<FoodCategory> categories);

        void onRestaurantsResult(AppLanding body);

        void onLocationValidateError();

        void onCurrentUserCityResult(CurrentUserCity currentUserCity);

        void onCurrentUserAreaResult(CurrentUserArea currentUserArea, String latitude, String longitude);

        /**
         * Gets the raw Retrofit response plus the base URL and user, so the view can check the
         * status itself.
         */
        void onTempPasswordResult(Response<TempPassResponse> response, final String baseUrl, final String user);

        void onFiltersSuccessResult(ArrayList<Filter> filters);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter<View>
    {
        void retrieveUserInbox();

        void retrieveCategories();

        /**
         * Area, latitude and longitude are boxed, so callers may pass null.
         */
        void retrieveHomeRestaurants(int pageNumber, Integer currentUserArea, final Double lat, final Double lng);

        void getCurrentCity(final String lat, final String lng);

        void getCurrentUserArea(final String lat, final String lng);

        void getTempPasswordForWebLogIn(String baseUrl, String user);

        void initFilters();
    }
}
