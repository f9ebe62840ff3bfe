/*
 * Binds InviteContract.View to the InviteHistoryActivity being injected, with one instance per
 * activity scope.
 */
package com.zenvomex.ui.invite;

import com.zenvomex.di.ActivityScoped;

import dagger.Module;
import dagger.Provides;

/**
 * The invite activity is its own view.
 */
@Module
public abstract class InviteHistoryModule {

    @ActivityScoped
    @Provides
    static InviteContract.View provideView(InviteHistoryActivity activity) {
        return activity;
    }
}
