/*
 * Hosts the town picker screen. On a fresh start it places the injected SelectTownFragment into
 * the container, it logs a select_town analytics event on every onCreate, and it finishes when the
 * close view is tapped.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class SelectTownActivity extends DaggerAppCompatActivity {
    @Inject
    SelectTownFragment selectTownFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_town_activity);
        ButterKnife.bind(this);

        // Runs only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, so skipping the replace keeps the restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, selectTownFragment)
                    .commitNow();
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("value", "signup");
        firebaseAnalytics.logEvent("select_town", bundle);
    }

    @OnClick(R.id.close)
    void close() {
        finish();
    }
}
