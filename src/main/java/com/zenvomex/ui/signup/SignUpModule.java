/*
 * Gives the sign-up graph the activity as its view. Requests for the presenter interface are
 * answered with the injectable SignUpPresenter.
 */
package com.zenvomex.ui.signup;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The sign-up activity is its own view; the presenter is scoped to it.
 */
@Module
public abstract class SignUpModule {

    @ActivityScoped
    @Provides
    static SignUpContract.View provideView(SignUpActivity activity) {
        return activity;
    }

    @Binds
    abstract SignUpContract.Presenter presenter(SignUpPresenter presenter);
}
