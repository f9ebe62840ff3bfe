/*
 * Shows restaurant search results for a query passed in through getInstance and lets the user
 * narrow them by town. searchRestaurant builds a search URL from the query plus, depending on
 * restaurantListFragment.searchCityIndex, the coordinates of the detected user town (-1) or of a
 * listed town (any other nonzero index), then fills a fresh ResturantAdapter from the Retrofit
 * response. dialogCity opens a bottom sheet where picking a town or detecting the location updates
 * that shared index and reruns the search. The query and key are static fields, so all instances
 * share them until the next getInstance.
 */
package com.zenvomex.mvp.search;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.activities.intreface_feedback.feedback_restaurant;
import com.zenvomex.adapters.ResturantAdapter;
import com.zenvomex.adapters.TownAdapter;
import com.zenvomex.application.G;
import com.zenvomex.customs.CTextViewDelino;
import com.zenvomex.helpers.RecyclerItemClickListener;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.ResultRequest;
import com.zenvomex.models.Town;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.zenvomex.fragments.RestaurantListFragment.restaurantFragment;
import static com.zenvomex.fragments.RestaurantListFragment.restaurantListFragment;
import static com.zenvomex.fragments.RestaurantListFragment.searchFragment;

public class Fragment_Search extends Fragment {

    private View pView;
    private TextView imgMyLocation , txtMyLocation, textError, textSearch, textLocation;
    private RecyclerView resturantsRecyclerView;
    private ArrayList<ResturantModel> resturants;
    private ZenvomexService mService;
    private BottomSheetDialog dialogCity;
    private Button btnRetry;
    private RelativeLayout relMyLocation, relAllTowns, relLoad, relProgress, relError;
    /**
     * Static so getInstance can set them before the fragment exists; a later getInstance
     * overwrites them for any instance still showing.
     */
    private static String searchKey, searchQuesry;
    private ResturantAdapter resturantAdapter;
    private feedback_restaurant feedBack;
    private CTextViewDelino searchIcon;
    private P_Search pSearch;

    /**
     * Stores the query and key in static fields rather than fragment arguments, then returns a new
     * fragment whose onCreateView runs the first search with them. The query is appended to the
     * URL, while the key is only the text shown in the search box.
     */
    public static Fragment_Search getInstance(String txtSearch , String mSerchKey) {
        searchKey = mSerchKey;
        searchQuesry = txtSearch;
        return new Fragment_Search();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the root of fragment_search are not applied
        // from a container.
        pView = inflater.inflate(R.layout.fragment_search, null);

        resturantsRecyclerView = (RecyclerView) pView.findViewById(R.id.resturantsRecyclerView);
        textSearch = (TextView) pView.findViewById(R.id.frg_search_text_search);
        textLocation = (TextView) pView.findViewById(R.id.frg_search_location);
        TextView back = (TextView) pView.findViewById(R.id.frg_search_close);
        searchIcon = (CTextViewDelino) pView.findViewById(R.id.frg_search_icon);
        relLoad = (RelativeLayout) pView.findViewById(R.id.frgSearch_relLoad);
        relProgress = (RelativeLayout) pView.findViewById(R.id.frgSearch_relProgress);
        relError = (RelativeLayout) pView.findViewById(R.id.frgSearch_relLoadError);
        textError = (TextView) pView.findViewById(R.id.frgSearch_relLoadError_text);
        btnRetry = (Button) pView.findViewById(R.id.frgSearch_relLoadError_btn);
        // One span with orientation 1 (vertical), so the staggered grid acts as a single vertical
        // list.
        resturantsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               destroy();
            }
        });

        // mService is reused by every searchRestaurant call from this fragment; getUserLocation
        // builds its own service.
        ZenvomexProvider provider = new ZenvomexProvider(getContext());
        mService = provider.getTService();

        textLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCity();
            }
        });
        // The first search runs only after all views are found, because searchRestaurant writes to
        // them directly.
        searchRestaurant(searchQuesry, searchKey);

        textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the search dialog is left to the shared list fragment; with no list
                // fragment the tap does nothing.
                if (restaurantListFragment != null) {
                    restaurantListFragment.showSearchDialog(textSearch.getText().toString());
                }

            }
        });

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return pView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host is cast to feedback_restaurant; any other host leaves feedBack
        // null.
        if (context instanceof MainActivity){
            feedBack = (feedback_restaurant) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detaching.
        feedBack = null;
    }

    /**
     * Shows the loading panel with its progress spinner, rebuilds the list and adapter, and sends
     * one search request. The path is /search/? followed by the query, plus &lat= and &lng= when
     * searchCityIndex is not 0. For example, query q=pizza with index -1 and a user town at 35.7,
     * 51.4 becomes /search/?q=pizza&lat=35.7&lng=51.4. The searchKey parameter shadows the static
     * field, so retries reuse the values from this call.
     */
    public void searchRestaurant(final String query, final String searchKey) {

        relLoad.setVisibility(View.VISIBLE);
        relError.setVisibility(View.GONE);
        relProgress.setVisibility(View.VISIBLE);
        // Kept in the static field so town changes in dialogCity and getUserLocation can rerun the
        // same search.
        searchQuesry = query;
        textSearch.setText((searchKey != null) ? searchKey : (""));
        // The label falls back to the all-districts string when no user town is set.
        textLocation.setText((G.userTown != null) ? G.userTown.getText() : getString(R.string.all_districts));


        // Each call replaces the list and adapter, so the visible list stays empty until a
        // response arrives.
        resturants = new ArrayList<>();
        resturantAdapter = new ResturantAdapter(resturants, getActivity(), false, false, restaurantListFragment, getContext());
        resturantsRecyclerView.setAdapter(resturantAdapter);
        String finalQuesry = query;
        // Index 0 means no town filter; -1 means the town from the device location held in
        // G.userTown; any other value indexes townArrayList. Index -1 relies on G.userTown being
        // set, which getUserLocation does before it sets -1.
        if (restaurantListFragment.searchCityIndex != 0) {
            if (restaurantListFragment.searchCityIndex == -1) {
                finalQuesry = query + "&lat=" + G.userTown.getLat() + "&lng=" + G.userTown.getLng();
            } else {
                finalQuesry = query + "&lat=" + restaurantListFragment.townArrayList.get(restaurantListFragment.searchCityIndex).getLat() + "&lng=" + restaurantListFragment.townArrayList.get(restaurantListFragment.searchCityIndex).getLng();
            }
        }

        // The query is appended unchanged, so it must already be key=value pairs joined by & for
        // the added lat and lng to parse.
        Call<ResultRequest> call = mService.search("/search/?" + finalQuesry);
        call.enqueue(new Callback<ResultRequest>() {
            @Override
            public void onResponse(Call<ResultRequest> call, Response<ResultRequest> response) {
                // The reply may arrive after the fragment has left its activity, when getString
                // and the views can no longer be used, so the callback stops there.
                if (getActivity() == null) return;
                // A 2xx reply copies the results into the list the adapter holds and hides the
                // whole loading panel.
                if (response.isSuccess()) {
                    Log.i("SUCCESS", "SUCCESS");
                    resturants.clear();
                    resturants.addAll(response.body().getResult());
                    resturantAdapter.notifyDataSetChanged();
                    relLoad.setVisibility(View.GONE);
                }else {
                    // For a non-2xx reply relLoad stays visible, now showing the error panel
                    // instead of the spinner.
                    relError.setVisibility(View.VISIBLE);
                    relProgress.setVisibility(View.GONE);
                    textError.setText(getString(R.string.network_error));
                    btnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retries with the query and key captured from this call, not the
                            // static values at the time of the tap.
                            searchRestaurant(query, searchKey);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResultRequest> call, Throwable t) {
                if (getActivity() == null) return;
                // Unlike the non-2xx branch, relLoad is made visible again here; this path covers
                // network errors and failures to read the response.
                relLoad.setVisibility(View.VISIBLE);
                relError.setVisibility(View.VISIBLE);
                relProgress.setVisibility(View.GONE);
                textError.setText(getString(R.string.network_error));
                btnRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchRestaurant(query, searchKey);
                    }
                });
            }
        });
    }

    /**
     * Builds a fresh bottom sheet on each call, stores its location views in fields that
     * getUserLocation later updates, and lists the shared towns. Tapping a town sets
     * searchCityIndex and reruns the search, and the text box filters the list by name.
     */
    private void dialogCity() {
        dialogCity = new BottomSheetDialog(getActivity());
        dialogCity.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT).inDuration(500).cancelable(true);
        dialogCity.setContentView(R.layout.dialog_town);
        dialogCity.setTitle(getString(R.string.select));
        final EditText edtSearch = (EditText) dialogCity.findViewById(R.id.edtSearch);
        TextView txtCancel = (TextView) dialogCity.findViewById(R.id.dialogCity_cancel);
        // These views are kept in fields because getUserLocation and its callbacks change them
        // after this method returns.
        txtMyLocation = (TextView) dialogCity.findViewById(R.id.town_Title);
        relMyLocation = (RelativeLayout) dialogCity.findViewById(R.id.townMyLocation);
        imgMyLocation = (TextView) dialogCity.findViewById(R.id.townMyLocation_Icon);
        relAllTowns = (RelativeLayout) dialogCity.findViewById(R.id.townAllTowns);

        relMyLocation.setVisibility(View.VISIBLE);
        // Choosing all towns saves id 0 in G.userTown, sets town index 0 and updates only the
        // label; the search is not rerun.
        relAllTowns.setVisibility(View.VISIBLE);

        if (G.userTown != null) {
            txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
        }

        relMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUserLocation();
            }
        });
        relAllTowns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("___SET_TOWN___", "Setting user town in Fragment_Search");

                G.userTown = new Town();
                G.userTown.setText(getString(R.string.all_districts));
                G.userTown.setId(0);
                G.userTownUpdated(getContext());
                restaurantListFragment.searchCityIndex = 0;
                dialogCity.dismiss();
                textLocation.setText(G.userTown.getText());
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCity.cancel();
            }
        });

        RecyclerView foodRecyclerView;
        foodRecyclerView = (RecyclerView) dialogCity.findViewById(R.id.townRecyclerView);
        StaggeredGridLayoutManager myLayoutManager = new StaggeredGridLayoutManager(1, 1);
        foodRecyclerView.setLayoutManager(myLayoutManager);
        // The adapter starts with the full shared town list; the text filter later swaps in
        // filtered copies through setCityList.
        final TownAdapter foodAdapter = new TownAdapter(restaurantListFragment.townArrayList, getContext());
        foodRecyclerView.setAdapter(foodAdapter);
        foodRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Maps the tapped row of the possibly filtered list back to its index in
                        // townArrayList by id. For example, if the filter shows only the town at
                        // index 4, tapping position 0 gives 4. If no id matches, the index stays
                        // 0, which searchRestaurant treats as no town filter.
                        int selectedIndex = 0;
                        for (int i = 0; i < restaurantListFragment.townArrayList.size(); i++) {
                            if (foodAdapter.getArrCity().get(position).getId() == restaurantListFragment.townArrayList.get(i).getId()) {
                                selectedIndex = i;
                                break;
                            }
                        }
                        restaurantListFragment.searchCityIndex = selectedIndex;

                        // Reruns with the query saved in the static field by the last
                        // searchRestaurant call.
                        searchRestaurant(searchQuesry, searchKey);
                        dialogCity.dismiss();
                    }
                }));

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores a copy of the full list; otherwise the test is a
                // case-insensitive substring match on the town name, so "tal" matches "Central".
                // Only the adapter's list changes; townArrayList is left as it is.
                ArrayList<Town> filterArray = new ArrayList<Town>();
                if (s.toString().isEmpty()) {
                    filterArray = new ArrayList<Town>(restaurantListFragment.townArrayList);
                } else {
                    for (Town town : restaurantListFragment.townArrayList) {
                        if (town.getText().toLowerCase().contains(s.toString().toLowerCase())) {
                            filterArray.add(town);
                        }
                    }
                }
                foodAdapter.setCityList(filterArray);
                foodAdapter.notifyDataSetChanged();
            }
        });

        dialogCity.show();
    }

    /**
     * Starts a pulsing animation on the location icon, disables the row, reads the device location
     * from G and asks the server for the area at those coordinates. On success the area becomes
     * G.userTown, and when the fade-out ends the row is re-enabled, searchCityIndex is set to -1
     * and the search reruns with that town's coordinates. When G returns no location no request is
     * sent, and the row stays disabled showing the detecting text.
     */
    private void getUserLocation() {
        ZenvomexProvider provider = new ZenvomexProvider(getContext());
        // This local service shadows the mService field built in onCreateView.
        ZenvomexService mService = provider.getTService();
        // imgMyLocation is set only once dialogCity has run.
        if (imgMyLocation != null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_in);
            anim.setRepeatMode(Animation.INFINITE);
            imgMyLocation.startAnimation(anim);
            relMyLocation.setEnabled(false);
            txtMyLocation.setText(getString(R.string.detecting_location));
        }
        Location location = G.getLocation(getContext());
        if (location != null) {
            // The coordinates are sent as strings made by concatenation with an empty string.
            Call<CurentUserArea> call = mService.getCurrentUserArea("" + location.getLatitude(), "" + location.getLongitude());
            call.enqueue(new Callback<CurentUserArea>() {
                @Override
                public void onResponse(Call<CurentUserArea> call, Response<CurentUserArea> response) {
                    imgMyLocation.clearAnimation();
                    if (response.isSuccess()) {
                        // A new Town replaces the shared G.userTown, so every reader of G sees the
                        // detected area.
                        G.userTown = new Town();
                        G.userTown.setId(response.body().getId());
                        G.userTown.setLat(response.body().getLat());
                        G.userTown.setLng(response.body().getLng());
                        G.userTown.setText(response.body().getText());
                        G.userTownUpdated(getContext());

                        if (imgMyLocation != null) {
                            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                            fadeOut.setFillAfter(true);
                            // The index change and the new search wait until the fade-out ends,
                            // which then leads into a fade-in of the restored label.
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
                                    txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                                    txtMyLocation.startAnimation(fadeIn);

                                    // -1 makes searchRestaurant use G.userTown's coordinates,
                                    // which were stored before the animation started.
                                    restaurantListFragment.searchCityIndex = -1;
                                    searchRestaurant(searchQuesry, searchKey);
                                    dialogCity.dismiss();

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            txtMyLocation.startAnimation(fadeOut);
                        }
                    } else {
                        // A non-2xx reply leaves G.userTown and searchCityIndex unchanged.
                        G.checkInitialized(getContext());
                        txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                    }
                }

                @Override
                public void onFailure(Call<CurentUserArea> call, Throwable t) {
                    // A network failure puts the row back to idle without changing G.userTown or
                    // rerunning the search.
                    if (imgMyLocation != null) {
                        relMyLocation.setEnabled(true);
                        imgMyLocation.clearAnimation();
                        txtMyLocation.setText(getString(R.string.automatically_detect_my_location));
                    }
                }
            });
        }
    }

    /**
     * Removes the shared searchFragment from the activity, then resets the shared search state:
     * the town index goes back to 0 and both static fragment references are cleared. Each step has
     * its own try, so an exception during removal, such as having no activity, still lets the
     * reset run.
     */
    public void destroy() {
        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(searchFragment).commit();
        } catch (Exception ignored) { }
        try {
            restaurantListFragment.searchCityIndex = 0;
            restaurantFragment = null;
            searchFragment = null;
        } catch (Exception ignored) { }
    }

}
