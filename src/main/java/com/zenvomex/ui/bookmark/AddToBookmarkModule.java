/*
 * Dagger module that binds AddToBookmarkContract.View to the AddToBookmarkActivity instance,
 * scoped to the activity.
 */
package com.zenvomex.ui.bookmark;

import com.zenvomex.di.ActivityScoped;

import dagger.Provides;

/**
 * The bookmark screen is its presenter's view.
 */
@dagger.Module
public abstract class AddToBookmarkModule {

    @ActivityScoped
    @Provides
    static AddToBookmarkContract.View provideView(AddToBookmarkActivity activity) {
        return activity;
    }
}
