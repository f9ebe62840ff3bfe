/*
 * Registers how ExploreFragment's sibling, BasketFragment, is injected: a fragment-scoped
 * subcomponent whose factory is put into the class-keyed map of AndroidInjector factories. A
 * dispatching injector can then look up BasketFragment.class and inject that fragment.
 */
package com.zenvomex.ui.main;

import com.zenvomex.di.FragmentScoped;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        MainActivityModule_BasketFragment.BasketFragmentSubcomponent.class)
public abstract class MainActivityModule_BasketFragment {

    /**
     * The key is the fragment class, so only one factory can be bound per class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.zenvomex.ui.basket.BasketFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BasketFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @dagger.Subcomponent
    public interface BasketFragmentSubcomponent extends
            AndroidInjector<com.zenvomex.ui.basket.BasketFragment> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.zenvomex.ui.basket.BasketFragment> {
        }
    }

    /**
     * Private, so the class only holds bindings and is never instantiated.
     */
    private MainActivityModule_BasketFragment() {
    }
}
