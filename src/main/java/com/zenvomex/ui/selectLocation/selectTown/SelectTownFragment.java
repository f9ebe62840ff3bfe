/*
 * Lets the user pick a town in three ways: from a searchable list tied to the city chosen in a
 * spinner, through an all-districts entry, or by locating the device and asking the presenter
 * which area it lies in. The application object holds the shared state this fragment reads and
 * writes: the selected city, its current towns, the user's town and the selected address.
 * onCreateView binds the views and builds the list and spinner. The location path runs a
 * permission check, a location fetch, a presenter request, and then one of the two response
 * callbacks. A list tap or the all-districts entry finishes the hosting activity through dismiss.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.model.responses.SearchArea;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.custom.RecyclerItemClickListener;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.Utilities;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

@ActivityScoped
public class SelectTownFragment extends DaggerFragment implements SelectTownContract.View {
    /**
     * Intent extra key that dismiss reads to decide whether to set a result.
     */
    private final static String REQUEST = "request";
    /**
     * Set through setPresenter and null until then; the location callback skips the network
     * request while it is null.
     */
    private SelectTownContract.Presenter presenter;

    @BindView(R.id.test_checkbox_app_button_tint)
    TextView txtMyLocation;
    @BindView(R.id.tag_unhandled_key_listeners)
    RelativeLayout relMyLocation;
    @BindView(R.id.terrain)
    TextView imgMyLocation;
    @BindView(R.id.test_checkbox_android_button_tint)
    RecyclerView recyclerView;
    @BindView(R.id.settings)
    Spinner ostansSpinner;
    /**
     * townArrayList holds the full town list for the current city, while the adapter may show a
     * filtered subset of it. Adapter positions therefore do not match indices into this list.
     */
    private TownAdapter townAdapter;
    private ArrayList<Town> townArrayList;

    /**
     * dbHelper and cartManager are filled in by SelectTownFragment_MembersInjector, and they must
     * be set before onCreateView reads dbHelper.
     */
    @Inject
    RealmDbHelper dbHelper;
    @Inject
    CartManager cartManager;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound views and listeners.
     */
    private Unbinder unbinder;

    @Inject
    public SelectTownFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_restaurant_list, container, false);
        // Binding has to happen before setUpCityDialog, because every step after it uses the bound
        // view fields.
        unbinder = ButterKnife.bind(this, view);

        setUpCityDialog();

        return view;
    }

    private void setUpCityDialog() {
        relMyLocation.setVisibility(View.VISIBLE);

        // The town list must be loaded before setUpRecyclerView, which hands this same list to the
        // adapter.
        townArrayList = ((DelinoApplication) getActivity().getApplication()).getCurrentTowns();

        setUpRecyclerView();
        setUpCitiesSpinner();
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        townAdapter = new TownAdapter(townArrayList, getContext());
        recyclerView.setAdapter(townAdapter);
        // The tapped position indexes the adapter's possibly filtered list, so the loop maps it
        // back to the full list by town id. For example, if the filter shows towns with ids 7 and
        // 9, tapping position 1 looks up id 9 and stores the full-list entry with that id. If no
        // id matches, index stays 0 and the first town is chosen. A position of -1 is ignored.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            if (position != -1) {
                int index = 0;
                for (int i = 0; i < townArrayList.size(); i++) {
                    if (((Town) townAdapter.getArrCity().get(position)).getId() == townArrayList.get(i).getId()) {
                        index = i;
                        break;
                    }
                }
                DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
                // The address is cleared before the new town is stored, so that no earlier address
                // stays selected alongside a different town.
                delinoApplication.setSelectedAddress(null);
                delinoApplication.setUserTown(townArrayList.get(index));
                dismiss();
            }
        }));
    }

    private void setUpCitiesSpinner() {
        DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
        ArrayList<City> cities = dbHelper.getCities();
        // A null city list falls back to an empty list for both the adapter and the loop below.
        ostansSpinner.setAdapter(new StatesSpinnerAdapter(getActivity(), R.layout.row_slider_slide, cities != null ? cities : new ArrayList<City>()));

        // The loop selects the spinner row whose city id equals the stored selected city's id. If
        // several rows share that id, the last one wins; if none matches, the spinner keeps its
        // default row.
        int selectedOstanId = delinoApplication.getSelectedCity().getId();
        for (City currentCity : cities != null ? cities : new ArrayList<City>()) {
            if (currentCity.getId() == selectedOstanId) {
                ostansSpinner.setSelection(cities.indexOf(currentCity));
            }
        }
        // On each selection, the chosen city is stored in the application and the town list is
        // reloaded from there. The new list replaces both townArrayList and the adapter contents,
        // without reapplying the current search text.
        ostansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                City selectedCity = cities.get(i);
                delinoApplication.setSelectedCity(selectedCity);

                ArrayList<Town> currentTowns = delinoApplication.getCurrentTowns();
                townArrayList = currentTowns;

                townAdapter.onNewDataArrived(currentTowns);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The activity's result is set to RESULT_OK unless the launching intent's request extra is 13,
     * where an absent extra counts as 0. The activity is finished in every case.
     */
    private void dismiss() {
        FragmentActivity fragmentActivity = getActivity();

        if (getActivity().getIntent().getIntExtra(REQUEST, 0) != 13) {
            fragmentActivity.setResult(Activity.RESULT_OK, null);
        }
        fragmentActivity.finish();
    }

    @OnTextChanged(value = R.id.dialogSearchTol, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void updateTownsList(Editable editable) {
        ArrayList<Town> tempArrList = new ArrayList<>();

        if (editable.toString().isEmpty()) {
            tempArrList = new ArrayList<>(townArrayList);
        } else {

            for (Town currentTown : townArrayList) {
                String text = currentTown.getText();
                if (text == null)
                    continue;
                if (text.toLowerCase().contains(editable.toString().toLowerCase())) {
                    tempArrList.add(currentTown);
                }
            }
        }
        townAdapter.onNewDataArrived(tempArrList);
    }

    @OnClick(R.id.tag_unhandled_key_listeners)
    void findMyLocation() {
        if (Utilities.checkLocationPermission(getContext())) {
            getUserLocation();
        } else {
            Utilities.showLocationPermission(getActivity());
        }
    }

    /**
     * Disabling the row while the lookup runs blocks repeated taps. The row is enabled again only
     * by the response callbacks.
     */
    private void getUserLocation() {
        if (imgMyLocation != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_in);
            animation.setRepeatMode(Animation.INFINITE);
            imgMyLocation.startAnimation(animation);

            relMyLocation.setEnabled(false);

            txtMyLocation.setText(getString(R.string.app_name));
        }

        LocationUtils.getLocation(getActivity(), (location) -> {
            // The callback may arrive after the fragment has left its activity, so it stops there
            // instead of touching the UI.
            if (getActivity() == null) return;

            // A missing location is handled the same way as a failed server lookup.
            if (location == null) {
                onCurrentAreaFailResponse();
                return;
            }

            double lat = location.getLatitude();
            if (presenter != null) {
                // The coordinates are turned into decimal strings by concatenation, for example
                // 35.7 becomes "35.7", so the presenter's empty-string check never stops them.
                presenter.getCurrentUserArea("" + lat, "" + location.getLongitude());
            }
        });
    }

    @OnClick(R.id.always)
    void allTownClickListner() {
        DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
        delinoApplication.setSelectedAddress(null);
        Town town = new Town();
        town.setText(getString(R.string.all_districts));
        town.setId(0);
        delinoApplication.setUserTown(town);

        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 56) {
            if (resultCode == Activity.RESULT_OK) {
                getUserLocation();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the null checks in the response
        // callbacks rely on.
        unbinder.unbind();
    }

    @Override
    public void onCurrentAreaSuccessResponse(Response<CurrentUserArea> response) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            if (imgMyLocation != null) {
                imgMyLocation.clearAnimation();
            }

            if (response.isSuccessful()) {
                DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
                SearchArea resArea = response.body().getArea();
                SearchArea resUserArea = response.body().getUserArea();

                if (resUserArea != null) {
                    // The threshold is strict: a distance of 399 selects the returned address,
                    // while 400 does not.
                    if (resUserArea.getDistance() < 400) {
                        UserAddress userAddress = new UserAddress();
                        userAddress.setId(resUserArea.getId());
                        userAddress.setLat(resUserArea.getLat());
                        userAddress.setLng(resUserArea.getLng());
                        userAddress.setTitle(resUserArea.getText());
                        delinoApplication.setSelectedAddress(userAddress);
                        cartManager.setAddressId(userAddress.getId());
                    }
                }

                // Always set a suitable town
                Town town = new Town();
                town.setId(resArea.getId());
                town.setLat(resArea.getLat());
                town.setLng(resArea.getLng());
                town.setText(resArea.getText());
                delinoApplication.setUserTown(town);

                if (imgMyLocation != null) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                    animation.setFillAfter(true);
                    // The listener's end callback re-enables the location row and fades the label
                    // back in.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation animation1 = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                            animation1.setFillBefore(false);
                            animation1.setFillAfter(true);

                            relMyLocation.setEnabled(true);
                            txtMyLocation.startAnimation(animation1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    dismiss();
                }

            } else {
                if (txtMyLocation != null) {
                    relMyLocation.setEnabled(true);
                    txtMyLocation.setText(getString(R.string.app_name));
                }
            }
        }
    }

    @Override
    public void onCurrentAreaFailResponse() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            if (imgMyLocation != null) {
                relMyLocation.setEnabled(true);
                imgMyLocation.clearAnimation();
                txtMyLocation.setText(getString(R.string.app_name));

            }
        }
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void setPresenter(SelectTownPresenter presenter) {
        this.presenter = presenter;
    }
}
