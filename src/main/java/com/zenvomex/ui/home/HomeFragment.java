/*
 * Drives the home screen: it works out the user's city, town and address, asks the presenter for
 * landing data, and renders banners into a pager and sections into a list. After onViewCreated,
 * either the device location or the stored coordinates go to getNearByTown, which asks the
 * presenter for the current city and area. The presenter answers through the HomeContract.View
 * callbacks; onCurrentUserAreaResult stores the town and address on DelinoApplication, registers
 * LiveData observers and calls updateTownLabel, which leads to initItems and then to
 * onRestaurantsResult. City, town, address, landing, categories and inbox live on the shared
 * application object, and the drawer views are handed to MainActivity. Banner auto-scroll runs on
 * a shared handler and stops on pause or on touch.
 */
package com.zenvomex.ui.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.AppLandingSection;
import com.zenvomex.data.network.model.responses.BannerResponse;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.SearchArea;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.data.viewModels.BookmarkObserver;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.about.ActivityAbout;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.CSliderSlideVIew;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.LeftDrawer;
import com.zenvomex.ui.custom.slider.library.InfiniteSliderAdapter;
import com.zenvomex.ui.custom.slider.library.SliderTypes.BaseSliderView;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.ui.webViews.AuthenticatedWebViewActivity;
import com.zenvomex.utils.AnimationUtil;
import com.zenvomex.utils.LatLngGetter;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.crosswall.lib.coverflow.core.PagerContainer;

import retrofit2.Response;

@ActivityScoped
public class HomeFragment extends DaggerFragment implements HomeContract.View {
    /**
     * onActivityResult checks for these codes; SELECT_AREA and LOGIN_FOR_WEBVIEW are started
     * through the activity, so their results reach this fragment only if the activity passes them
     * on.
     */
    private static final int LOGIN = 123;
    private static final int LOGIN_FOR_WEBVIEW = 1234;
    private static final int SELECT_AREA = 12;
    @BindView(R.id.tab_total_buy_Rel)
    View badge;
    @BindView(R.id.tab_total_buy_text)
    TextView badgeCount;
    @BindView(R.id.section_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pager_container)
    PagerContainer pagerContainer;
    /**
     * Taken from pagerContainer in onViewCreated; it is null before then.
     */
    private ViewPager pager;
    /**
     * Only the stub is inflated in onCreateView; the views bound below exist only after
     * stub.inflate() in onViewCreated.
     */
    private ViewStub stub;
    @BindView(R.id.messagesButton)
    View messageButton;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.leftDrawer)
    public LeftDrawer leftDrawer;
    @BindView(R.id.resturan_fragment_container)
    View container;
    /**
     * Rebuilt on every onRestaurantsResult and null until the first landing arrives, so every
     * reader checks it for null.
     */
    private HomeAdapter adapter;
    /**
     * Keeps the categories so that each new adapter built in onRestaurantsResult can receive them;
     * setUpCategories replaces the list instead of editing it.
     */
    private ArrayList<FoodCategory> foodCategoryArrayList = new ArrayList<>();
    @BindView(R.id.dialogSearchTol)
    View locationLabel;
    @BindView(R.id.dialogSearch_city)
    TextView textSearchCityName;
    @Inject
    CartManager cartManager;
    private DelinoApplication application;
    private HomeContract.Presenter presenter;
    /**
     * Read by the bookmark observer whenever adapter is non-null; onRestaurantsResult fills
     * sections before it creates adapter.
     */
    private ArrayList<AppLandingSection> sections;
    private ProgressDialog progressDialog;
    /**
     * isFirst turns false at the end of observeLocation, so later town or address changes call
     * updateTownLabel with reload true and fetch fresh data. The two call flags make each LiveData
     * observer skip its first emission.
     */
    private boolean isFirst = true, isFirstTownCall = true, isFirstAddressCall = true;
    @Inject
    RealmDbHelper dbHelper;
    private ArrayList<City> cities;
    /**
     * Guards setUpBanners so the slider is built once; onResume and a SELECT_AREA result clear it,
     * and the next landing result rebuilds the banners.
     */
    private boolean isSet;
    /**
     * The pager item the auto-play runnable moves to next.
     */
    private int page;
    /**
     * The auto-play task and the handler it is posted on; it is removed in onPause, on pager
     * touch, and before a new one is posted.
     */
    private Runnable runnable;
    private Handler handler;
    /**
     * Saved when the temporary password request returns 401, so the same page can be reopened
     * after a LOGIN_FOR_WEBVIEW result.
     */
    private String selectedUrl, selectedTitle;
    private WeakReference<RestaurantListFragment> restaurantListFragment;
    /**
     * Set when the location label text changes; the label stays hidden until onRestaurantsResult
     * bounces it back in.
     */
    private boolean shouldAnimate;

    @Inject
    public HomeFragment() {
    }

    @Override
    public void setPresenter(HomeContract.Presenter abstractPresenter) {
        this.presenter = abstractPresenter;
    }

    @Override
    public void onCurrentUserAreaResult(CurrentUserArea area, String lat, String lng) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;

        SearchArea searchArea = area.getArea();
        SearchArea userSearchArea = area.getUserArea();
        // When even the nearest area is beyond MAX_DISTANCE, the user is told the city is
        // unsupported, and the selection falls back to the first stored city with no town or
        // address. If no cities are stored, the early return also skips the observers and the
        // label update below.
        if (searchArea.getDistance() > DelinoApplication.MAX_DISTANCE) {
            new CAlertDialog(getContext(), "", getText(R.string.unsopported_city).toString())
                    .setPositiveButton(getText(R.string.ok), null)
                    .setCancelable(false)
                    .show();
            ArrayList<City> cities = dbHelper.getCities();
            if (cities == null || cities.isEmpty())
                return;
            application.setSelectedCity(cities.get(0));
            application.setSelectedAddress(null);
            application.setUserTown(null);
        } else {
            Town town = new Town();
            town.setId(searchArea.getId());
            town.setLat(searchArea.getLat());
            town.setLng(searchArea.getLng());
            town.setText(searchArea.getText());
            application.setUserTown(town);
            // The user's saved area is adopted as the selected address only when its distance is
            // under 400, in the same unit as getDistance. The cart then uses its id.
            if (userSearchArea != null && userSearchArea.getDistance() < 400) {
                UserAddress userAddress = new UserAddress();
                userAddress.setId(userSearchArea.getId());
                userAddress.setLat(userSearchArea.getLat());
                userAddress.setLng(userSearchArea.getLng());
                userAddress.setTitle(userSearchArea.getText());
                application.setSelectedAddress(userAddress);
                cartManager.setAddressId(userAddress.getId());
            }
        }
        // observeLocation runs first, so isFirst is already false; updateTownLabel(false) still
        // reuses a cached landing when one exists.
        observeLocation();
        gotoListIfneeded();
        updateTownLabel(false);
    }

    /**
     * When MainActivity was started with a "searchParams" extra, the restaurant list opens
     * straight away. A REORDER_TO_FRONT launch also sets the activity's mIsRestoredToTop.
     */
    private void gotoListIfneeded() {
        MainActivity parent = ((MainActivity) getActivity());
        Intent intent = parent.getIntent();
        if (intent.hasExtra("searchParams")) {
            openRestaurantList("", "", intent.getStringExtra("searchParams"));
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
                parent.mIsRestoredToTop = true;
        }
    }

    private void observeLocation() {
        if (getView() == null)
            return;
        // LiveData delivers the current value as soon as observing starts; the caller has already
        // drawn the label for that value, so only later changes trigger a redraw.
        application.getUserLiveTown().observe(getViewLifecycleOwner(), town -> {
            // the first emission is the current value, not a change
            if (isFirstTownCall) {
                isFirstTownCall = false;
                return;
            }
            if (town == null)
                return;
            if (Utilities.isActivityRunning(getActivity(), this)) {
                updateTownLabel(!isFirst);
            }
        });
        // Once the address is cleared, the label is redrawn only for logged-out users; for
        // logged-in users a null address is ignored.
        application.getUserLiveAddress().observe(getViewLifecycleOwner(), address -> {
            if (Utilities.isActivityRunning(getActivity(), this)) {
                if (isFirstAddressCall) {
                    isFirstAddressCall = false;
                    return;
                }
                if (address == null && !PreferencesHelper.notLoggedIn(getContext())) {
                    return;
                }
                updateTownLabel(!isFirst);
            }
        });
        // The badge follows every inbox emission, including the first one.
        application.getUserInboxViewModel().observe(getViewLifecycleOwner(), this::updateUnreadMessagesBadge);
        isFirst = false;
    }

    private void updateTownLabel(boolean reload) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            Town userTown = application.getUserTown();
            // Label precedence: a non-empty address title, then the town text, then the "all
            // districts" string. For example, a town "North" with an empty address title shows
            // "North".
            String townName = userTown != null ? userTown.getText() : getString(R.string.all_districts);
            if (textSearchCityName != null) {
                UserAddress address = application.getSelectedAddress();
                if (address != null && address.getTitle() != null &&
                        !address.getTitle().isEmpty())
                    townName = address.getTitle();

                // The hide-and-animate path runs only when the text actually changes; the data
                // load below runs either way.
                if (!textSearchCityName.getText().equals(townName)) {
                    shouldAnimate = true;
                    locationLabel.setVisibility(View.GONE);
                }
                textSearchCityName.setText(townName);
                initItems(reload);
            }
        }
    }

    /**
     * Counts the entries whose getVisited is false; for example, three messages with one unvisited
     * show "1", and zero unread hides the badge.
     */
    private void updateUnreadMessagesBadge(List<UserInbox> inboxes) {
        int unreads = 0;
        for (UserInbox inbox : inboxes) {
            unreads += inbox.getVisited() ? 0 : 1;
        }
        if (unreads > 0) {
            badge.setVisibility(View.VISIBLE);
            badgeCount.setText("" + unreads);
        } else
            badge.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        progressDialog = Utilities.showProgressBar(progressDialog, getChildFragmentManager(), Gravity.CENTER);
    }

    /**
     * With a cached landing and reload false, the cache is rendered directly. Otherwise a fetch
     * needs a selected city: without one the method returns before the inbox, category and filter
     * setup. A null town id asks for the whole city.
     */
    private void initItems(boolean reload) {
        if (application.getAppLanding() != null && !reload)
            onRestaurantsResult((application.getAppLanding()));
        else {
            if (application.getSelectedCity() == null)
                return;
            Integer townId = null;
            Town userTown = application.getUserTown();
            if (userTown != null)
                townId = userTown.getId();
            final LatLngGetter latLngGetter = new LatLngGetter(getActivity()).invoke();
            int cityId = application.getSelectedCity().getId();
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("called a disposed presenter in home fragment. Previous solution was not enough!");
                return;
            }
            // The coordinates sent come from LatLngGetter; the landing comes back through
            // onRestaurantsResult.
            presenter.retrieveHomeRestaurants(cityId, townId, latLngGetter.getLat(), latLngGetter.getLng());
        }
        setUpUserInbox(application.getUserInboxViewModel().getValue());
        // The inbox and filters are requested only together with the categories, which happens
        // when no categories are cached yet. Otherwise the cached categories are reused.
        if (application.getFoodCategories() == null) {
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
                return;
            }
            presenter.retrieveCategories();
            presenter.retrieveUserInbox();
            presenter.initFilters();
        } else
            setUpCategories(application.getFoodCategories());

        // Categories go to the adapter only when it has none yet, so an adapter that is already
        // filled is not filled twice.
        if (!foodCategoryArrayList.isEmpty() && adapter != null && adapter.getCategories().isEmpty()) {
            adapter.setCategories(foodCategoryArrayList);
            adapter.notifyItemRangeInserted(0, foodCategoryArrayList.size() - 1);
            adapter.notifyItemRangeChanged(0, foodCategoryArrayList.size() - 1);
        }
    }

    private void setUpUserInbox(List<UserInbox> items) {
        if (Utilities.isActivityRunning(getActivity(), this))
            updateUnreadMessagesBadge(items);
    }

    /**
     * Ignored once the activity is no longer running or when categories is null; the adapter gets
     * categories only if it has none.
     */
    private void setUpCategories(List<FoodCategory> categories) {
        if (!Utilities.isActivityRunning(getActivity(), this) || categories == null)
            return;
        foodCategoryArrayList = new ArrayList<>();
        foodCategoryArrayList.addAll(categories);
        if (adapter != null && adapter.getCategories().isEmpty()) {
            adapter.setCategories(foodCategoryArrayList);
            adapter.notifyItemRangeInserted(0, foodCategoryArrayList.size() - 1);
            adapter.notifyItemRangeChanged(0, foodCategoryArrayList.size() - 1);
        }
    }

    @Override
    public void onFiltersSuccessResult(ArrayList<Filter> filters) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        // prepare list of filters
        FiltersObserver observer = FiltersObserver.getInstance();
        observer.setFilters(filters);
        // Existing selections survive reloads. Only an empty selection is set up, with one false
        // per "boolean-filter"; for example, five filters of which two are boolean give [false,
        // false].
        if (observer.getSelectedFiltersBoolean().isEmpty()) { //nothing selected so init the list,
            ArrayList<Filter> booleanFilters = new ArrayList<>();
            for (Filter filter :
                    filters) {
                if (filter.getType().equals("boolean-filter"))
                    booleanFilters.add(filter);
            }
            observer.setSelected(new ArrayList<>(Collections.nCopies(booleanFilters.size(), false)));
        }
    }

    @Override
    public void onUserInboxResult(List<UserInbox> items) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            ((DelinoApplication) getActivity().getApplication()).setUserInbox((ArrayList<UserInbox>) items);
            // Re-reads the value from the application's inbox view model, so the badge reflects
            // what that model now holds.
            setUpUserInbox(application.getUserInboxViewModel().getValue());
        }
    }

    @Override
    public void onLocationValidateError() {
        if (Utilities.isActivityRunning(getActivity(), this))
            Toast.makeText(getContext(), R.string.location_invalid_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCurrentUserCityResult(CurrentUserCity response) {
        // The zone is copied from the stored city with the same id; getNearByTown loads cities
        // before asking the presenter for this result.
        City city = new City();
        city.setId(response.getId());
        city.setText(response.getText());
        city.setName(response.getName());
        for (City c : cities) {
            if (c.getId() == city.getId())
                city.setZone(c.getZone());
        }
        application.setSelectedCity(city);
    }

    @Override
    public void onCategoriesResult(List<FoodCategory> items) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            ((DelinoApplication) getActivity().getApplication()).setCategories(items);
            setUpCategories(items);
            ((MainActivity) getActivity()).exploreFragment.onCategoriesResult(items);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stub_home, container, false);
        stub = view.findViewById(R.id.simpleViewStub);
        return view;
    }

    @OnClick(R.id.searchav2)
    void goToSetting() {
        startActivity(new Intent(getActivity(), ActivityAbout.class));
    }

    private double lastTimeClicked;


    @OnClick({R.id.search1Container, R.id.search_city_button, R.id.dialogSearch_city, R.id.dialogSearchTol})
    void showCityDialog() {
        // Taps within 1000 ms of the last accepted tap are dropped; for example, a tap at 5000 ms
        // is accepted and one at 5600 ms is ignored.
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 1000)
            return;
        lastTimeClicked = SystemClock.elapsedRealtime();
        FragmentActivity activity = getActivity();
        // Started from the activity, so the activity's onActivityResult receives the result first.
        activity.startActivityForResult(new Intent(getContext(), SearchAreaActivity.class), SELECT_AREA);
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nearly every method reads application; it is set here, before any view callback can run.
        application = (DelinoApplication) getActivity().getApplication();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Home Fragment", null);
    }


    public RestaurantListFragment getRestaurantListFragment() {
        return restaurantListFragment != null ? restaurantListFragment.get() : null;
    }

    public void clearRestaurantList() {
        restaurantListFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isSet makes the next landing result rebuild the banners and restart auto-play,
        // which onPause stopped.
        isSet = false;
        MainActivity parent = ((MainActivity) getActivity());
        parent.drawerLayout = null;
        parent.drawerLayout = new WeakReference<>(drawerLayout);
        parent.leftDrawer = new WeakReference<>(leftDrawer);
        if (drawerLayout != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before ButterKnife.bind, because the bound views live in the stub's layout.
        stub.inflate();
        ButterKnife.bind(this, view);
        pager = pagerContainer.getViewPager();
        setUpSectionsRecyclerView();
        setUpMessageButton();
        observeBookmarks();

        setUpFilter();
        setUpFiltersObserver();
        // Read before the location request so the fallback inside the callback can use it.
        String lat = PreferencesHelper.readFromPreferences(getActivity(), "lat", "");

        // With permission, the device location is tried first; a null location falls back to the
        // stored coordinates, just as a missing permission does.
        if (Utilities.checkLocationPermission(getActivity())) {
            LocationUtils.getLocation(getActivity(), currentLocation -> {
                if (currentLocation == null)
                    checkLocalLocation(lat);
                else {
                    String currentLat = currentLocation.getLatitude() + "";
                    String currentLng = currentLocation.getLongitude() + "";
                    getNearByTown(currentLat, currentLng);
                }
            });
        } else {
            checkLocalLocation(lat);
        }
        // The progress dialog is dismissed by onRestaurantsResult or by one of the three error
        // callbacks.
        showProgressBar();
    }

    private void setUpSectionsRecyclerView() {
        ConsistantLinearLayoutManager layoutManager = new ConsistantLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setUpMessageButton() {
        if (messageButton != null) {
            if (PreferencesHelper.notLoggedIn(getContext())) {
                messageButton.setVisibility(View.GONE);
                badge.setVisibility(View.GONE);
            } else
                messageButton.setVisibility(View.VISIBLE);
        }
    }

    private void observeBookmarks() {
        if (getView() == null)
            return;
        // Each emission maps restaurant ids to their stored bookmark state; it is compared against
        // every restaurant in sections.
        BookmarkObserver.getInstance().getLiveCartItems().observe(getViewLifecycleOwner(), loadedRestaurantsBookmarkState -> {
            if (adapter != null) {
                for (int index = 0; index < sections.size(); index++) {
                    AppLandingSection section = sections.get(index);
                    ArrayList<ResturantModel> restaurants = section.getRestaurants();
                    for (int index1 = 0; index1 < restaurants.size(); index1++) {
                        ResturantModel resturantModel = restaurants.get(index1);
                        String id = resturantModel.getId();
                        // Only restaurants whose stored bookmark state differs from the model are
                        // flipped, and only their section's row is redrawn.
                        if (loadedRestaurantsBookmarkState.containsKey(id) && loadedRestaurantsBookmarkState.get(id) != resturantModel.isFavourite()) {
                            resturantModel.setFavourite(!resturantModel.isFavourite());
                            // Row 0 is the categories row, so section index shows at row index + 1.
                            adapter.notifyItemChanged(index + 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Does the same drawer setup as onResume: locks the drawer closed and gives MainActivity weak
     * references to the drawer views.
     */
    private void setUpFilter() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        MainActivity parent = ((MainActivity) getActivity());
        parent.drawerLayout = null;
        parent.drawerLayout = new WeakReference<>(drawerLayout);
        parent.leftDrawer = new WeakReference<>(leftDrawer);
    }


    private void setUpFiltersObserver() {
        if (getView() == null)
            return;
        FiltersObserver observer = FiltersObserver.getInstance();
        // Every filters emission rebuilds the drawer's pager with this fragment's child fragment
        // manager.
        observer.getLiveFilters().observe(getViewLifecycleOwner(), filters -> leftDrawer.setupViewPager(getChildFragmentManager(), getActivity()));
    }


    /**
     * With no stored latitude, there is no area lookup: the label is drawn from the current
     * application state with reload true, and the observers are registered afterwards. Otherwise
     * the stored pair goes to getNearByTown.
     */
    private void checkLocalLocation(String lat) {
        String lng = PreferencesHelper.readFromPreferences(getActivity(), "long", "");
        if (lat.isEmpty()) {
            updateTownLabel(true);
            observeLocation();
        } else {
            getNearByTown(lat, lng);
        }
    }

    private void getNearByTown(String lat, String lng) {
        // Creates the helper itself if injection left it null.
        if (dbHelper == null)
            dbHelper = new RealmDbHelper(getContext());
        // Kept so that onCurrentUserCityResult can copy the zone of the matching city.
        cities = dbHelper.getCities();
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            return;
        }
        // Two independent requests; their answers arrive in onCurrentUserCityResult and
        // onCurrentUserAreaResult.
        presenter.getCurrentCity(lat, lng);
        presenter.getCurrentUserArea(lat, lng);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;

        // After a successful login, the page that needed authentication is requested again with
        // the saved URL and title.
        if (requestCode == LOGIN_FOR_WEBVIEW && resultCode == Activity.RESULT_OK) {
            openWebPage(selectedUrl, selectedTitle);
        }
        if (requestCode == (LOGIN) && resultCode == Activity.RESULT_OK && messageButton != null) {
            // A successful LOGIN clears the selected address and shows the messages button.
            DelinoApplication application = (DelinoApplication) getActivity().getApplication();
            application.setSelectedAddress(null);
            messageButton.setVisibility(View.VISIBLE);
        }
        // Any result from area selection, cancelled or not, clears isSet so the next landing
        // rebuilds the banners.
        if (requestCode == SELECT_AREA) {
            isSet = false;

        }
    }

    /**
     * Runs only while isSet is false; isSet is set to true before the banners are read, so a
     * failure while building still leaves it true.
     */
    private void setUpBanners(AppLanding item) {
        if (!isSet) {
            InfiniteSliderAdapter adapter = new InfiniteSliderAdapter();
            pager.setAdapter(adapter);
            pager.setOffscreenPageLimit(15);
            InfiniteSliderAdapter sliderPager = (InfiniteSliderAdapter) pager.getAdapter();
            isSet = true;
            ArrayList<BannerResponse> banners = item.getBanners();
            pager.setPageMargin(16);
            // More than one banner makes the slider loop and starts auto-play from LOOPS_COUNT /
            // 2; a single banner stays fixed.
            if (banners.size() > 1) {
                sliderPager.setIsInfinite(true);
                page = InfiniteSliderAdapter.LOOPS_COUNT / 2;
                resetAutoPlay(sliderPager);
            } else
                sliderPager.setIsInfinite(false);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pager.getLayoutParams();
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is the screen width minus the pixel value Utilities.dpToPx gives for 16; the
            // height in setHeight is worked out from the full screen width.
            int width = metrics.widthPixels - Utilities.dpToPx(16, getContext());
            params.width = width;
            // The old slides are removed only when new banners exist; an empty banner list just
            // hides the pager.
            if (banners.size() > 0) {
                sliderPager.removeAllSliders();
                pager.setVisibility(View.VISIBLE);
                setHeight();
            } else {
                pager.setVisibility(View.GONE);
            }
            for (final BannerResponse bannerResponse : banners) {
                CSliderSlideVIew view = new CSliderSlideVIew(getActivity());
                // The #LANG# and #SIZEOFIMAGE# placeholders in the banner URL are filled with the
                // app language and "app".
                String url = bannerResponse.getImageUrl()
                        .replace(("#LANG#"), DelinoApplication.Language)
                        .replace("#SIZEOFIMAGE#", "app");
                view.image(url)
                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(slider -> {
                            sendFirebaseEvent();
                            // "image" banners do nothing on click, and a type not listed here also
                            // does nothing; "search" sets the cart's tracking cookie and then
                            // opens the restaurant list.
                            switch (bannerResponse.getType()) {
                                case "image":
                                    break;
                                case "url":
                                    String url1 = bannerResponse.getParameters();
                                    if (url1 == null || url1.isEmpty())
                                        break;
                                    // Auth-required links get a temporary password first;
                                    // otherwise the link opens in an external browser or the
                                    // in-app web view, depending on the banner.
                                    if (bannerResponse.isAuthRequired())
                                        openWebPage(url1, bannerResponse.getTitle());
                                    else if (bannerResponse.isShowBrowser())
                                        openUrlInBrowser(url1);
                                    else
                                        openUrlInWebView(null, url1, bannerResponse.getTitle());
                                    break;
                                case "search":
                                    cartManager.setCookieValue(bannerResponse.getTrackingValue());
                                    openRestaurantList("", "", bannerResponse.getAppParameters());
                                    break;
                            }
                        });
                sliderPager.addSlider(view);
            }
            // Any touch stops auto-play for good, until the banners are built again; returning
            // false leaves the swipe to the pager.
            pager.setOnTouchListener((v, event) -> {
                if (handler != null && runnable != null)
                    handler.removeCallbacks(runnable);
                return false;
            });
        }
    }


    @Override
    public void onNoInternetError() {
        // Each of the three error callbacks only dismisses the progress dialog.
        if (Utilities.isActivityRunning(getActivity(), this))
            Utilities.dismissProgressBar(progressDialog);
    }

    @Override
    public void onServerError() {
        if (Utilities.isActivityRunning(getActivity(), this))
            Utilities.dismissProgressBar(progressDialog);
    }

    @Override
    public void onRequestFailure() {
        if (Utilities.isActivityRunning(getActivity(), this))
            Utilities.dismissProgressBar(progressDialog);
    }

    @Override
    public void onRestaurantsResult(AppLanding item) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;

        // A new list each time, so sections from an earlier landing do not pile up.
        sections = new ArrayList<>();
        setUpBanners(item);
        sections.addAll(item.getSections());
        // Pushes the server's favourite flags to BookmarkObserver, which the observer in
        // observeBookmarks then compares against.
        updateBookmarkStates(item);
        adapter = new HomeAdapter(sections, getActivity(), this);
        // No item animator, so rebinding rows after a bookmark change does not animate.
        recyclerView.setItemAnimator(null);

        if (foodCategoryArrayList != null)
            adapter.setCategories(foodCategoryArrayList);
        recyclerView.setAdapter(adapter);
        Utilities.dismissProgressBar(progressDialog);
        // The bounce waits 300 ms on the main looper, then clears shouldAnimate so the next
        // landing does not animate again.
        if (shouldAnimate)
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AnimationUtil.bounceIn(locationLabel, 300);
                shouldAnimate = false;
            }, 300);
    }

    /**
     * Removes any earlier task before posting on the shared application handler. Each run moves to
     * the next page and posts itself again after 4000 ms; when page equals getCount it wraps to 0,
     * so with 10 items, page 10 becomes 0. The first post runs immediately, so page moves one step
     * at once.
     */
    private void resetAutoPlay(InfiniteSliderAdapter sliderPager) {
        if (handler != null)
            handler.removeCallbacks(runnable);

        handler = DelinoApplication.applicationHandler;
        runnable = new Runnable() {
            @Override
            public void run() {
                if (sliderPager.getCount() == page) {
                    page = 0;
                } else {
                    page++;
                }
                pager.setCurrentItem(page, true);

                handler.postDelayed(this, 4000);
            }
        };
        handler.post(runnable);
    }

    /**
     * Maps restaurant id to its favourite flag; if an id appears in several sections, the last one
     * wins.
     */
    private void updateBookmarkStates(AppLanding item) {
        HashMap<String, Boolean> loadedBookMarks = new HashMap<>();
        for (AppLandingSection section : item.getSections()) {
            for (ResturantModel resturantModel :
                    section.getRestaurants()) {
                loadedBookMarks.put(resturantModel.getId(), resturantModel.isFavourite());
            }
        }
        BookmarkObserver.getInstance().updateBookmarks(loadedBookMarks);
    }

    /**
     * The page opens only after the presenter returns a temporary password through
     * onTempPasswordResult.
     */
    private void openWebPage(String url, String title) {
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            return;
        }
        presenter.getTempPasswordForWebLogIn(url, title);
    }

    private void setHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Height keeps the slider's image ratio based on the full screen width.
        params.height = getSliderHeight(getContext(), metrics.widthPixels);
        pager.setLayoutParams(params);
    }

    private void sendFirebaseEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("value", "banner_click");
        mFirebaseAnalytics.logEvent("banner_click", bundle);
    }

    /**
     * password is null for links that need no authentication.
     */
    private void openUrlInWebView(String password, String url, String title) {
        Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    /**
     * If no app can open the URL, a toast is shown instead of letting the exception escape.
     */
    private void openUrlInBrowser(String url) {
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(url));
        try {
            startActivity(openUrlIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), getString(R.string.no_app_for_this_action), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the container's content with a new list fragment whose target is this fragment,
     * with code 22. The reference is weak, so the fragment manager holds the only strong one.
     * commitAllowingStateLoss also commits after the state has been saved.
     */
    public void openRestaurantList(String headerTitle, String headerSubTitle, String searchParams) {
        restaurantListFragment = null;
        restaurantListFragment = new WeakReference<>(new RestaurantListFragment(headerTitle, headerSubTitle, searchParams));
        restaurantListFragment.get().setTargetFragment(this, 22);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        container.setVisibility(View.VISIBLE);
        fragmentTransaction.replace(R.id.resturan_fragment_container, restaurantListFragment.get());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Multiplies before dividing so integer division does not truncate the ratio; for example,
     * width 1080 with height 9 and width 16 gives 1080 * 9 / 16 = 607.
     */
    private int getSliderHeight(Context context, int width) {
        return width * context.getResources().getInteger(R.integer.slider_image_height) / context.getResources().getInteger(R.integer.slider_image_width);
    }

    @Override
    public void onPause() {
        // Auto-play is not restarted on resume; it starts again only when banners are rebuilt
        // after isSet is cleared.
        super.onPause();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    @OnClick(R.id.messagesButton)
    void goToMessagesActivity() {
        startActivity(new Intent(getActivity(), MessageActivity.class));
    }

    /**
     * Success opens the web view with the returned password. A 401 saves the URL and title, then
     * starts mobile activation with LOGIN_FOR_WEBVIEW so onActivityResult can retry. Any other
     * failure code does nothing.
     */
    @Override
    public void onTempPasswordResult(Response<TempPassResponse> response, String url, String title) {
        if (Utilities.isActivityRunning(getActivity(), this))
            if (response.isSuccessful()) {
                openUrlInWebView(response.body().getPassword(), url, title);
            } else if (response.code() == 401) {
                selectedTitle = title;
                selectedUrl = url;
                getActivity().startActivityForResult(new Intent(getContext(), MobileActivationActivity.class),
                        LOGIN_FOR_WEBVIEW);
            }
    }


}
