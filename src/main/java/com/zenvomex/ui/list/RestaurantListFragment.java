/*
 * Shows a paged list of restaurants for a search text, a brand, the user's favourites or the
 * current filter set, and drives its loading through an injected presenter. The search comes in
 * through the constructor as a query string or JSON list of parameters, is saved across
 * recreation, and is read in onCreateView to choose the mode before loadTop10 requests the first
 * page. The presenter answers through onRestaurantListResult, onLoadMoreListResult or the error
 * callbacks. The scroll listener then calls loadMore for each further page using the shared offset
 * and loading flag. Filter and sort changes from FiltersObserver only mark the list as changed;
 * closing the drawer triggers a debounced reload through ClickHandler, while BookmarkObserver
 * keeps each row's favourite flag in step.
 */
package com.zenvomex.ui.list;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.requests.ResultRequest;
import com.zenvomex.data.network.model.responses.AppParameter;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.BookmarkObserver;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.base.OnDataLoadImp;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.explore.ExploreFragment;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.LatLngGetter;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as the view side of the restaurant-list contract: it builds requests from the search,
 * filters and location, and the presenter reports back through the callback methods below.
 */
@ActivityScoped
public class RestaurantListFragment extends DaggerFragment implements RestaurantListContract.View {

  /**
   * Each request path checks this for null and logs to Crashlytics instead of calling it.
   */
  @Inject
  RestaurantListContract.Presenter presenter;
  @Inject
  RealmDbHelper  dbHelper;
  /**
   * Supplies the local pre-order filter whose id, when present, is sent with every restaurant-list
   * request.
   */
  @Inject
  CartManager    cartManager;

  /**
   * Opens the left drawer once setUpFilter has run, and is hidden if setUpFilter hits a
   * NullPointerException.
   */
  @BindView(R.id.dialogSearch_cancel)  View                filter;
  @BindView(R.id.place_holder)         ImageView           placeHolder;
  @BindView(R.id.resturantsRecyclerView)                   RecyclerView          resturantsRecyclerView;
  @BindView(R.id.frgRestaurantList_relError)               RelativeLayout        relError;
  @BindView(R.id.frgRestaurantList_relOver)                RelativeLayout        relOver;
  @BindView(R.id.frgRestaurantList_LoadMoreRetry)          RelativeLayout        relRetryLoadMore;
  @BindView(R.id.frgRestaurantList_textError)              TextView              textError;
  @BindView(R.id.search_no_result)                         View                  noResultView;
  @BindView(R.id.filterCity)           TextView            textFilterCity;

  /**
   * Start offset of the next page: loadTop10 always fetches offset 0 and sets this to 10, and each
   * load-more result adds 10.
   */
  private int                                       offset              = 10;
  /**
   * Adapter item count less 2, recomputed on every scroll event.
   */
  int totalItemCount;
  /**
   * Item count at the last point where paging was re-armed; a larger totalItemCount means a new
   * page has arrived.
   */
  private int                                       previousTotalItemCount = 0;
  /**
   * True while a page request is outstanding, so the scroll listener does not send a second
   * request for the same page.
   */
  private boolean                                   loading             = true;
  /**
   * When not empty, sent as the search text in place of searchText; see getSearchText.
   */
  private String                                    searchTag           = "";
  private String                                    searchText          = "";
  private String                                    brandText           = "";
  /**
   * Shared with the current adapter; loadTop10 replaces it with a new empty list, and the result
   * callbacks and bookmark observer change it in place.
   */
  private ArrayList<ResturantModel>                 restaurants;
  /**
   * Null means a plain search; when present, every pair is merged into each request's query map
   * and the adapter's cookie flag is set.
   */
  private ArrayList<AppParameter>                   searchParams;
  private ProgressDialog                            progressBar;
  private LinearLayoutManager                       layoutManager;
  private DividerItemDecoration                     itemDecoration;
  private Unbinder                  unbinder;
  private RestaurantAdapter         restaurantAdapter;
  private ClickHandler              handler;
  /**
   * Taken from MainActivity in setUpFilter; openDrawer and onDestroyView depend on it having been
   * set there.
   */
  private WeakReference<DrawerLayout>     drawerLayout;
  private ActionBarDrawerToggle           drawerToggle;
  private View                            view;
  private FiltersObserver                 filtersManager;

  /**
   * Replaced by the FiltersObserver live data and re-read in loadTop10; getFiltersMap turns it
   * into request parameters.
   */
  public  ArrayList<Filter>         selectedFilters     = new ArrayList<>();
  public  Filter                    selectedSort;
  /**
   * Set by the filter and sort observers and consumed when the drawer closes, so a reload happens
   * only after the user has changed something.
   */
  private boolean                   isChanged;
  /**
   * Favourites mode, set by a "favourite" parameter: the label shows the favourites text, and rows
   * that stop being favourites are removed instead of redrawn.
   */
  private boolean                   isBookmark;
  /**
   * Brand mode, set by a "b" parameter: requests go to retrieveBrands with the brand text instead
   * of to the restaurant list.
   */
  private boolean                   isBrand;

  /**
   * Used for injection and for system recreation; in both cases the search starts empty unless
   * onCreate restores it from saved state.
   */
  @Inject
  public RestaurantListFragment() {
  }

  /**
   * A queryString containing '=' is split as key=value pairs, for example "q=pizza&b=7" gives
   * q→pizza and b→7. Any other text is parsed as a JSON list of parameters, and null leaves
   * searchParams null.
   */
  public RestaurantListFragment(String searchTag, String bindTag,
                                String queryString) {
    this.searchTag = searchTag;
    this.searchText = bindTag;
    if (queryString == null) {
      return;
    }
    if (queryString.contains("=")) {
      parseQueryString(queryString);
    } else {
      searchParams = new Gson().fromJson(queryString, new TypeToken<List<AppParameter>>() {
      }.getType());
    }
  }

  /**
   * Splits "a=1&b=2" into parameters a→1 and b→2 in their original order. A repeated key keeps its
   * last value at its first position. A part without '=', such as an empty one, is skipped.
   */
  private void parseQueryString(String queryString) {
    searchParams = new ArrayList<>();
    Map<String, String> paramMap = new LinkedHashMap<>();
    String[] params = queryString.split("&");
    for (String param : params) {
      int index = param.indexOf("=");
      if (index < 0) {
        continue;
      }
      String key = param.substring(0, index);
      String value = param.substring(index + 1);
      paramMap.put(key, value);
    }
    Set<String> keys = paramMap.keySet();
    for (String key : keys) {
      AppParameter appParameter = new AppParameter(key, paramMap.get(key));
      searchParams.add(appParameter);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Turns on hardware acceleration for the host activity's whole window, not just this fragment.
    getActivity().getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    filtersManager = FiltersObserver.getInstance();
    // A fragment the system recreates is built without arguments; its search comes back from the
    // saved state.
    if (savedInstanceState != null) {
      searchTag = savedInstanceState.getString("searchTag");
      searchText = savedInstanceState.getString("searchText");
      searchParams = new Gson().fromJson(savedInstanceState.getString("searchParams"), new TypeToken<List<AppParameter>>() {
      }.getType());
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("searchTag", searchTag);
    outState.putString("searchText", searchText);
    // Gson writes a null list as the JSON text null, which onCreate reads back as null, so
    // plain-search mode survives recreation.
    outState.putString("searchParams", new Gson().toJson(searchParams));
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Fade transitions need API 21 or later, so older devices enter without one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setEnterTransition(new Fade());
    }
    view = inflater.inflate(R.layout.fragment_restaurant_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The progress dialog is shown before the mode is chosen; the result callbacks and the error
    // path dismiss it.
    showProgressBar();
    // Parameters are scanned in order: "q" sets the search text, "b" switches to brand mode and
    // "favourite" to favourites mode. With any parameters present, the first page loads through
    // loadTop10.
    if (searchParams != null) {
      for (int i = 0; i < searchParams.size(); i++) {
        AppParameter parameter = searchParams.get(i);
        String key = parameter.getKey();
        if (key.equals("q")) {
          searchText = parameter.getValue();
        }
        if (key.equals("b")) {
          brandText = parameter.getValue();
          isBrand = true;
        }
        if (key.equals("favourite")) {
          isBookmark = true;
          // Needs isBookmark to be set already, so the label shows the favourites text straight
          // away.
          updateTownLabel();
        }
      }
      loadTop10();
    } else {
      // With no parameters, a non-empty search text goes through showSearchResult, which also
      // updates the adapter's highlight text before reloading.
      if (!searchText.isEmpty()) {
        showSearchResult();
      } else {
        loadTop10();
      }
    }
    setUpFilter();
    // RGB_565 stores two bytes per pixel instead of four, halving the memory of the not-found
    // image.
    Picasso.get().load(R.drawable.fig_not_found).config(Bitmap.Config.RGB_565).into(placeHolder);
    return view;
  }

  private void showProgressBar() {
    // The returned dialog is stored so the later dismissProgressBar calls can close this same
    // instance.
    progressBar = Utilities.showProgressBar(progressBar, getFragmentManager(), Gravity.CENTER);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Returns early without registering any observer if the fragment has no view.
    if (getView() == null) {
      return;
    }

    // Only the first sort in the list is kept, and no reload happens here; the change takes effect
    // when the drawer closes.
    filtersManager.getLiveSelectedSort().observe(getViewLifecycleOwner(), sortFilters -> {
      selectedSort = sortFilters.get(0);
      isChanged = true;
    });

    filtersManager.getLiveSelectedFilters().observe(getViewLifecycleOwner(), filters -> {
      selectedFilters = filters;
      isChanged = true;
    });

    // A change of town, city or selected address each re-renders the location label through
    // updateTownLabel.
    DelinoApplication delinoApplication =
        (DelinoApplication) getActivity().getApplication();
    delinoApplication.getUserLiveTown().observe(getViewLifecycleOwner(), town -> {
      updateTownLabel();
    });

    delinoApplication.getUserLiveCity().observe(getViewLifecycleOwner(), city -> {
      updateTownLabel();
    });

    delinoApplication.getUserLiveAddress().observe(getViewLifecycleOwner(), address -> {
      updateTownLabel();
    });

    // The map holds restaurant id → favourite flag. Each shown row whose flag differs is flipped;
    // in favourites mode a row that is no longer a favourite is removed, otherwise it is redrawn.
    // For example, {"42": false} on a favourite row 42 in favourites mode removes that row.
    BookmarkObserver.getInstance().getLiveCartItems().observe(getViewLifecycleOwner(), items -> {
      if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
        for (int i = 0; i < restaurants.size(); i++) {
          ResturantModel item = restaurants.get(i);
          String id = item.getId();
          if (items.containsKey(id) && items.get(id) != item.isFavourite()) {
            item.setFavourite(!item.isFavourite());
            if (item.isFavourite() || !isBookmark) {
              restaurantAdapter.setChangedPosition(i);
              restaurantAdapter.notifyItemChanged(i);
            } else {
              restaurants.remove(item);
              restaurantAdapter.notifyItemRemoved(i);
              restaurantAdapter.notifyItemRangeChanged(0, restaurants.size());
            }
          }
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    // Tells an Explore or Home target fragment to clear its own restaurant list when this fragment
    // goes away.
    if (getTargetFragment() instanceof ExploreFragment) {
      ((ExploreFragment) getTargetFragment()).clearRestaurantList();
    }
    if (getTargetFragment() instanceof HomeFragment) {
      ((HomeFragment) getTargetFragment()).clearRestaurantList();
    }
    super.onDestroy();
  }

  /**
   * Unlocks the drawer and adds a toggle whose close handler starts a debounced reload when
   * filters changed. If any link in the activity or drawer chain is null, the NullPointerException
   * is caught and the filter button is hidden.
   */
  public void setUpFilter() {
    try {
      if (getActivity() instanceof MainActivity) {
        MainActivity activity = (MainActivity) getActivity();
        drawerLayout = activity.drawerLayout;
        drawerLayout.get().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerToggle = new ActionBarDrawerToggle(
            getActivity(), /* host Activity */
            drawerLayout.get(), /* DrawerLayout object */
            null, /* nav drawer image to replace 'Up' caret */
            R.string.only_open_restaurants, /* "open drawer" description for accessibility */
            R.string.only_open_restaurants  /* "close drawer" description for accessibility */
        ) {
          @Override
          public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);
            // The flag is cleared before reloading, so opening and closing the drawer again
            // without new changes does not reload.
            if (isChanged) {
              isChanged = false;
              onButtonPressed();
            }
          }

          @Override
          public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
          }
        };
        drawerLayout.get().addDrawerListener(drawerToggle);
        filter.setOnClickListener(v -> drawerLayout.get().openDrawer(Gravity.LEFT));
      }
    } catch (NullPointerException e) {
      filter.setVisibility(View.GONE);
      e.printStackTrace();
    }
  }

  /**
   * Tapping the city label opens the same drawer; it relies on setUpFilter having stored
   * drawerLayout.
   */
  @OnClick(R.id.filterCity)
  void openDrawer() {
    drawerLayout.get().openDrawer(Gravity.LEFT);
  }

  /**
   * The tag wins whenever it is not empty: tag "" with text "pizza" gives "pizza", and tag "sushi"
   * with text "pizza" gives "sushi".
   */
  public String getSearchText() {
    if (searchTag.equals("")) {
      return searchText;
    }
    return searchTag;
  }

  /**
   * Also bound to the full-screen retry button, so a retry restarts from the first page.
   */
  @OnClick(R.id.frgRestaurantList_ReTry)
  public void loadTop10() {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      if (getActivity() instanceof MainActivity) {
        MainActivity activity = (MainActivity) getActivity();
        // Filters and sort are read straight from FiltersObserver, so this request uses them even
        // before the live-data observers have fired. The drawer's filter list is then redrawn, and
        // a NullPointerException from the drawer chain is ignored.
        selectedFilters = filtersManager.getSelectedFilters();
        selectedSort = filtersManager.getSelectedSort();
        try {
          activity.leftDrawer.get().filterFragment.getFilterAdapter().notifyDataSetChanged();
        } catch (NullPointerException e) {
          e.printStackTrace();
        }
      }


      // The list, adapter, decoration and paging counters are rebuilt from scratch, so each call
      // requests offset 0 again and the next page starts from offset 10.
      loading = true;
      // The loading overlay covers the list until a first-page result hides it again.
      relOver.setVisibility(View.VISIBLE);
      relError.setVisibility(View.GONE);
      new OnDataLoadImp().onLoadFinished((ViewGroup) view);
      layoutManager = new ConsistantLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
      resturantsRecyclerView.setItemViewCacheSize(20);
      resturantsRecyclerView.setDrawingCacheEnabled(true);
      resturantsRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
      // Outside favourites mode the change animation is set to zero, so flipping a row's favourite
      // flag redraws it without a cross-fade.
      if (!isBookmark) {
        resturantsRecyclerView.getItemAnimator().setChangeDuration(0);
      }
      resturantsRecyclerView.setLayoutManager(layoutManager);
      // The old divider is removed first; without this, each reload would stack one more divider
      // decoration.
      if (itemDecoration != null) {
        resturantsRecyclerView.removeItemDecoration(itemDecoration);
      }
      itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
      itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.diveder));
      resturantsRecyclerView.addItemDecoration(itemDecoration);
      previousTotalItemCount = 0;
      offset = 10;
      restaurants = new ArrayList<>();
      restaurantAdapter = new RestaurantAdapter(restaurants, getActivity());
      // The cookie flag is true exactly when searchParams is present.
      restaurantAdapter.setCookie(searchParams == null ? false : true);
      restaurantAdapter.setSearchText(searchText);
      // The list was just created empty, so this branch always shows the no-result view until the
      // first page arrives.
      if (!restaurants.isEmpty()) {
        noResultView.setVisibility(View.GONE);
      } else {
        noResultView.setVisibility(View.VISIBLE);
      }
      resturantsRecyclerView.setAdapter(restaurantAdapter);
      resturantsRecyclerView.setNestedScrollingEnabled(false);
      // Removing before adding keeps exactly one registration of the listener across repeated
      // reloads.
      resturantsRecyclerView.removeOnScrollListener(listener);
      resturantsRecyclerView.addOnScrollListener(listener);
      LatLngGetter latLngGetter = new LatLngGetter(getActivity()).invoke();
      DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
      // Filters and sort form the base map, and search parameters are written over it, so a search
      // parameter wins over a filter with the same key.
      Map<String, String> queryMap = getFiltersMap();
      Integer addressId = getAddressId(delinoApplication);
      if (searchParams != null) {
        for (AppParameter parameter : searchParams) {
          queryMap.put(parameter.getKey(), parameter.getValue());
        }
      }
      // Brand requests carry only the offset and the brand text; filters, location and address are
      // not sent.
      if (isBrand) {
        if (presenter == null) {
          FirebaseCrashlytics.getInstance()
                  .log("null presenter :" + RestaurantListFragment.this.getClass().getName());
          return;
        }
        presenter.retrieveBrands("0", brandText);
      } else {
        PreOrderItem preOrderItem = cartManager.getLocalPreOrderFilter();
        if (presenter == null) {
          FirebaseCrashlytics.getInstance()
                  .log("null presenter :" + RestaurantListFragment.this.getClass().getName());
          return;
        }
        // A latitude or longitude of exactly 0 is sent as an empty string, and the pre-order id is
        // sent only when a local pre-order filter exists.
        presenter.retrieveRestaurantList(delinoApplication.getSelectedCity().getId(), "0", getSearchText(),
                latLngGetter.getLat() == 0 ? "" : latLngGetter.getLat() + "",
                latLngGetter.getLng() == 0 ? "" : latLngGetter.getLng() + "", addressId,
                preOrderItem != null ? preOrderItem.getId() : null, queryMap);
      }
    }
  }

  @Nullable
  private Integer getAddressId(DelinoApplication delinoApplication) {
    // Null when the user has no selected address, and the request then goes without an address id.
    return delinoApplication.getSelectedAddress() == null
            ? null
            : delinoApplication.getSelectedAddress().getId();
  }

  private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int mLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
      totalItemCount = restaurantAdapter.getItemCount() - 2;
      // Paging is re-armed once the item count has grown past the last recorded value. For
      // example, after a first page of 10 the adapter holds 12, totalItemCount is 10 > 0, so
      // loading becomes false.
      if (loading && totalItemCount > previousTotalItemCount) {
        previousTotalItemCount = totalItemCount;
        loading = false;
      }

      // The next page is requested once the last fully visible row reaches three before
      // totalItemCount, also when a fling jumps past it. With totalItemCount 10, that is position 7.
      // The loading flag lets it fire once per page, not on every scroll past that row.
      if (!loading && mLastCompletelyVisibleItemPosition >= totalItemCount - 3) {
        loading = true;
        loadMore();
      }
    }
  };

  /**
   * Each boolean filter becomes name → "1". Every multiple filter adds its first value to one
   * comma-separated list, stored under the name of the last such filter, for example "3" and "7"
   * give "3,7". With no multiple filter the empty key maps to an empty string, and a selected sort
   * adds "sort" → its name.
   */
  public Map<String, String> getFiltersMap() {
    Map<String, String> myMap = new HashMap<>();
    StringBuilder multi = new StringBuilder();
    String multiParamKey = "";
    for (Filter filter : selectedFilters) {
      if (filter.getType().equals("boolean-filter")) {
        myMap.put(filter.getName(), "1");
      } else if (filter.getType().equals("multiple-filter")) {
        multi.append(filter.getValues()[0]).append(",");
        multiParamKey = filter.getName();
      }
    }
    // Drops the trailing comma left by the join loop, so "3,7," becomes "3,7".
    String val = multi.length() > 0 ?
        new StringBuilder(multi.substring(0, multi.length() - 1)).toString() : multi.toString();
    myMap.put(multiParamKey, val);
    if (selectedSort != null) {
      myMap.put("sort", selectedSort.getName());
    }
    return myMap;
  }

  /**
   * Also bound to the load-more retry row; it sends the current offset, which only moves on when a
   * load-more result arrives.
   */
  @OnClick(R.id.frgRestaurantList_LoadMoreRetry)
  void loadMore() {
    LatLngGetter latLngGetter = new LatLngGetter(getActivity()).invoke();
    double userLat = latLngGetter.getLat();
    double userLng = latLngGetter.getLng();
    // Location and application both come from the same LatLngGetter call, so latitude and
    // longitude are read once per request.
    DelinoApplication delinoApplication = latLngGetter.getDelinoApplication();
    Map<String, String> data = getFiltersMap();
    if (searchParams != null) {
      for (AppParameter parameter : searchParams) {
        data.put(parameter.getKey(), parameter.getValue());
      }
    }
    Integer addressId = getAddressId(delinoApplication);
    if (isBrand) {
      if (presenter == null) {
        FirebaseCrashlytics.getInstance()
                .log("null presenter :" + RestaurantListFragment.this.getClass().getName());
        return;
      }
      presenter.retrieveBrands(offset + "", brandText);
    } else {
      PreOrderItem preOrderItem = cartManager.getLocalPreOrderFilter();
      if (presenter == null) {
        FirebaseCrashlytics.getInstance()
                .log("null presenter :" + RestaurantListFragment.this.getClass().getName());
        return;
      }
      presenter.retrieveRestaurantList(delinoApplication.getSelectedCity().getId(), offset + "", getSearchText(),
              userLat == 0 ? "" : userLat + "", userLng == 0 ? "" : userLng + "", addressId,
              preOrderItem != null ? preOrderItem.getId() : null, data);
    }
  }

  /**
   * commitAllowingStateLoss lets the back button remove the fragment even after its state was
   * saved, and an IllegalStateException is caught and printed.
   */
  @OnClick(R.id.fragmentRestaurantList_ivBack)
  public void destroy() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      try {
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Updates the highlight text of an existing adapter first; loadTop10 then passes searchText on
   * to the new adapter it builds.
   */
  public void showSearchResult() {
    if (restaurantAdapter != null) {
      restaurantAdapter.setSearchText(searchText);
    }
    loadTop10();
  }

  /**
   * The label shows the selected address title, or else the user's town, or else the all-districts
   * text. Favourites mode replaces it with the favourites text and the city in bold. A search text
   * then prefixes the current label, for example "pizza", the R.string.in text, then "Center",
   * with both parts bold.
   */
  private void updateTownLabel() {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      DelinoApplication delinoApplication = (DelinoApplication) getActivity().getApplication();
      if (textFilterCity != null) {
        String town = delinoApplication.getUserTown() != null ? delinoApplication.getUserTown().getText() :
            getString(R.string.all_districts);

        String address = null;

        if (delinoApplication.getSelectedAddress() != null) {
          address = delinoApplication.getSelectedAddress().getTitle();
        }
        textFilterCity.setText(address != null ? address : town);

        if (isBookmark) {
          String cityName = delinoApplication.getSelectedCity().getText();
          String favouriteString = getString(R.string.your_favourates_in) + " " + cityName;
          textFilterCity.setText(FontUtils.boldString(favouriteString, cityName));
        }

        if (searchText != null && !searchText.isEmpty()) {
          String searchName = searchText;
          // In favourites mode this is the whole favourites sentence, not just a city name.
          String cityName = textFilterCity.getText().toString();
          String newString = searchName + " " + getString(R.string.in) + " " + cityName;
          textFilterCity.setText(FontUtils.boldString(newString, searchName, cityName));
          textFilterCity.setTextSize(15f);
        }
      }
    }
  }

  /**
   * The first call starts a worker thread; any further call while it waits pushes the deadline
   * back by recording a new click time.
   */
  public void onButtonPressed() {
    if (handler == null) {
      handler = new ClickHandler();
      Thread t = new Thread(handler);
      t.start();
    } else {
      handler.recordNewClick();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The toggle added in setUpFilter leaves the drawer with this view.
    if (drawerToggle != null && drawerLayout.get() != null) {
      drawerLayout.get().removeDrawerListener(drawerToggle);
    }
    // Releases the ButterKnife bindings; the bound views cannot be used after this.
    unbinder.unbind();
  }

  @Override
  public void onNoInternetError() {
    progressBar = Utilities.dismissProgressBar(progressBar);
    // A failed first page (the list is still empty) shows the full error view; a failed later page
    // shows the load-more retry row.
    if (restaurants.isEmpty()) {
      showError();
    } else {
      showTryAgain();
    }
  }

  private void showError() {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      textError.setText(getString(R.string.check_network));
      progressBar = Utilities.dismissProgressBar(progressBar);
      relError.setVisibility(View.VISIBLE);
    }
  }

  private void showTryAgain() {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      relRetryLoadMore.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onServerError() {
    // Dismisses the dialog and routes the error the same way as onNoInternetError, but only while
    // the activity is running.
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      progressBar = Utilities.dismissProgressBar(progressBar);
      if (restaurants.isEmpty()) {
        showError();
      } else {
        showTryAgain();
      }
    }
  }

  /**
   * Uses the same empty-list test to choose between the full error view and the load-more retry
   * row.
   */
  @Override
  public void onRequestFailure() {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      if (restaurants.isEmpty()) {
        showError();
      } else {
        showTryAgain();
      }
    }
  }

  /**
   * A non-empty first page replaces the list contents; a page of fewer than 10 means there is no
   * next page, so the adapter's loading row is turned off.
   */
  @Override
  public void onRestaurantListResult(ResultRequest restaurantList) {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      List<ResturantModel> restaurantList1 = restaurantList.getResult();
      progressBar = Utilities.dismissProgressBar(progressBar);
      if (restaurantList1.size() != 0) {
        noResultView.setVisibility(View.GONE);
        // Clearing and refilling keeps the same list object that the adapter and the scroll
        // listener read.
        restaurants.clear();
        restaurants.addAll(restaurantList1);
        // Publishes the fetched favourite flags, which also reaches this fragment's own bookmark
        // observer.
        updateBookmarks(restaurantList1);
        if (restaurantList1.size() < 10) {
          restaurantAdapter.setShowLoading(false);
        }
        restaurantAdapter.notifyItemRangeChanged(restaurants.size() - 10, restaurants.size());
        restaurantAdapter.notifyItemRangeChanged(0, restaurants.size());
      } else {
        noResultView.setVisibility(View.VISIBLE);
      }
      relOver.setVisibility(View.GONE);
      relError.setVisibility(View.GONE);
    }
  }

  /**
   * Builds an id → favourite map from the page; if an id appears twice, its last flag wins.
   */
  private void updateBookmarks(List<ResturantModel> restaurantList) {
    HashMap<String, Boolean> items = new HashMap<>();
    for (ResturantModel item : restaurantList) {
      items.put(item.getId(), item.isFavourite());
    }
    BookmarkObserver.getInstance().updateBookmarks(items);
  }

  @Override
  public void onLoadMoreListResult(ResultRequest restaurantList) {
    if (Utilities.isActivityRunning(getActivity(), RestaurantListFragment.this)) {
      // The offset is advanced before the result is checked, so an empty page still moves it on by
      // 10. loadMore sends the current value, which loadTop10 resets to 10 because it always
      // requests offset "0".
      offset += 10;
      List<ResturantModel> restaurantList1 = restaurantList.getResult();
      if (restaurantList1.size() != 0) {
        // A short page of 1 to 9 rows is the last one, so the loading row is switched off.
        if (restaurantList1.size() < 10) {
          restaurantAdapter.setShowLoading(false);
        }
        restaurants.addAll(restaurantList1);
        updateBookmarks(restaurantList1);
        restaurantAdapter.notifyItemRangeChanged(restaurants.size() - 10, restaurants.size());
        restaurantAdapter.notifyItemRangeChanged(0, restaurants.size());
      } else {
        // An empty page also ends paging by hiding the loading row.
        restaurantAdapter.setShowLoading(false);
        restaurantAdapter.notifyItemRangeChanged(restaurants.size() - 10, restaurants.size());
        restaurantAdapter.notifyItemRangeChanged(0, restaurants.size());
      }
      // The no-result view stays hidden whenever the list holds any restaurant.
      if (!restaurants.isEmpty()) {
        noResultView.setVisibility(View.GONE);
      } else {
        noResultView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Debounces filter changes: waits until no new click has been recorded for
   * WAIT_DELAY milliseconds, then reloads the list on the UI thread.
   */
  class ClickHandler implements Runnable {
    /**
     * Quiet period in milliseconds: the reload starts only once more than 20 ms have passed
     * without a new click.
     */
    private static final long WAIT_DELAY = 20;
    /**
     * Set when the handler is created and moved forward by recordNewClick from the UI thread; the
     * worker thread reads it in run.
     */
    private long lastSubmitTime = System.currentTimeMillis();

    @Override
    public void run() {
      // Spins and yields the processor instead of sleeping, checking the elapsed time on each
      // pass.
      while (true) {
        long diff = System.currentTimeMillis() - lastSubmitTime;
        if (diff > WAIT_DELAY) {
          break;
        } else {
          Thread.yield();
        }
      }
      // Once the fragment has no activity, the thread ends without reloading.
      if (getActivity() == null) {
        return;
      }
      ((MainActivity) getActivity()).runOnUiThread(RestaurantListFragment.this::loadTop10);
      // Clearing the handler lets the next onButtonPressed start a new thread; at this point
      // loadTop10 is only posted to the UI thread and may not have run yet.
      RestaurantListFragment.this.handler = null;
    }

    public void recordNewClick() {
      this.lastSubmitTime = System.currentTimeMillis();
    }
  }

}
