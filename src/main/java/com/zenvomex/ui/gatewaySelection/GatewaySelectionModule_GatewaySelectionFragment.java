/*
 * Registers an injector for GatewaySelectionFragment. It declares a fragment-scoped subcomponent
 * and puts that subcomponent's factory into the multibound map under the fragment's class. The
 * Android injector looks in this map when the fragment asks to be injected.
 */
package com.zenvomex.ui.gatewaySelection;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
            GatewaySelectionModule_GatewaySelectionFragment.GatewaySelectionFragmentSubcomponent.class
        }
)
public abstract class GatewaySelectionModule_GatewaySelectionFragment {
    // Private constructor, so the module is never instantiated and serves only for its bindings.
    private GatewaySelectionModule_GatewaySelectionFragment() {
    }

    // The ClassKey makes GatewaySelectionFragment.class the map key that the fragment lookup uses.
    @Binds
    @IntoMap
    @ClassKey(GatewaySelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GatewaySelectionFragmentSubcomponent.Factory factory);

    // Lives at fragment scope. Its Factory builds the injector for one fragment instance.
    @FragmentScoped
    @Subcomponent
    public interface GatewaySelectionFragmentSubcomponent extends
            AndroidInjector<GatewaySelectionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GatewaySelectionFragment> {
        }
    }
}
