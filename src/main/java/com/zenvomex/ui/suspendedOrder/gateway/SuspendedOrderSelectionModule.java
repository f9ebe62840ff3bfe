/*
 * Wires the screen's contract for Dagger. The presenter interface is bound to
 * SuspendedGatewaySelectionPresenter, and the view interface is supplied by the fragment itself,
 * both in activity scope.
 */
package com.zenvomex.ui.suspendedOrder.gateway;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SuspendedOrderSelectionModule {

    @ActivityScoped
    @Binds
    abstract SuspendedGatewaySelectionContract.Presenter presenter(SuspendedGatewaySelectionPresenter presenter);

    @ActivityScoped
    @Provides
    static SuspendedGatewaySelectionContract.View provideView(SuspendedGatewaySelectionFragment gatewaySelectionFragment) {
        // The fragment is returned as it is, so the view and the fragment are the same object.
        return gatewaySelectionFragment;
    }

}
