/*
 * Declares how the add-address screen and its presenter talk: the View receives the saved address,
 * validation errors and the town found at a point, and the Presenter offers add, edit, validation
 * and the point lookup.
 */
package com.zenvomex.ui.addAddress;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

/**
 * The add-address screen and its presenter: validation errors, the saved address, and the town
 * found at a point.
 */
public interface AddAddressContract {
    interface View extends BaseView<Presenter> {
        void onAddressResponse(UserAddress userAddress);

        /**
         * The server does not serve the address's town (406).
         */
        void onUnSupportedCity();

        void onEmptyTitleError();

        void onNoTownError();

        void onEmptyAddressError();

        /**
         * Hands back the queried coordinates as strings together with the result, so the view can
         * store the point it asked about.
         */
        void onCurrentUserAreaResult(CurrentUserArea currentUserArea, String latitude, String longitude);

        void onLocationInvalidError();
    }

    interface Presenter extends BasePresenter<View> {
        void addUserAddress(UserAddress userAddress);

        void editUserAddress(UserAddress userAddress);

        /**
         * Gets the address both as typed and with its lead-in separately; a false result means
         * nothing should be sent.
         */
        boolean checkValidation(String title, String townText, String beginningAddress, String addressText,
                                UserAddress userAddress);

        /**
         * Answers asynchronously through onCurrentUserAreaResult, or onUnSupportedCity or the
         * error callbacks.
         */
        void getCurrentUserArea(String latitude, String longitude);
    }
}
