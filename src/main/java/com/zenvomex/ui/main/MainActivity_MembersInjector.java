/*
 * Fills a MainActivity's injected fields after the activity is constructed. injectMembers pulls
 * one value from each of eleven providers and writes it into the activity, starting with the
 * AndroidInjector that its base class uses. Each static inject method sets a single field and can
 * be called alone. They assign directly to fields from the same package, so making those fields
 * private would break these assignments. Providers are stored rather than values, so every
 * injectMembers call resolves each dependency again.
 */
package com.zenvomex.ui.main;

import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.basket.BasketContract;
import com.zenvomex.ui.basket.BasketFragment;
import com.zenvomex.ui.explore.ExploreContract;
import com.zenvomex.ui.explore.ExploreFragment;
import com.zenvomex.ui.home.HomeContract;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.profile.ProfileContract;
import com.zenvomex.ui.profile.ProfileFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the dispatcher that looks up fragment injectors by class; it is stored on the
     * activity before any other field.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Whether get() returns a new fragment or a shared one depends on the binding behind each
     * provider, not on this class.
     */
    private final Provider<ExploreFragment> exploreFragmentProvider;
    private final Provider<ProfileFragment> profileFragmentProvider;
    private final Provider<BasketFragment> basketFragmentProvider;
    private final Provider<HomeFragment> homeFragmentProvider;
    /**
     * These providers resolve contract interfaces, so the activity sees only the interfaces;
     * MainActivityModule binds them to the concrete presenters.
     */
    private final Provider<MainContract.Presenter> presenterProvider;
    private final Provider<BasketContract.Presenter> basketPresenterProvider;
    private final Provider<HomeContract.Presenter> homePresenterProvider;
    private final Provider<ExploreContract.Presenter> explorePresenterProvider;
    private final Provider<ProfileContract.Presenter> profilePresenterProvider;
    /**
     * Supplies the CartManager stored on the activity last.
     */
    private final Provider<CartManager> cartManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs, so creating an
     * injector does not build any dependency.
     */
    public MainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ExploreFragment> exploreFragmentProvider,
            Provider<ProfileFragment> profileFragmentProvider,
            Provider<BasketFragment> basketFragmentProvider,
            Provider<HomeFragment> homeFragmentProvider,
            Provider<MainContract.Presenter> presenterProvider,
            Provider<BasketContract.Presenter> basketPresenterProvider,
            Provider<HomeContract.Presenter> homePresenterProvider,
            Provider<ExploreContract.Presenter> explorePresenterProvider,
            Provider<ProfileContract.Presenter> profilePresenterProvider,
            Provider<CartManager> cartManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.exploreFragmentProvider = exploreFragmentProvider;
        this.profileFragmentProvider = profileFragmentProvider;
        this.basketFragmentProvider = basketFragmentProvider;
        this.homeFragmentProvider = homeFragmentProvider;
        this.presenterProvider = presenterProvider;
        this.basketPresenterProvider = basketPresenterProvider;
        this.homePresenterProvider = homePresenterProvider;
        this.explorePresenterProvider = explorePresenterProvider;
        this.profilePresenterProvider = profilePresenterProvider;
        this.cartManagerProvider = cartManagerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector<MainActivity>, so callers depend only on that
     * interface.
     */
    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ExploreFragment> exploreFragmentProvider,
            Provider<ProfileFragment> profileFragmentProvider,
            Provider<BasketFragment> basketFragmentProvider,
            Provider<HomeFragment> homeFragmentProvider,
            Provider<MainContract.Presenter> presenterProvider,
            Provider<BasketContract.Presenter> basketPresenterProvider,
            Provider<HomeContract.Presenter> homePresenterProvider,
            Provider<ExploreContract.Presenter> explorePresenterProvider,
            Provider<ProfileContract.Presenter> profilePresenterProvider,
            Provider<CartManager> cartManagerProvider) {
        return new MainActivity_MembersInjector(
                androidInjectorProvider,
                exploreFragmentProvider,
                profileFragmentProvider,
                basketFragmentProvider,
                homeFragmentProvider,
                presenterProvider,
                basketPresenterProvider,
                homePresenterProvider,
                explorePresenterProvider,
                profilePresenterProvider,
                cartManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The AndroidInjector field belongs to the DaggerAppCompatActivity base, so it is set
        // through that class's injector rather than by a method here.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        // Fields are filled in this fixed order; if a provider's get() throws, every field after
        // it stays unset.
        injectExploreFragment(instance, exploreFragmentProvider.get());
        injectProfileFragment(instance, profileFragmentProvider.get());
        injectBasketFragment(instance, basketFragmentProvider.get());
        injectHomeFragment(instance, homeFragmentProvider.get());
        // Through MainActivityModule.provideView, the MainPresenter resolved here receives the
        // activity bound in the graph as its view, so the presenter and the activity refer to each
        // other.
        injectPresenter(instance, presenterProvider.get());
        injectBasketPresenter(instance, basketPresenterProvider.get());
        injectHomePresenter(instance, homePresenterProvider.get());
        injectExplorePresenter(instance, explorePresenterProvider.get());
        injectProfilePresenter(instance, profilePresenterProvider.get());
        injectCartManager(instance, cartManagerProvider.get());
    }

    /**
     * Each setter writes its field directly, with no null check; a null argument is stored as is.
     */
    public static void injectExploreFragment(
            MainActivity instance, ExploreFragment exploreFragment) {
        instance.exploreFragment = exploreFragment;
    }

    public static void injectProfileFragment(
            MainActivity instance, ProfileFragment profileFragment) {
        instance.profileFragment = profileFragment;
    }

    public static void injectBasketFragment(
            MainActivity instance, BasketFragment basketFragment) {
        instance.basketFragment = basketFragment;
    }

    public static void injectHomeFragment(
            MainActivity instance, HomeFragment homeFragment) {
        instance.homeFragment = homeFragment;
    }

    public static void injectPresenter(
            MainActivity instance, MainContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBasketPresenter(
            MainActivity instance, BasketContract.Presenter basketPresenter) {
        instance.basketPresenter = basketPresenter;
    }

    public static void injectHomePresenter(
            MainActivity instance, HomeContract.Presenter homePresenter) {
        instance.homePresenter = homePresenter;
    }

    public static void injectExplorePresenter(
            MainActivity instance, ExploreContract.Presenter explorePresenter) {
        instance.explorePresenter = explorePresenter;
    }

    public static void injectProfilePresenter(
            MainActivity instance, ProfileContract.Presenter profilePresenter) {
        instance.profilePresenter = profilePresenter;
    }

    /**
     * Assigns the CartManager field; like the other setters, it overwrites any earlier value.
     */
    public static void injectCartManager(MainActivity instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }
}
