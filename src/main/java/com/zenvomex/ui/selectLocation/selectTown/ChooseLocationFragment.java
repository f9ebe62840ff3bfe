/*
 * Hosts a LocationDetectionView inside a fragment. The view is built with the injected cart
 * manager and database helper, gets a presenter that uses the network service, and is then bound
 * to the inflated layout. When the view reports completion, the fragment finishes its host
 * activity. It sets RESULT_OK first unless the launching intent carries request 13. Activity
 * results the host forwards are passed on to the view once it exists.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenvomex.R;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.locationDetection.LocationDetectionPresenter;
import com.zenvomex.ui.locationDetection.LocationDetectionView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * The current-location tab of SearchAreaActivity: detect the location, choose it on the map or
 * from the town list. Permission and activity results reach it through the activity.
 */
public class ChooseLocationFragment extends Fragment {
    /**
     * Intent extra read in dismiss; when it is absent it reads as 0, which counts as an ordinary
     * request.
     */
    private static final String REQUEST = "request";

    @Inject
    CartManager cartManager;
    @Inject
    RealmDbHelper dbHelper;

    private LocationDetectionView locationView;

    /**
     * The injectable constructor lets ChooseLocationFragment_Factory build the fragment. onAttach
     * still injects, which covers instances the fragment manager creates on its own.
     */
    @Inject
    public ChooseLocationFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so both fields are set before onCreateView uses
        // them to build the location view.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_location_detection, container, false);
        // The goToSearch flag is ignored, so every completion ends the host activity.
        locationView = new LocationDetectionView(getActivity(), cartManager, dbHelper, goToSearch -> dismiss());
        locationView.setPresenter(new LocationDetectionPresenter(ApiClientProvider.getInstance(getContext()).getTService(), locationView));
        locationView.bind(view);
        return view;
    }

    /**
     * Request 13 finishes without a result, as the town list does.
     */
    private void dismiss() {
        Activity activity = getActivity();
        // getIntExtra defaults to 0, so a missing extra sets RESULT_OK. Only exactly 13 skips
        // setResult, which leaves the caller with the default RESULT_CANCELED.
        if (activity.getIntent().getIntExtra(REQUEST, 0) != 13)
            activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before onCreateView has built the view is dropped here.
        if (locationView != null)
            locationView.onActivityResult(requestCode, resultCode);
    }
}
