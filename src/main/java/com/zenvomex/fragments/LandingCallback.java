/*
 * Handles the landing response for AppLandingFragment by writing straight into its package-visible
 * fields: it rebuilds sections, banners and a new LandingAdapter, attaches it to the recycler view
 * and hides the progress view. It returns early when the fragment's activity is not running or the
 * response failed.
 */
package com.zenvomex.fragments;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.zenvomex.adapters.LandingAdapter;
import com.zenvomex.models.responses.AppLanding;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LandingCallback implements Callback<AppLanding> {
    /**
     * Request start time from initItems, used only for the logged duration.
     */
    final long startTime;
    final AppLandingFragment fragment;

    LandingCallback(AppLandingFragment fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public void onResponse(Call<AppLanding> call, Response<AppLanding> response) {
        if (!Utilities.isActivityRunning(fragment.getActivity(), fragment) || !response.isSuccessful())
            return;
        (new Handler(Looper.getMainLooper()))
                .postDelayed(() -> fragment.pbLoading.setVisibility(View.GONE), 1000);
        // Sections is assigned before the adapter, which the bookmark observer relies on.
        fragment.sections = new ArrayList<>();
        AppLanding landing = response.body();
        fragment.setUpBanners(landing);
        fragment.sections.addAll(landing.getSections());
        fragment.updateBookmarkStates(landing);
        fragment.adapter = new LandingAdapter(fragment.sections, fragment.getActivity(), fragment);
        fragment.adapter.setHasStableIds(true);
        // Categories may still be empty if their request is pending; the category callback in
        // initItems fills the adapter later.
        if (fragment.foodCategoryArrayList != null) {
            fragment.adapter.setCategories(fragment.foodCategoryArrayList);
        }
        fragment.recyclerView.setAdapter(fragment.adapter);
        long endTime = System.currentTimeMillis();
        Log.d("time", "" + (endTime - startTime));
    }

    @Override
    public void onFailure(Call<AppLanding> call, Throwable t) {
        Log.e("LandingCallback", "Landing request failed", t);
        if (Utilities.isActivityRunning(fragment.getActivity(), fragment))
            fragment.pbLoading.setVisibility(View.GONE);
    }

}
