/*
 * Holds app-wide user session state and runs process startup. The selected city, town, address,
 * credit and inbox each live in a field with a matching observable holder, and each setter updates
 * both. Some setters also write to preferences or the location cache, and the city setter moves
 * the Firebase topic subscription. onCreate initialises Firebase and fonts, restores the city from
 * preferences, registers the notification channel, then configures Realm and clears the menu
 * through the injected dbHelper. It finally creates the main-thread handler and the placeholder
 * drawable.
 */
package com.zenvomex.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.MarketType;
import com.zenvomex.data.domain.Tag;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.viewModels.model.AddressLiveData;
import com.zenvomex.data.viewModels.model.CityLivaData;
import com.zenvomex.data.viewModels.model.CreditLiveData;
import com.zenvomex.data.viewModels.model.TownLiveData;
import com.zenvomex.data.viewModels.model.UserInboxViewModel;
import com.zenvomex.di.DaggerAppComponent;
import com.zenvomex.ui.custom.FontType;
import com.zenvomex.utils.ConstantStrings;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.FontsOverride;
import com.zenvomex.utils.LocationUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DelinoApplication extends DaggerMultiDexApplication {

    // Current Selected Market
    public static MarketType marketType = MarketType.GOOGLE;

    /**
     * Stays null until the end of onCreate, so code running earlier in startup must not rely on
     * it.
     */
    public static Drawable placeHolderDrawable;

    public static boolean showNonAlcoholic;
    public static int nullLocationCount;

    // USER DATA
    public static String GUID = "";
    public static String username = "";
    public static String Language = "fa";
    public static String REFRESH_TOKEN = "";
    public static int currentUserCredit = 0;

    public static int MAX_DISTANCE = 2000;

    public static boolean isOrderReceiverRegistered;

    /**
     * Null until onCreate binds it to the main looper. It is volatile so a handler published here
     * is visible to other threads.
     */
    public static volatile Handler applicationHandler = null;

    /**
     * initRealm dereferences this directly, so it must already be injected when onCreate runs.
     * Only getTagTitle falls back to building a helper itself.
     */
    @Inject RealmDbHelper dbHelper;
    @Inject DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    private AppLanding appLanding;
    private UserAddress selectedAddress;
    private Town userTown;
    private City selectedCity;
    /**
     * These holders are created with the object, so their getters never return null even before
     * any value has been set.
     */
    private TownLiveData userLiveTown = new TownLiveData();
    private CityLivaData userLiveCity = new CityLivaData();
    private AddressLiveData userLiveAddress = new AddressLiveData();
    private UserInboxViewModel userInboxViewModel = new UserInboxViewModel();
    private CreditLiveData creditLiveData = new CreditLiveData();
    private List<FoodCategory> foodCategories;
    /**
     * Separate from the static currentUserCredit; nothing shown here keeps the two in sync.
     */
    private long userCredit;

    public long getUserCredit() {
        return userCredit;
    }

    public List<FoodCategory> getFoodCategories() {
        return foodCategories;
    }

    public AddressLiveData getUserLiveAddress() {
        return userLiveAddress;
    }

    public UserInboxViewModel getUserInboxViewModel() {
        return userInboxViewModel;
    }

    public CityLivaData getUserLiveCity() {
        return userLiveCity;
    }

    public CreditLiveData getCreditLiveData() {
        return creditLiveData;
    }

    @Override
    protected AndroidInjector<? extends DaggerMultiDexApplication> applicationInjector() {
        return DaggerAppComponent
                .builder()
                .application(this)
                .build();
    }

    /**
     * Scans all stored tags and returns the text of the first one whose key equals the argument,
     * or null when none matches.
     */
    public String getTagTitle(final String tag) {
        if (dbHelper == null)
            dbHelper = new RealmDbHelper(DelinoApplication.this);
        List<Tag> tags = dbHelper.getTags();
        for (Tag tag1 : tags)
            if (tag1.getTag().equals(tag))
                return tag1.getText();
        return null;
    }

    public Town getUserTown() {
        return userTown;
    }

    public void setUserTown(Town userTown) {
        this.userTown = userTown;
        // The observable holder is updated even when the town is null. Preferences and the cached
        // location are written only for a non-null town.
        userLiveTown.setValue(userTown);

        if (userTown != null) {
            PreferencesHelper.saveToPreferences(getApplicationContext(), "select_town", userTown.getId());
            // Overwrites the same cache that setSelectedAddress writes, so the cached location
            // follows whichever of the two was set last.
            LocationUtils.saveLocationToCache(new LatLng(userTown.getLat(), userTown.getLng()), getApplicationContext());
        }
    }

    public void setUserCredit(long userCredit) {
        this.userCredit = userCredit;
        creditLiveData.setValue(userCredit);
    }

    public ArrayList<Town> getCurrentTowns() {
        return selectedCity.getTowns();
    }

    public City getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(City selectedCity) {
        // A null city is ignored, so the previous city, its saved preferences and its topic
        // subscription all stay in place.
        if (selectedCity == null) return;

        this.selectedCity = selectedCity;
        userLiveCity.setValue(selectedCity);

        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The old name must be read before it is overwritten below. For example, if the saved name
        // is Tabriz and the new one is Shiraz, the app leaves topic android-tabriz and joins
        // android-shiraz.
        String currentCityName = PreferencesHelper.readFromPreferences(this, "city name", "");
        messaging.unsubscribeFromTopic("android-" + currentCityName.toLowerCase());

        PreferencesHelper.saveToPreferences(getApplicationContext(), "city", selectedCity.getId());
        PreferencesHelper.saveToPreferences(getApplicationContext(), "city name", selectedCity.getName());
        PreferencesHelper.saveToPreferences(getApplicationContext(), "city text", selectedCity.getText());

        // Topic names are lowercased on both subscribe and unsubscribe, so they match even if the
        // stored name's case differs.
        messaging.subscribeToTopic("android-" + selectedCity.getName().toLowerCase());
    }

    public TownLiveData getUserLiveTown() {
        return userLiveTown;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Only opens or creates the named private preferences file; the returned object is not
        // kept.
        this.getSharedPreferences("Zenvomex_Application", Context.MODE_PRIVATE);

        initAnalytics();
        initFontTypeface();
        setUpCurrentCity();

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        createNotificationChannel();

        initRealm();

        initCanary();
        initPicassoCache();

        // Seeds the inbox with an empty list so observers get a list instead of no value before
        // any inbox is loaded.
        userInboxViewModel.setValue(new ArrayList<>());

        applicationHandler = new Handler(getMainLooper());

        placeHolderDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.delino_pattern, null);
    }

    private void initCanary() {

    }

    private void initPicassoCache() {

    }

    private void installLeakCanary() {

    }

    private void initAnalytics() {
        FirebaseApp.initializeApp(this);
    }

    private void initFontTypeface() {
        FontsOverride.setDefaultFont(this, ConstantStrings.MONOSPACE,
                "fonts/IRANSansMobile.ttf");
    }

    /**
     * Rebuilds the city from only the id, name and text saved by setSelectedCity, defaulting to 0
     * and empty strings. It does not touch Firebase topics and does not write preferences.
     */
    public void setUpCurrentCity() {
        int savedCityId = PreferencesHelper.readFromPreferences(getApplicationContext(), "city", 0);
        String cityName = PreferencesHelper.readFromPreferences(getApplicationContext(), "city name", "");
        String cityText = PreferencesHelper.readFromPreferences(getApplicationContext(), "city text", "");
        City currentCity = new City();
        currentCity.setName(cityName);
        currentCity.setText(cityText);
        currentCity.setId(savedCityId);
        selectedCity = currentCity;
        userLiveCity.setValue(currentCity);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "name";
            String description = "desc";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Notifications posted elsewhere must use this exact channel id to land in this
            // channel.
            NotificationChannel channel = new NotificationChannel("delino_channel", name, importance);
            channel.setDescription(description);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void initRealm() {
        Realm.init(this);
        // Because of deleteRealmIfMigrationNeeded, any schema change without a migration wipes the
        // tasky.realm file on next launch rather than failing. Local data is lost in that case.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("tasky.realm")
                .allowWritesOnUiThread(true)
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
        // Runs after the default configuration is set, so the helper works on the configured
        // Realm.
        dbHelper.clearMenu();
    }

    /**
     * Casts the toast's view to a LinearLayout whose first child is a TextView. This depends on
     * the platform's default toast layout, and getView() can return null, in which case the
     * default font is kept.
     */
    public void Toast(String s) {
        Toast toast = Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG);
        // Assumes the default toast layout; see the note above.
        LinearLayout group = (LinearLayout) toast.getView();
        if (group != null) {
            TextView messageTextView = (TextView) group.getChildAt(0);
            FontUtils.setTo(getApplicationContext(), messageTextView, FontType.Normal);
        }
        // The toast is shown whether or not the font could be applied.
        toast.show();
    }

    public UserAddress getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * A null address clears the observable value but leaves the previously cached location in
     * place.
     */
    public void setSelectedAddress(UserAddress selectedAddress) {
        this.selectedAddress = selectedAddress;
        userLiveAddress.setValue(selectedAddress);

        if (selectedAddress != null)
            LocationUtils.saveLocationToCache(
                    new LatLng(selectedAddress.getLat(), selectedAddress.getLng()),
                    getApplicationContext());
    }


    public void setUserInbox(ArrayList<UserInbox> inboxes) {
        // Replaces the whole inbox list held by the observable view model.
        userInboxViewModel.setValue(inboxes);
    }

    public void setCategories(List<FoodCategory> categories) {
        // Stores the caller's list reference as given; later changes to that list show through
        // getFoodCategories.
        this.foodCategories = categories;
    }

    public AppLanding getAppLanding() {
        return appLanding;
    }

    public void setAppLanding(AppLanding appLanding) {
        this.appLanding = appLanding;
    }
}
