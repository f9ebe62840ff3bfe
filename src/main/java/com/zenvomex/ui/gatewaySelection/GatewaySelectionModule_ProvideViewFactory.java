/*
 * Supplies GatewaySelectionContract.View by taking the fragment from its provider and passing it
 * through GatewaySelectionModule.provideView. A null result throws instead of reaching the
 * presenter.
 */
package com.zenvomex.ui.gatewaySelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewaySelectionModule_ProvideViewFactory implements Factory<GatewaySelectionContract.View>
{
    private final Provider<GatewaySelectionFragment> fragmentProvider;
    
    public GatewaySelectionModule_ProvideViewFactory(final Provider<GatewaySelectionFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
    
    public static GatewaySelectionModule_ProvideViewFactory create(final Provider<GatewaySelectionFragment> provider) {
        return new GatewaySelectionModule_ProvideViewFactory(provider);
    }
    
    public static GatewaySelectionContract.View provideView(final GatewaySelectionFragment gatewaySelectionFragment) {
        // checkNotNull throws NullPointerException with this message if provideView returns null.
        return Preconditions.checkNotNull(GatewaySelectionModule.provideView(gatewaySelectionFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public GatewaySelectionContract.View get() {
        // Each get asks the fragment provider again. That provider's scope decides whether the
        // same fragment comes back.
        return provideView(this.fragmentProvider.get());
    }
}
