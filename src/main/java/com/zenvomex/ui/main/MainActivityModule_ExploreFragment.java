/*
 * Makes ExploreFragment injectable. A fragment-scoped subcomponent is declared, and its factory is
 * added to the map of AndroidInjector factories under ExploreFragment.class, where a dispatching
 * injector finds it by the fragment's runtime class.
 */
package com.zenvomex.ui.main;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.class)
public abstract class MainActivityModule_ExploreFragment {

    /**
     * Binds the subcomponent factory as the map value for this fragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(com.zenvomex.ui.explore.ExploreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExploreFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @dagger.Subcomponent
    public interface ExploreFragmentSubcomponent extends
            AndroidInjector<com.zenvomex.ui.explore.ExploreFragment> {

        @dagger.Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<com.zenvomex.ui.explore.ExploreFragment> {
        }
    }

    /**
     * Blocks instantiation; only the annotations are used.
     */
    private MainActivityModule_ExploreFragment() {
    }
}
