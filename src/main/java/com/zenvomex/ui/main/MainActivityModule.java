/*
 * Sets up dependency injection for the main screen. The activity acts as its own
 * MainContract.View, each of the four tab presenters is bound to its concrete class, and each tab
 * fragment gets an injector and is exposed as its contract's View. The presenter and view bindings
 * are activity-scoped, so within one activity every request for, say, HomeContract.Presenter gets
 * the same instance.
 */
package com.zenvomex.ui.main;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.basket.BasketContract;
import com.zenvomex.ui.basket.BasketFragment;
import com.zenvomex.ui.basket.BasketPresenter;
import com.zenvomex.ui.explore.ExploreContract;
import com.zenvomex.ui.explore.ExploreFragment;
import com.zenvomex.ui.explore.ExplorePresenter;
import com.zenvomex.ui.home.HomeContract;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.home.HomePresenter;
import com.zenvomex.ui.profile.ProfileContract;
import com.zenvomex.ui.profile.ProfileFragment;
import com.zenvomex.ui.profile.ProfilePresenter;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MainActivityModule {

    /*-------------------------------------------- VIEW ----------------------------------------*/

    @ActivityScoped
    @Provides
    static MainContract.View provideView(MainActivity activity) {
        return activity;
    }

    @Binds
    @ActivityScoped
    abstract MainContract.Presenter presenter(MainPresenter presenter);

    @Binds
    @ActivityScoped
    abstract HomeContract.Presenter homePresenter(HomePresenter presenter);

    @Binds
    @ActivityScoped
    abstract ExploreContract.Presenter explorePresenter(ExplorePresenter presenter);

    @Binds
    @ActivityScoped
    abstract BasketContract.Presenter basketPresenter(BasketPresenter presenter);

    @Binds
    @ActivityScoped
    abstract ProfileContract.Presenter profilePresenter(ProfilePresenter presenter);


    /**
     * Declares a fragment-scoped injector for ExploreFragment; the fragment instance handed to
     * provideExploreView comes from a separate binding.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ExploreFragment exploreFragment();

    /**
     * Activity-scoped, so the first ExploreFragment resolved becomes the ExploreContract.View for
     * all later requests in this activity.
     */
    @ActivityScoped
    @Provides
    static ExploreContract.View provideExploreView(ExploreFragment fragment) {
        return fragment;
    }


    @FragmentScoped
    @ContributesAndroidInjector
        // Generates component and module, and sets annotation values
    abstract ProfileFragment profileFragment();

    @ActivityScoped
    @Provides
    static ProfileContract.View provideProfileView(ProfileFragment fragment) {
        return fragment;
    }

    @FragmentScoped
    @ContributesAndroidInjector
        // Generates component and module, and sets annotation values
    abstract HomeFragment homeFragment();

    @ActivityScoped
    @Provides
    static HomeContract.View provideHomeView(HomeFragment fragment) {
        return fragment;
    }

    @FragmentScoped
    @ContributesAndroidInjector
        // Generates component and module, and sets annotation values
    abstract BasketFragment basketFragment();

    @ActivityScoped
    @Provides
    static BasketContract.View provideBasketView(BasketFragment fragment) {
        return fragment;
    }

}
