/*
 * Lets dagger-android inject a FragmentFactor: the class key maps to a factory that opens one
 * FragmentFactorSubcomponent for each fragment instance.
 */
package com.zenvomex.ui.order;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.order.factor.FragmentFactor;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects FragmentFactor with its own FragmentScoped graph.
 */
@Module(subcomponents = PayModule_FragmentFragment.FragmentFactorSubcomponent.class)
public abstract class PayModule_FragmentFragment {

    /**
     * Private constructor: the module is used only through its annotations and is never
     * instantiated.
     */
    private PayModule_FragmentFragment() {
    }

    /**
     * Maps FragmentFactor's class to its injector factory so dagger-android can look it up at
     * injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(FragmentFactor.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentFactorSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface FragmentFactorSubcomponent extends AndroidInjector<FragmentFactor> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentFactor> {
        }
    }
}
