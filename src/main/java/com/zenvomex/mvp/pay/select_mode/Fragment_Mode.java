/*
 * Shows two radio choices, pickup and delivery, and records the choice in the shared CartManager
 * and in the hosting ActivityPay. Either click checks one radio and unchecks the other. It resets
 * the cart's address id to -1, sets the pickup flag, and enables the activity's next button
 * through setViewStatus. The delivery choice also reports a null pickup time back to the host
 * through iFeedback_Pay. The host must be an ActivityPay, because view creation and both click
 * handlers cast the activity to it.
 */
package com.zenvomex.mvp.pay.select_mode;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.mvp.pay.ActivityPay;
import com.zenvomex.mvp.pay.iFeedback_Pay;
import com.zenvomex.mvp.pay.serialize.PickupTime;
import com.zenvomex.utils.CartManager;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Mode extends Fragment {

    @BindView(R.id.frg_pay_delivery_restaurant_tick)
    RadioButton imgDeliveryRestaurantTick;


    @BindView(R.id.frg_pay_delivery_pickup_tick)
    RadioButton imgDeliveryPickupTick;

    private Button btnNext2;
    private iFeedback_Pay feedBack_pay;

    /**
     * This field is static, so the list passed to getInstance is shared by every instance and
     * outlives any single fragment.
     */
    private static List<PickupTime> arrPickupTimes = new ArrayList<>();
    private Unbinder unbinder;

    public static Fragment_Mode getInstance(List<PickupTime> arrPickupTimes) {
        Fragment_Mode.arrPickupTimes = arrPickupTimes;

        Fragment_Mode fragmentSelectPickupTime = new Fragment_Mode();
        return fragmentSelectPickupTime;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_select_mode, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The button is taken from the activity rather than from this layout, so the click
        // handlers below can enable it.
        btnNext2 = ((ActivityPay) getActivity()).btnNext;
        return view;
    }

    @OnClick(R.id.frg_pay_delivery_pickup)
    void pickUp() {


        CartManager cartManager = CartManager.getInstance(getContext());
        ActivityPay activityPay = (ActivityPay) getActivity();


        imgDeliveryPickupTick.setChecked(true);
        imgDeliveryRestaurantTick.setChecked(false);
        // Setting -1 drops any address chosen earlier from the cart.
        cartManager.setAddressId(-1);
        cartManager.setPickUp(true);
        activityPay.setViewStatus(true,btnNext2);


    }

    @OnClick(R.id.frg_pay_delivery_restaurant)
    void deliver() {


        CartManager cartManager = CartManager.getInstance(getContext());
        ActivityPay activityPay = (ActivityPay) getActivity();

        imgDeliveryPickupTick.setChecked(false);
        imgDeliveryRestaurantTick.setChecked(true);

        // The address is reset here just as it is for pickup, so either choice leaves the cart
        // with no address selected.
        cartManager.setAddressId(-1);
        cartManager.setPickUp(false);

        activityPay.setViewStatus(true,btnNext2);



        imgDeliveryRestaurantTick.setChecked(true);
        // Delivery carries no pickup time, so null is passed to the host's callback.
        feedBack_pay.onSelectPickupTime(null);


    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The callback is kept only when the host is an ActivityPay, and onDetach clears it again.
        if (context instanceof ActivityPay)
            feedBack_pay = (iFeedback_Pay) context;
    }

    @Override
    public void onDetach() {

        super.onDetach();
        feedBack_pay = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
