/*
 * Runs the app's launch screen, from the first logo fade-in to the hand-off to MainActivity or to
 * a notification's target screen. onCreate shows a local image and asks the presenter for tags,
 * categories, inbox and filters, then fades in the logo; when the fade ends, loadFlow picks either
 * the notification path or loadSplash. loadSplash shows language and login fragments and requests
 * init data; once cities are stored, the current city and area are looked up and a force-update
 * check runs, whose response leads to checkGuid, checkLogin, getToken and the presenter's token
 * refresh. The refresh result sets isLogedIn, startInterviewAnimation branches on it, and
 * checkLocalLocation finally routes through onActivityResult with request code 969 to
 * successSplash. Presenter callbacks mostly store their results on the DelinoApplication object,
 * and the fields lang, isLogedIn, cities, fragmentViewLogin and timer carry state between these
 * steps.
 */
package com.zenvomex.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
import com.zenvomex.data.domain.InitData;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.requests.ForceUpdateRequest;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.ForceUpdateResponse;
import com.zenvomex.data.network.model.responses.SearchArea;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.service.NotificationWrapper;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.utils.AuthenticationUtils;
import com.zenvomex.utils.LatLngGetter;
import com.zenvomex.utils.LocaleUtils;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view side of SplashContract: the injected presenter performs the requests and calls the
 * on...Result and on...Response methods below, which update this screen or the application object.
 */
public class SplashActivity extends DaggerAppCompatActivity implements SplashContract.View {

    /**
     * Holds whatever Utilities.showProgressBar returned; dismissBottomProgress replaces it with
     * the result of Utilities.dismissProgressBar.
     */
    private ProgressDialog bottomDialog;

    @BindView(R.id.skipLogInProgress)
    View skipLogInProgress;

    @BindView(R.id.act_splash_loading_rel)
    RelativeLayout relLoading;


    @BindView(R.id.act_splash_login_rel)
    RelativeLayout relLogin;

    @BindView(R.id.act_splash_error_rel)
    View relError;

    @BindView(R.id.firstImage)
    ImageView imageView;


    @BindView(R.id.secondImage)
    ImageView secImageView;

    @BindView(R.id.place_holder)
    ImageView placeHolder;

    @BindView(R.id.imageShadow)
    View imageShadow;

    @BindView(R.id.act_splash_error_title)
    TextView textError;

    /**
     * Container for the language and login fragments; startInterviewAnimation fades it from alpha
     * 0 to 1 once the logo has slid up.
     */
    @BindView(R.id.interview_views)
    RelativeLayout interviewContainer;


    /**
     * Application context, assigned in onCreate only after the presenter check passes; the
     * preference reads in checkGuid, checkLogin, getToken and successSplash, and dpToPx, all use
     * it.
     */
    private Context context;
    /**
     * False until onRefreshTokenSuccessResponse gets a successful response; it decides whether the
     * login fragment is shown and whether startInterviewAnimation goes straight to the location
     * check.
     */
    private boolean isLogedIn;
    /**
     * Created only when the logo slide reaches its final margin, and cancelled in onStop so the
     * slide task stops firing.
     */
    private Timer timer;

    @Inject
    SplashContract.Presenter presenter;

    @BindView(R.id.splash_image)
    ImageView splashImage;

    @Inject
    CartManager cartManager;

    /**
     * Four remote slide images; switchImages takes an index into this list, so its size must stay
     * in step with the 4 used in setUpImagesIndices and ImageChangerTimerTask.
     */
    private ArrayList<String> uris = new ArrayList<>();
    /**
     * Tells which of the two image views receives the next slide: true loads into imageView and
     * fades it in, false loads into secImageView; each successful switch flips it.
     */
    private boolean isFirst;
    /**
     * A shuffled copy of 0..3 that gives the random order in which the slides appear.
     */
    private List<Integer> indecies;
    /**
     * Position in indecies, advanced modulo 4 by the timer task before each switch.
     */
    private int counterImage = 0;
    /**
     * Filled from the database in getNearByTown; onCurrentUserCityResult reads it to copy the zone
     * onto the selected city.
     */
    private ArrayList<City> cities;

    /**
     * Values of the launch intent's "type" extra that send startup into the notification path
     * instead of the normal splash.
     */
    private ArrayList<String> notificationTypes = new ArrayList<>(Arrays.asList("basketReminder", "browser", "message","notification", "search", "successfulPay", "webView", "webViewAuth"));

    /**
     * Saved language code, or "none" when none has been chosen; set in loadSplash and read by
     * startInterviewAnimation and onActivityResult.
     */
    private String lang;
    /**
     * Lets the colour animation tint the login fragment's arrow and title while the fragment
     * exists, without this activity keeping the fragment alive.
     */
    private WeakReference<SplashViewLogin> fragmentViewLogin;

    @Inject
    RealmDbHelper dbHelper;

    /**
     * Used only to size the first image: these bounds become one square side in onCreate.
     */
    private static int MAX_WIDTH = 1000;
    private static int MAX_HEIGHT = 600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this, this);

        // ceil(sqrt(1000 × 600)) = ceil(774.6...) = 775, so the image is decoded at 775×775;
        // RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888.
        int max = (int) Math.ceil(Math.sqrt(MAX_WIDTH * MAX_HEIGHT));
        // Load the largest image we could possibly need:
        Picasso.get()
                .load(R.drawable.splash_1)
                .resize(max, max)
                .config(Bitmap.Config.RGB_565)
                .into(imageView);


        // The presenter comes from Dagger injection; if it is missing the event is logged and
        // nothing after this runs, leaving only the first image on screen.
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }

        presenter.getTags();
        context = getApplicationContext();

        // Order matters only as the index space 0..3 that indecies shuffles over.
        uris.add("http://static.foodapp.example/apploading/splash_2.jpg");
        uris.add("http://static.foodapp.example/apploading/splash_3.jpg");
        uris.add("http://static.foodapp.example/apploading/splash_4.jpg");
        uris.add("http://static.foodapp.example/apploading/splash_5.jpg");

        // The shadow stays hidden until the first remote slide has downloaded in switchImages.
        imageShadow.setVisibility(View.GONE);
        Picasso.get()
                .load(R.drawable.fig_no_network)
                .config(Bitmap.Config.RGB_565)
                .into(placeHolder);


        // Builds the shuffled order before any slide runs; isFirst = true makes the first remote
        // slide load into imageView.
        setUpImagesIndices();
        isFirst = true;

        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }

        // These requests run while the logo fades in; their results land in onCategoriesResult,
        // onUserInboxResult and onFiltersSuccessResult.
        presenter.retrieveCategories();
        presenter.retrieveUserInbox();
        presenter.initFilters();

        Picasso.get()
                .load(R.drawable.logo_0097)
                .config(Bitmap.Config.RGB_565)
                .into(splashImage);
        // The rest of startup waits for the end of this one-second fade.
        startIntroAnimation();
    }

    /**
     * Fades the logo from alpha 0 to 1 over 1000 ms with a decelerating curve, tinted with the
     * progress colour in SRC_IN mode so its opaque pixels take that colour; onAnimationEnd starts
     * loadFlow.
     */
    private void startIntroAnimation() {

        splashImage.setVisibility(View.VISIBLE);
        splashImage.setAlpha(0f);
        splashImage.setColorFilter(getResources().getColor(R.color.progress), android.graphics.PorterDuff.Mode.SRC_IN);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(splashImage, View.ALPHA, 0, 1).setDuration(1000);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loadFlow();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();

    }

    /**
     * Stops the slide timer; only startInterviewAnimation creates a new one, so slides do not
     * resume when the screen comes back.
     */
    @Override
    protected void onStop() {
        super.onStop();


        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * The notification path is taken only when extras exist, carry a "type", and getString("type")
     * is in notificationTypes; a type such as "search" takes it, while any other value, a
     * non-string value or no extras at all leads to loadSplash.
     */
    private void loadFlow() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("type") != null) {
                if (notificationTypes.contains(extras.getString("type")))
                    loadNotificationFlow();
                else
                    loadSplash();


            } else
                loadSplash();
        } else
            loadSplash();
    }

    /**
     * Copies every extra into a string map with String.valueOf, reports the open event and stores
     * the message in the inbox if needed; type "notification" then continues with the normal
     * splash, while every other listed type is routed by NotificationWrapper and this screen
     * closes.
     */
    private void loadNotificationFlow() {
        Bundle extras = getIntent().getExtras();
        Map<String, String> notificationData = new HashMap<>();
        for (String key : extras.keySet()) {
            notificationData.put(key, String.valueOf(extras.get(key)));
        }
        NotificationWrapper notificationWrapper = new NotificationWrapper(SplashActivity.this, ApiClientProvider.getInstance(SplashActivity.this).getTService());
        notificationWrapper.sendOpenedNotificationEvent(notificationData);
        notificationWrapper.saveNotificationInInboxIfNecessary(notificationData);

        if (notificationData.get("type") != null && notificationData.get("type").equals("notification")){
            loadSplash();
            return;
        }
       notificationWrapper.loadNotificationFlow(notificationData);
       // Closes the splash once NotificationWrapper has started the target screen.
       finish();
    }

    private void showBottomProgressBar() {
        // Shows the progress bar at the bottom centre; it is dismissed on a successful init-data
        // response in the language branch, in onForceUpdateResponse, or by showRefresh.
        bottomDialog = Utilities.showProgressBar(bottomDialog, getSupportFragmentManager(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Fills indecies with 0,1,2,3 and shuffles them, for example into [2,0,3,1]; the count 4 must
     * match uris and the modulo in ImageChangerTimerTask.
     */
    private void setUpImagesIndices() {
        indecies = new ArrayList<>();

        for (int i = 0; i < 4; i++)
            indecies.add(i);
        Collections.shuffle(indecies);

    }


    /**
     * Loading the apps splash screen. If user is not logged in yet, show him the login UI
     */
    private void loadSplash() {
        // The progress bar stays up until the force-update response or an error panel removes it.
        showBottomProgressBar();

        Fragment fragment = null;
        // "none" marks a user who has never picked a language, and this branch shows
        // SplashViewLanguage first.
        lang = PreferencesHelper.readFromPreferences(this, "LANG", "none");
        if (lang.equals("none")) {
            fragment = new SplashViewLanguage();
            ((BaseSplashView_InterviewFragment) fragment).setUpDoneCallback(() -> {
                // This callback runs only after the user picks a language, so isLogedIn may
                // already have been changed by the token refresh by then.
                if (!isLogedIn) {
                    fragmentViewLogin = null;
                    fragmentViewLogin = new WeakReference<>(new SplashViewLogin());
                    replaceFragmentWithAnimate(fragmentViewLogin.get());

                    // When the login fragment reports done, the skip progress is shown and startup
                    // moves to the location check.
                    fragmentViewLogin.get().setUpDoneCallback(() -> {
                        skipLogInProgress.setVisibility(View.VISIBLE);
                        checkLocalLocation();

                    });
                }

                // A second init-data request made after the language choice; it dismisses the
                // progress bar itself and goes to the location check only for a logged-in user,
                // because a user who is not logged in reaches it through the login fragment's
                // callback.
                loadTowns(new Callback<InitData>() {
                    @Override
                    public void onResponse(Call<InitData> call, Response<InitData> response) {

                        // Responses can arrive after the activity has begun finishing, and then
                        // they are ignored.
                        if (isFinishing()) return;

                        if (response.isSuccessful() && response.body() != null) {
                            dismissBottomProgress();

                            // dbHelper is normally injected; it is created here only when
                            // injection left it null.
                            if (dbHelper == null)
                                dbHelper = new RealmDbHelper(getApplicationContext());

                            dbHelper.insertCities(response.body().getCity());
                            if (isLogedIn)
                                checkLocalLocation();

                        }
                    }

                    @Override
                    public void onFailure(Call<InitData> call, Throwable t) {
                        onRefreshTokenFailResponse();
                        FirebaseCrashlytics.getInstance().recordException(new Exception("error on loading towns"));
                    }
                });

            });

        } else {
            // Only "fa" maps to the "ir" locale. Any other saved value falls back to "en".
            DelinoApplication.Language = lang;
            if (DelinoApplication.Language.equals("fa"))
                LocaleUtils.changeApplicationLanguage(this, "ir");
            else
                LocaleUtils.changeApplicationLanguage(this, "en");


            // isLogedIn becomes true only in onRefreshTokenSuccessResponse, which this screen
            // reaches only after init data returns, so the first pass through loadSplash takes
            // this branch.
            if (!isLogedIn) {
                fragment = new SplashViewLogin();
                fragmentViewLogin = null;
                fragmentViewLogin = new WeakReference<>((SplashViewLogin) fragment);
                replaceFragmentWithAnimate(fragment);
                // The lambda needs an effectively final variable, and fragment is assigned more
                // than once, so a final copy is captured.
                Fragment finalFragment = fragment;
                ((SplashViewLogin) fragment).setUpDoneCallback(() -> {
                    skipLogInProgress.setVisibility(View.VISIBLE);
                    // Removes the login fragment with the same animation set, then runs the
                    // location check one second later on the application's handler.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                            .remove(finalFragment)
                            .commitAllowingStateLoss();
                    DelinoApplication.applicationHandler.postDelayed(this::checkLocalLocation, 1000);
                });
            }
        }

        // fragment is null only when a language is saved and the user is logged in; then nothing
        // new goes into the container.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.interview_views, fragment).commitAllowingStateLoss();

        // The init-data request made on every pass; on success it stores cities first, because
        // getNearByTown reads them back from the database, then starts the location lookup and the
        // version check.
        loadTowns(new Callback<InitData>() {
            @Override
            public void onResponse(Call<InitData> call, Response<InitData> response) {
                if (isFinishing()) return;

                if (response.isSuccessful()) {

                    if (dbHelper == null)
                        dbHelper = new RealmDbHelper(getApplicationContext());

                    dbHelper.insertCities(response.body().getCity());

                    checkUserLocation();

                    CheckAppVersion();

                }
            }

            @Override
            public void onFailure(Call<InitData> call, Throwable t) {
                // A failure shows the error panel with its retry button and records the error.
                onRefreshTokenFailResponse();
                FirebaseCrashlytics.getInstance().recordException(new Exception("error on loading towns"));
            }
        });

    }

    /**
     * Only the saved latitude is tested for emptiness; with no saved location no city or area
     * request is made here, so onCurrentUserCityResult and onCurrentUserAreaResult are not
     * triggered from this path.
     */
    private void checkUserLocation() {
        String lng = PreferencesHelper.readFromPreferences(this, "long", "");
        String lat = PreferencesHelper.readFromPreferences(this, "lat", "");
        if (lat.isEmpty())
            return;

        getNearByTown(lat, lng);
    }

    /**
     * Reloads cities from the database into the field before the presenter calls, because
     * onCurrentUserCityResult iterates over them; the city and area requests are sent
     * independently.
     */
    private void getNearByTown(String lat, String lng) {

        if (dbHelper == null)
            dbHelper = new RealmDbHelper(getApplicationContext());


        cities = dbHelper.getCities();

        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }
        presenter.getCurrentCity(lat, lng);
        presenter.getCurrentUserArea(lat, lng);
    }

    /**
     * Wraps presenter.getInitData; when the presenter is null the callback is never called and the
     * progress bar stays up.
     */
    private void loadTowns(Callback<InitData> initDataCallback) {

        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }
        presenter.getInitData(initDataCallback);
    }

    /**
     * Stores the area as the user's town; when the nearest saved address is closer than 400 in the
     * server's distance units, it becomes the selected address and the cart's address; it then
     * requests home restaurants for the selected city and this town.
     */
    @Override
    public void onCurrentUserAreaResult(CurrentUserArea currentUserArea, String lat, String lng) {


        Town town = new Town();
        SearchArea area = currentUserArea.getArea();
        town.setId(area.getId());
        town.setLat(area.getLat());
        town.setLng(area.getLng());
        town.setText(area.getText());
        ((DelinoApplication) getApplication()).setUserTown(town);

        //set user address
        DelinoApplication application = (DelinoApplication) getApplication();
        SearchArea userArea = currentUserArea.getUserArea();
        if (userArea != null) {
            // The test is strict: a distance of 250 selects the address, while exactly 400 does
            // not.
            if (userArea.getDistance() < 400) {
                UserAddress userAddress = new UserAddress();
                userAddress.setId(userArea.getId());
                userAddress.setLat(userArea.getLat());
                userAddress.setLng(userArea.getLng());
                userAddress.setTitle(userArea.getText());
                application.setSelectedAddress(userAddress);
                cartManager.setAddressId(userAddress.getId());
            }
        }

        // Read back from the application, so townId is the id of the town just stored above.
        Town userTown = application.getUserTown();

        Integer townId = null;
        if (userTown != null)
            townId = userTown.getId();

        // The restaurant request takes its coordinates from LatLngGetter.
        LatLngGetter latLngGetter = new LatLngGetter(this).invoke();
        // The selected city is the one onCurrentUserCityResult stores, so this expects that result
        // to have arrived first.
        int cityId = application.getSelectedCity().getId();

        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }

        presenter.retrieveHomeRestaurants(cityId, townId, latLngGetter.getLat(), latLngGetter.getLng());


    }

    /**
     * Builds the selected City from the server result and copies the zone from the stored city
     * with the same id; if none matches the zone stays unset, and if several match the last one
     * wins.
     */
    @Override
    public void onCurrentUserCityResult(CurrentUserCity currentUserCity) {

        City city = new City();
        city.setId(currentUserCity.getId());
        city.setText(currentUserCity.getText());
        city.setName(currentUserCity.getName());

        for (City city_ : cities)
            if (city_.getId() == city.getId())
                city.setZone(city_.getZone());

        ((DelinoApplication) getApplication()).setSelectedCity(city);
    }

    /**
     * Keeps the landing data on the application object for later screens.
     */
    @Override
    public void onRestaurantsResult(AppLanding appLanding) {

        ((DelinoApplication) getApplication()).setAppLanding(appLanding);
    }

    @Override
    public void onCategoriesResult(List<FoodCategory> foodCategories) {
        if (isFinishing()) return;

        ((DelinoApplication) getApplication()).setCategories(foodCategories);
    }

    /**
     * The cast needs the presenter to deliver an ArrayList.
     */
    @Override
    public void onUserInboxResult(List<UserInbox> userInboxs) {
        if (isFinishing()) return;
        ((DelinoApplication) getApplication()).setUserInbox((ArrayList<UserInbox>) userInboxs);
    }

    /**
     * Stores the filters and, only when no boolean selection exists yet, creates one false entry
     * per "boolean-filter": 5 filters of which 2 are boolean give [false, false], while an
     * existing selection is left untouched.
     */
    @Override
    public void onFiltersSuccessResult(ArrayList<Filter> filters) {

        if (isFinishing()) return;

        FiltersObserver filtersObserver = FiltersObserver.getInstance();

        filtersObserver.setFilters(filters);

        if (filtersObserver.getSelectedFiltersBoolean().isEmpty()) {
            ArrayList<Filter> filtersBoolean = new ArrayList<>();
            for (Filter filter : filters)
                if (filter.getType().equals("boolean-filter"))
                    filtersBoolean.add(filter);
            filtersObserver.setSelected(new ArrayList<>(Collections.nCopies(filtersBoolean.size(), false)));
        }


    }

    /**
     * Reports an invalid location with a short toast.
     */
    @Override
    public void onLocationValidateError() {
        if (isFinishing()) return;
        Toast.makeText(this, R.string.location_invalid_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the interview fragment with enter/exit and pop-enter/pop-exit animations and puts
     * the change on the back stack under "Interview".
     */
    private void replaceFragmentWithAnimate(Fragment fragmentToShow) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("Interview")
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.interview_views, fragmentToShow).commitAllowingStateLoss();
    }

    private void dismissBottomProgress() {
        bottomDialog = Utilities.dismissProgressBar(bottomDialog);
    }

    /**
     * These three presenter errors cause no change on this screen.
     */
    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onRequestFailure() {

    }

    /**
     * Also used when init data fails: shows the error panel with the login error text and the
     * retry button, and records the error.
     */
    @Override
    public void onRefreshTokenFailResponse() {
        if (isFinishing()) return;
        showRefresh(getResources().getString(R.string.error_login));
        FirebaseCrashlytics.getInstance().recordException(new Exception("error on token"));
    }

    /**
     * Checking a force update
     */
    private void CheckAppVersion() {
        // Sends platform "android" and the version name without "-dbg", so "3.2.1-dbg" becomes
        // "3.2.1"; when the package lookup fails the version "0" is sent.
        ForceUpdateRequest request = new ForceUpdateRequest();
        request.setPlatform("android");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.replace("-dbg", "");
            request.setVersion(version);
        } catch (PackageManager.NameNotFoundException e) {
            version = "0";
            request.setVersion(version);
        }


        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }

        // The force-update answer arrives later in onForceUpdateResponse, while the saved-version
        // comparison runs at once.
        presenter.checkForceUpdate(request);
        updateVersion(request);

    }

    /**
     * Calls AuthenticationUtils.UpdateVersion when the saved app version differs from the current one
     */
    private void updateVersion(ForceUpdateRequest request) {


        // With nothing saved, the default "" differs from any non-empty version, so
        // AuthenticationUtils.UpdateVersion runs.
        String versionSaved = PreferencesHelper.readFromPreferences(this, "app_version", "");
        if (!request.getVersion().equals(versionSaved)) {
            AuthenticationUtils.UpdateVersion(this);
        }

    }

    /**
     * An unsuccessful response or an empty body leads to the forced update dialog; a required
     * optional update asks the user; a required mandatory one forces the update; no required
     * update continues with checkGuid; showNonAlcoholic is set from the online-support flag on the
     * way.
     */
    @Override
    public void onForceUpdateResponse(Response<ForceUpdateResponse> response) {
        if (isFinishing()) return;
        dismissBottomProgress();

        if (!response.isSuccessful()) {
            AppNeedUpdate();
            return;
        }

        if (response.body() != null) {
            ForceUpdateResponse forceUpdateResponse = response.body();
            DelinoApplication.showNonAlcoholic = forceUpdateResponse.isHasOnlineSupportEnabled();

            if (forceUpdateResponse.getUpdateRequire()) {
                if (forceUpdateResponse.isOptional())
                    askForUpdate();
                else
                    AppNeedUpdate();
            } else {
                checkGuid();
            }
        } else {
            AppNeedUpdate();
        }
    }

    /**
     * Without a saved latitude, LocationDetectionActivity is opened with request code 969;
     * otherwise setActivityResult sends the same code with RESULT_OK, so both paths end in
     * onActivityResult.
     */
    private void checkLocalLocation() {

        String latString = PreferencesHelper.readFromPreferences(this, "lat", "");

        if (latString.isEmpty()) {
            Intent intent = new Intent(this, LocationDetectionActivity.class);
            startActivityForResult(intent, 969);
        } else
            setActivityResult();

    }

    /**
     * setCancelable(false) blocks cancelling by the back key or an outside touch; if the dialog
     * itself calls cancel(), the listener continues startup with checkGuid.
     */
    private void askForUpdate() {


        UpdateDialog dialog = new UpdateDialog(this, getString(R.string.update), getString(R.string.optional_update_msg));
        dialog.setCancelable(false);
        dialog.setOnCancelListener(dialogInterface -> checkGuid());
        dialog.show();
    }

    /**
     * No cancel listener is set, so startup does not continue from this dialog.
     */
    private void AppNeedUpdate() {

        UpdateDialog dialog = new UpdateDialog(this, getString(R.string.update), getString(R.string.update_msg));
        dialog.setCancelable(false);
        dialog.setIsForce(true);
        dialog.show();
    }

    /**
     * Swaps the loading and login panels for the error panel; the retry button in onClick reverses
     * this.
     */
    private void showRefresh(String message) {
        dismissBottomProgress();
        textError.setText(message);
        relLoading.setVisibility(View.GONE);
        relLogin.setVisibility(View.GONE);
        relError.setVisibility(View.VISIBLE);

    }

    /**
     * Downloads uris[counter] first and changes views only once it is in Picasso's cache, so a
     * failed download leaves the current slide in place; the view chosen by isFirst receives the
     * image and cross-fades in over 1000 ms while the other fades out.
     */
    public void switchImages(int counter) {


        final String path = uris.get(counter);
        if (isFirst) {
            secImageView.setAlpha(1f);
            imageView.setAlpha(0f);
        }

        // fetch() downloads without a target, so the following into() can be served from the
        // cache.
        Picasso.get().load(path).fetch(new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                // A download can finish after the views are gone, and then nothing is changed.
                if (imageView == null || secImageView == null)
                    return;

                imageShadow.setVisibility(View.VISIBLE);
                if (isFirst) {
                    isFirst = false;
                    secImageView.setAlpha(1f);
                    imageView.setAlpha(0f);
                    Picasso.get()
                            .load(path)
                            .config(Bitmap.Config.RGB_565)
                            .into(imageView);
                    imageView.animate().setDuration(1000).alpha(1f).withLayer().start();
                    secImageView.animate().setDuration(1000).alpha(0f).withLayer().start();

                    // After the 1000 ms fade the alphas are set to their end values; the handler
                    // can outlive the activity, so the views are checked again.
                    DelinoApplication.applicationHandler.postDelayed(() -> {
                        if (imageView == null || secImageView == null)
                            return;

                        secImageView.setAlpha(0f);
                        imageView.setAlpha(1f);
                    }, 1000);

                } else {

                    // Flipping back to true makes the next slide go into imageView.
                    isFirst = true;
                    secImageView.setAlpha(0f);
                    imageView.setAlpha(1f);
                    Picasso.get()
                            .load(path)
                            .config(Bitmap.Config.RGB_565)
                            .into(secImageView);
                    imageView.animate().setDuration(1000).alpha(0f).withLayer().start();
                    secImageView.animate().setDuration(1000).alpha(1f).withLayer().start();


                    DelinoApplication.applicationHandler.postDelayed(() -> {
                        if (imageView == null || secImageView == null)
                            return;

                        secImageView.setAlpha(1f);
                        imageView.setAlpha(0f);
                    }, 1000);
                }
            }

            // A failed download changes nothing; the next timer tick tries the next slide.
            @Override
            public void onError(Exception e) {

            }
        });


    }


    @Override
    public void onBackPressed() {

        // super pops a fragment from the back stack if there is one, and finish() then closes the
        // screen in every case.
        super.onBackPressed();
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 15 continues startup when at least one permission was granted: [DENIED, GRANTED]
        // calls checkGuid, while empty arrays or all denials do nothing.
        switch (requestCode) {
            case 15: {
                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0) {
                    boolean isAllowed = false;
                    for (int i : grantResults) {
                        if (i == PackageManager.PERMISSION_GRANTED) {
                            isAllowed = true;
                            break;
                        }
                    }

                    if (isAllowed) {
                        checkGuid();
                    }

                    return;
                }

            }
        }
    }

    /**
     * Fetching user's guid by firebase guid callback
     */
    public void checkGuid() {


        //Guid check
        //first turn to try  load using reading from shared reference

        DelinoApplication.GUID = PreferencesHelper.readFromPreferences(context, "GUID_UNIC", "");

        // With a saved GUID startup goes straight to checkLogin; otherwise the Firebase messaging
        // token is fetched and sent to the server, which must succeed before checkLogin runs.
        if (!DelinoApplication.GUID.isEmpty()) {
            //get refresh_token from preferences
            checkLogin();

        } else {
            //get the firebase token if there's no guid for user
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // If fetching the token fails, the empty string is still sent to the
                        // server.
                        String deviceTokenString = "";
                        if (!task.isSuccessful()) {
                            Log.w("tag", "getInstanceId failed", task.getException());
                        } else {

                            // Get new Instance ID token
                            deviceTokenString = task.getResult();


                        }


                        //send token to the server
                        AuthenticationUtils.sendTokens(this, deviceTokenString, new AuthenticationUtils.AuthenticationListener() {
                            @Override
                            public void onSuccess() {

                                // The server reply can arrive after the activity has begun
                                // finishing, and then login is not checked.
                                if (isFinishing()) return;

                                checkLogin();

                            }

                            @Override
                            public void onFail() {
                                FirebaseCrashlytics.getInstance().recordException(new Exception("error on init"));


                                // Failing to register the device shows the error panel so the user
                                // can retry.
                                String errorText = getString(R.string.error_fetching_data);
                                showRefresh(errorText);
                                showRefresh(getResources().getString(R.string.error_login));

                            }
                        });

                    });
        }

    }


    /**
     * Checking for a saved refresh token
     */
    private void checkLogin() {


        // A saved refresh token leads to a token refresh; with none, the user is marked logged out
        // and the intro animation shows the login fragment.
        String refreshTokenPreference = PreferencesHelper.readFromPreferences(context, "REFRESH_TOKEN", "");
        if (!refreshTokenPreference.isEmpty()) {

            //get new token from the server using the saved refresh token
            getToken();

        } else {
            //if there is no refresh token there is no user
            //show login part of the page here
            showLoginDetails();
            startInterviewAnimation();
        }

    }


    private void getToken() {

        // Loads the username, GUID and refresh token into the application's statics; a refresh
        // needs a GUID plus a refresh token or a username, for example GUID "g1" with token "" and
        // username "abc" still refreshes.
        DelinoApplication.username = PreferencesHelper.readFromPreferences(context, "PHONE_NUMBER", "");

        DelinoApplication.GUID = PreferencesHelper.readFromPreferences(context, "GUID_UNIC", "");

        DelinoApplication.REFRESH_TOKEN = PreferencesHelper.readFromPreferences(context, "REFRESH_TOKEN", "");

        if (!DelinoApplication.GUID.isEmpty() && (!DelinoApplication.REFRESH_TOKEN.isEmpty() || !DelinoApplication.username.isEmpty())) {


            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
                return;
            }
            presenter.refreshToken();
        } else {
            // Only the flag is cleared here; no animation starts on this branch.
            showLoginDetails();
        }


    }

    /**
     * On success the new access token and refresh token are saved and the user is logged in; on
     * failure the flag is cleared; either way startInterviewAnimation decides between showing
     * login and moving on.
     */
    @Override
    public void onRefreshTokenSuccessResponse(Response<TokenResponse> response) {

        if (isFinishing()) return;

        if (response.isSuccessful()) {

            // A missing body leaves null in the refresh token, and that null is what gets saved.
            DelinoApplication.REFRESH_TOKEN = (response.body() != null) ? response.body().getRefresh_token() : null;

            PreferencesHelper.saveToPreferences(context, "TOKEN", (response.body() != null) ? response.body().getAccessToken() : null);
            PreferencesHelper.saveToPreferences(context, "REFRESH_TOKEN", DelinoApplication.REFRESH_TOKEN);

            isLogedIn = true;


        } else {
            isLogedIn = false;

        }
        startInterviewAnimation();

    }


    /**
     * Only marks the user as logged out; the login fragment itself is shown by loadSplash.
     */
    public void showLoginDetails() {
        isLogedIn = false;
    }

    /**
     * Without a language or a login, slides the logo's top margin from 200 dp to 100 dp over 700
     * ms, then fades the interview container in over 500 ms after a 100 ms delay; a logged-in user
     * with a language goes straight to the location check.
     */
    private void startInterviewAnimation() {

        if (lang.equals("none") || !isLogedIn) {


            splashImage.setImageResource(R.drawable.logo_0097);
            splashImage.setVisibility(View.VISIBLE);
            splashImage.setColorFilter(getResources().getColor(R.color.progress), android.graphics.PorterDuff.Mode.SRC_IN);


            RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) splashImage.getLayoutParams();

            ObjectAnimator alpha = ObjectAnimator.ofFloat(interviewContainer, View.ALPHA, 0, 1);
            alpha.setInterpolator(new DecelerateInterpolator());
            alpha.setDuration(500);
            alpha.setStartDelay(100);

            int finalTopMardig = Utilities.dpToPx(100, context);
            ValueAnimator imageAnimator = ValueAnimator.ofInt(Utilities.dpToPx(200, context), finalTopMardig);

            imageAnimator.setInterpolator(new DecelerateInterpolator());
            imageAnimator.addUpdateListener(animation -> {
                marginParams.topMargin = (Integer) animation.getAnimatedValue();
                splashImage.requestLayout();

                // ValueAnimator delivers its end value on the last frame, so this block starts the
                // slides and the colour change once the slide has finished.
                if (((Integer) animation.getAnimatedValue()).intValue() == finalTopMardig) {

                    timer = new Timer();
                    // First slide after 5 ms, then one every 4000 ms, each run on the timer's own
                    // thread.
                    timer.scheduleAtFixedRate(new ImageChangerTimerTask(), 5, 4000);

                    float[] initialHSV = new float[3];
                    float[] finalHSV = new float[3];

                    // White converts to H 0, S 0, V 1, so the logo moves from the progress colour
                    // toward white.
                    Color.colorToHSV(getResources().getColor(R.color.progress), initialHSV);
                    Color.colorToHSV(Color.WHITE, finalHSV);

                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                    valueAnimator.setDuration(1000);

                    float[] hsv = new float[3];
                    valueAnimator.addUpdateListener(animation1 -> {

                        // Each HSV component moves linearly: value = start + (end − start) ×
                        // fraction; at fraction 0.5, a start V of 0.6 and white's 1.0 give 0.8.
                        hsv[0] = initialHSV[0] + (finalHSV[0] - initialHSV[0]) * animation1.getAnimatedFraction();
                        hsv[1] = initialHSV[1] + (finalHSV[1] - initialHSV[1]) * animation1.getAnimatedFraction();
                        hsv[2] = initialHSV[2] + (finalHSV[2] - initialHSV[2]) * animation1.getAnimatedFraction();


                        splashImage.setColorFilter(Color.HSVToColor(hsv), android.graphics.PorterDuff.Mode.SRC_IN);
                        // The login fragment may be gone or not yet have its views, so it is
                        // tinted only when its arrow exists.
                        if (fragmentViewLogin != null && fragmentViewLogin.get() != null && fragmentViewLogin.get().arrow != null) {
                            fragmentViewLogin.get().arrow.setTextColor(Color.HSVToColor(hsv));
                            fragmentViewLogin.get().title.setTextColor(Color.HSVToColor(hsv));
                        }
                    });

                    valueAnimator.start();

                }
            });
            imageAnimator.setDuration(700);

            imageAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    alpha.start();
                }
            });

            imageAnimator.start();
        } else
            checkLocalLocation();

    }

    /**
     * Retry hides the error panel and reruns loadSplash from the start, with new fragments and a
     * new init-data request.
     */
    @OnClick(R.id.act_splash_retry_btn)
    public void onClick(View v) {
        relError.setVisibility(View.GONE);
        loadSplash();
        relLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the Timer thread: it advances the counter there and posts the view work to the UI
     * thread, where views must be changed.
     */
    class ImageChangerTimerTask extends TimerTask {

        @Override
        public void run() {
            try {

                // With indecies [2,0,3,1], counterImage goes 1,2,3,0, so the slides shown are
                // uris[0], uris[3], uris[1] and then uris[2].
                counterImage = (counterImage + 1) % 4;

                runOnUiThread(() -> {
                    try {
                        Integer index = indecies.get(counterImage);
                        switchImages(index);
                    } catch (IndexOutOfBoundsException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);

            }

        }
    }

    /**
     * Calls onActivityResult directly with 969, RESULT_OK and goToSearch false, so a saved
     * location follows the same path as a location-detection result.
     */
    public void setActivityResult() {

        Intent intent = new Intent();
        intent.putExtra("goToSearch", false);
        onActivityResult(969, Activity.RESULT_OK, intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 123 with OK opens MainActivity; code 969 with OK and data goes through
        // successSplash, and any other 969 result closes the screen only when a language is set
        // and the user is logged in.
        if (requestCode == 123 & resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            dismissBottomProgress();
            finish();
        } else if (requestCode == 969) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null)
                    successSplash(data.getBooleanExtra("goToSearch", false));
            } else if (lang != null && !lang.equals("none") && isLogedIn)
                finish();
        }
    }


    /**
     * Passes the launch intent's checkOrder flag and goToSearch to MainActivity, after reloading
     * the username, and closes the splash.
     */
    private void successSplash(boolean goToSearch) {
        DelinoApplication.username = PreferencesHelper.readFromPreferences(context, "PHONE_NUMBER", "");

        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("checkOrder", getIntent().getBooleanExtra("checkOrder", false));
        intent.putExtra("goToSearch", goToSearch);
        startActivity(intent);
        finish();
    }


}
