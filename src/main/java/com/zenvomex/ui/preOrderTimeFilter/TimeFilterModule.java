/*
 * Maps both sides of the time filter contract into the activity graph.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

/**
 * Binds the time filter screen to its contract view and the presenter, one per activity scope.
 */
@dagger.Module
public abstract class TimeFilterModule {

    /**
     * The activity itself serves as the view, so the presenter receives the same PreOrderActivity
     * object.
     */
    @ActivityScoped
    @Provides
    static PreOrderTimeFilterContract.View provideView(PreOrderActivity activity) {
        return activity;
    }

    @ActivityScoped
    @Binds
    abstract PreOrderTimeFilterContract.Presenter presenter(PreOrderTimeFilterPresenter presenter);
}
