/*
 * Registers a Dagger subcomponent for ChooseLocationFragment with dagger.android. The map binding
 * puts the subcomponent's factory under the fragment's class key. A dispatching Android injector
 * finds the factory by the fragment's class and uses it to inject the fragment's members.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.selectLocation.selectTown.ChooseLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchAreaModule_ChooseLocationFragment.ChooseLocationFragmentSubcomponent.class)
public abstract class SearchAreaModule_ChooseLocationFragment {
    /**
     * The class only holds module declarations, so it is never instantiated.
     */
    private SearchAreaModule_ChooseLocationFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChooseLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseLocationFragmentSubcomponent.Factory builder);

    /**
     * Each injected fragment gets its own subcomponent instance, and bindings scoped with
     * FragmentScoped live as long as that instance.
     */
    @FragmentScoped
    @Subcomponent
    public interface ChooseLocationFragmentSubcomponent extends AndroidInjector<ChooseLocationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseLocationFragment> {}
    }
}
