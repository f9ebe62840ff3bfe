package com.zenvomex.di;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.basket.BasketFragment;
import com.zenvomex.ui.basket.BasketFragment_MembersInjector;
import com.zenvomex.ui.basket.BasketPresenter;
import com.zenvomex.ui.explore.ExploreFragment;
import com.zenvomex.ui.explore.ExploreFragment_MembersInjector;
import com.zenvomex.ui.explore.ExplorePresenter;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.home.HomeFragment_MembersInjector;
import com.zenvomex.ui.home.HomePresenter;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.main.MainActivityModule_BasketFragment;
import com.zenvomex.ui.main.MainActivityModule_ExploreFragment;
import com.zenvomex.ui.main.MainActivityModule_HomeFragment;
import com.zenvomex.ui.main.MainActivityModule_ProfileFragment;
import com.zenvomex.ui.main.MainActivity_MembersInjector;
import com.zenvomex.ui.main.MainPresenter;
import com.zenvomex.ui.profile.ProfileFragment;
import com.zenvomex.ui.profile.ProfileFragment_MembersInjector;
import com.zenvomex.ui.profile.ProfilePresenter;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component wiring for the main activity and its four fragments. Fields are read by the nested
 * subcomponents through DaggerAppComponent.this, so every nested class depends on these providers
 * being set before any inject call runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RealmDbHelper> provideRealmDbHelperProvider;

  /**
   * Despite its name this provider yields the CartManager; the profile, basket and home fragments
   * and the main activity all take their cart manager from it, so whether they share one instance
   * depends on how it is scoped.
   */
  private Provider<CartManager> provideApiInterfaceProvider2;

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<BasketPresenter> basketPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<ExplorePresenter> explorePresenterProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<ExploreFragment> exploreFragmentProvider;

    private Provider<ProfileFragment> profileFragmentProvider;

    private Provider<BasketFragment> basketFragmentProvider;

    private Provider<HomeFragment> homeFragmentProvider;

    private final class ExploreFragmentSubcomponentImpl
        implements MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent {

      /**
       * The fragment argument is not kept; it is only checked for null in the factory before
       * construction.
       */
      private ExploreFragmentSubcomponentImpl(ExploreFragment fragment) {}

       @Override
      public void inject(ExploreFragment exploreFragment) {
       injectExploreFragment(exploreFragment);
      }

      /**
       * The android injector goes in first so the fragment can inject its own children; the
       * database helper is taken from the outer component's provider on every call.
       */
      private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ExploreFragment_MembersInjector.injectDbHelper(
            instance, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
        return instance;
      }
    }

    private final class ExploreFragmentSubcomponentFactory
        implements MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ExploreFragment.ExploreFragmentSubcomponent create(
          ExploreFragment fragment) {
        // A null fragment fails here with a NullPointerException instead of producing a
        // subcomponent with nothing to inject.
        Preconditions.checkNotNull(fragment);
        return new ExploreFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment profileFragment) {

        injectProfileFragment(profileFragment);
      }

      /**
       * Profile receives only the cart manager besides its android injector.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectCartManager(
            instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BasketFragmentSubcomponentImpl
        implements MainActivityModule_BasketFragment.BasketFragmentSubcomponent {
      private BasketFragmentSubcomponentImpl(BasketFragment fragment) {}

      @Override
      public void inject(BasketFragment basketFragment) {
        injectBasketFragment(basketFragment);
      }

      /**
       * Basket receives only the cart manager besides its android injector.
       */
      private BasketFragment injectBasketFragment(BasketFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BasketFragment_MembersInjector.injectCartManager(
            instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    private final class BasketFragmentSubcomponentFactory
        implements MainActivityModule_BasketFragment.BasketFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_BasketFragment.BasketFragmentSubcomponent create(
          BasketFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BasketFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements MainActivityModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * Home is the only fragment here that receives both the database helper and the cart
       * manager, so it needs both outer providers to be set.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectDbHelper(
            instance, DaggerAppComponent.this.provideRealmDbHelperProvider.get());
        HomeFragment_MembersInjector.injectCartManager(
            instance, DaggerAppComponent.this.provideApiInterfaceProvider2.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements MainActivityModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The activity argument is not stored; injection works on the instance given to inject.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The activity's own android injector is set first, and the fragment and presenter fields
     * after it; each get() call may create a new object or return a shared one depending on the
     * provider behind it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The fragment instances handed to the activity here come from providers, not from the
      // fragment subcomponents below; those subcomponents only fill the fields of a fragment that
      // is passed to their inject method.
      MainActivity_MembersInjector.injectExploreFragment(
          instance, exploreFragmentProvider.get());
      MainActivity_MembersInjector.injectProfileFragment(
          instance, profileFragmentProvider.get());
      MainActivity_MembersInjector.injectBasketFragment(
          instance, basketFragmentProvider.get());
      MainActivity_MembersInjector.injectHomeFragment(
          instance, homeFragmentProvider.get());
      MainActivity_MembersInjector.injectPresenter(
          instance, mainPresenterProvider.get());
      MainActivity_MembersInjector.injectBasketPresenter(
          instance, basketPresenterProvider.get());
      MainActivity_MembersInjector.injectHomePresenter(
          instance, homePresenterProvider.get());
      MainActivity_MembersInjector.injectExplorePresenter(
          instance, explorePresenterProvider.get());
      MainActivity_MembersInjector.injectProfilePresenter(
          instance, profilePresenterProvider.get());
      // The activity reads the cart manager through the outer component's provider, the same one
      // the fragments use.
      MainActivity_MembersInjector.injectCartManager(
          instance, provideApiInterfaceProvider2.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected here before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }
}
