/*
 * Fills the injected fields of GatewaySelectionActivity from Dagger providers. Each injectMembers
 * call takes a value from each of the three providers. It sets the Android injector used by
 * DaggerAppCompatActivity, then the fragment, then the presenter. The static inject methods each
 * write one field directly, which needs those activity fields to be non-private.
 */
package com.zenvomex.ui.gatewaySelection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GatewaySelectionActivity_MembersInjector implements MembersInjector<GatewaySelectionActivity>
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<GatewaySelectionFragment> gatewayFragmentProvider;
    private final Provider<GatewaySelectionContract.Presenter> presenterProvider;
    
    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public GatewaySelectionActivity_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<GatewaySelectionFragment> gatewayFragmentProvider, final Provider<GatewaySelectionContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.gatewayFragmentProvider = gatewayFragmentProvider;
        this.presenterProvider = presenterProvider;
    }
    
    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<GatewaySelectionActivity> create(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<GatewaySelectionFragment> gatewayFragmentProvider, final Provider<GatewaySelectionContract.Presenter> presenterProvider) {
        return new GatewaySelectionActivity_MembersInjector(androidInjectorProvider, gatewayFragmentProvider, presenterProvider);
    }
    
    public static void injectGatewayFragment(final GatewaySelectionActivity gatewaySelectionActivity, final GatewaySelectionFragment gatewayFragment) {
        gatewaySelectionActivity.gatewayFragment = gatewayFragment;
    }
    
    public static void injectPresenter(final GatewaySelectionActivity gatewaySelectionActivity, final GatewaySelectionContract.Presenter presenter) {
        gatewaySelectionActivity.presenter = presenter;
    }
    
    @Override
    public void injectMembers(final GatewaySelectionActivity gatewaySelectionActivity) {
        // The base-class injector is set before this screen's own fields. Whether each get returns
        // a shared or a new instance is decided by the provider's binding scope.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(gatewaySelectionActivity, this.androidInjectorProvider.get());
        injectGatewayFragment(gatewaySelectionActivity, this.gatewayFragmentProvider.get());
        injectPresenter(gatewaySelectionActivity, this.presenterProvider.get());
    }
}
