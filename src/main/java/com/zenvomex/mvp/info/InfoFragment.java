/*
 * Shows a restaurant's general-info tab: address, delivery time, breakfast, lunch and dinner
 * hours, whether out-of-region delivery is offered, cuisine chips and a fixed map centred on the
 * restaurant. The restaurant model and the info response arrive as serialized arguments built by
 * newInstance, are read back in onCreate, and are rendered in onViewCreated after ButterKnife has
 * bound the views in onCreateView. Meal hours come from the presenter held by the hosting
 * RestaurantInfoActivity, so the fragment has to be attached to that activity. The map loads
 * asynchronously and is positioned in onMapReady.
 */
package com.zenvomex.mvp.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.FontType;
import com.zenvomex.customs.chipcloud.ChipCloud;
import com.zenvomex.models.Cuisine;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.responses.RestaurantInfoResponse;
import com.zenvomex.mvp.info.presenter.RestaurantInfoContract;
import com.zenvomex.mvp.info.presenter.RestaurantInfoPresenter;
import com.zenvomex.utils.FontHelper;
import com.zenvomex.utils.LocaleHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class InfoFragment extends Fragment implements
        RestaurantInfoContract.View, OnMapReadyCallback {
    /**
     * Argument key for the info response. It is public, unlike the key for the restaurant model
     * below.
     */
    public static final String INFO_RESPONSE = "infoResponse";
    private static final String ARG_PARAM1 = "param1";
    /**
     * Both values are restored from the arguments in onCreate and then read by every set-up method
     * and by onMapReady.
     */
    private ResturantModel resturantModel;
    private RestaurantInfoResponse infoResponse;
    @BindView(R.id.breakfastHour)
    TextView breakfastHour;
    @BindView(R.id.breakfastLayout)
    View breakfastLayout;
    @BindView(R.id.lunchHour)
    TextView lunchHour;
    @BindView(R.id.dinnerHour)
    TextView dinnerHour;
    @BindView(R.id.lunchLayout)
    View lunchLayout;
    @BindView(R.id.dinnerLayout)
    View dinnerLayout;
    @BindView(R.id.deliveryOutValueText)
    TextView outOfRegein;
    @BindView(R.id.chip_cloud)
    ChipCloud chipCloud;
    @BindView(R.id.cuisineLayout)
    View cuisinLayout;
    @BindView(R.id.addressTextView)
    TextView addressTextView;
    @BindView(R.id.deliveryTimeText)
    TextView deliveryTime;

    /**
     * Inflated in onCreateView before binding, so the content it brings in is already in the tree
     * when the required views are looked up.
     */
    ViewStub stub;

    /**
     * Both values go into the arguments bundle as Serializable. The framework restores that bundle
     * when it recreates the fragment through its no-argument constructor, so the data is still
     * there after recreation.
     */
    public static InfoFragment newInstance(ResturantModel param1, RestaurantInfoResponse
            infoResponse) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(INFO_RESPONSE, infoResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, meaning the fragment was not built through newInstance, both fields
        // stay null.
        if (getArguments() != null) {
            resturantModel = (ResturantModel) getArguments().getSerializable(ARG_PARAM1);
            infoResponse = (RestaurantInfoResponse) getArguments().getSerializable(INFO_RESPONSE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =inflater.inflate(R.layout.fragment_info, container, false);
        stub = (ViewStub) view.findViewById(R.id.simpleViewStub);
        // The stub must be inflated before ButterKnife.bind. Required bindings throw when their id
        // is not yet in the view tree.
        stub.inflate();
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every call after the first two dereferences infoResponse, so the response must be
        // non-null by this point.
        setUpMapFragment();
        setUpAddress();
        setUpDeliveryTime();
        setUpBreakfastTime(infoResponse);
        setUpLunchTime(infoResponse);
        setUpDinnerTime(infoResponse);
        setUpOutOfRegion(infoResponse);
        setUpChipCloud(infoResponse.getCuisine());
    }

    private void setUpMapFragment() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.frg_map);
        // The map arrives later through onMapReady. The frg_map child fragment must exist in the
        // inflated layout for this lookup to succeed.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onTimeOutError() {

    }

    private void setUpAddress() {
        addressTextView.setText(resturantModel.getFullAddress());
    }

    private void setUpDeliveryTime() {
        deliveryTime.setText(resturantModel.getDeliveryTime());
    }

    private void setUpBreakfastTime(RestaurantInfoResponse infoResponse) {
        // The presenter is a public field that the activity sets in setUpUi. While it is null, the
        // row keeps whatever visibility the layout gave it.
        RestaurantInfoPresenter presenter = ((RestaurantInfoActivity)getActivity()).presenter;
        if(presenter != null) {
            String breakFastString = presenter.getBreakFastTime(infoResponse.getMeals(),infoResponse.getCurrentDay());
            // An empty string hides the whole breakfast row. Any other string is shown as the hour
            // text. Lunch and dinner below follow the same rule.
            if(!breakFastString.isEmpty()) {
                breakfastHour.setText(breakFastString);
                breakfastLayout.setVisibility(View.VISIBLE);
            } else {
                breakfastLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setUpLunchTime(RestaurantInfoResponse infoResponse) {
        RestaurantInfoPresenter presenter = ((RestaurantInfoActivity)getActivity()).presenter;
        if(presenter != null) {
            String lunchTime = presenter.getLunchTime(infoResponse.getMeals(),infoResponse.getCurrentDay());
            if(!lunchTime.isEmpty()) {
                lunchHour.setText(lunchTime);
                lunchLayout.setVisibility(View.VISIBLE);
            } else {
                lunchLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setUpDinnerTime(RestaurantInfoResponse infoResponse) {
        RestaurantInfoPresenter presenter = ((RestaurantInfoActivity)getActivity()).presenter;
        if(presenter != null) {
            String dinnerHourString = presenter.getDinnerTime(infoResponse.getMeals(), infoResponse.getCurrentDay());
            if (!dinnerHourString.isEmpty()) {
                dinnerHour.setText(dinnerHourString);
                dinnerLayout.setVisibility(View.VISIBLE);
            } else {
                dinnerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setUpOutOfRegion(RestaurantInfoResponse infoResponse) {
        // A true isByTaxi selects has_out_of_region; false selects not_has_out_of_region.
        if(infoResponse.isByTaxi()) {
            outOfRegein.setText(getResources().getText(R.string.has_out_of_region));
        } else {
            outOfRegein.setText(getResources().getText(R.string.not_has_out_of_region));
        }
    }

    private void setUpChipCloud(ArrayList<Cuisine> cuisine) {
        // A null list hides the cuisine section. An empty, non-null list still shows the section,
        // with no chips in it.
        if(cuisine != null) {
            cuisinLayout.setVisibility(View.VISIBLE);
            ArrayList<String>cuisineArray = new ArrayList<>();
            for(Cuisine item : cuisine){
                cuisineArray.add(item.getTitle());
            }
            // Each chip is labelled with one cuisine title, in list order, and drawn with the
            // Normal typeface from FontHelper.
            new ChipCloud.Configure()
                    .chipCloud(chipCloud)
                    .labels(cuisineArray.toArray(new String[cuisineArray.size()]))
                    .typeface(FontHelper.getTypeface(FontType.Normal, getContext()))
                    .build();
        }
        else
            cuisinLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When DelinoApplication.Languesge is "fa", the locale is applied again through
        // LocaleHelper. onPause repeats the same step.
        if (DelinoApplication.Languesge.equals("fa")) {
            LocaleHelper.setLocale(getContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (DelinoApplication.Languesge.equals("fa")) {
            LocaleHelper.setLocale(getContext());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Centres the camera on the restaurant's lat/lng at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(resturantModel.getLat(),
                        resturantModel.getLng()),15.0f));
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setScrollGesturesEnabled(false);
        // This disables every gesture, scroll included, so the map works as a still picture of the
        // location.
        uiSettings.setAllGesturesEnabled(false);
    }
}
