/*
 * Builds GatewaySelectionFragment instances for Dagger. get creates a fragment with its
 * no-argument constructor, then sets the Android injector and the CartManager from the two
 * providers. Every fragment it returns has both fields filled, while the presenter field is left
 * for setPresenter.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.data.viewModels.CartManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewaySelectionFragment_Factory implements Factory<GatewaySelectionFragment>
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CartManager> cartManagerProvider;
    
    public GatewaySelectionFragment_Factory(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<CartManager> cartManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.cartManagerProvider = cartManagerProvider;
    }
    
    public static GatewaySelectionFragment_Factory create(final Provider<DispatchingAndroidInjector<Object>> provider, final Provider<CartManager> provider2) {
        return new GatewaySelectionFragment_Factory(provider, provider2);
    }
    
    /**
     * Bare instance with nothing injected; it needs both inject steps before use.
     */
    public static GatewaySelectionFragment newInstance() {
        return new GatewaySelectionFragment();
    }
    
    @Override
    public GatewaySelectionFragment get() {
        final GatewaySelectionFragment instance = newInstance();
        // Uses the members injector's static method, so both creation paths set cartManager the
        // same way.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        GatewaySelectionFragment_MembersInjector.injectCartManager(instance, this.cartManagerProvider.get());
        return instance;
    }
}
