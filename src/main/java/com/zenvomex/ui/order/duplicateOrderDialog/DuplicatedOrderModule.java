/*
 * A Dagger module that, in activity scope, binds SuspendedOrderDialogPresenter as the
 * SuspendedOrderDialogContract.Presenter and supplies the SuspendedOrderDialog itself as that
 * contract's View. Within one activity scope, each binding gives one shared instance.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogContract;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialogPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DuplicatedOrderModule {

    @ActivityScoped
    @Binds
    abstract SuspendedOrderDialogContract.Presenter presenter(SuspendedOrderDialogPresenter presenter);

    @Provides
    @ActivityScoped
    static SuspendedOrderDialogContract.View provideView(SuspendedOrderDialog view) {
        // The dialog is returned unchanged, because it serves as its own View.
        return view;
    }

}
