/*
 * Registers a Dagger subcomponent for MyAddressFragment. The class-keyed map binding lets
 * dagger.android find the subcomponent's factory from the fragment's class. The factory then
 * builds an injector that fills the fragment's members, such as its CartManager.
 */
package com.zenvomex.ui.selectLocation;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchAreaModule_MyAddressFragment.MyAddressFragmentSubcomponent.class)
public abstract class SearchAreaModule_MyAddressFragment {
    private SearchAreaModule_MyAddressFragment() {}

    /**
     * The Factory parameter is bound into the injector-factory map under the MyAddressFragment
     * class key; a second entry with the same key would be a duplicate-key error in the Dagger
     * graph.
     */
    @Binds
    @IntoMap
    @ClassKey(MyAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAddressFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface MyAddressFragmentSubcomponent extends AndroidInjector<MyAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyAddressFragment> {}
    }
}
