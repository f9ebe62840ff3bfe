/*
 * Binds EditProfileActivity as the contract's view and EditProfilePresenter as its presenter, once
 * per activity.
 */
package com.zenvomex.ui.editProfile;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The edit-profile activity is its own view; one presenter per activity.
 */
@Module
public abstract class EditProfileModule {

    @ActivityScoped
    @Provides
    static EditProfileContract.View provideView(EditProfileActivity activity) {
        return activity;
    }

    @ActivityScoped
    @Binds
    abstract EditProfileContract.Presenter presenter(EditProfilePresenter presenter);
}
