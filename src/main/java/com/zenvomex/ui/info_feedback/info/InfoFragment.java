/*
 * Shows a restaurant's details: address, delivery time, today's breakfast, lunch and dinner hours,
 * the out-of-region text, cuisine chips and a fixed map centred on the restaurant. newInstance
 * stores the restaurant model and info response as serializable arguments, onCreate reads them
 * back, onCreateView inflates and binds the layout, and onViewCreated fills every view from those
 * two objects. Meal hours are formatted by the injected RestaurantInfoPresenter, and the map is
 * set up in onMapReady once the child map fragment delivers it.
 */
package com.zenvomex.ui.info_feedback.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Cuisine;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.RestaurantInfoResponse;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.custom.FontType;
import com.zenvomex.ui.custom.chipcloud.ChipCloud;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.LocaleUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class InfoFragment extends DaggerFragment implements RestaurantInfoContract.View, OnMapReadyCallback
{

    /**
     * Field injection requires this to be non-private; it must be set before onViewCreated, which
     * calls it for each meal row.
     */
    @Inject
    public RestaurantInfoPresenter presenter;

    @BindView(R.id.breakfastHour)
    TextView breakfastHour;
    @BindView(R.id.breakfastLayout)
    View breakfastLayout;
    @BindView(R.id.lunchLayout)
    View lunchLayout;
    @BindView(R.id.dinnerLayout)
    View dinnerLayout;
    @BindView(R.id.lunchHour)
    TextView lunchHour;
    @BindView(R.id.dinnerHour)
    TextView dinnerHour;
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
     * Filled only from the arguments in onCreate; the setup methods and onMapReady read both
     * objects without a null check, so the fragment expects to be created through newInstance.
     */
    private ResturantModel resturantModel;
    private RestaurantInfoResponse infoResponse;
    ViewStub stub;


    @Inject
    public InfoFragment()
    {
    }

    /**
     * Both objects travel as serializable arguments, so they are restored with the fragment
     * instead of being held only in fields.
     */
    public static InfoFragment newInstance(
            ResturantModel mParam1, RestaurantInfoResponse infoResponse)
    {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", mParam1);
        args.putSerializable("infoResponse", infoResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNoInternetError()
    {

    }

    @Override
    public void onServerError()
    {

    }

    @Override
    public void onRequestFailure()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null.
        if (getArguments() != null)
        {
            resturantModel = (ResturantModel) getArguments().getSerializable("param1");
            infoResponse = (RestaurantInfoResponse) getArguments().getSerializable("infoResponse");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // The stub is inflated before binding, so views from the stub's layout are already in the
        // tree when the required lookups run.
        stub = (ViewStub) view.findViewById(R.id.simpleViewStub);
        stub.inflate();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The order matters only in that every step needs the views bound in onCreateView and the
        // fields read in onCreate.
        setUpMapFragment();
        setUpAddress();
        setUpDeliveryTime();
        setUpBreakfastTime(infoResponse);
        setUpLunchTime(infoResponse);
        setUpDinnerTime(infoResponse);
        setUpOutOfRegion(infoResponse);
        // A null cuisine list hides the cuisine section instead of building chips.
        setUpChipCloud(infoResponse.getCuisine());
    }

    private void setUpMapFragment()
    {
        // The map fragment is looked up by id in the child fragment manager, so it must be
        // declared in this fragment's layout; onMapReady is called back later with the map.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.frg_map);
        mapFragment.getMapAsync(this);
    }

    private void setUpAddress()
    {
        addressTextView.setText(resturantModel.getFullAddress());
    }

    private void setUpDeliveryTime()
    {
        deliveryTime.setText(resturantModel.getDeliveryTime());
    }

    private void setUpBreakfastTime(RestaurantInfoResponse infoResponse)
    {
        // The presenter returns an empty string when today has no usable slot for this meal, which
        // hides the row.
        String breakfastTime = presenter.getBreakFastTime(
                infoResponse.getMeals(),
                infoResponse.getCurrentDay());
        // Empty means hidden; a non-empty string such as "08:00 <until text> 11:00" is shown and
        // the row is made visible.
        if (!breakfastTime.isEmpty())
        {
            breakfastHour.setText(breakfastTime);
            breakfastLayout.setVisibility(View.VISIBLE);
        } else
        {
            breakfastLayout.setVisibility(View.GONE);
        }
    }

    private void setUpLunchTime(RestaurantInfoResponse infoResponse)
    {
        String lunchTime = presenter.getLunchTime(
                infoResponse.getMeals(),
                infoResponse.getCurrentDay());
        if (!lunchTime.isEmpty())
        {
            lunchHour.setText(lunchTime);
            lunchLayout.setVisibility(View.VISIBLE);
        } else
        {
            lunchLayout.setVisibility(View.GONE);
        }
    }

    private void setUpDinnerTime(RestaurantInfoResponse infoResponse)
    {
        String dinnerTime = presenter.getDinnerTime(
                infoResponse.getMeals(),
                infoResponse.getCurrentDay());
        if (!dinnerTime.isEmpty())
        {
            dinnerHour.setText(dinnerTime);
            dinnerLayout.setVisibility(View.VISIBLE);
        } else
        {
            dinnerLayout.setVisibility(View.GONE);
        }
    }

    private void setUpOutOfRegion(RestaurantInfoResponse infoResponse)
    {
        // Only the text changes; the row stays visible in both cases.
        if (infoResponse.isByTaxi())
        {
            outOfRegein.setText(getResources().getText(R.string.has_out_of_region));
        } else
        {
            outOfRegein.setText(getResources().getText(R.string.not_has_out_of_region));
        }
    }

    private void setUpChipCloud(ArrayList<Cuisine> cuisines)
    {
        // Each cuisine contributes its title as one chip label, in list order.
        if (cuisines != null)
        {
            cuisinLayout.setVisibility(View.VISIBLE);
            ArrayList<String> titles = new ArrayList<>();
            for (Cuisine cuisine : cuisines)
            {
                titles.add(cuisine.getTitle());
            }
            // The labels become a String array for ChipCloud, and the typeface is the normal app
            // font for the current context.
            new ChipCloud.Configure()
                    .chipCloud(chipCloud)
                    .labels(titles.toArray(new String[0]))
                    .typeface(FontUtils.getTypeface(FontType.Normal, getContext()))
                    .build();
        } else
        {
            cuisinLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The locale is set again on both resume and pause only while the app-wide language is
        // "fa"; for any other language these methods leave the locale alone.
        if (DelinoApplication.Language.equals("fa"))
            LocaleUtils.setLocale(getContext());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (DelinoApplication.Language.equals("fa"))
            LocaleUtils.setLocale(getContext());
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Centres the camera on the restaurant's latitude and longitude at zoom level 15.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                new LatLng(resturantModel.getLat(), resturantModel.getLng()), 15);
        googleMap.moveCamera(update);
        UiSettings uiSettings = googleMap.getUiSettings();
        // With all gestures disabled the map cannot be scrolled, zoomed or rotated, so it stays on
        // the restaurant.
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setAllGesturesEnabled(false);

    }
}
