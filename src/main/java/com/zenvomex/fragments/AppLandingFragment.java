/*
 * Drives the app's home screen: it inflates a stubbed layout, binds views, and loads a landing
 * payload of banners and restaurant sections for the selected city and town, plus food categories,
 * the unread-message count and, when location permission is held, the user's nearby town and city.
 * A label change is the reload trigger: updateTownLabel compares the shown place name with the
 * current one and calls initItems only when they differ, and initItems hands the landing result to
 * LandingCallback, which writes sections and the adapter back into this fragment. Shared place
 * state lives in DelinoApplication (userTown, selected city, selectedAddress), so location lookup,
 * area selection and login all end in updateTownLabel. Banners are built once per resume through
 * the isSet flag, and a banner click leads to a web view, the browser, a restaurant lookup or an
 * embedded restaurant list.
 */
package com.zenvomex.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.activities.ActivityAbout;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.activities.account.MessageActivity;
import com.zenvomex.adapters.LandingAdapter;
import com.zenvomex.adapters.LandingSectionAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CSliderSlideVIew;
import com.zenvomex.customs.LeftDrawer;
import com.zenvomex.customs.slider.library.Indicators.PagerIndicator;
import com.zenvomex.customs.slider.library.SliderLayout;
import com.zenvomex.customs.slider.library.SliderTypes.BaseSliderView;
import com.zenvomex.models.City;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.FoodCategory;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Town;
import com.zenvomex.models.UserInbox;
import com.zenvomex.models.responses.AppLanding;
import com.zenvomex.models.responses.AppLandingSection;
import com.zenvomex.models.responses.BannerResponse;
import com.zenvomex.models.responses.TempPassResponse;
import com.zenvomex.models.user_location.CurentUserCity;
import com.zenvomex.mvp.authenticatedWebView.AuthenticatedWebViewActivity;
import com.zenvomex.mvp.repository.BookmarkManager;
import com.zenvomex.mvp.repository.FiltersManager;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.mvp.selectAddress.SearchAreaActivity;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.UIHelper;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppLandingFragment extends Fragment {
    @BindView(R.id.messagesButton)
    View messageButton;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tab_total_buy_text)
    TextView badgeCount;
    @BindView(R.id.leftDrawer)
    public LeftDrawer leftDrawer;
    @BindView(R.id.section_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dialogSearch_city)
    TextView textSearchCityName;
    @BindView(R.id.progressBarL)
    View pbLoading;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.tab_total_buy_Rel)
    View badge;
    @BindView(R.id.resturan_fragment_container)
    View container;
    /**
     * Categories are fetched once per fragment instance and kept here; initItems skips the
     * category request while this list is non-empty.
     */
    ArrayList<FoodCategory> foodCategoryArrayList = new ArrayList<>();
    /**
     * Replaced on each landing response by LandingCallback, which assigns sections before the
     * adapter, so a non-null adapter implies sections is set.
     */
    LandingAdapter adapter;
    ArrayList<AppLandingSection> sections;
    private ViewStub stub;
    private ApiInterface mService;
    /**
     * elapsedRealtime of the last accepted area tap, used to debounce showCityDialog.
     */
    private double lastTimeClicked;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private final static int LOGIN = 123;
    private final static int LOGIN_FOR_WEBVIEW = 1234;
    private final static int SELECT_AREA = 12;
    /**
     * Held weakly so the fragment manager owns the list fragment; get() can yield null once that
     * fragment has been collected.
     */
    private WeakReference<RestaurantListFragment> restaurantListFragment;
    /**
     * URL and title of a banner page whose temp-password request got 401, kept so onActivityResult
     * can retry it after login.
     */
    private String selectedUrl, selectedTitle;
    /**
     * True once banners were built; onResume and an area selection reset it so the next landing
     * response rebuilds them.
     */
    private boolean isSet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
        analytics.setCurrentScreen(getActivity(), "Home Fragment", null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the stub holder is inflated here; the real content appears when onViewCreated
        // inflates the stub.
        View view = inflater.inflate(R.layout.landing_stub, container, false);
        stub = view.findViewById(R.id.simpleViewStub);
        mService = ApiClientProvider.getInstance(getContext()).getTService();
        return view;
    }

    public void setUpSectionsRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Only the layout manager is set now; the adapter arrives later from LandingCallback.
        recyclerView.setLayoutManager(llm);
    }

    public void setUpMessageButton() {
        // A stored phone number stands for a logged-in user; with none, the default empty string
        // hides the messages button.
        String name = PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "");
        if (name.isEmpty()) {
            messageButton.setVisibility(View.GONE);
        } else messageButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.settings_btn)
    void goToSetting() {
        startActivity(new Intent(getActivity(), ActivityAbout.class));
    }

    @OnClick({R.id.city, R.id.area, R.id.dialogSearch_city, R.id.dialogSearch_area})
    void showCityDialog() {
        // ignore repeated taps within a second
        double now = SystemClock.elapsedRealtime();
        // Example: last accepted tap at 5000 ms and a new tap at 5600 ms give 600 < 1000, so it is
        // dropped; a tap at 6100 ms passes.
        if (now - lastTimeClicked < 1000) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(getContext(), SearchAreaActivity.class);
        // Started from the host activity, so the result goes to the activity with request code
        // SELECT_AREA unchanged.
        activity.startActivityForResult(intent, SELECT_AREA);
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    @OnClick(R.id.messagesButton)
    void goToMessagesActivity() {
        startActivity(new Intent(getActivity(), MessageActivity.class));
    }

    /**
     * Returns null both when no list was opened or it was cleared and when the weak reference has
     * been collected.
     */
    public RestaurantListFragment getRestaurantListFragment() {
        if (restaurantListFragment != null)
            return restaurantListFragment.get();
        return null;
    }

    public void clearRestaurantList() {
        restaurantListFragment = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can run before views are bound, hence the null check on drawerLayout; updateTownLabel
        // guards itself.
        updateTownLabel();
        if (drawerLayout != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Hands the drawer to MainActivity again on each visibility change, as weak references so
        // the activity does not keep this fragment's views alive.
        if (Utilities.isActivityRunning(getActivity(), this)) {
            MainActivity activity = (MainActivity) getActivity();
            activity.drawerLayout = null;
            activity.drawerLayout = new WeakReference<>(drawerLayout);
            activity.leftDrawer = new WeakReference<>(leftDrawer);
        }
    }

    public void updateTownLabel() {
        if (!Utilities.isActivityRunning(getActivity(), this)) {
            return;
        }
        DelinoApplication application = (DelinoApplication) getActivity().getApplication();
        // Label priority: a selected address title beats the detected town's text, which beats the
        // generic all-districts string.
        String label = DelinoApplication.userTown != null ? DelinoApplication.userTown.getText() : getString(R.string.all_districts);
        if (textSearchCityName != null) {
            if (application != null && application.selectedAddress != null && application.selectedAddress.getTitle() != null)
                label = application.selectedAddress.getTitle();
            // Reloading is tied to a change of the shown text: if the label already reads the same
            // name nothing is requested; after a new area is picked the text differs, so it is set
            // and initItems reloads.
            if (!textSearchCityName.getText().equals(label)) {
                textSearchCityName.setText(label);
                initItems();
            }

        }
    }

    private void initItems() {
        // Progress shows first; LandingCallback hides it on success or failure.
        pbLoading.setVisibility(View.VISIBLE);
        DelinoApplication application = (DelinoApplication) getActivity().getApplication();
        City city = application.getSelectedCity();
        // Without a selected city no request is made.
        if (city == null)
            return;
        // Town fields stay null when no town is known, so the landing request then carries only
        // the city id.
        Integer townId = null;
        Double lat = null, lng = null;
        Town town = DelinoApplication.userTown;
        if (town != null) {
            townId = town.getId();
            lat = town.getLat();
            lng = town.getLng();
        }
        long startTime = System.currentTimeMillis();
        Call<AppLanding> call = mService.getSearchLanding(city.getId(), townId, lat, lng);
        // startTime lets LandingCallback log the round-trip time.
        call.enqueue(new LandingCallback(this, startTime));

        // Categories and landing may arrive in either order: if categories land first,
        // LandingCallback copies them into the new adapter; if the adapter already exists, this
        // callback fills it when it has none.
        if (foodCategoryArrayList.size() == 0)
            mService.getFoodCategory().enqueue(new Callback<List<FoodCategory>>() {
                @Override
                public void onResponse(Call<List<FoodCategory>> call, Response<List<FoodCategory>> response) {
                    if (Utilities.isActivityRunning(getActivity(), AppLandingFragment.this) && response.isSuccessful()) {
                        List<FoodCategory> foodCategories = response.body();
                        foodCategoryArrayList.addAll(foodCategories);
                        if (adapter != null)
                            if (adapter.getCategories().isEmpty()) {
                                adapter.setCategories(foodCategoryArrayList);
                                adapter.notifyDataSetChanged();
                            }
                    }
                }

                @Override
                public void onFailure(Call<List<FoodCategory>> call, Throwable t) {
                }
            });
        else if (adapter != null)
            if (adapter.getCategories().isEmpty()) {
                // Categories cached by an earlier load are reused for the current adapter instead
                // of being requested again.
                adapter.setCategories(foodCategoryArrayList);
                adapter.notifyDataSetChanged();
            }
    }

    final void updateBookmarkStates(AppLanding appLanding){
        // Maps restaurant id to its favourite flag across all sections; if an id appears in
        // several sections the last one read wins.
        HashMap<String,Boolean> states = new HashMap<>();
        for (AppLandingSection section : appLanding.getSections()){
            for (ResturantModel model : section.getRestaurants()){
                states.put(model.getId(), model.isFavourite());
            }
        }
        BookmarkManager.getInstance().updateBookmarks(states);
    }

    public void setUpBanners(AppLanding landing) {
        // Banner building runs once until isSet is reset.
        if (isSet)
            return;
        isSet = true;
        ArrayList<BannerResponse> banners = landing.getBanners();
        // Old slides are removed and the height recomputed only when there are banners; with none
        // the slider is just hidden.
        if (banners.size() > 0) {
            slider.removeAllSliders();
            slider.setVisibility(View.VISIBLE);
            setHeight();
        } else slider.setVisibility(View.GONE);
        for (BannerResponse bannerResponse : banners) {
            CSliderSlideVIew cSliderSlideVIew = new CSliderSlideVIew(getActivity());
            String imageUrl = bannerResponse.getImageUrl();
            // Placeholders in the image URL are filled with the app language and the fixed size
            // token.
            imageUrl = imageUrl.replace("#LANG#", DelinoApplication.Languesge).replace("#SIZEOFIMAGE#", "app");
            cSliderSlideVIew
                    .image(imageUrl)
                    .setScaleType(BaseSliderView.ScaleType.CenterInside)
                    .setOnSliderClickListener(v -> {
                        sendFirebaseEvent();
                        // Banner types other than url, restaurant and search do nothing beyond the
                        // analytics event.
                        switch (bannerResponse.getType()) {
                            case "url":
                                String url = bannerResponse.getParameters();
                                if (url == null || url.isEmpty())
                                    return;
                                // If auth is required, a temporary password is fetched first; if
                                // not, the flag picks an external browser or the in-app web view.
                                if (bannerResponse.isAuthRequired())
                                    openWebPage(url, bannerResponse.getTitle());
                                else if (bannerResponse.isShowBrowser())
                                    openUrlInBrowser(url);
                                else
                                    openUrlInWebView(null, url, bannerResponse.getTitle());
                                break;
                            case "restaurant":
                                // Fetches the restaurant; RestaurantCoverCallback only rewrites
                                // the cover URL on the response.
                                mService.getResturantData(bannerResponse.getParameters()).enqueue(new RestaurantCoverCallback(this));
                                break;
                            case "search":
                                // The banner's tracking value is stored as a cookie, then the list
                                // opens with empty id and type, narrowed only by appParameters.
                                CartManager.getInstance(getActivity()).setCookieValue(bannerResponse.getTrackingValue());
                                openRestaurantList("", "", bannerResponse.getAppParameters());
                                break;
                        }
                    });
            slider.addSlider(cSliderSlideVIew);
            (new Handler(Looper.myLooper()))
                    .postDelayed(() -> {
                        if (banners.size() == 1) {
                            slider.stopAutoCycle();
                            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
                            slider.setPresetTransformer(SliderLayout.Transformer.Fade.ordinal());
                        } else {
                            slider.startAutoCycle();
                            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
                            slider.setPresetTransformer(SliderLayout.Transformer.Default.ordinal());
                        }
                    }, 2000);
        }
    }

    private void setHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams sliderParams = slider.getLayoutParams();
        // Slider height is derived from the screen width in pixels by UIHelper.getSliderHeight.
        sliderParams.height = UIHelper.getSliderHeight(getContext(), displayMetrics.widthPixels);
        slider.setLayoutParams(sliderParams);
    }

    private void sendFirebaseEvent() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("value", "banner_click");
        analytics.logEvent("banner_click", bundle);
    }

    public void openWebPage(String url, String title) {
        ApiClientProvider.getInstance(getContext()).getTService()
                .getTempPass()
                .enqueue(new Callback<TempPassResponse>() {
                    @Override
                    public void onResponse(Call<TempPassResponse> call, Response<TempPassResponse> response) {
                        if (!Utilities.isActivityRunning(getActivity(), AppLandingFragment.this))
                            return;
                        // A successful call opens the in-app web view with the temporary password.
                        if (response.isSuccessful())
                            openUrlInWebView(response.body().getPassword(), url, title);
                        else if (response.code() == 401) {
                            selectedTitle = title;
                            selectedUrl = url;
                            Intent intent = new Intent(getContext(), MobileActivationActivity.class);
                            getActivity().startActivityForResult(intent, LOGIN_FOR_WEBVIEW);
                        }
                    }

                    @Override
                    public void onFailure(Call<TempPassResponse> call, Throwable t) {

                    }
                });
    }

    private void openUrlInWebView(String password, String url, String title) {
        // The password extra is null for pages opened without authentication.
        Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    private void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(getActivity(), getString(R.string.no_app_for_this_action), Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void openRestaurantList(String id, String type, String appParameters) {
        // A fresh list fragment replaces any previous one; request code 22 ties it back to this
        // fragment as its target.
        restaurantListFragment = null;
        restaurantListFragment = new WeakReference<>(new RestaurantListFragment(id, type, appParameters));
        restaurantListFragment.get().setTargetFragment(this, 22);
        FragmentTransaction ft =
                getActivity().getSupportFragmentManager()
                        .beginTransaction();

        // The container is made visible only when a list is opened.
        container.setVisibility(View.VISIBLE);
        ft.replace(R.id.resturan_fragment_container, restaurantListFragment.get());
        // commitAllowingStateLoss lets this run even after the activity saved its state, at the
        // cost that the transaction may be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces banners to be rebuilt by the next landing response after returning to the screen.
        isSet = false;
        initMessagesBadge();
        if (drawerLayout != null)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initMessagesBadge() {
        mService.getUserInbox().enqueue(new Callback<List<UserInbox>>() {
            @Override
            public void onResponse(Call<List<UserInbox>> call, Response<List<UserInbox>> response) {
                if (Utilities.isActivityRunning(getActivity(), AppLandingFragment.this) && response.isSuccessful()) {
                    List<UserInbox> userInboxes = response.body();
                    // Example: three inbox entries with one visited give unvisited = 2, so the
                    // badge shows 2; zero hides the badge.
                    int unvisited = 0;
                    for (UserInbox userInbox : userInboxes) {
                        unvisited += userInbox.getVisited() ? 0 : 1;
                    }
                    if (unvisited > 0) {
                        badge.setVisibility(View.VISIBLE);
                        badgeCount.setText("" + unvisited);
                    } else badge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<UserInbox>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stub must be inflated before ButterKnife.bind, since the bound views live in its
        // layout; binding first would find none of them.
        stub.inflate();
        ButterKnife.bind(this, view);
        // The remaining setup uses bound views, so it has to follow the bind.
        setUpSectionsRecyclerView();
        setUpMessageButton();
        observeBookmarks();
        setUpFilter();
        setUpFilters();
        findLocation();
    }

    private void observeBookmarks(){
        BookmarkManager.getInstance().getLiveCartItems()
                .observe(this, bookmarkStates -> {
                    // A non-null adapter means LandingCallback has already set sections.
                    if (adapter != null){
                        for (int i = 0 ; i < sections.size() ; i++){
                            ArrayList<ResturantModel> restaurants = sections.get(i).getRestaurants();
                            for (int j = 0 ; j < restaurants.size(); j++){
                                ResturantModel rest = restaurants.get(j);
                                String id = rest.getId();
                                // Only restaurants whose stored state differs are toggled; this
                                // relies on section index i matching the i-th child adapter of
                                // LandingAdapter.
                                if (bookmarkStates.containsKey(id) && bookmarkStates.get(id) != rest.isFavourite()){
                                    rest.setFavourite(!rest.isFavourite());
                                    LandingSectionAdapter sectionAdapter = (LandingSectionAdapter) adapter.getAdapters().get(i);
                                    sectionAdapter.setChangedPosition(rest.getId());
                                    sectionAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    public void setUpFilter() {
        // The filter drawer starts locked closed, and MainActivity gets weak references to it and
        // to the left drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        MainActivity activity = (MainActivity) getActivity();
        activity.drawerLayout = null;
        activity.drawerLayout = new WeakReference<>(drawerLayout);
        activity.leftDrawer = new WeakReference<>(leftDrawer);
    }

    public void setUpFilters() {
        // Each emission of filters rebuilds the drawer's pager with this fragment's child fragment
        // manager.
        FiltersManager.getInstance()
                .getLiveFilters()
                .observe(this,
                        filters -> leftDrawer.setupViewPager(getChildFragmentManager(), getActivity()));
    }

    private void findLocation() {
        // Without location permission no lookup is made and the label stays as it is.
        if (Utilities.checkLocationPermission(getActivity())) {
            Handler handler = new Handler();
            // Location is read after a one-second delay; a null fix is ignored, and coordinates go
            // to the server as decimal strings.
            handler.postDelayed(() -> LocationUtils.getLocation(getActivity(),
                    location -> {
                        if (location == null)
                            return;
                        getNearByTown(location.getLatitude() + "", location.getLongitude() + "");
                    }), 1000);


        }
    }

    private void getNearByTown(String lat, String lang) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        ApiInterface service = ApiClientProvider.getInstance(getActivity()).getTService();
        service.getCurrentUserArea(lat, lang).enqueue(new Callback<CurentUserArea>() {
            @Override
            public void onResponse(Call<CurentUserArea> call, Response<CurentUserArea> response) {
                if (response.isSuccessful()) {
                    if (Utilities.isActivityRunning(getActivity(), AppLandingFragment.this)) {
                        DelinoApplication application = (DelinoApplication) getActivity().getApplication();
                        // The detected area becomes the shared town in DelinoApplication,
                        // replacing any previous one.
                        DelinoApplication.userTown = new Town();
                        CurentUserArea userArea = response.body();
                        DelinoApplication.userTown.setId(userArea.getId());
                        DelinoApplication.userTown.setLat(userArea.getLat());
                        DelinoApplication.userTown.setLng(userArea.getLng());
                        DelinoApplication.userTown.setText(userArea.getText());
                        application.userTownUpdated(getContext());
                        Repository repository = Repository.instance(getContext());
                        ArrayList<City> cities = repository.getCities();
                        // The first cached city is set at once as a fallback, then replaced by the
                        // city the server matches to the coordinates; with no cached cities the
                        // chain stops and updateTownLabel is not called here.
                        if (cities != null && !cities.isEmpty()) {
                            application.setSelectedCity(cities.get(0));
                            service.getCurrentCity(lat, lang).enqueue(new Callback<CurentUserCity>() {
                                @Override
                                public void onResponse(Call<CurentUserCity> call, Response<CurentUserCity> response) {
                                    if (response.isSuccessful() && Utilities.isActivityRunning(getActivity(), AppLandingFragment.this)) {
                                        CurentUserCity userCity = response.body();
                                        if (userCity != null) {
                                            City city = new City();
                                            city.setId(userCity.getId());
                                            city.setText(userCity.getText());
                                            city.setName(userCity.getName());
                                            // Zone is not in the city response, so it is copied
                                            // from the cached city with the same id; with no match
                                            // the zone stays unset.
                                            for (City c : cities) {
                                                if (c.getId() == city.getId())
                                                    city.setZone(c.getZone());
                                            }
                                            application.setSelectedCity(city);
                                            // The new town and city can change the label, which in
                                            // turn reloads the landing.
                                            updateTownLabel();
                                        } else
                                            Toast.makeText(getContext(), "Error on getting location info", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<CurentUserCity> call, Throwable t) {

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CurentUserArea> call, Throwable t) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        // The three request checks are independent of each other.
        if (requestCode == LOGIN_FOR_WEBVIEW && resultCode == Activity.RESULT_OK) {
            // Retries the page stored when the temp-password request returned 401.
            openWebPage(selectedUrl, selectedTitle);
        }
        if (requestCode == LOGIN && resultCode == Activity.RESULT_OK) {
            if (messageButton != null) {
                DelinoApplication application = (DelinoApplication) getActivity().getApplication();
                // After login the selected address is cleared, so the label falls back to the town
                // or all-districts text and may trigger a reload.
                application.selectedAddress = null;
                messageButton.setVisibility(View.VISIBLE);
                updateTownLabel();
            }
        }
        // Any result from the area screen, cancel included, resets banners and rechecks the label;
        // a reload happens only if the label changed.
        if (requestCode == SELECT_AREA) {
            isSet = false;
            updateTownLabel();
        }
    }
}
