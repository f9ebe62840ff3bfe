/*
 * Pairs the edit-profile screen with its presenter. The view asks the presenter to save a profile
 * or upload a photo, and the presenter answers through the view's callbacks.
 */
package com.zenvomex.ui.editProfile;

import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.network.model.requests.ParamsUserImage;
import com.zenvomex.data.network.model.requests.ProfileRequest;
import com.zenvomex.data.network.model.responses.ResponseUserImage;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

/**
 * The edit-profile screen and its presenter: a saved profile is answered by onPutProfileResult,
 * an uploaded photo by onUploadImageResponse.
 */
public interface EditProfileContract {
    interface View extends BaseView<Presenter> {
        void onProfileSuccessfulResponse(Profile profile);

        /**
         * The argument never carries data, since a Void reference can only be null.
         */
        void onPutProfileResult(Void result);

        void onUploadImageResponse(ResponseUserImage userImage);
    }

    interface Presenter extends BasePresenter<View> {
        void putProfile(ProfileRequest profileRequest);

        void uploadProfileImage(ParamsUserImage paramsUserImage);
    }
}
