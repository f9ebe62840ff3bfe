/*
 * Registers, under the GatewaySelectionFragment class key, the factory of a FragmentScoped
 * subcomponent that injects that fragment, so dagger.android can look the factory up in its
 * injector map when the fragment asks to be injected.
 */
package com.zenvomex.ui.order;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PayModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.class)
public abstract class PayModule_GatewaySelectionFragment {

    /**
     * Abstract with a private constructor, so the class serves only as a holder of binding
     * declarations.
     */
    private PayModule_GatewaySelectionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GatewaySelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GatewaySelectionFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface GatewaySelectionFragmentSubcomponent extends AndroidInjector<GatewaySelectionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GatewaySelectionFragment> {
        }
    }
}
