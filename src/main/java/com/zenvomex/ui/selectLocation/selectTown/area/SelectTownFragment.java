/*
 * Lets the user pick a town within a chosen city. On view creation it loads the current towns from
 * the application object into townArrayList and shows them through TownAdapter. It also fills a
 * spinner with cities from the database; picking a city stores it and reloads the towns. Typing in
 * the search field filters only the adapter's list, leaving townArrayList whole. Picking a town or
 * the all-districts row stores that town on the application object, clears the selected address
 * and ends the activity through dismiss.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenvomex.data.domain.Town;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.RecyclerItemClickListener;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class SelectTownFragment extends DaggerFragment {

    @BindView(R.id.townRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statesSpinner)
    Spinner ostansSpinner;
    private Unbinder unbinder;
    private TownAdapter townAdapter;
    @Inject
    RealmDbHelper dbHelper;

    /**
     * Full town list for the selected city; the search filter always starts from this list, and
     * row clicks are mapped back into it.
     */
    private ArrayList<Town> townArrayList;

    @Inject
    public SelectTownFragment() {
        // Required empty public constructor
    }

    private static final String REQUEST = "request";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_town, container, false);
        // The unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, rootView);
        setUpCityDialog();

        return rootView;
    }

    /**
     * The towns must be loaded before setUpRecyclerView hands them to the adapter, and the spinner
     * comes last because its listener calls townAdapter.
     */
    private void setUpCityDialog() {
        DelinoApplication mapLiveclubApplication = (DelinoApplication) getActivity().getApplication();
        this.townArrayList = mapLiveclubApplication.getCurrentTowns();
        setUpRecyclerView();
        setUpCitiesSpinner();
    }

    private void setUpRecyclerView() {

        ConsistantLinearLayoutManager manager = new ConsistantLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        townAdapter = new TownAdapter(townArrayList, getContext());

        recyclerView.setAdapter(townAdapter);
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), (view, position) -> {
                    Town newTown;

                    // Touches that resolve to no adapter position are ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // the adapter may show a filtered list, so map the clicked town back by id
                        int realCityPosition = 0;
                        // Finds the index in the full list whose id equals the clicked row's id.
                        // For example, if the filter shows only the town stored at full index 4,
                        // clicking row 0 gives realCityPosition 4. If no id matches, the index
                        // stays 0.
                        for (int j = 0; j < townArrayList.size(); j++) {
                            if (townAdapter.getArrCity().get(position).getId() == townArrayList.get(j).getId()) {
                                realCityPosition = j;
                                break;
                            }
                        }
                        DelinoApplication mapLiveclubApplication = (DelinoApplication) getActivity().getApplication();
                        newTown = townArrayList.get(realCityPosition);
                        mapLiveclubApplication.setSelectedAddress(null);
                        mapLiveclubApplication.setUserTown(newTown);
                        dismiss(newTown);
                    }
                })
        );
    }

    private void setUpCitiesSpinner() {
        DelinoApplication mapLiveclubApplication = (DelinoApplication) getActivity().getApplication();
        // Falls back to a new helper when injection has not set the field.
        if (dbHelper == null)
            dbHelper = new RealmDbHelper(getContext());
        ArrayList<City> citiesArrayList = dbHelper.getCities();
        StatesSpinnerAdapter statesSpinnerAdapter = new StatesSpinnerAdapter(getActivity()
                , R.layout.spinner_text, citiesArrayList != null ? citiesArrayList : new ArrayList<>());
        ostansSpinner.setAdapter(statesSpinnerAdapter);

        int selectedCityId = mapLiveclubApplication.getSelectedCity().getId();
        // A null result from getCities() leaves the spinner empty and skips the selection.
        if (citiesArrayList != null) {
            // The loop has no break, so with duplicate ids the last matching city decides the
            // selection.
            for (City city : citiesArrayList) {
                if (city.getId() == selectedCityId) {
                    ostansSpinner.setSelection(citiesArrayList.indexOf(city));
                }
            }
        }

        // Reassigning townArrayList here makes later searches and row clicks use the new city's
        // towns, while the adapter diffs the new list in.
        ostansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mapLiveclubApplication.setSelectedCity(citiesArrayList.get(i));
                ArrayList<Town> towns = mapLiveclubApplication.getCurrentTowns();
                townArrayList = towns;
                townAdapter.onNewDataArrived(townArrayList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sets RESULT_OK with the town's lat and long extras unless the launching intent's request
     * extra is 13 or newTown is null; in those cases the activity finishes without a result set
     * here. A missing extra reads as 0, so it counts as not 13.
     */
    private void dismiss(Town newTown) {
        FragmentActivity activity = getActivity();
        if (getActivity().getIntent().getIntExtra(REQUEST, 0) != 13 && newTown != null) {
            Intent intent = new Intent();
            intent.putExtra("lat", newTown.getLat()).putExtra("long", newTown.getLng());
            activity.setResult(RESULT_OK, intent);
        }
        activity.finish();
    }

    /**
     * Runs after every edit of the search field. Empty text shows a copy of the full list;
     * otherwise it keeps towns whose text contains the query, ignoring case, and skips towns with
     * null text. For example, the query "Ar" keeps "Barak" because "barak" contains "ar".
     */
    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void updateTownsList(final Editable editable) {

        ArrayList<Town> newTownList = new ArrayList<>();

        if (editable.toString().isEmpty())
            newTownList = new ArrayList<>(townArrayList);
        else {
            for (Town town : townArrayList) {
                String text = town.getText();
                if (text != null) {
                    if (text.toLowerCase().contains(editable.toString().toLowerCase()))
                        newTownList.add(town);
                }
            }
        }

        townAdapter.onNewDataArrived(newTownList);
    }

    /**
     * Stores a placeholder town with id 0 and the all-districts label, then finishes without a
     * location result because dismiss receives null.
     */
    @OnClick(R.id.allTownsWrapper)
    void allTownClickListner() {
        DelinoApplication mapLiveclubApplication = (DelinoApplication) getActivity().getApplication();
        mapLiveclubApplication.setSelectedAddress(null);
        Town town = new Town();
        town.setText(getString(R.string.all_districts));
        town.setId(0);
        mapLiveclubApplication.setUserTown(town);
        dismiss(null);
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinds after the superclass call, clearing the view fields and listeners bound in
        // onCreateView.
        unbinder.unbind();
    }
}
