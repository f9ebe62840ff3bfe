/*
 * Registers a Dagger subcomponent for SelectTownFragment. The fragment's class is the map key
 * under which dagger.android looks up the subcomponent factory. The factory builds a
 * FragmentScoped injector for one fragment instance at a time.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.selectLocation.selectTown.area.SelectTownFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchAreaModule_SelectTownFragment.SelectTownFragmentSubcomponent.class)
public abstract class SearchAreaModule_SelectTownFragment {
    private SearchAreaModule_SelectTownFragment() {}

    /**
     * Makes the subcomponent's Factory the injector factory for SelectTownFragment, so injecting
     * that fragment needs no other setup here.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectTownFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectTownFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface SelectTownFragmentSubcomponent extends AndroidInjector<SelectTownFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectTownFragment> {}
    }
}
