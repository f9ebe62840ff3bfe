/*
 * Injects fields into an existing GatewaySelectionFragment. injectMembers fetches the Android
 * injector and a CartManager from its providers and writes them in that order.
 * GatewaySelectionFragment_Factory also calls injectCartManager, so both paths fill that field
 * alike.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.data.viewModels.CartManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GatewaySelectionFragment_MembersInjector implements MembersInjector<GatewaySelectionFragment>
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CartManager> cartManagerProvider;
    
    /**
     * Only stores the providers; values are fetched per injectMembers call.
     */
    public GatewaySelectionFragment_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<CartManager> cartManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.cartManagerProvider = cartManagerProvider;
    }
    
    public static MembersInjector<GatewaySelectionFragment> create(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<CartManager> cartManagerProvider) {
        return new GatewaySelectionFragment_MembersInjector(androidInjectorProvider, cartManagerProvider);
    }
    
    /**
     * Writes the package-visible field directly. The fragment then hands this same CartManager to
     * every adapter it builds.
     */
    public static void injectCartManager(final GatewaySelectionFragment gatewaySelectionFragment, final CartManager cartManager) {
        gatewaySelectionFragment.cartManager = cartManager;
    }
    
    @Override
    public void injectMembers(final GatewaySelectionFragment gatewaySelectionFragment) {
        // The Android injector goes in before cartManager.
        DaggerFragment_MembersInjector.injectAndroidInjector(gatewaySelectionFragment, this.androidInjectorProvider.get());
        injectCartManager(gatewaySelectionFragment, this.cartManagerProvider.get());
    }
}
