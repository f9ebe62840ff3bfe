/*
 * Lets dagger-android inject a Fragment_Mode: the class key maps to a factory that opens one
 * Fragment_ModeSubcomponent for each fragment instance.
 */
package com.zenvomex.ui.order;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects Fragment_Mode with its own FragmentScoped graph.
 */
@Module(subcomponents = PayModule_FragmentMode.Fragment_ModeSubcomponent.class)
public abstract class PayModule_FragmentMode {

    /**
     * Private constructor: the module is used only through its annotations and is never
     * instantiated.
     */
    private PayModule_FragmentMode() {
    }

    /**
     * Maps Fragment_Mode's class to its injector factory so dagger-android can look it up at
     * injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(Fragment_Mode.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Fragment_ModeSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface Fragment_ModeSubcomponent extends AndroidInjector<Fragment_Mode> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Fragment_Mode> {
        }
    }
}
