/*
 * Provides LocationDetectionContract.View by returning the injected LocationDetectionActivity
 * itself, held once per activity scope.
 */
package com.zenvomex.ui.locationDetection;

import com.zenvomex.di.ActivityScoped;

import dagger.Module;
import dagger.Provides;

/**
 * The location detection activity is its own view.
 */
@Module
public abstract class LocationDetectionModule {

    @ActivityScoped
    @Provides
    static LocationDetectionContract.View provideView(LocationDetectionActivity activity) {
        return activity;
    }
}
