/*
 * Defines the calls between the address list view and its presenter. The presenter loads or
 * deletes addresses, and the view receives the results through the callbacks.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface MyAddressContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the raw Retrofit response, so the view itself decides how to handle non-2xx
         * codes such as 401.
         */
        void onAddressSuccessResponse(Response<List<UserAddress>> response);

        void onDeleteAddressSuccessResponse();

        void onDeleteAddressFailResult();

        /**
         * Takes the concrete MyAddressesPresenter; its constructor calls this to register itself
         * with the view.
         */
        void setPresenter(MyAddressesPresenter presenter);
    }

    interface Presenter extends BasePresenter<View> {

        void getUserAddress();

        void deleteUserAddress(String addressId);
    }
}
