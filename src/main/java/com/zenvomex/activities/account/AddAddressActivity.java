/*
 * Lets the user create or edit a delivery address: title, phone, district, street text and a map
 * point. The district comes either from a bottom-sheet town list or from a server lookup of the
 * device location. That lookup is handled by UserAreaResultCallback and UserAreaResultListener,
 * which write back into this activity's package-visible fields. Saving first validates the form
 * and expands a map bottom sheet; picking a point there records userLocation and sends a POST or
 * PUT, returning the saved address as the activity result. mMap stays null until onPreDraw has
 * measured the preview image and getMapAsync has delivered the map to onMapReady.
 */
package com.zenvomex.activities.account;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.TownAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.customs.UnselectableEditText;
import com.zenvomex.models.Town;
import com.zenvomex.models.UserAddress;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.utils.RecyclerItemClickListener;
import com.zenvomex.utils.Utilities;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onMapReady is reached through the getMapAsync call made once the preview image has been measured
 * in setUpImageMap.
 */
public class AddAddressActivity extends AppCompatActivity implements OnMapReadyCallback {

    //bind views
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

    @BindView(R.id.actAddAddress_Map)
    ImageView imageMap;
    @BindView(R.id.actAddAddress_btnSelectMap)
    Button btnSelectMap;
    @BindView(R.id.frg_register_details_select_loc_sheet)
    RelativeLayout relSelctMap;
    /**
     * Town-picker sheet, rebuilt on each dialogCity call; the location-lookup listener dismisses
     * it once a detected district has been applied.
     */
    BottomSheetDialog dialog;
    private ProgressDialog pDialog;
    private GoogleMap mMap;
    private BottomSheetBehavior mBottomSheetMap;
    private Unbinder unbinder;
    private SupportMapFragment mapFragment;
    /**
     * Set only by initForEdit; doLogin reads it to choose the PUT request over the POST request.
     */
    private boolean FLAG_EDIT = false;
    /**
     * Map point sent with the address; it is filled from the edited address, from the map centre
     * in selectPosition, or from the detected town, and doLogin reads its coordinates.
     */
    LatLng userLocation;
    /**
     * Model sent to the server; initForEdit replaces it with the address passed in the intent, and
     * the town callbacks set its area id and title.
     */
    UserAddress userAddress = new UserAddress();
    /**
     * Towns from the application; dialogCity swaps in a private copy without the first entry, and
     * selectedCityIndex indexes into whichever list is current.
     */
    private ArrayList<Town> townArrayList;
    /**
     * Index of the chosen town; 0 is the default and is never panned to by the select-on-map
     * button.
     */
    private int selectedCityIndex = 0;
    private boolean townListTrimmed = false;
    //for map

    private int width = 1024;
    private int height = 1024;
    @BindView(R.id.act_AddAddress_title)
    TextView title;
    /**
     * Views of the most recent town dialog; null until dialogCity runs, so every user checks
     * imgMyLocation before touching them.
     */
    TextView imgMyLocation, txtMyLocation;
    RelativeLayout relMyLocation;
    /**
     * Mirrors whether the map bottom sheet is expanded, kept by the sheet callback set in initMap.
     */
    private boolean isMapShow = false;
    /**
     * elapsedRealtime of the last district-row click, in milliseconds, used to debounce reopening
     * the dialog.
     */
    private double lastTimeClicked;
    /**
     * True when an address was passed in; it turns off the prefix enforcement in
     * setPrefixToAddress.
     */
    private boolean isEditing;
    /**
     * Prefix of the form "<delivery address>: <town>، " built when a district is chosen; null
     * until then, and null throughout edit mode.
     */
    String addressBeginning;

    @Override
    public void onBackPressed() {

        // While the map sheet is open, Back collapses it instead of leaving the screen.
        if (isMapShow & mBottomSheetMap != null) {
            mBottomSheetMap.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Views must be bound before relSelctMap, imageMap and the other fields below are used.
        unbinder = ButterKnife.bind(AddAddressActivity.this, AddAddressActivity.this);

        mBottomSheetMap = BottomSheetBehavior.from(relSelctMap);
        // The map is not requested here; it waits until the preview image has a measured size.
        setUpImageMap();

        btnSelectMap.setVisibility(View.GONE);
        pDialog = new ProgressDialog(AddAddressActivity.this);
        pDialog.setMessage(getString(R.string.sending_request));
        townArrayList = ((DelinoApplication) getApplication()).getCurrentTowns(this);
        // The presence of the "address" extra alone decides edit mode.
        isEditing = getIntent().hasExtra("address");
        if (isEditing) initForEdit(title);
        try {
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpImageMap() {
        imageMap.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the measurement and the map request
                        // happen only once.
                        imageMap.getViewTreeObserver().removeOnPreDrawListener(this);
                        height = imageMap.getMeasuredHeight();
                        width = imageMap.getMeasuredWidth();
                        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.frg_register_details_select_loc_map);
                        // Delivers the map to onMapReady; until then mMap is null.
                        mapFragment.getMapAsync(AddAddressActivity.this);
                        return true;
                    }
                });
    }

    private void initForEdit(TextView title) {
        title.setText(getString(R.string.edit_address));
        FLAG_EDIT = true;
        // The extra must be a serialized UserAddress, or the cast fails.
        userAddress = (UserAddress) getIntent().getExtras().getSerializable("address");
        edtAddress.setText(userAddress.getText());
        edtTitle.setText(userAddress.getTitle());
        edtPhone.setText(userAddress.getTel());
        txtTown.setText(userAddress.getAreaTitle());
        //for map
        if (userAddress.getLat() != null && userAddress.getLng() != null) {
            userLocation = new LatLng(userAddress.getLat(), userAddress.getLng());
            String url = selecServicePosition(userLocation, width, height, 15f);
            Picasso.get().load(url).into(imageMap);

        }
    }

    /**
     * Builds a Google Static Maps request centred on origin with one marker there; zoom is
     * truncated to an int, so 15.5f becomes 15, and size reads like 1024x1024.
     */
    public String selecServicePosition(LatLng origin, int width, int height, float zoom) {
        String sstrValues = "http://maps.google.com/maps/api/staticmap?";
        sstrValues += "center=" + origin.latitude + "," + origin.longitude;
        sstrValues += "&zoom=" + (int) zoom;
        sstrValues += "&size=" + width + "x" + height;
        sstrValues += "&sensor=false";
        sstrValues += "&markers=color:Red|label:|markers=color:Red|label:|" + origin.latitude + "," + origin.longitude;
        sstrValues += "&key=" + getString(R.string.google_maps_key);

        return sstrValues;
    }

    @OnTextChanged(value = R.id.edtAddress, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setPrefixToAddress(Editable editable) {
        // After each edit, if the text no longer starts with the trimmed prefix, the field is
        // reset to the prefix alone and any typed street text is lost. Setting the text fires this
        // watcher again, but the new text starts with the prefix, so it does not loop.
        if (!isEditing && addressBeginning != null && !editable.toString().startsWith(addressBeginning.trim())) {
            edtAddress.setText(Html.fromHtml(String.format("%s", "<font color='#969696'>" + addressBeginning + "</font>")));
            // Puts the cursor after the prefix so typing continues behind it.
            Selection.setSelection(edtAddress.getText(), edtAddress.getText().length());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        initMap();
    }

    private void initMap() {
        // Enables the my-location layer only when fine or coarse location is granted, since the
        // maps library rejects it otherwise.
        if (ActivityCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // Finds the map's built-in location button through fixed child ids under the fragment's
        // view and restyles it as a 60dp circle at the bottom left.
        ImageView locationButton = (ImageView) ((View) mapFragment.getView().findViewById(1).getParent()).findViewById(2);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(Utilities.dpToPx(60, AddAddressActivity.this), Utilities.dpToPx(60, AddAddressActivity.this));
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // These margins are raw pixels, unlike the dp-converted size and padding.
        rlp.setMargins(30, 0, 0, 30);
        locationButton.setLayoutParams(rlp);
        locationButton.setBackgroundResource(R.drawable.circle_white_bgr);
        locationButton.setImageResource(R.drawable.ic_action_location);
        int px = Utilities.dpToPx(20, AddAddressActivity.this);
        locationButton.setPadding(px, px, px, px);
        // Elevation exists only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            locationButton.setElevation(10f);
        }
        btnSelectMap.setEnabled(true);
        // Centres the map on the device at zoom 15 when a location is available; otherwise the
        // camera stays where it is.
        LocationUtils.getLocation(this, location -> {
            if (location != null)
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));

        });
        // The sheet cannot be hidden, so it moves only between collapsed and expanded.
        mBottomSheetMap.setHideable(false);
        mBottomSheetMap.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // A drag is turned into expansion, so the user cannot drag the sheet shut; it
                // closes through cancel, select or Back.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    mBottomSheetMap.setState(BottomSheetBehavior.STATE_EXPANDED);
                else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isMapShow = true;
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) isMapShow = false;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 15 is handled here; a grant of either location permission is enough,
        // and an empty result (a cancelled request) is ignored.
        if (requestCode == 15) {
            if (grantResults.length > 0) {
                boolean isGranted = false;
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        isGranted = true;
                        break;
                    }
                }

                if (isGranted) {
                    goToMyLocation();
                } else
                    Toast.makeText(this, getString(R.string.denied_location_alert), Toast.LENGTH_SHORT).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void goToMyLocation() {
        LocationUtils.getLocation(AddAddressActivity.this, location -> {
            if (location != null) {
                // The map may not be ready yet, and the catch covers mMap still being null.
                try {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.actAddAddress_btnSelectMap, R.id.act_AddAddress_close, R.id.btnSave, R.id.txtTownRel,
            R.id.frg_register_details_select_loc_cancel, R.id.frg_register_details_select_loc_select,
            R.id.frg_register_details_select_loc_pin})
    public void performClick(View view) {
        // The last two cases are not in the @OnClick list; they are reached because dialogCity
        // sets this::performClick on the dialog's cancel and my-location views.
        switch (view.getId()) {
            case R.id.actAddAddress_btnSelectMap:
                // Pans to the chosen town only when it is not the first entry of the current list.
                if (selectedCityIndex > 0)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(townArrayList.get(selectedCityIndex).getLat(), townArrayList.get(selectedCityIndex).getLng()), 15));

                mBottomSheetMap.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.frg_register_details_select_loc_pin:
            case R.id.frg_register_details_select_loc_select:
                selectPosition();
                break;
            case R.id.frg_register_details_select_loc_cancel:
                mBottomSheetMap.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.act_AddAddress_close:
                finish();
                break;
            case R.id.btnSave:
                registerUserAddress();
                break;
            case R.id.txtTownRel:
                // Clicks within 1000 ms of the previous one are dropped; a click at 5000 ms
                // followed by one at 5600 ms opens only one dialog.
                if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 1000) {
                    return;
                }

                lastTimeClicked = SystemClock.elapsedRealtime();
                dialogCity();
                break;
            case R.id.dialogCity_cancel:
                dialog.cancel();
                break;
            case R.id.townMyLocation:
                if (Utilities.checkLocationPermission(AddAddressActivity.this))
                    getUserLocation();
                else Utilities.showLocationPermission(AddAddressActivity.this);
                break;
        }
    }

    private void selectPosition() {
        // The camera target is the map centre, the point under the fixed pin, not a tapped point.
        userLocation = new LatLng(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude);
        mBottomSheetMap.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Choosing the point sends the address at once.
        doLogin();
    }

    private void getUserLocation() {
        final ApiInterface mService = ApiClientProvider.getInstance(this)
                .getTService();

        final AddAddressActivity activity = this;
        // While the lookup runs, the dialog's icon pulses and its label reads "detecting";
        // UserAreaResultCallback clears both.
        if (imgMyLocation != null) {
            Animation loop = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade_out_in);
            loop.setRepeatMode(Animation.INFINITE);
            imgMyLocation.startAnimation(loop);
            txtMyLocation.setText(getString(R.string.detecting_location));
        }
        LocationUtils.getLocation(activity, location -> {
            // Without a fix nothing further happens, and the label and animation are left as they
            // are.
            if (location == null) {
                return;
            }

            // Coordinates are sent as decimal strings; the answer goes to UserAreaResultCallback,
            // which fills the district.
            mService.getCurrentUserArea(location.getLatitude() + "", location.getLongitude() + "")
                    .enqueue(new UserAreaResultCallback(activity));
        });
    }

    private void registerUserAddress() {
        // Checks run in order (title, then district, then street text), and only the first failing
        // one is reported.
        if (edtTitle.getText().toString().isEmpty()) {
            DelinoApplication.Snack(this, getString(R.string.title_error), mView);
            return;
        }
        // An area id of 0 counts as no district chosen.
        if (txtTown.getText().toString().isEmpty() || userAddress.getAreaId() == 0 || userAddress.getAreaTitle().isEmpty()) {
            DelinoApplication.Snack(this, getString(R.string.select_district), mView);
            return;
        }
        // Text that is only the prefix counts as empty; with no prefix this check is skipped.
        if (addressBeginning != null)
            if (edtAddress.getText().toString().replace(addressBeginning, "").isEmpty()) {
                DelinoApplication.Snack(this, getString(R.string.enter_address), mView);
                return;
            }

        // Without a map no point can be picked, so the user is offered the GPS settings under
        // request code 56, which onActivityResult answers.
        if (mMap == null) {
            AddAddressActivity activity = this;
            new CAlertDialog(AddAddressActivity.this).setTitle(getString(R.string.error_detecting_location)).setMessage(getString(R.string.location_must_be_on)).setPositiveButton(getText(R.string.yes), (dialog, id) -> LocationUtils.requestGpsSettings(activity, 56)).setNegativeButton(getText(R.string.no), null).show();
            return;
        }
        // Pans to the chosen town, or to the point already set, at zoom 15 before the sheet opens;
        // the request itself is sent only after selectPosition.
        if (userLocation == null)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(townArrayList.get(selectedCityIndex).getLat(), townArrayList.get(selectedCityIndex).getLng()), 15));
        else
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLocation.latitude, userLocation.longitude), 15));


        mBottomSheetMap.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void dialogCity() {
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_town);
        dialog.setTitle(getString(R.string.select));
        final EditText edtSearch = dialog.findViewById(R.id.edtSearch);
        TextView btnCancel = dialog.findViewById(R.id.dialogCity_cancel);
        // The dialog's cancel and my-location views route to performClick, where their cases live.
        btnCancel.setOnClickListener(this::performClick);
        // These references let the location callbacks animate and relabel this dialog's row.
        txtMyLocation = dialog.findViewById(R.id.town_Title);
        relMyLocation = dialog.findViewById(R.id.townMyLocation);
        relMyLocation.setOnClickListener(this::performClick);
        imgMyLocation = dialog.findViewById(R.id.townMyLocation_Icon);
        imgMyLocation.setOnClickListener(this::performClick);
        relMyLocation.setVisibility(View.VISIBLE);
        // The first time the dialog opens, the first town is removed from a private copy of the
        // list, so reopening the dialog keeps the same towns. An empty list leaves the dialog with
        // only the my-location row.
        if (townArrayList.isEmpty()) return;
        if (!townListTrimmed) {
            townArrayList = new ArrayList<>(townArrayList);
            townArrayList.remove(0);
            townListTrimmed = true;
        }
        RecyclerView mRecyclerView = dialog.findViewById(R.id.townRecyclerView);
        // One span gives a single vertical column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        final TownAdapter foodAdapter = new TownAdapter(townArrayList, this);
        mRecyclerView.setAdapter(foodAdapter);
        final AddAddressActivity activity = this;
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, (view, position) -> {
                    final Town town;
                    int pos = 0;
                    int i;
                    for (i = 0; i < townArrayList.size(); i++)
                        if (foodAdapter.getArrCity().get(position).getId() == townArrayList.get(i).getId()) {
                            pos = i;
                            break;
                        }

                    town = townArrayList.get(pos);
                    txtTown.setText(townArrayList.get(pos).getText());
                    // This prefix is what setPrefixToAddress protects and what registerUserAddress
                    // and doLogin strip.
                    addressBeginning = getString(R.string.delivery_address) + ": " + town.getText().trim() + "، ";
                    // Hands the prefix to the custom field, which is given it here before the text
                    // is set.
                    edtAddress.setBegining(addressBeginning);
                    edtAddress.setText(Html.fromHtml(String.format("%s", "<font color='#969696'>" + addressBeginning + "</font>")));
                    edtAddress.setHint("");
                    edtAddress.extendSelection(addressBeginning.length() - 1);
                    userAddress.setAreaTitle(town.getText());
                    userAddress.setAreaId(townArrayList.get(pos).getId());
                    // Kept so the map buttons can pan to this town later.
                    selectedCityIndex = pos;
                    dialog.dismiss();
                }));

        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<Town> filteredArr = new ArrayList<>();
                // An empty query restores the full list; otherwise matching is a case-insensitive
                // substring test, and towns without a name are skipped.
                if (s.toString().isEmpty()) {
                    filteredArr = new ArrayList<>(townArrayList);
                } else
                    for (Town town : townArrayList) {
                        //////if name contains the typed text add it to filtered arraylist////
                        if (town.getText() != null && town.getText().toLowerCase().contains(s.toString().toLowerCase()))
                            filteredArr.add(town);
                    }
                foodAdapter.setCityList(filteredArr);
                foodAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });

        // Forces the dialog's sheet open so the list shows in full; the lambda parameter shadows
        // the field, so activity.dialog is used.
        dialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = activity.dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        dialog.show();
    }

    private void doLogin() {
        // The progress dialog stays up until either callback cancels it.
        pDialog.show();
        ApiInterface mService = ApiClientProvider.getInstance(this)
                .getTService();

        userAddress.setTitle(edtTitle.getText().toString());
        // Stores only the street part by removing the prefix; concatenating with "" keeps replace
        // from receiving null, so with no prefix the literal text "null" is what is removed.
        userAddress.setText(edtAddress.getText().toString().replace(addressBeginning + "", ""));
        userAddress.setTel(edtPhone.getText().toString());
        // userLocation was just set by selectPosition, the only caller.
        userAddress.setLat(userLocation.latitude);
        userAddress.setLng(userLocation.longitude);
        Call<UserAddress> callBack;
        // Edit mode updates the existing address; otherwise a new one is created.
        if (FLAG_EDIT)
            callBack = mService.putUserAddress(userAddress);
        else
            callBack = mService.postUserAddress(userAddress);

        callBack.enqueue(
                new Callback<UserAddress>() {
                    @Override
                    public void onResponse(Call<UserAddress> call, Response<UserAddress> response) {
                        // Once the activity is finishing, the response is dropped so no dialog is
                        // shown on a closing screen.
                        if (isFinishing())
                            return;
                        if (response.isSuccessful()) {
                            Intent returnIntent = new Intent();
                            // The server's copy of the address is returned to the caller under
                            // "newAddress".
                            returnIntent.putExtra("newAddress", response.body());
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        } else
                            new CAlertDialog(AddAddressActivity.this)
                                    .setMessage(getString(R.string.check_network))
                                    .setPositiveButton(getString(R.string.ok), null)
                                    .show();
                        // Runs on both the success and the error branch.
                        pDialog.cancel();
                    }

                    @Override
                    public void onFailure(Call<UserAddress> call, Throwable t) {
                        if (isFinishing())
                            return;
                        pDialog.cancel();
                        new CAlertDialog(AddAddressActivity.this)
                                .setMessage(getString(R.string.check_network))
                                .setPositiveButton(getString(R.string.ok), null)
                                .show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 56 matches the code given to requestGpsSettings in registerUserAddress; after GPS is
        // switched on, district detection starts.
        if (requestCode == 56) {
            if (resultCode == Activity.RESULT_OK) {
                getUserLocation();
            }
        }
    }
}
