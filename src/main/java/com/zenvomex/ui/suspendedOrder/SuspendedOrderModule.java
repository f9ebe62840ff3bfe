/*
 * Dagger module that binds the suspended-order presenter interface to
 * SuspendedOrderDialogPresenter and exposes the dialog itself as the contract's view, both in
 * activity scope.
 */
package com.zenvomex.ui.suspendedOrder;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SuspendedOrderModule {

    @ActivityScoped
    @Binds
    abstract SuspendedOrderDialogContract.Presenter presenter(SuspendedOrderDialogPresenter presenter);

    @ActivityScoped
    @Provides
    static SuspendedOrderDialogContract.View provideView(SuspendedOrderDialog orderDialog){
        return orderDialog;
    }



}
