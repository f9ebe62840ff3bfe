/*
 * Shows the restaurant list for the selected city, loaded from the search API in pages of ten and
 * kept in step with shared bookmark and filter state. onCreateView binds the views, resolves the
 * town list and starts a first-page load through loadTop10, either directly or through
 * showSearchResult. loadTop10 rebuilds the adapter and scroll listener and requests offset 0.
 * loadMore, run when the last item becomes fully visible or when retry is tapped, appends the next
 * page. Both requests build their query from getFiltersMap, any parameters decoded from the
 * constructor's JSON, and coordinates from the selected address or filtered town; filter and sort
 * changes only mark the list as changed, and the reload waits until the drawer closes and passes
 * through ClickHandler's delay.
 */
package com.zenvomex.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Fade;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.adapters.RestaurantAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.City;
import com.zenvomex.models.ConstantStrings;
import com.zenvomex.models.Filter;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.ResultRequest;
import com.zenvomex.models.Search.SearchArea;
import com.zenvomex.models.Town;
import com.zenvomex.models.UserAddress;
import com.zenvomex.models.responses.AppParameter;
import com.zenvomex.mvp.OnDataLoadImp;
import com.zenvomex.mvp.repository.BookmarkManager;
import com.zenvomex.mvp.repository.FiltersManager;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.mvp.restaurant.RestaurantActivity;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.UIHelper;
import com.zenvomex.utils.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestaurantListFragment extends Fragment {
    /**
     * Towns of the selected city; a town is picked from the collection by the index ({@link #filterCityIndex})
     */
    public ArrayList<Town> townArrayList = new ArrayList<>();
    /***
     * Index of the town which is been searched.
     */
    public int searchCityIndex = 0;
    /***
     * Index of the town in which data been filtered
     */
    public int filterCityIndex = 0;
    /**
     * Filters sent with every request; replaced from FiltersManager at the start of loadTop10 and
     * whenever its live selected filters emit.
     */
    public ArrayList<Filter> selectedFilters = new ArrayList<>();
    @BindView(R.id.filterCity)
    TextView textFilterCity;
    @BindView(R.id.frgRestaurantList_relOver)
    RelativeLayout relOver;
    @BindView(R.id.frgRestaurantList_relError)
    RelativeLayout relError;

    /**
     * Sort option whose name is sent under the "sort" key; while null, no sort key is added.
     */
    public Filter selectedSort;
    @BindView(R.id.frgRestaurantList_LoadMoreRetry)
    RelativeLayout relRetryLoadMore;
    @BindView(R.id.frgRestaurantList_textError)
    TextView textError;
    /**
     * True once the decoded search parameters hold a "favourite" key; the header then shows the
     * favourites title, and restaurants that lose their bookmark are removed from the list instead
     * of redrawn.
     */
    private boolean isBookmark;
    @BindView(R.id.resturantsRecyclerView)
    RecyclerView resturantsRecyclerView;
    /**
     * Drawer taken from MainActivity and held weakly; assigned only in setUpFilter, so openDrawer
     * depends on setUpFilter having run under a MainActivity host.
     */
    private WeakReference<DrawerLayout> drawerLayout;
    private Unbinder unbinder;
    private ApiInterface mService;
    private RestaurantAdapter restaurantAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter item count minus two, recomputed on each scroll event and compared against
     * previousTotalItemCount.
     */
    int totalItemCount;
    private DividerItemDecoration itemDecoration;
    /**
     * Start index of the next page loadMore asks for; loadTop10 resets it to 10 because the first
     * page covers indices 0 to 9.
     */
    private int offset = 10;
    /**
     * Item count recorded when the last page arrived; loading stays true until the count grows
     * past this value.
     */
    private int previousTotalItemCount = 0;
    @BindView(R.id.search_no_result)
    View noResultView;
    /**
     * True while a page request is pending, which stops the scroll listener from starting another
     * loadMore.
     */
    private boolean loading = true;
    /**
     * When not empty, sent as the search text in place of searchText (see getSearchText).
     */
    private String searchTag = "";
    private String searchText = "";

    /**
     * Key/value pairs decoded from the constructor's JSON; each one is copied into every request's
     * query map, and a non-null list turns on the adapter's cookie mode and the "cookie-value"
     * intent extra.
     */
    private ArrayList<AppParameter> searchParams;
    private View view;
    /**
     * List shared with the current adapter; loadTop10 replaces both together, and the network
     * callbacks change it in place.
     */
    private ArrayList<ResturantModel> restaurants;
    /**
     * Set when the filter or sort live data emits; read and cleared when the drawer closes.
     */
    private boolean isChanged;
    @BindView(R.id.dialogSearch_cancel)
    View filter;
    private FiltersManager filtersManager;

    public RestaurantListFragment() {
    }

    /**
     * Gson decodes jsonFieldDatas as a list of AppParameter; a null string gives a null list,
     * which sends onCreateView down the plain search-text path. The system recreates fragments
     * through the empty constructor, so these values exist only on instances built with this one.
     */
    @SuppressLint("ValidFragment")
    public RestaurantListFragment(final String searchTag, String searchText, final String jsonFieldDatas) {
        this.searchTag = searchTag;
        this.searchText = searchText;
        searchParams = new Gson().fromJson(jsonFieldDatas, new TypeToken<List<AppParameter>>() {
        }.getType());
        if (restaurantAdapter != null) {
            restaurantAdapter.setSearchText(this.searchText);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the hardware-acceleration flag on the host activity's window, which covers every
        // view in that activity, not only this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        filtersManager = FiltersManager.getInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setEnterTransition(new Fade());
        }
        view = inflater.inflate(R.layout.fragment_restaurant_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Towns are taken from the application's selected city only when none were assigned before
        // the view is created; a null city leaves the list empty, and loadTop10 then falls back to
        // the first city's towns.
        if (townArrayList.size() == 0) {
            DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
            City selectedCity = delinoApplication.getSelectedCity();
            if (selectedCity != null) {
                townArrayList = selectedCity.getTowns();
            }
        }

        // Runs before the search parameters are read, so the header shows the constructor's
        // searchText; a "favourite" key below runs it again to show the favourites title.
        updateTown();

        mService = ApiClientProvider.getInstance(getContext()).getTService();
        // With parameters, a "q" key overrides searchText and a "favourite" key switches on
        // bookmark mode, and the first page is loaded whatever keys appear. Without them, a
        // non-empty searchText goes through showSearchResult, which also ends in loadTop10.
        if (searchParams != null) {
            for (int i = 0; i < searchParams.size(); i++) {
                AppParameter param = searchParams.get(i);
                String key = param.getKey();
                if (key.equals("q")) {
                    searchText = param.getValue();
                }
                if (key.equals("favourite")) {
                    isBookmark = true;
                    updateTown();
                }
            }
            loadTop10();
        } else {
            if (!searchText.isEmpty())
                showSearchResult();
            else
                loadTop10();
        }
        setUpFilter();
        // The bookmark map is keyed by restaurant id. Each loaded restaurant whose stored flag
        // differs has its flag flipped; in bookmark mode an entry that is no longer a favourite is
        // removed and the positions after it rebound, otherwise the adapter is told the changed
        // position and redraws everything.
        BookmarkManager.getInstance().getLiveCartItems().observe(this, map -> {
            if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this))
                for (int i = 0; i < restaurants.size(); i++) {
                    ResturantModel restaurantModel = restaurants.get(i);
                    String id = restaurantModel.getId();
                    if (map.containsKey(id)) {
                        boolean newValue = map.get(id);
                        if (newValue != restaurantModel.isFavourite()) {
                            restaurantModel.setFavourite(!restaurantModel.isFavourite());
                            if (!restaurantModel.isFavourite() && isBookmark) {
                                this.restaurants.remove(restaurantModel);
                                restaurantAdapter.notifyItemRemoved(i);
                                restaurantAdapter.notifyItemRangeChanged(0, restaurants.size());
                            } else {
                                restaurantAdapter.setChangedPosition(i);
                                restaurantAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
        });

        // The sort live data emits a list and only its first element is used. Neither observer
        // sends a request; both only set isChanged for the drawer-close callback.
        filtersManager.getLiveSelectedSort().observe(this, filters -> {
            selectedSort = filters.get(0);
            isChanged = true;
        });
        filtersManager.getLiveSelectedFilters().observe(this, filters -> {
            selectedFilters = filters;
            Log.d("tag", "refreshing");
            isChanged = true;
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // An ExploreFragment or AppLandingFragment set as the target fragment is told to clear its
        // restaurant list before this fragment goes away.
        if (getTargetFragment() instanceof ExploreFragment) {
            ((ExploreFragment) getTargetFragment()).clearRestaurantList();
        }
        if (getTargetFragment() instanceof AppLandingFragment) {
            ((AppLandingFragment) getTargetFragment()).clearRestaurantList();
        }
        super.onDestroy();
    }

    /**
     * Works only under a MainActivity host: it unlocks the drawer, attaches a toggle that reloads
     * on close when isChanged is set, and makes the filter view open the drawer. A null drawer
     * reference or target throws a NullPointerException, which is caught and hides the filter
     * view.
     */
    public void setUpFilter() {
        try {
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                drawerLayout = null;
                drawerLayout = mainActivity.drawerLayout;
                drawerLayout.get().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // The toolbar argument is null, so the toggle only listens for drawer events; the
                // same string resource serves as both the open and close description.
                ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout.get(), null, R.string.only_open_restaurants, R.string.only_open_restaurants) {
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                        // isChanged is cleared before the reload so that closing the drawer again
                        // without new changes does not request again.
                        if (isChanged) {
                            isChanged = false;
                            onButtonPressed();
                        }
                    }

                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                    }
                };
                drawerLayout.get().addDrawerListener(mDrawerToggle);
                filter.setOnClickListener(v->drawerLayout.get().openDrawer(Gravity.LEFT));
            }
        } catch (NullPointerException e) {
            filter.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.filterCity)
    void openDrawer() {
        drawerLayout.get().openDrawer(Gravity.LEFT);
    }

    /**
     * searchTag takes priority whenever it is not empty; for example, tag "pizza" with text "piz"
     * sends "pizza", and an empty tag sends the text.
     */
    public String getSearchText() {
        if (searchTag.equals(""))
            return searchText;
        return searchTag;
    }

    /**
     * Looks up the application's userTown in townArrayList by id and sets both indices to its
     * position. With a non-empty list and no user town, it returns on the first pass and leaves
     * the indices unchanged; with an empty list, or when no town's id matches, both indices become
     * -1, which makes requests skip town coordinates.
     */
    private void getUserTownId() {
        for (Town town : townArrayList) {
            Town userTown = DelinoApplication.userTown;
            if (userTown == null)
                return;
            if (town.getId() == userTown.getId()) {
                filterCityIndex = townArrayList.indexOf(town);
                searchCityIndex = townArrayList.indexOf(town);
                return;
            }
        }
        filterCityIndex = -1;
        searchCityIndex = -1;
    }

    /**
     * Restarts the list from the first page; also bound to the hideContent view. Returns at once
     * when Utilities.isActivityRunning reports the host not running.
     */
    @OnClick(R.id.hideContent)
    public void loadTop10() {
        if (!Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this))
            return;
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // Reads the latest selection straight from FiltersManager, so the request uses it even
            // if the live-data observers have not fired yet.
            selectedFilters = filtersManager.getSelectedFilters();
            selectedSort = filtersManager.getSelectedSort();
            try {
                // Redraws the drawer's filter list; a NullPointerException from a missing drawer,
                // fragment or adapter is caught and the load continues.
                activity.leftDrawer.get().filterFragment.getFilterAdapter().notifyDataSetChanged();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        loading = true;
        relOver.setVisibility(View.VISIBLE);
        relError.setVisibility(View.GONE);

        OnDataLoadImp onDataLoad = new OnDataLoadImp();
        onDataLoad.onLoadFinished((ViewGroup) view);

        // A new layout manager, list and adapter are made on every call, so earlier pages are
        // dropped; the old divider is removed first so dividers do not stack up.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        resturantsRecyclerView.setItemViewCacheSize(20);
        resturantsRecyclerView.setDrawingCacheEnabled(true);
        resturantsRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        resturantsRecyclerView.setLayoutManager(layoutManager);
        if (itemDecoration != null)
            resturantsRecyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.diveder));
        resturantsRecyclerView.addItemDecoration(itemDecoration);

        // Paging state goes back to the start so the scroll listener and loadMore count from the
        // first page.
        previousTotalItemCount = 0;
        offset = 10;
        restaurants = new ArrayList<>();
        restaurantAdapter = new RestaurantAdapter(restaurants, getActivity());
        restaurantAdapter.setCookie(searchParams != null);
        restaurantAdapter.setSearchText(searchText);

        // restaurants was just created empty, so the no-result view is shown here until a
        // non-empty response hides it.
        if (restaurants.isEmpty()) noResultView.setVisibility(View.VISIBLE);
        else noResultView.setVisibility(View.GONE);

        resturantsRecyclerView.setAdapter(restaurantAdapter);
        resturantsRecyclerView.setNestedScrollingEnabled(false);

        // Pagination check: with a first page of ten and an adapter count of 12, totalItemCount is
        // 10, which is more than 0, so loading clears and previousTotalItemCount becomes 10. When
        // the last fully visible position reaches 9, loading is set again and loadMore asks for
        // offset 10.
        resturantsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastVisibleItems;
                pastVisibleItems = layoutManager.findLastCompletelyVisibleItemPosition();
                totalItemCount = restaurantAdapter.getItemCount() - 2;

                if (loading) {
                    if (totalItemCount > previousTotalItemCount) {
                        loading = false;
                        previousTotalItemCount = totalItemCount;
                    }
                }
                if (!loading && (pastVisibleItems == (totalItemCount-1))) {
                    // End has been reached
                    loading = true;
                    loadMore();
                }
            }
        });

        DelinoApplication context = (DelinoApplication) getActivity().getApplication();
        Repository repository = Repository.instance(getActivity());
        ArrayList<City> cities = repository.getCities();

        // Without a town list or city list no request is made, and the loading overlay stays
        // visible.
        if (townArrayList == null || cities == null)
            return;

        if (townArrayList.size() == 0)
            townArrayList = cities.get(0).getTowns();

        // The selected address wins over the filtered town. Zero stands for no coordinate, and an
        // out-of-range town index is caught, leaving both at zero.
        double lat = 0;
        double lng = 0;
        if (filterCityIndex != -1 && townArrayList != null) {
            try {
                if (context.selectedAddress != null) {
                    lat = context.selectedAddress.getLat();
                    lng = context.selectedAddress.getLng();
                } else {
                    lat = townArrayList.get(filterCityIndex).getLat();
                    lng = townArrayList.get(filterCityIndex).getLng();
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        Map<String, String> filtersMap = getFiltersMap();
        Integer addressId = null;
        if (context.selectedAddress != null)
            addressId = context.selectedAddress.getId();

        // Search parameters are added after the filters, so a parameter with the same key replaces
        // the filter's value.
        if (searchParams != null) {
            for (AppParameter param : searchParams) {
                filtersMap.put(param.getKey(), param.getValue());
            }
        }

        // The first page is requested at offset "0"; zero coordinates go as null here, whereas
        // loadMore sends empty strings.
        mService.getResult(context.getSelectedCity().getId(), "0", getSearchText(), lat == 0 ? null : lat + "", lng == 0 ? null : lng + "", addressId, filtersMap).enqueue(new Callback<ResultRequest>() {
            @Override
            public void onResponse(Call<ResultRequest> call, Response<ResultRequest> response) {
                if (getActivity() == null) return;
                if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
                    if (response.isSuccessful()) {
                        ResultRequest areaResult = response.body();
                        List<ResturantModel> result = areaResult.getResult();
                        // A non-empty result replaces the list, and fewer than ten items means no
                        // further page, so the adapter's loading row is switched off. An empty
                        // successful result leaves the no-result view as it was.
                        if (result.size() != 0) {
                            noResultView.setVisibility(View.GONE);
                            restaurants.clear();
                            restaurants.addAll(result);
                            // Pushes each restaurant's favourite flag to BookmarkManager, whose
                            // live map then reaches the observer set up in onCreateView.
                            updateBookmarks(result);
                            if (result.size() < 10)
                                restaurantAdapter.setShowLoading(false);
                            restaurantAdapter.notifyDataSetChanged();

                            SearchArea userArea = areaResult.getUserArea();
                            // The shared town and address move to the user's area when the
                            // area found is more than 50 farther away than it.
                            if (userArea != null && areaResult.getArea().getDistance() > userArea.getDistance() + 50) {
                                Town town = new Town();
                                town.setText(userArea.getText());
                                town.setLat(userArea.getLat());
                                town.setLng(userArea.getLng());

                                UserAddress address = new UserAddress();
                                address.setText(userArea.getText());
                                address.setLat(userArea.getLat());
                                address.setLng(userArea.getLng());

                                DelinoApplication.userTown = town;
                                context.selectedAddress = address;
                            }
                        }
                    } else {
                        noResultView.setVisibility(View.VISIBLE);
                    }
                    // The overlay and error panel are hidden after any response, successful or
                    // not; onFailure instead leaves the overlay and shows the network error panel.
                    relOver.setVisibility(View.GONE);
                    relError.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<ResultRequest> call, Throwable t) {
                if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
                    textError.setText(getString(R.string.check_network));
                    relError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds an id-to-favourite map from the page; if an id repeats, the later entry's flag is
     * kept.
     */
    private void updateBookmarks(List<ResturantModel> result) {
        HashMap<String, Boolean> restaurantStringHashMap = new HashMap<>();
        for (ResturantModel restaurantModel : result) {
            restaurantStringHashMap.put(restaurantModel.getId(), restaurantModel.isFavourite());
        }
        BookmarkManager.getInstance().updateBookmarks(restaurantStringHashMap);
    }

    @NonNull
    public Map<String, String> getFiltersMap() {
        Map<String, String> filtersMap = new HashMap<>();
        StringBuilder tagsBuilder = new StringBuilder();
        String tagsKey = "";
        for (Filter filter : selectedFilters) {
            String type = filter.getType();
            if (type.equals("boolean-filter")) {
                filtersMap.put(filter.getName(), "1");
            } else if (type.equals("multiple-filter")) {
                String value = filter.getValues()[0];
                tagsBuilder.append(value).append(",");
                tagsKey = filter.getName();
            }
        }
        if (tagsBuilder.length() > 0)
            filtersMap.put(tagsKey, new StringBuilder(tagsBuilder.substring(0, tagsBuilder.length() - 1)).toString());
        else filtersMap.put(tagsKey, tagsBuilder.toString());
        if (selectedSort != null)
            filtersMap.put("sort", selectedSort.getName());
        return filtersMap;
    }

    @OnClick({R.id.frgRestaurantList_retryLoadMore})
    void loadMore() {
        // Coordinates come from LatLngGetter, which applies the same address-over-town rule as
        // loadTop10.
        LatLngGetter latLngGetter = new LatLngGetter().invoke();
        double lat = latLngGetter.getLat();
        double lng = latLngGetter.getLng();
        DelinoApplication context = latLngGetter.getDelinoApplication();

        Map<String, String> filtersMap = getFiltersMap();
        if (searchParams != null) {
            for (AppParameter param : searchParams) {
                filtersMap.put(param.getKey(), param.getValue());
            }
        }

        Integer addressId = null;
        if (context.selectedAddress != null)
            addressId = context.selectedAddress.getId();
        Call<ResultRequest> order_by = mService.getResult(context.getSelectedCity().getId(), offset + "", getSearchText(), lat == 0 ? "" : lat + "", lng == 0 ? "" : lng + "", addressId, filtersMap);
        // The offset advances as soon as the request is queued, so a retry after a failure asks
        // for the page after the one that failed. loadTop10 resets it, so a new search pages from
        // the start.
        offset += 10;
        order_by.enqueue(new Callback<ResultRequest>() {
            @Override
            public void onResponse(Call<ResultRequest> call, Response<ResultRequest> response) {
                if (getActivity() == null) return;
                if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
                    if (response.isSuccessful()) {
                        ResultRequest body = response.body();
                        List<ResturantModel> result = body.getResult();
                        // Fewer than ten items means this was the last page.
                        if (result.size() != 0) {
                            if (result.size() < 10)
                                restaurantAdapter.setShowLoading(false);
                            restaurants.addAll(result);
                            updateBookmarks(result);
                            restaurantAdapter.notifyDataSetChanged();


                        } else {
                            restaurantAdapter.setShowLoading(false);
                            restaurantAdapter.notifyDataSetChanged();
                        }
                        // The no-result view stays hidden whenever the list holds any restaurant.
                        if (!restaurants.isEmpty())
                            noResultView.setVisibility(View.GONE);
                        else
                            noResultView.setVisibility(View.VISIBLE);
                    } else {
                        relRetryLoadMore.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultRequest> call, Throwable t) {
                if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this))
                    relRetryLoadMore.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.back)
    public void destroy() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                FragmentManager manager = activity.getSupportFragmentManager();

                manager.beginTransaction().remove(RestaurantListFragment.this).commit();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens RestaurantActivity with a reveal centre taken from the fragment's root view: x is its
     * left plus half its width, so x 0 and width 1080 give 540, and y is its pivot Y plus half its
     * height. Adds the restaurant, searchText and, when search parameters exist, the
     * "cookie-value" flag.
     */
    public void showRestaurant(ResturantModel r) {
        View clickedViewImage = getView();
        int revealX = (int) (clickedViewImage.getX() + clickedViewImage.getWidth() / 2);
        int revealY = (int) (clickedViewImage.getPivotY() + clickedViewImage.getHeight() / 2);

        Intent intent = new Intent(getActivity(), RestaurantActivity.class);
        intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X, revealX);
        intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y, revealY);
        if (searchParams != null)
            intent.putExtra("cookie-value", true);
        intent.putExtra("restaurant", r);
        intent.putExtra("search", searchText);

        ActivityCompat.startActivity(getActivity(), intent, null);
    }


    /**
     * Passes the current searchText to an existing adapter before reloading; loadTop10 builds a
     * new adapter and sets the text on it as well.
     */
    public void showSearchResult() {
        if (restaurantAdapter != null) {
            restaurantAdapter.setSearchText(searchText);
        }
        loadTop10();
    }

    /**
     * The header shows the address title, else the user town's name, else the all-districts
     * string; bookmark mode replaces this with the favourites title, and a search text turns it
     * into "<text> in <previous>" with both parts bold at 15sp. The town indices are resolved
     * again even when the header view is not bound.
     */
    private void updateTown() {
        if (!Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this))
            return;
        DelinoApplication context = (DelinoApplication) getActivity().getApplication();
        if (textFilterCity != null) {
            String districtName = DelinoApplication.userTown != null ? DelinoApplication.userTown.getText() : getString(R.string.all_districts);
            String addressTitle = null;
            if (context.selectedAddress != null)
                addressTitle = context.selectedAddress.getTitle();
            textFilterCity.setText(addressTitle != null ? addressTitle : districtName);
            if (isBookmark) {
                String city = context.getSelectedCity().getText();
                textFilterCity.setText(UIHelper.boldString(getString(R.string.your_favourates_in) + " " + city, city));
            }
            if (searchText != null && !searchText.isEmpty()) {
                String searchStr = searchText;
                String inStr = textFilterCity.getText().toString();
                textFilterCity.setText(UIHelper.boldString(searchStr + " " + getString(R.string.in) + " " + inStr, searchStr, inStr));
                textFilterCity.setTextSize(15);
            }
        }
        getUserTownId();
    }

    /**
     * Non-null while a delay thread is waiting; cleared by that thread once it has posted the
     * reload.
     */
    private ClickHandler handler;

    /**
     * The first press starts a thread, and later presses while it waits only push its deadline
     * back; presses at 0 ms and 15 ms reload once, about 35 ms after the first.
     */
    public void onButtonPressed() {
        if (handler == null) {
            handler = new ClickHandler();
            new Thread(handler).start();
        } else {
            handler.recordNewClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, since the view is gone while the
        // fragment instance may remain.
        unbinder.unbind();
    }

    /**
     * Picks request coordinates the same way loadTop10 does; invoke must run before the getters,
     * which otherwise return zeros and null.
     */
    private class LatLngGetter {
        private double lat;
        private double lng;
        private DelinoApplication delinoApplication;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        DelinoApplication getDelinoApplication() {
            return delinoApplication;
        }

        LatLngGetter invoke() {
            lat = 0;
            lng = 0;
            delinoApplication = (DelinoApplication) getActivity().getApplication();
            if (filterCityIndex != -1 && townArrayList != null) {
                try {
                    if (delinoApplication.selectedAddress != null) {
                        lat = delinoApplication.selectedAddress.getLat();
                        lng = delinoApplication.selectedAddress.getLng();
                    } else {
                        lat = townArrayList.get(filterCityIndex).getLat();
                        lng = townArrayList.get(filterCityIndex).getLng();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }
    }

    /**
     * Spins with Thread.yield until 20 ms have passed since the last recorded press, then posts
     * loadTop10 to the UI thread and clears handler so the next press starts a new thread. The
     * cast assumes the host is a MainActivity.
     */
    class ClickHandler implements Runnable {
        private static final long WAIT_DELAY = 20;
        private long lastSubmitTime = System.currentTimeMillis();

        public void run() {
            while ((System.currentTimeMillis() - lastSubmitTime) <= WAIT_DELAY)
                Thread.yield();

            if (getActivity() == null) return;

            ((MainActivity) getActivity()).runOnUiThread(() -> {
                loadTop10();
            });
            handler = null;
        }

        public void recordNewClick() {
            lastSubmitTime = System.currentTimeMillis();
        }
    }
}
