/*
 * Shows the towns of the selected city in a searchable list with a city spinner. The user can pick
 * a town, choose all districts, or have the town found from the device location. Picking a town
 * writes the shared static userTown and clears the application's selectedAddress before dismiss
 * finishes the host activity. townArrayList holds the current city's towns: it is loaded from the
 * application, replaced whenever the spinner picks a city, and filtered by the search box.
 * Location detection needs permission first; the permission and activity results restart it, and
 * it then makes two server calls, area first and city second.
 */
package com.zenvomex.mvp.selectAddress;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.TownAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.City;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.Town;
import com.zenvomex.models.user_location.CurentUserCity;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.AthenticationUtils;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.RecyclerItemClickListener;
import com.zenvomex.utils.Utilities;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.zenvomex.application.DelinoApplication.userTown;
import static com.zenvomex.utils.Utilities.isActivityRunning;

public class SelectTownFragment extends Fragment
{
    /**
     * Query box; each edit filters townArrayList into townAdapter.
     */
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    /**
     * Full town list of the selected city. The spinner replaces it, and both the search filter and
     * the row-click lookup read it, while the adapter may hold a filtered copy.
     */
    private ArrayList<Town> townArrayList;
    private TownAdapter townAdapter;
    /**
     * Location row. It is disabled while a detection runs, so it can't be clicked again until a
     * result re-enables it.
     */
    @BindView(R.id.townMyLocation)
    RelativeLayout relMyLocation;
    /**
     * Released in onDestroyView, which sets the bound view fields back to null; the async location
     * and network callbacks null-check those fields for that reason.
     */
    private Unbinder unbinder;
    /**
     * Icon that pulses while the location is being detected.
     */
    @BindView(R.id.townMyLocation_Icon)
    TextView imgMyLocation;
    /**
     * Title of the location row, reset to the auto-detect text when detection starts or fails.
     */
    @BindView(R.id.town_Title)
    TextView txtMyLocation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_town, container, false);
        // Binding must come before setUpCityDialog, because the setup code uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        setUpCityDialog(view);
        return view;
    }

    /**
     * Order matters: the list is loaded first because the recycler adapter and the search watcher
     * read townArrayList. The spinner comes last because its listener replaces the list and
     * updates townAdapter, which must already exist.
     */
    private void setUpCityDialog(View view)
    {
        relMyLocation.setVisibility(View.VISIBLE);
        townArrayList = ((DelinoApplication) getActivity().getApplication()).getCurrentTowns(getContext());
        setUpRecyclerView(view);
        setUpEditText();
        setUpCitiesSpinner(view);
    }

    private void setUpRecyclerView(View view)
    {
        RecyclerView townRecyclerView = view.findViewById(R.id.townRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        townRecyclerView.setLayoutManager(linearLayoutManager);
        townAdapter = new TownAdapter(townArrayList, getContext());
        townRecyclerView.setAdapter(townAdapter);
        // A tap picks the town under the row, clears any chosen address, stores the town in the
        // shared userTown and closes the screen.
        townRecyclerView.addOnItemTouchListener
                (new RecyclerItemClickListener(getContext(), (view1, position) ->
                {
                    // The adapter may show a filtered subset, so the tapped row's id is looked up
                    // in the full list. For example, if the query leaves town id 7 at row 0 and
                    // that town sits at index 3 of townArrayList, index becomes 3. If no id
                    // matches, index stays 0.
                    int index = 0;
                    for (int i = 0; i < townArrayList.size(); i++)
                        if (townAdapter.getArrCity().get(position).getId() == townArrayList.get(i).getId())
                        {
                            index = i;
                            break;
                        }
                    ((DelinoApplication) getActivity().getApplication()).selectedAddress = null;
                    userTown = townArrayList.get(index);
                    dismiss();
                }));
    }

    private void setUpEditText()
    {
        edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable charSequence)
            {
                // Builds a new list on each edit, so the adapter never shares the list it is given
                // with townArrayList.
                ArrayList<Town> searchedTowns = new ArrayList<>();
                if (charSequence.toString().isEmpty())
                    searchedTowns = new ArrayList<>(townArrayList);
                else
                    for (Town town : townArrayList)
                    {
                        String currentText = town.getText();
                        if (currentText != null)
                            if (currentText.toLowerCase().contains(charSequence.toString().toLowerCase()))
                                searchedTowns.add(town);
                    }
                townAdapter.setCityList(searchedTowns);
                townAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setUpCitiesSpinner(View view)
    {
        DelinoApplication myApplication = (DelinoApplication) getActivity().getApplication();
        Spinner spinner = view.findViewById(R.id.statesSpinner);
        ArrayList<City> citiesList = Repository.instance(getContext()).getCities();
        // If the repository has no cities, an empty list is used, so the spinner adapter and the
        // loop below still work.
        citiesList = citiesList != null ? citiesList : new ArrayList<>();
        // citiesList is reassigned above, so this alias gives the anonymous listener an
        // effectively final reference to the same list.
        ArrayList<City> cities = citiesList;
        StatesSpinnerAdapter adapter = new StatesSpinnerAdapter(getActivity(), R.layout.spinner_text, citiesList);
        spinner.setAdapter(adapter);

        // Saved city id, or 1 when nothing has been saved yet.
        int cityID = PreferencesHelper.readFromPreferences(getContext(), "city", 1);
        // Selects the spinner row of the saved city; if no city has that id, the spinner keeps its
        // default selection.
        for (City city : citiesList)
            if (city.getId() == cityID)
                spinner.setSelection(citiesList.indexOf(city));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id)
            {
                ArrayList<Town> rowAdapter;
                // Position i indexes cities directly, because the same list backs the spinner
                // adapter.
                myApplication.setSelectedCity(cities.get(i));
                rowAdapter = myApplication.getCurrentTowns(getContext());
                // From now on, search and row clicks work on the new city's towns.
                townArrayList = rowAdapter;
                // Stores the chosen city id so the spinner starts on it next time.
                PreferencesHelper.saveToPreferences(getContext(), "city", myApplication.getSelectedCity().getId());
                townAdapter.setCityList(rowAdapter);
                townAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
    }

    /**
     * Finishes the host activity, setting RESULT_OK first unless the launching intent's "request"
     * extra is 13. A missing extra reads as 0, so it also gets RESULT_OK.
     */
    final void dismiss()
    {
        FragmentActivity activity = getActivity();
        if (getActivity().getIntent().getIntExtra("request", 0) != 13)
            activity.setResult(Activity.RESULT_OK, null);
        activity.finish();
    }

    @OnClick(R.id.townMyLocation)
    void findMyLocation()
    {
        if (Utilities.checkLocationPermission(getContext()))
            getUserLocation();
        else Utilities.showLocationPermission(getActivity());
    }

    /**
     * Starts a busy state, gets one location fix, asks the server for the area at that point, and
     * on success stores it as userTown and then requests the city in the background.
     */
    private void getUserLocation()
    {
        ApiInterface apiInterface = ApiClientProvider.getInstance(getContext()).getTService();
        // The busy state is set up only while the views are bound.
        if (imgMyLocation != null)
        {
            Animation animationA = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_in);
            // The icon keeps pulsing and the row stays disabled until no fix comes back or the area
            // request succeeds or fails.
            animationA.setRepeatMode(Animation.INFINITE);
            imgMyLocation.startAnimation(animationA);
            relMyLocation.setEnabled(false);
            txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
        }
        LocationUtils.getLocation(getActivity(), location ->
        {
            // The location callback may arrive after the fragment is detached, or with no fix at
            // all. Either way it returns early. With no fix the animation is stopped and the row
            // is enabled again.
            if (getActivity() == null)
                return;
            else if (location == null)
            {
                if (imgMyLocation != null)
                {
                    relMyLocation.setEnabled(true);
                    imgMyLocation.clearAnimation();
                }
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            // Coordinates are sent as decimal strings made by concatenation, so a latitude of 35.7
            // becomes "35.7".
            Call<CurentUserArea> initCurrentUserAreaCall = apiInterface.getCurrentUserArea(latitude + "", location.getLongitude() + "");
            // Cities are read once here, so the callbacks can choose a provisional city and copy
            // zones without reading the repository again.
            ArrayList<City> citiesList = Repository.instance(getContext()).getCities();
            initCurrentUserAreaCall.enqueue(new Callback<CurentUserArea>()
            {
                @Override
                public void onResponse(Call<CurentUserArea> call, Response<CurentUserArea> response)
                {
                    // This runs before the running check, so imgMyLocation is checked for null in
                    // case the views were unbound before the response arrived.
                    if (imgMyLocation != null)
                        imgMyLocation.clearAnimation();
                    if (isActivityRunning(getActivity(), SelectTownFragment.this))
                        if (response.isSuccessful())
                        {
                            DelinoApplication application = (DelinoApplication) getActivity().getApplication();
                            // The detected area becomes a fresh Town with its id, coordinates and
                            // text copied from the response body.
                            userTown = new Town();
                            CurentUserArea userArea = response.body();
                            userTown.setId(userArea.getId());
                            userTown.setLat(userArea.getLat());
                            userTown.setLng(userArea.getLng());
                            userTown.setText(userArea.getText());
                            getUserTownId();
                            // The chosen address is cleared and the application is told userTown
                            // changed, the same as for a manual pick.
                            application.selectedAddress = null;
                            application.userTownUpdated(getContext());
                            // The first repository city is set as a provisional choice until the
                            // city request below answers.
                            if (citiesList != null && !citiesList.isEmpty())
                                application.setSelectedCity(citiesList.get(0));

                            // A second request for the city at the same coordinates. Its failure
                            // is ignored, which leaves the provisional city in place.
                            apiInterface.getCurrentCity(latitude + "", longitude + "").enqueue(new Callback<CurentUserCity>()
                            {
                                @Override
                                public void onResponse(Call<CurentUserCity> call, Response<CurentUserCity> response)
                                {
                                    // The screen has finished by now; only the application is
                                    // updated here.
                                    if (response.body() != null)
                                    {
                                        City city = new City();
                                        city.setId(response.body().getId());
                                        city.setText(response.body().getText());
                                        city.setName(response.body().getName());
                                        // The server's city carries no zone, so the zone is taken
                                        // from the repository city with the same id. If none
                                        // matches, the zone stays unset.
                                        if (citiesList != null)
                                            for (City c : citiesList)
                                                if (c.getId() == city.getId())
                                                    city.setZone(c.getZone());
                                        application.setSelectedCity(city);
                                    }
                                }

                                @Override
                                public void onFailure(Call<CurentUserCity> call, Throwable t)
                                {

                                }
                            });

                            if (imgMyLocation != null)
                            {
                                Animation animationOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                                animationOut.setFillAfter(true);
                                animationOut.setAnimationListener(new Animation.AnimationListener()
                                {
                                    @Override
                                    public void onAnimationStart(Animation animation)
                                    {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation)
                                    {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation)
                                    {
                                        Animation animationTitle = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                                        animationTitle.setFillBefore(false);
                                        animationTitle.setFillAfter(true);
                                        relMyLocation.setEnabled(true);
                                        txtMyLocation.startAnimation(animationTitle);
                                    }
                                });
                                // Closes the screen with the detected town already stored.
                                dismiss();
                            }
                        } else
                        {
                            // For an unsuccessful area response, the Firebase instance token is
                            // sent through AthenticationUtils and the row title is reset.
                            AthenticationUtils.sendTokens(getContext(), FirebaseInstanceId.getInstance().getToken());
                            if (txtMyLocation != null)
                                txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                        }
                }

                @Override
                public void onFailure(Call<CurentUserArea> call, Throwable t)
                {
                    // A network failure restores the row only if the fragment is still running and
                    // its views are bound.
                    if (isActivityRunning(getActivity(), SelectTownFragment.this))
                        if (imgMyLocation != null)
                        {
                            relMyLocation.setEnabled(true);
                            imgMyLocation.clearAnimation();
                            txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                        }
                }
            });
        });
    }

    final void getUserTownId()
    {
        if (userTown == null)
            return;
        for (Town town : townArrayList)
            if (town.getId() == userTown.getId())
            {
                return;
            }
    }

    /**
     * Picks no single town: userTown becomes a town with id 0 and the all-districts label.
     */
    @OnClick(R.id.townAllDistrict)
    void allTownClickListner()
    {
        DelinoApplication application = (DelinoApplication) getActivity().getApplication();
        application.selectedAddress = null;
        userTown = new Town();
        userTown.setText(getString(R.string.all_districts));
        userTown.setId(0);
        // The application is notified of the change before the screen closes.
        application.userTownUpdated(getContext());
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Detection resumes if at least one requested permission was granted. An empty result
        // array, as delivered for an interrupted request, does nothing.
        if (requestCode == 15)
            if (grantResults.length > 0)
            {
                boolean isPermissionGranted = false;
                for (int permission : grantResults)
                    if (permission == PackageManager.PERMISSION_GRANTED)
                    {
                        isPermissionGranted = true;
                        break;
                    }

                if (isPermissionGranted)
                    getUserLocation();
                else Toast.makeText(getContext(), getString(R.string.denied_location_alert), Toast.LENGTH_SHORT).show();
            }
        // The superclass receives every result, including codes this fragment does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Detection is retried only for request code 56 with RESULT_OK.
        if (requestCode == 56 && resultCode == Activity.RESULT_OK)
            getUserLocation();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound views; callbacks still pending after this see null fields.
        unbinder.unbind();
    }
}
