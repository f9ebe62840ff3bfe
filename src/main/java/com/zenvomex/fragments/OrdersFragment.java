/*
 * Builds a restaurant search screen: it loads food categories into a tappable filter list, lets
 * the user pick a town from a bottom-sheet dialog or from a location lookup, and then replaces the
 * restaurant container with a RestaurantListFragment that carries the search text and filters. The
 * two switches, the selected town index in filterCityIndex and the global G.userTown make up the
 * filter state, which is copied into each new list fragment when a search starts. onCreateView
 * wires the search controls, and showCityDialog creates the dialog views that getUserLocation
 * later animates and dismisses, so the location lookup only updates the UI once a dialog has been
 * opened.
 */
package com.zenvomex.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Fade;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.adapters.SearchFilterAdapter;
import com.zenvomex.adapters.TownAdapter;
import com.zenvomex.application.G;
import com.zenvomex.customs.CTextView;
import com.zenvomex.customs.cViewPager;
import com.zenvomex.helpers.CAlertDialog;
import com.zenvomex.helpers.PreferencesHelper;
import com.zenvomex.helpers.RecyclerItemClickListener;
import com.zenvomex.helpers.UIHelper;
import com.zenvomex.models.City;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.FoodCategory;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Town;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.kyleduo.switchbutton.SwitchButton;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the click listener for the town row, and onClick routes that row to the city
 * dialog in first-page mode.
 */
public class OrdersFragment extends Fragment implements  View.OnClickListener {

    /**
     * The two mode values travel through showCityDialog into the location lookup and the town
     * click: search mode updates the city label and searchCityIndex, and first-page mode updates
     * filterCityIndex.
     */
    private static final int MODE_SELECT_SEARCH = 12;
    private static final int MODE_SELECT_FIRST_PAGE = 13;

    private View mView;
    private Button btnLogin;
    private RelativeLayout relLayout;

    private RelativeLayout relLogin;
    private SwipeRefreshLayout swiper;
    private TextView textSearch;
    private ArrayList<OrderSummary> activeOrders = new ArrayList<OrderSummary>();
    /**
     * Index into townArrayList for a town picked in search mode. onCreateView resets it to
     * filterCityIndex, so it starts at -1 before any town is chosen.
     */
    public int searchCityIndex = 0;
    // namayesh tags
    private boolean canShowTags = false;
    /**
     * The tag list is shown only once both the one-second delay has passed (canShowTags) and the
     * categories have arrived (isTagsLoaded). Whichever of the two happens second reveals the
     * list.
     */
    private boolean isTagsLoaded = false;
    // Displayed Towns
    public ArrayList<Town> townArrayList = new ArrayList<>();
    // filter Values
    private int filterCityIndex =-1;
    /**
     * doSearch passes this as the tag argument. The filter-item click declares its own local of
     * the same name and does not use this field.
     */
    private String searchTag = "";
    private String searchText = "";
    // city Sheet
    private TextView txtMyLocation;
    /**
     * These dialog views stay null until showCityDialog runs. Each call reassigns them, so the
     * location lookup works on the most recently opened dialog.
     */
    private RelativeLayout relMyLocation;
    private RelativeLayout relAllTowns;

    private Button searchBtn;
    private EditText edtSearch;
    private TextView imgMyLocation;

    private CTextView txtSearchCityName;

    /**
     * A new dialog is built on every showCityDialog call, and the location callback and click
     * handlers dismiss whichever one is stored here.
     */
    private BottomSheetDialog dialogCity;

    ZenvomexService mService;
    /**
     * Kept across view recreation, so a rebuilt view reuses the loaded categories and skips the
     * network request.
     */
    private ArrayList<FoodCategory> filterArrayList;

    /**
     * Set only by the two switches and read only when a RestaurantListFragment is created, so
     * toggling a switch does not rerun a search already shown.
     */
    public boolean filterIsIn;
    public boolean filterIsOpen;

    /**
     * Finds the position in townArrayList of the town whose id matches G.userTown and stores it in
     * both indices. For example, town ids [5, 9, 12] with user town 9 give index 1. If no town
     * matches, both indices keep their old values, and G.userTown must be non-null whenever the
     * list has entries.
     */
    private void getUserTownId(){
        for (Town city : townArrayList) {
            if (city.getId() == G.userTown.getId()) {
                filterCityIndex = townArrayList.indexOf(city);
                searchCityIndex = townArrayList.indexOf(city);
            }
        }
    }

    private cViewPager viewPager;
    private TextView tabRecent;
    private TextView tabOld;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_search, null);

        ZenvomexProvider zenvomexProvider = new ZenvomexProvider(getContext());
        mService = zenvomexProvider.getTService();

        SwitchButton switchButtonIsIn;
        SwitchButton switchButtonIsOpen;

        // Switches
        switchButtonIsIn = (SwitchButton) mView.findViewById(R.id.switchIsIn);
        switchButtonIsOpen = (SwitchButton) mView.findViewById(R.id.switchIsOpen);
        //
        relLayout = (RelativeLayout) mView.findViewById(R.id.dialogSearchTol);
        Button button = (Button) mView.findViewById(R.id.imgTowns);
        // Taps on this row reach the fragment's own onClick and open the dialog in first-page
        // mode.
        relLayout.setOnClickListener(this);

        switchButtonIsIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterIsIn = isChecked;
            }
        });
        switchButtonIsOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterIsOpen = isChecked;
            }
        });

        edtSearch = (EditText) mView.findViewById(R.id.edtSearch);
        txtSearchCityName = (CTextView) mView.findViewById(R.id.dialogSearch_city);
        searchBtn = (Button) mView.findViewById(R.id.btnSearch);

        final RelativeLayout loadingContainer = (RelativeLayout) mView.findViewById(R.id.page_loading_container);
        textSearch = (TextView) mView.findViewById(R.id.frg_search_text_search);
        // Keeps the search index in step with the filter index each time the view is built.
        searchCityIndex = filterCityIndex;

        final RecyclerView filterRecyclerView = (RecyclerView) mView.findViewById(R.id.dialogSeachCity_filter_cardView);
        if(filterArrayList == null)
            filterArrayList = new ArrayList<>();

        // The adapter is given filterArrayList itself, so the addAll in the response followed by
        // notifyDataSetChanged is enough to show the new categories.
        final SearchFilterAdapter searchFilterAdapter = new SearchFilterAdapter(filterArrayList ,getActivity());
        filterRecyclerView.setAdapter(searchFilterAdapter );
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(getContext());
        filterRecyclerView.setLayoutManager(filterLayoutManager);
        filterRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    /*
                    * Click On filter item
                    *
                    * */

                    @Override
                    public void onItemClick(View view, int position) {

                        // The tapped category's text is used as both the tag and the search text.
                        // The current switch values and filterCityIndex go along with it.
                        String searchTag = filterArrayList.get(position).getText();
                        String searchtext = filterArrayList.get(position).getText();

                        RestaurantListFragment fragment = new RestaurantListFragment(searchTag, searchtext);

                        fragment.filterCityIndex = filterCityIndex;
                        fragment.filterIsIn = filterIsIn;
                        fragment.filterIsOpen = filterIsOpen;

                        final FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.resturan_fragment_container, fragment);
                        // The transaction is not added to the back stack, so a back-stack pop does
                        // not restore this fragment.
                        transaction.commit();

                        // Hide keyboard
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                    }
                })
        );
        // The categories are requested only when none are held yet. Otherwise the cached list is
        // shown at once, without waiting for the delay.
        if (filterArrayList.size() == 0) {

            final Call<List<FoodCategory>> call = mService.getFoodCategory();
            call.enqueue(new Callback<List<FoodCategory>>() {
                @Override
                public void onResponse(Call<List<FoodCategory>> call, Response<List<FoodCategory>> response) {
                    // On a response that is not successful, isTagsLoaded stays false, so the
                    // loading container remains and the list is not revealed.
                    if (response.isSuccess()) {
                        filterArrayList.addAll(response.body());
                        searchFilterAdapter.notifyDataSetChanged();
                        isTagsLoaded = true;

                        // If the one-second delay has already passed, the list is revealed here;
                        // otherwise the delayed runnable reveals it. For a response at 1500 ms,
                        // the runnable only sets canShowTags at 1000 ms and this branch does the
                        // reveal.
                        if (canShowTags) {
                            loadingContainer.setVisibility(View.GONE);
                            filterRecyclerView.animate().alpha(1);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<FoodCategory>> call, Throwable t) {

                }
            });
        }else{
            searchFilterAdapter.notifyDataSetChanged();
            loadingContainer.setVisibility(View.GONE);
            filterRecyclerView.setAlpha(1);
        }

        // Posted to the thread that creates the view, it guarantees the loading state is visible
        // for at least one second. For a response at 400 ms, nothing is revealed until this runs
        // at 1000 ms and sees isTagsLoaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canShowTags = true;
                if (isTagsLoaded) {
                    loadingContainer.setVisibility(View.GONE);
                    filterRecyclerView.animate().alpha(1);
                }
            }
        }, 1000);

        final Button cancel=(Button)mView.findViewById(R.id.dialogSearch_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /*
        * Get Towns
        *
        * */

        if (townArrayList.size() == 0) {
            if (G.cities.size() == 0) {
            }
            // The town list is taken from G only when this fragment holds none yet. The same list
            // then persists across view recreation until showCityDialog replaces it.
            townArrayList = G.getCurrentTowns(getContext());
        }
        // Without a user town the label reads "all districts", matching the all-towns choice in
        // the dialog.
        if (G.userTown != null) {
            txtSearchCityName.setText(G.userTown.getText());
        } else
            txtSearchCityName.setText(getString(R.string.all_districts));

        txtSearchCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search mode: a picked town updates this label and searchCityIndex.
                showCityDialog(MODE_SELECT_SEARCH);
            }
        });

        // This view, the keyboard search action and the search button all start the same doSearch.
        mView.findViewById(R.id.CTextViewDelino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, and every other editor action is left to
                // default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    handled = true;
                }
                return handled;
            }
        });


        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });


        return mView;
    }

    /**
     * Hides the keyboard, builds a RestaurantListFragment from searchTag and the typed text,
     * copies the switches and filterCityIndex into it, and swaps it into the restaurant container.
     * searchCityIndex is not passed along.
     */
    private void doSearch(){
        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);

        RestaurantListFragment fragment = new RestaurantListFragment(searchTag, edtSearch.getText().toString());

        fragment.filterCityIndex = filterCityIndex;
        fragment.filterIsIn = filterIsIn;
        fragment.filterIsOpen = filterIsOpen;

        final FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.resturan_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Switches to the tab at index 1, then shows the shared static restaurant page for the given
     * model. The page is created the first time; on later calls it is reused and refilled with
     * setValues.
     */
    public void openResturantFromOtherTab(ResturantModel resturantModel){
        MainActivity.tabLayout.getTabAt(1).select();

        if(RestaurantListFragment.restaurantFragment==null)
            RestaurantListFragment.restaurantFragment=RestaurantFragment.getInstanse(resturantModel);

        else{
            // The inclusive pop removes the earlier restaurant-page entry and everything above it,
            // so re-adding the page under the same name does not pile up copies on the back stack.
            getActivity().getSupportFragmentManager().popBackStackImmediate(UIHelper.resturanPageStackName,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            RestaurantListFragment.restaurantFragment.setValues(resturantModel);
        }

        // Fade comes from android.transition, which exists only from Lollipop on, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RestaurantListFragment.restaurantFragment.setEnterTransition(new Fade());
        }
        Handler handler=new Handler();
        // The replace runs 100 ms after the tab switch is requested and goes on the back stack
        // under the shared name that the pop above looks for. It calls getActivity, so the
        // fragment must still be attached by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(UIHelper.resturanPageStackName)
                        .replace(R.id.resturan_fragment_container, RestaurantListFragment.restaurantFragment)
                        .commit();
            }
        },100);
    }

    // ------------------------------- My location Handle -----------------------------------------
    private void getUserLocation(final int mode) {
        // A local service is built here instead of the field, so this works even without a prior
        // onCreateView call.
        ZenvomexProvider zenvomexProvider = new ZenvomexProvider(getContext());
        ZenvomexService mService = zenvomexProvider.getTService();

        // The icon animation and the disabled row apply only once the dialog views exist.
        // Disabling the row blocks repeat taps while a lookup is in progress.
        if (imgMyLocation != null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_in);
            anim.setRepeatMode(Animation.INFINITE);
            imgMyLocation.startAnimation(anim);

            relMyLocation.setEnabled(false);
            txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
        }

        // A null location makes no request and opens a dialog that offers the system location
        // settings, then re-enables the row.
        Location location = G.getLocation(getContext());
        Log.d("ZENVOMEX","user location called");
        if (location == null) {


            CAlertDialog alertDialog = new CAlertDialog(getContext());

            String strMessageLocation = getResources().getString(R.string.location_error);
            alertDialog.setMessage(strMessageLocation);
            alertDialog.setCancelable(true);
            alertDialog.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alertDialog.setPositiveButton(getString(R.string.goto_gps_settings), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int arg1) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
            alertDialog.show();
            relMyLocation.setEnabled(true);
        } else {
            Log.d("ZENVOMEX","user location is :"+location.getLatitude()+","+location.getLongitude());
            // The coordinates go out as text by string concatenation, so a latitude of 35.7 is
            // sent as "35.7".
            Call<CurentUserArea> call = mService.getCurrentUserArea("" + location.getLatitude(), "" + location.getLongitude());
            call.enqueue(new Callback<CurentUserArea>() {
                @Override
                public void onResponse(Call<CurentUserArea> call, Response<CurentUserArea> response) {
                    imgMyLocation.clearAnimation();

                    if (response.isSuccess()) {

                        // The response becomes a new global Town, which is then mapped to its
                        // index in townArrayList before G is notified of the change.
                        G.userTown=new Town();

                        G.userTown.setId(response.body().getId());
                        G.userTown.setLat(response.body().getLat());
                        G.userTown.setLng(response.body().getLng());
                        G.userTown.setText(response.body().getText());

                        getUserTownId();
                        G.userTownUpdated(getContext());


                        // The label fades out, and when that ends the row is re-enabled and the
                        // label fades back in. fillAfter holds each animation's end state so the
                        // text does not flash back between the two.
                        if (imgMyLocation != null) {
                            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                            fadeOut.setFillAfter(true);
                            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                                    fadeIn.setFillBefore(false);
                                    fadeIn.setFillAfter(true);
                                    relMyLocation.setEnabled(true);
                                    txtMyLocation.startAnimation(fadeIn);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            txtMyLocation.startAnimation(fadeOut);

                            // Both modes close the dialog. Search mode also shows the new town
                            // name. In first-page mode the index is looked up again, which gives
                            // the same result as the lookup above.
                            if (mode == MODE_SELECT_SEARCH) {
                                if (txtSearchCityName != null) {
                                    txtSearchCityName.setText(G.userTown.getText());
                                }
                                dialogCity.dismiss();
                            } else if (mode == MODE_SELECT_FIRST_PAGE) {
                                getUserTownId();
                                dialogCity.dismiss();
                            }
                        }
                    } else {
                        // If the server answer is not successful, G is asked to check its
                        // initialization and the label goes back to its idle text.
                        G.checkInitialized(getContext());
                        if(txtMyLocation != null)
                            txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                    }
                }

                @Override
                public void onFailure(Call<CurentUserArea> call, Throwable t) {
                    // On a network failure the row, icon and label are reset only when the dialog
                    // views exist.
                    if (imgMyLocation != null) {
                        relMyLocation.setEnabled(true);
                        imgMyLocation.clearAnimation();
                        txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                    }
                }
            });
        }
    }

    // -------------------------------- City Dialog Handle ----------------------------------------

    private void showCityDialog(final int mode) {

        dialogCity = new BottomSheetDialog(getActivity());
        // The sheet is as tall as its content and animates in over 400 ms.
        dialogCity.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT).inDuration(400).cancelable(true);
        dialogCity.setContentView(R.layout.dialog_town);
        dialogCity.setTitle(getString(R.string.select));
        TextView txtCancel = (TextView) dialogCity.findViewById(R.id.dialogCity_cancel);
        // The dialog's own search box, separate from the field of the same name. Typing here
        // filters the town list without starting a search.
        final EditText edtSearch = (EditText) dialogCity.findViewById(R.id.edtSearch);


        txtMyLocation = (TextView) dialogCity.findViewById(R.id.town_Title);
        relMyLocation = (RelativeLayout) dialogCity.findViewById(R.id.townMyLocation);
        relAllTowns = (RelativeLayout) dialogCity.findViewById(R.id.allTownsWrapper);
        imgMyLocation = (TextView) dialogCity.findViewById(R.id.townMyLocation_Icon);

        relMyLocation.setVisibility(View.VISIBLE);
        relAllTowns.setVisibility(View.VISIBLE);

        // The towns come from the saved city, or from the first city when none matches, so
        // G.cities must be non-empty.
        City city = G.cities.get(0);
        for (int i = 0; i < G.cities.size(); i++) {
            // The saved "city" preference is read with -1 as the default when none is stored. If
            // no city id matches, the first city is kept.
            if (G.cities.get(i).getId() == PreferencesHelper.readFromPreferences(getContext(), "city", -1)) {
                city = G.cities.get(i);
                break;
            }
        }
        if (city != null) {
            // Replaces the fragment's town list with this city's towns, so every index stored
            // later refers to positions in this list.
            townArrayList = city.getTowns();
        }



        relMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUserLocation(mode);
            }
        });

        relAllTowns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("___SET_TOWN___","Setting user town in OrdersFragment");

                // Id 0 stands for all districts, and the filter index goes back to -1.
                filterCityIndex = -1;
                G.userTown=new Town();

                G.userTown.setId(0);
                G.userTown.setText(getString(R.string.all_districts));
                G.userTownUpdated(getContext());
                dialogCity.dismiss();
                // The label is set from the all-districts town, the same text shown in
                // onCreateView when there is no user town.
                txtSearchCityName.setText(G.userTown.getText());
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCity.cancel();
            }
        });

        //init recycler view
        RecyclerView foodRecyclerView = (RecyclerView) dialogCity.findViewById(R.id.townRecyclerView);

        // A staggered grid with a single column lays the towns out as a plain vertical list.
        StaggeredGridLayoutManager myLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        foodRecyclerView.setLayoutManager(myLayoutManager);
        // The adapter starts with the full list, but the text watcher swaps in filtered lists, so
        // click positions refer to the adapter's current list.
        final TownAdapter foodAdapter = new TownAdapter(townArrayList, getContext());
        foodRecyclerView.setAdapter(foodAdapter);

        foodRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Maps the tapped row in the filtered list back to its index in the full
                        // townArrayList by id, falling back to 0 if nothing matches. For full ids
                        // [3, 7, 9] with only town 9 shown, position 0 maps to index 2.
                        int selectedIndex = 0;
                        for (int i = 0; i < townArrayList.size(); i++) {
                            if (foodAdapter.getArrCity().get(position).getId() == townArrayList.get(i).getId()) {
                                selectedIndex = i;
                                break;
                            }
                        }

                        if (mode == MODE_SELECT_SEARCH) {
                            searchCityIndex = selectedIndex;
                            if (txtSearchCityName != null) {
                                txtSearchCityName.setText(townArrayList.get(searchCityIndex).getText());
                            }
                            String searchText = edtSearch != null ? edtSearch.getText().toString() : "";
                        } else if (mode == MODE_SELECT_FIRST_PAGE) {
                            // In first-page mode the label is rewritten only when the index
                            // changes.
                            if (filterCityIndex != selectedIndex) {
                                filterCityIndex = selectedIndex;
                                txtSearchCityName.setText(townArrayList.get(filterCityIndex).getText());
                            }
                        }

                        // In both modes the chosen town object becomes the global user town, and
                        // filterCityIndex follows it, so the next search carries this town.
                        G.userTown=townArrayList.get(selectedIndex);

                        filterCityIndex = selectedIndex;
                        dialogCity.dismiss();
                    }
                })
        );

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query restores a copy of the full list. Otherwise towns are kept whose
                // lowercased name contains the lowercased query, so "ar" keeps "Park" and "Harbor"
                // but drops "Hill".
                ArrayList<Town> filterArray = new ArrayList<Town>();
                if (s.toString().isEmpty()) {
                    filterArray = new ArrayList<Town>(townArrayList);
                } else {
                    for (Town model : townArrayList) {
                        if (model.getText().toLowerCase().contains(s.toString().toLowerCase())) {
                            filterArray.add(model);
                        }
                    }
                }
                foodAdapter.setCityList(filterArray);
                foodAdapter.notifyDataSetChanged();
            }
        });
        dialogCity.show();

    }

    // --------------------------------------------------------------------------------------------

    @Override
    public void onClick(View view) {

        // Only the town row is handled here; clicks from any other view fall through.
        switch (view.getId()) {
            case R.id.dialogSearchTol:
                showCityDialog(MODE_SELECT_FIRST_PAGE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
