/*
 * Builds a ParamsCoupon request from the code and the restaurant id and enqueues it. The callback
 * is built with the view and overrides only the successful branch, so only a successful reply
 * reaches onCouponResponse, with the parsed body as its argument.
 */
package com.zenvomex.ui.coupon;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.ParamsCoupon;
import com.zenvomex.data.network.model.responses.ResponseCoupon;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a coupon code with the cart's restaurant to the server and hands the verdict to the view.
 */
public class CouponPresenter implements CouponContract.Presenter {

    private ApiInterface apiInterface;
    private CouponContract.View view;

    @Inject
    public CouponPresenter(ApiInterface apiInterface, CouponContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void checkCoupon(String code, String restaurantId) {
        // A fresh request object per call, so overlapping checks never share fields.
        ParamsCoupon params = new ParamsCoupon();
        params.setCoupon(code);
        params.setRestaurantId(restaurantId);
        apiInterface.coupon(params).enqueue(new SuccessfulCallback<ResponseCoupon>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResponseCoupon> call, Response<ResponseCoupon> response) {
                view.onCouponResponse(response.body());
            }
        });
    }
}
