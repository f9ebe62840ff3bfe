/*
 * Drives the three ways of setting a location on activity_location_detection and turns presenter
 * results into application state. bind wires the buttons. Detection needs permission and a device
 * fix before the presenter is asked; the map and town choices run as separate activities whose
 * results return through onActivityResult. A city result becomes the selected city, with zone and
 * coordinates taken from the stored cities. An area result becomes the user town and, when a saved
 * address is close enough, also the selected address and the cart's address.
 */
package com.zenvomex.ui.locationDetection;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.SearchArea;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownActivity;
import com.zenvomex.ui.selectLocation.selectTown.map.MapActivity;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.Utilities;

/**
 * The location choices of activity_location_detection (detect, map, town list), shared by the
 * screens that show them. A detected point is stored in the application as its city, town and a
 * saved address close to it; the listener hears when a location has been chosen.
 */
public class LocationDetectionView implements LocationDetectionContract.View {
    /**
     * Request codes for the screens started from bind; onActivityResult tells their results apart
     * by these values.
     */
    private static final int SELECT_TOWN = 17;
    private static final int SELECT_ON_MAP = 18;

    public interface Listener {
        /**
         * goToSearch is true when the user chose all districts instead of a place.
         */
        void onLocationChosen(boolean goToSearch);
    }

    private Activity activity;
    private CartManager cartManager;
    private RealmDbHelper dbHelper;
    private Listener listener;
    private LocationDetectionContract.Presenter presenter;
    private TextView txtStatus;

    /**
     * The listener is required, because onActivityResult and onCurrentUserAreaResult call it
     * without a null check.
     */
    public LocationDetectionView(Activity activity, CartManager cartManager, RealmDbHelper dbHelper, Listener listener) {
        this.activity = activity;
        this.cartManager = cartManager;
        this.dbHelper = dbHelper;
        this.listener = listener;
    }

    /**
     * Must be set before detectLocation gets a fix, since the location callback calls the
     * presenter directly.
     */
    public void setPresenter(LocationDetectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Wires the buttons of a view inflated from activity_location_detection.
     */
    public void bind(android.view.View root) {
        // txtStatus is assigned only here, so detectLocation needs bind to have run first;
        // showDetectAgain checks it for null instead.
        txtStatus = root.findViewById(R.id.txtLocationStatus);
        root.findViewById(R.id.btnDetectLocation).setOnClickListener(v -> detectLocation());
        root.findViewById(R.id.btnChooseOnMap).setOnClickListener(v -> {
            // Without Google Play services, tapping the map button does nothing.
            if (LocationUtils.isGooglePlayServicesAvailable(activity))
                activity.startActivityForResult(new Intent(activity, MapActivity.class), SELECT_ON_MAP);
        });
        root.findViewById(R.id.btnChooseTown).setOnClickListener(v ->
                activity.startActivityForResult(new Intent(activity, SelectTownActivity.class), SELECT_TOWN));
    }

    public void detectLocation() {
        // Without permission, this shows the permission prompt and returns. Detection starts again
        // from the permission result or the activity result.
        if (!Utilities.checkLocationPermission(activity)) {
            Utilities.showLocationPermission(activity);
            return;
        }
        txtStatus.setText(R.string.detecting_location);
        // A null location sends no request to the presenter.
        LocationUtils.getLocation(activity, location -> {
            if (location != null)
                presenter.detectLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        });
    }

    /**
     * Results of the screens started from bind(), and of the location settings prompt.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        // The checks run in order: the location request code with RESULT_OK first, then any
        // RESULT_OK from the town list or map, and only then a town-list result that is not OK.
        // For example, request code 17 with RESULT_CANCELED reaches the last branch.
        if (requestCode == LocationUtils.LOCATION_PERMISSION_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            detectLocation();
        else if ((requestCode == SELECT_TOWN || requestCode == SELECT_ON_MAP) && resultCode == Activity.RESULT_OK)
            listener.onLocationChosen(false);
        else if (requestCode == SELECT_TOWN) {
            // The town list sets no result for all districts, a town with id 0.
            Town town = ((DelinoApplication) activity.getApplication()).getUserTown();
            // A null town, or a town with any other id, reports nothing to the listener.
            if (town != null && town.getId() == 0)
                listener.onLocationChosen(true);
        }
    }

    /**
     * The zone, and with it the towns, comes from the stored city of the same id.
     */
    @Override
    public void onCurrentUserCityResult(CurrentUserCity currentUserCity) {
        // Copies id, text and name from the response. Zone and coordinates come from
        // dbHelper.getCities() and stay unset if no stored city has this id.
        City city = new City();
        city.setId(currentUserCity.getId());
        city.setText(currentUserCity.getText());
        city.setName(currentUserCity.getName());
        // The loop does not stop at the first match, so if ids repeat, the last stored city wins.
        for (City storedCity : dbHelper.getCities())
            if (storedCity.getId() == city.getId()) {
                city.setZone(storedCity.getZone());
                city.setLat(storedCity.getLat());
                city.setLng(storedCity.getLng());
            }
        ((DelinoApplication) activity.getApplication()).setSelectedCity(city);
    }

    @Override
    public void onCurrentUserAreaResult(CurrentUserArea currentUserArea) {
        // A result that arrives after the activity began finishing is dropped, so neither a dialog
        // nor a listener call reaches a closing screen.
        if (activity.isFinishing())
            return;
        DelinoApplication application = (DelinoApplication) activity.getApplication();
        SearchArea area = currentUserArea.getArea();
        // A nearest area farther than MAX_DISTANCE counts as unsupported. The status goes back to
        // the detect prompt, an alert is shown and no town is stored, although the city set by the
        // earlier callback stays in place.
        if (area.getDistance() > DelinoApplication.MAX_DISTANCE) {
            showDetectAgain();
            new CAlertDialog(activity, "", activity.getString(R.string.unsopported_city))
                    .setPositiveButton(activity.getString(R.string.ok), null)
                    .show();
            return;
        }
        Town town = new Town();
        town.setId(area.getId());
        town.setLat(area.getLat());
        town.setLng(area.getLng());
        town.setText(area.getText());
        // The previous address is cleared before the new town is set, so an address from an
        // earlier choice does not stay selected.
        application.setSelectedAddress(null);
        application.setUserTown(town);

        // A saved address counts as the user's place when it is less than 400 from the point.
        SearchArea userArea = currentUserArea.getUserArea();
        // For example, a saved address at distance 250 becomes both the selected address and the
        // cart's address id. At 400 or more, or with no userArea, the selected address stays null.
        if (userArea != null && userArea.getDistance() < 400) {
            UserAddress userAddress = new UserAddress();
            userAddress.setId(userArea.getId());
            userAddress.setLat(userArea.getLat());
            userAddress.setLng(userArea.getLng());
            userAddress.setTitle(userArea.getText());
            application.setSelectedAddress(userAddress);
            cartManager.setAddressId(userAddress.getId());
        }
        // Reached for every supported point, whether or not an address matched; goToSearch is
        // always false here.
        listener.onLocationChosen(false);
    }

    /**
     * txtStatus is null if bind never ran, so it is checked here.
     */
    private void showDetectAgain() {
        if (txtStatus != null)
            txtStatus.setText(R.string.automatically_detect_my_location);
    }

    /**
     * All three network failures take this path: unless the activity is finishing, the status
     * resets and one short toast is shown.
     */
    private void showError() {
        if (activity.isFinishing())
            return;
        showDetectAgain();
        Toast.makeText(activity, R.string.error_fetching_data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoInternetError() {
        showError();
    }

    @Override
    public void onRequestFailure() {
        showError();
    }

    @Override
    public void onServerError() {
        showError();
    }
}
