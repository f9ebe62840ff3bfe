/*
 * Shows a Google map and treats the camera centre as the chosen point. On confirm, that point's
 * latitude and longitude go as strings to a LocationDetectionPresenter. The presenter reports to a
 * LocationDetectionView, which finishes the screen with RESULT_OK when it is done. The map arrives
 * asynchronously, so confirm does nothing until onMapReady has stored it. The camera starts at the
 * stored user position, or at the first database city when that position is 0,0.
 */
package com.zenvomex.ui.selectLocation.selectTown.map;

import android.app.Activity;
import android.os.Bundle;

import com.zenvomex.R;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.locationDetection.LocationDetectionPresenter;
import com.zenvomex.ui.locationDetection.LocationDetectionView;
import com.zenvomex.utils.LatLngGetter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user moves the map under the pin; the chosen point becomes the user's city, town and nearest
 * saved address, and the screen answers RESULT_OK.
 */
public class MapActivity extends DaggerAppCompatActivity implements OnMapReadyCallback {
    @Inject
    CartManager cartManager;
    @Inject
    RealmDbHelper dbHelper;

    /**
     * Null until onMapReady runs; the confirm listener checks it before reading the camera.
     */
    private GoogleMap map;
    /**
     * Kept in a field because the confirm listener calls it again on every tap.
     */
    private LocationDetectionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Ignores goToSearch, so every completion returns RESULT_OK and closes the map.
        LocationDetectionView locationView = new LocationDetectionView(this, cartManager, dbHelper, goToSearch -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        presenter = new LocationDetectionPresenter(ApiClientProvider.getInstance(this).getTService(), locationView);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        findViewById(R.id.btnConfirmLocation).setOnClickListener(v -> {
            if (map == null)
                return;
            // The camera target is the screen centre, where the pin sits. Each tap sends a new
            // detection request, even for the same point.
            LatLng target = map.getCameraPosition().target;
            presenter.detectLocation(String.valueOf(target.latitude), String.valueOf(target.longitude));
        });
    }

    /**
     * Starts at the user's place, or at the first stored city while none is known.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // invoke() yields a LatLngGetter whose getLat and getLng give the position stored for this
        // context.
        LatLngGetter latLngGetter = new LatLngGetter(this).invoke();
        LatLng start = new LatLng(latLngGetter.getLat(), latLngGetter.getLng());
        ArrayList<City> cities = dbHelper.getCities();
        // Exactly 0,0 counts as no known position. For example, lat 0 and lng 0 with cities [A, B]
        // starts at A's coordinates. With no cities, the camera stays at 0,0.
        if (start.latitude == 0 && start.longitude == 0 && !cities.isEmpty())
            start = new LatLng(cities.get(0).getLat(), cities.get(0).getLng());
        // moveCamera jumps without animation, so the map opens already centred.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 15));
    }
}
