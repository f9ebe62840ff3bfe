/*
 * Binds AddAddressContract.View to the AddAddressActivity being injected, so anything in its
 * subcomponent asking for the view gets that same activity.
 */
package com.zenvomex.ui.addAddress;

import com.zenvomex.di.ActivityScoped;

import dagger.Module;
import dagger.Provides;

/**
 * The add-address activity is its own view.
 */
@Module
public abstract class AddAddressModule {

    @ActivityScoped
    @Provides
    static AddAddressContract.View provideView(AddAddressActivity activity) {
        return activity;
    }
}
