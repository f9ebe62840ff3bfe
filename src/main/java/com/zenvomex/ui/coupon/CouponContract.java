/*
 * The view also gets the BaseView error callbacks that CouponActivity implements; the presenter
 * needs both the code and the restaurant id to check a coupon.
 */
package com.zenvomex.ui.coupon;

import com.zenvomex.data.network.model.responses.ResponseCoupon;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

/**
 * Contract between the coupon screen and its presenter: the presenter asks the server about a
 * code, the view shows the answer.
 */
public interface CouponContract {

    interface View extends BaseView<Presenter> {

        void onCouponResponse(ResponseCoupon coupon);
    }

    interface Presenter extends BasePresenter<View> {

        void checkCoupon(String code, String restaurantId);
    }
}
