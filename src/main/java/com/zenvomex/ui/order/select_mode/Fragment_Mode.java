/*
 * Lets the user choose between pickup and delivery while paying. Tapping either option row checks
 * its radio button and unchecks the other. It also resets the cart's address id to 0, stores the
 * pickup flag on the injected CartManager, resets the host's address-selection fragment if one
 * exists, and enables the host's next button. The fragment only works inside ActivityPay, because
 * onCreateView and both click handlers cast getActivity() to that type.
 */
package com.zenvomex.ui.order.select_mode;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.order.ActivityPay;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

@ActivityScoped
public class Fragment_Mode extends DaggerFragment {


    private Unbinder unbinder;
    @BindView(R.id.frg_pay_delivery_restaurant_tick)
    RadioButton imgDeliveryRestaurantTick;

    @BindView(R.id.frg_pay_delivery_pickup_tick)
    RadioButton imgDeliveryPickupTick;
    /**
     * Taken from the host ActivityPay in onCreateView, so it is the activity's own button and not
     * a view in this fragment's layout.
     */
    private Button btnNext2;

    @Inject
    CartManager cartManager;


    @Inject
    public Fragment_Mode() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_select_mode, container, false);
        // Binds the annotated radio buttons and click handlers; the returned Unbinder is released
        // in onDestroyView, so these fields are only usable between the two calls.
        unbinder = ButterKnife.bind(this, view);
        btnNext2 = ((ActivityPay) getActivity()).btnNext;
        return view;

    }

    @OnClick(R.id.frg_pay_delivery_pickup)
    void pickUp() {
        Log.d("tag", "pick");
        ActivityPay activityPay = (ActivityPay) getActivity();
        imgDeliveryPickupTick.setChecked(true);
        imgDeliveryRestaurantTick.setChecked(false);
        // Either mode clears any earlier address choice to 0 before the pickup flag is written.
        cartManager.setAddressId(0);
        cartManager.setPickUp(true);
        // Switching mode also clears the selection held by the address fragment and refreshes its
        // list, so a stale address is not kept after the change.
        if (activityPay.fragmentSelectAddressLazy.get() != null) {
            activityPay.fragmentSelectAddressLazy.get().resetSelectedAddress();
            activityPay.fragmentSelectAddressLazy.get().notifyAddressList();
        }
        activityPay.setViewStatus(true, btnNext2);
    }

    @OnClick(R.id.frg_pay_delivery_restaurant)
    void deliver() {
        Log.d("tag", " not pick");
        ActivityPay activityPay = (ActivityPay) getActivity();
        imgDeliveryPickupTick.setChecked(false);
        imgDeliveryRestaurantTick.setChecked(true);
        cartManager.setAddressId(0);
        cartManager.setPickUp(false);
        activityPay.setViewStatus(true, btnNext2);
        imgDeliveryRestaurantTick.setChecked(true);
        if (activityPay.fragmentSelectAddressLazy.get() != null) {
            activityPay.fragmentSelectAddressLazy.get().resetSelectedAddress();
            activityPay.fragmentSelectAddressLazy.get().notifyAddressList();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
