/*
 * Presenter requests either the profile or a temporary password for web login, and View receives
 * each answer; the password call passes the page URL and title through, so the view can open that
 * page once the answer arrives.
 */
package com.zenvomex.ui.profile;

import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import retrofit2.Response;

/**
 * The profile tab and its presenter. The presenter hands itself to the view when it is made.
 */
public interface ProfileContract {
    interface View extends BaseView<Presenter> {
        void setPresenter(Presenter presenter);

        void onProfileResult(Profile profile);

        /**
         * The raw response is handed over: 401 means nobody is logged in.
         */
        void onTempPasswordResult(Response<TempPassResponse> response, String url, String title);
    }

    interface Presenter extends BasePresenter<View> {
        void getProfile();

        void getTempPasswordForWebLogIn(String url, String title);
    }
}
