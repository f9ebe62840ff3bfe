/*
 * Hosts the location screen. onCreate builds a LocationDetectionView, gives it the injected
 * presenter, binds it to the content root and starts detection at once. Presenter callbacks and
 * activity results are passed on to that view, which decides what to show. When the view reports a
 * chosen location, the listener sets the result and closes the screen. A permission answer
 * restarts detection if at least one permission was granted.
 */
package com.zenvomex.ui.locationDetection;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvomex.R;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.viewModels.CartManager;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * First-run screen that finds the user's location, or lets the user choose it on the map or from
 * the town list. It answers RESULT_OK with the "goToSearch" extra once a location is set.
 */
public class LocationDetectionActivity extends DaggerAppCompatActivity implements LocationDetectionContract.View {

    @Inject
    LocationDetectionPresenter presenter;
    @Inject
    CartManager cartManager;
    @Inject
    RealmDbHelper dbHelper;

    private LocationDetectionView locationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_detection);
        // The listener packs the view's goToSearch flag into the result intent. Calling finish()
        // right after setResult means the caller receives RESULT_OK together with that flag.
        locationView = new LocationDetectionView(this, cartManager, dbHelper, goToSearch -> {
            Intent intent = new Intent();
            intent.putExtra("goToSearch", goToSearch);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // setPresenter and bind must come before detectLocation, because detection uses both the
        // presenter and the status text that bind looks up.
        locationView.setPresenter(presenter);
        locationView.bind(findViewById(android.R.id.content));
        locationView.detectLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 15 is handled. An empty grantResults array, which Android delivers
        // when the request is interrupted, is ignored and shows no toast.
        if (requestCode != 15 || grantResults.length == 0)
            return;
        // One granted permission is enough to go on.
        for (int result : grantResults)
            if (result == PackageManager.PERMISSION_GRANTED) {
                locationView.detectLocation();
                return;
            }
        // Reached only when every entry was denied. For example, [DENIED, DENIED] shows the toast,
        // while [DENIED, GRANTED] restarts detection.
        Toast.makeText(this, R.string.denied_location_alert, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent data is dropped; the view decides from the request and result codes alone.
        locationView.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onCurrentUserCityResult(CurrentUserCity currentUserCity) {
        // The module hands this activity to the presenter as its view, so presenter results arrive
        // here and are relayed to locationView.
        locationView.onCurrentUserCityResult(currentUserCity);
    }

    @Override
    public void onCurrentUserAreaResult(CurrentUserArea currentUserArea) {
        locationView.onCurrentUserAreaResult(currentUserArea);
    }

    @Override
    public void onNoInternetError() {
        locationView.onNoInternetError();
    }

    @Override
    public void onRequestFailure() {
        locationView.onRequestFailure();
    }

    @Override
    public void onServerError() {
        locationView.onServerError();
    }
}
