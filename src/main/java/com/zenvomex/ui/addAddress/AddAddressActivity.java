/*
 * Lets the user fill in a title, phone and address text, pick a town, and save, with all server
 * work done by the injected AddAddressPresenter. The town reaches userAddress in two ways:
 * SelectTownDialog is handed userAddress, or a point chosen in the map bottom sheet goes to
 * presenter.getCurrentUserArea, whose answer returns through onCurrentUserAreaResult. Saving asks
 * the presenter to validate, then sends an add or an edit depending on whether an address was
 * passed in. The result and error dialogs return early once the activity is finishing.
 */
package com.zenvomex.ui.addAddress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.model.responses.SearchArea;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.UnselectableEditText;
import com.zenvomex.utils.Utilities;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Adds a delivery address, or edits the one passed in the "address" extra. The town comes from
 * SelectTownDialog or from a point picked on the map; the saved address is returned under
 * "newAddress" with RESULT_OK.
 */
public class AddAddressActivity extends DaggerAppCompatActivity implements AddAddressContract.View, OnMapReadyCallback {

    /**
     * Root container, the anchor for every snackbar error.
     */
    @BindView(R.id.lytContainer)
    View mView;
    @BindView(R.id.edtAddress)
    UnselectableEditText edtAddress;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.txtTown)
    TextView txtTown;
    @BindView(R.id.act_AddAddress_title)
    TextView title;
    @BindView(R.id.frg_register_details_select_loc_sheet)
    View relSelctMap;
    /**
     * Set by AddAddressActivity_MembersInjector during super.onCreate, since
     * DaggerAppCompatActivity injects there, so it is ready before any click.
     */
    @Inject
    AddAddressPresenter presenter;

    /**
     * The address being built and finally sent; edit mode swaps in the passed copy, and the map
     * result writes its area and coordinates.
     */
    UserAddress userAddress = new UserAddress();
    /**
     * Gray lead-in of the address text (label and town), stripped again before the address is sent.
     */
    String addressBeginning = "";
    /**
     * Fixed in onCreate from the presence of the "address" extra; picks editUserAddress over
     * addUserAddress when saving.
     */
    private boolean isEditing;
    /**
     * Shown when saving starts; the result, unsupported-town and network-error paths cancel it.
     */
    private ProgressDialog pDialog;
    /**
     * Null until onMapReady; showMap refuses to open the sheet while it is null.
     */
    private GoogleMap mMap;
    private BottomSheetBehavior<View> mBottomSheetMap;
    /**
     * Kept so a permission result can reach the open dialog, and so its addressBeginning can be
     * read when it closes.
     */
    private SelectTownDialog selectTownDialog;
    /**
     * elapsedRealtime of the last accepted tap on the town row, in milliseconds, for the
     * one-second guard.
     */
    private double lastTimeClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this, this);

        // The sheet holding the map; its state decides whether back collapses it or leaves the
        // screen.
        mBottomSheetMap = BottomSheetBehavior.from(relSelctMap);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.sending_request));
        // initForEdit runs before the map is requested, so userAddress already holds the edited
        // address when onMapReady reads its coordinates.
        isEditing = getIntent().hasExtra("address");
        if (isEditing)
            initForEdit();
        // The cast requires the layout's map fragment to be a SupportMapFragment; onMapReady is
        // called back once the map can be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frg_register_details_select_loc_map);
        mapFragment.getMapAsync(this);
    }

    private void initForEdit() {
        title.setText(getString(R.string.edit_address));
        // The passed address replaces the blank one, so values not on screen, such as its area and
        // coordinates, carry into the edit request.
        userAddress = (UserAddress) getIntent().getSerializableExtra("address");
        edtAddress.setText(userAddress.getText());
        edtTitle.setText(userAddress.getTitle());
        edtPhone.setText(userAddress.getTel());
        txtTown.setText(userAddress.getAreaTitle());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // A point of exactly (0, 0) counts as no location, so a new address leaves the camera at
        // the map's default.
        if (userAddress.getLat() != 0 || userAddress.getLng() != 0)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userAddress.getLat(), userAddress.getLng()), 15));
    }

    @Override
    public void onBackPressed() {
        // An open map sheet closes first.
        if (mBottomSheetMap.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBottomSheetMap.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            super.onBackPressed();
    }

    @OnClick({R.id.actAddAddress_btnSelectMap, R.id.act_AddAddress_close, R.id.btnSave, R.id.txtTownRel,
            R.id.frg_register_details_select_loc_cancel, R.id.frg_register_details_select_loc_select,
            R.id.frg_register_details_select_loc_pin})
    void performClick(View view) {
        // One handler for every bound view, routed by id.
        switch (view.getId()) {
            case R.id.actAddAddress_btnSelectMap:
                showMap();
                break;
            case R.id.frg_register_details_select_loc_pin:
            case R.id.frg_register_details_select_loc_select:
                // The point under the fixed pin is the camera centre; its town is asked for.
                LatLng target = mMap.getCameraPosition().target;
                mBottomSheetMap.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Coordinates go out as strings; onCurrentUserAreaResult stores a point only if
                // its town turns out to be supported.
                presenter.getCurrentUserArea(target.latitude + "", target.longitude + "");
                break;
            case R.id.frg_register_details_select_loc_cancel:
                mBottomSheetMap.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.act_AddAddress_close:
                finish();
                break;
            case R.id.btnSave:
                saveAddress();
                break;
            case R.id.txtTownRel:
                // A second tap within a second would stack two dialogs.
                if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 1000)
                    return;
                // Example: a tap at 5000 ms stores 5000; one at 5600 gives 600 < 1000 and is
                // ignored; one at 6100 gives 1100 and opens a new dialog.
                lastTimeClicked = SystemClock.elapsedRealtime();
                selectTownDialog = new SelectTownDialog(this, txtTown, edtAddress, userAddress);
                // addressBeginning is copied on dismiss only when the dialog set it, so closing
                // without a choice keeps the lead-in from an earlier pick.
                selectTownDialog.setOnDismissListener(dialog -> {
                    if (selectTownDialog.addressBeginning != null)
                        addressBeginning = selectTownDialog.addressBeginning;
                });
                selectTownDialog.show();
                break;
        }
    }

    private void showMap() {
        // Before the map has loaded there is nothing to show, so the user gets an alert instead of
        // an empty sheet.
        if (mMap == null) {
            new CAlertDialog(this)
                    .setTitle(getString(R.string.error_detecting_location))
                    .setMessage(getString(R.string.map_not_available))
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
            return;
        }
        // Re-centres on the address's point each time the sheet opens, so after a map pick the
        // camera returns to the chosen spot.
        if (userAddress.getLat() != 0 || userAddress.getLng() != 0)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userAddress.getLat(), userAddress.getLng()), 15));
        mBottomSheetMap.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void saveAddress() {
        String addressText = edtAddress.getText().toString();
        // A false result stops the save before the progress dialog shows or any field is copied
        // into userAddress.
        if (!presenter.checkValidation(edtTitle.getText().toString(), txtTown.getText().toString(),
                addressBeginning, addressText, userAddress))
            return;
        userAddress.setTitle(edtTitle.getText().toString());
        // String.replace removes every occurrence of the lead-in; e.g. lead-in "Home - North - "
        // and text "Home - North - Street 5" leave "Street 5".
        userAddress.setText(addressText.replace(addressBeginning, ""));
        userAddress.setTel(edtPhone.getText().toString());
        // Stays up until onAddressResponse, onUnSupportedCity or a network error cancels it.
        pDialog.show();
        if (isEditing)
            presenter.editUserAddress(userAddress);
        else
            presenter.addUserAddress(userAddress);
    }

    @Override
    public void onCurrentUserAreaResult(CurrentUserArea currentUserArea, String latitude, String longitude) {
        // The answer can arrive after the user has left; views are not touched then.
        if (isFinishing())
            return;
        SearchArea area = currentUserArea.getArea();
        // A missing area, or one farther than MAX_DISTANCE, is treated as an unsupported town, and
        // userAddress keeps its previous town.
        if (area == null || area.getDistance() > DelinoApplication.MAX_DISTANCE) {
            onUnSupportedCity();
            return;
        }
        userAddress.setAreaId(area.getId());
        userAddress.setAreaTitle(area.getText());
        // Only here are coordinates stored, parsed from the callback's strings; a string that is
        // not a number would throw NumberFormatException.
        userAddress.setLat(Double.parseDouble(latitude));
        userAddress.setLng(Double.parseDouble(longitude));
        txtTown.setText(area.getText());
    }

    @Override
    public void onLocationInvalidError() {
        Utilities.showSnack(this, getString(R.string.invalid_location), mView);
    }

    @Override
    public void onEmptyTitleError() {
        Utilities.showSnack(this, getString(R.string.title_error), mView);
    }

    @Override
    public void onNoTownError() {
        Utilities.showSnack(this, getString(R.string.select_district), mView);
    }

    @Override
    public void onEmptyAddressError() {
        Utilities.showSnack(this, getString(R.string.enter_address), mView);
    }

    @Override
    public void onAddressResponse(UserAddress address) {
        // A late answer after the user has left is dropped without setting a result.
        if (isFinishing())
            return;
        pDialog.cancel();
        Intent returnIntent = new Intent();
        // The caller reads the saved address, as the presenter returned it, under "newAddress".
        returnIntent.putExtra("newAddress", address);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onUnSupportedCity() {
        if (isFinishing())
            return;
        // Also reached from onCurrentUserAreaResult, where no progress dialog was shown, so
        // cancelling it there has nothing to close.
        pDialog.cancel();
        new CAlertDialog(this)
                .setMessage(getString(R.string.unsupported_area))
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    /**
     * No-internet, request failure and server error all share this one alert and message.
     */
    private void showNetworkError() {
        if (isFinishing())
            return;
        pDialog.cancel();
        new CAlertDialog(this)
                .setMessage(getString(R.string.check_network))
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    @Override
    public void onNoInternetError() {
        showNetworkError();
    }

    @Override
    public void onRequestFailure() {
        showNetworkError();
    }

    @Override
    public void onServerError() {
        showNetworkError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 15 comes from the town dialog's "my location" row.
        if (requestCode != 15 || selectTownDialog == null || !selectTownDialog.isShowing())
            return;
        // One granted result is enough: if two permissions were asked and one is denied, the
        // location is still fetched; only when none is granted does the denial snackbar show.
        for (int grant : grantResults)
            if (grant == PackageManager.PERMISSION_GRANTED) {
                selectTownDialog.getUserLocation();
                return;
            }
        Utilities.showSnack(this, getString(R.string.denied_location_alert), mView);
    }
}
