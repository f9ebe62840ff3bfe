package com.zenvomex.ui.myAddresses;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;

import dagger.Binds;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to bind our Presenter class and
 * provide the activity as the view.
 */
@dagger.Module
public abstract class MyAddressModule {
    /**
     * One presenter per activity scope, backed by MyAddressesPresenter.
     */
    @ActivityScoped
    @Binds
    abstract MyAddressContract.Presenter presenter(MyAddressesPresenter notificationPresenter);

    /**
     * The activity itself serves as the view, shared within the same activity scope.
     */
    @ActivityScoped
    @Provides
    static MyAddressContract.View provideView(MyAddressActivity myAddressActivity) {
        return myAddressActivity;
    }
}
