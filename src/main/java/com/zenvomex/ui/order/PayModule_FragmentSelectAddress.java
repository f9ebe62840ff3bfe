/*
 * Lets dagger-android inject a FragmentSelectAddress: the class key maps to a factory that opens
 * one FragmentSelectAddressSubcomponent for each fragment instance.
 */
package com.zenvomex.ui.order;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentSelectAddress with its own FragmentScoped graph.
 */
@Module(subcomponents = PayModule_FragmentSelectAddress.FragmentSelectAddressSubcomponent.class)
public abstract class PayModule_FragmentSelectAddress {

    /**
     * Private constructor: the module is used only through its annotations and is never
     * instantiated.
     */
    private PayModule_FragmentSelectAddress() {
    }

    /**
     * Maps FragmentSelectAddress's class to its injector factory so dagger-android can look it up at
     * injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(FragmentSelectAddress.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSelectAddressSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface FragmentSelectAddressSubcomponent extends AndroidInjector<FragmentSelectAddress> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentSelectAddress> {
        }
    }
}
