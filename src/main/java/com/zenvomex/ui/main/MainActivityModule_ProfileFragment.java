/*
 * Makes ProfileFragment injectable. A fragment-scoped subcomponent is declared, and its factory is
 * placed in the map of AndroidInjector factories under ProfileFragment.class, where a dispatching
 * injector looks it up by class.
 */
package com.zenvomex.ui.main;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class MainActivityModule_ProfileFragment {

    /**
     * Adds this subcomponent's factory to the map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.zenvomex.ui.profile.ProfileFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @dagger.Subcomponent
    public interface ProfileFragmentSubcomponent extends
            AndroidInjector<com.zenvomex.ui.profile.ProfileFragment> {

        @dagger.Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<com.zenvomex.ui.profile.ProfileFragment> {
        }
    }

    /**
     * Private so that nothing instantiates this holder of bindings.
     */
    private MainActivityModule_ProfileFragment() {
    }
}
