/*
 * Makes HomeFragment injectable. A fragment-scoped subcomponent is declared, and its factory is
 * added to the class-keyed map of AndroidInjector factories under HomeFragment.class for lookup by
 * a dispatching injector.
 */
package com.zenvomex.ui.main;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainActivityModule_HomeFragment {

    /**
     * Binds the subcomponent factory into the map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.zenvomex.ui.home.HomeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @dagger.Subcomponent
    public interface HomeFragmentSubcomponent extends
            AndroidInjector<com.zenvomex.ui.home.HomeFragment> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.zenvomex.ui.home.HomeFragment> {
        }
    }

    /**
     * Private constructor; the class is never instantiated.
     */
    private MainActivityModule_HomeFragment() {
    }
}
