/*
 * Implements AppComponent by wiring providers directly. Builder checks its inputs, initialize
 * builds the provider graph once, and the accessor and inject methods pull values from that graph.
 * The Repository, the notification builder and the notification manager are each cached, so one
 * instance of each serves the component's whole lifetime. Injecting DelinoApplication installs one
 * dispatching injector per Android component type. Only activities have a factory registered, for
 * MainActivity, and its subcomponent builder demands a seeded instance.
 */
package com.zenvomex.dependencyInjection;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.NotificationCompat;

import com.zenvomex.activities.MainActivity;
import com.zenvomex.application.DaggerMultiDexApplication_MembersInjector;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.mvp.repository.Repository_Factory;
import com.zenvomex.notification.NotificationWrapper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<NotificationCompat.Builder> provideNotificationBuilderProvider;

  private Provider<NotificationManager> provideNotificatinManagerProvider;

  /**
   * Each get() returns a fresh builder, so every MainActivity gets its own subcomponent.
   */
  private Provider<ActivityBindingModule_TasksActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Kept directly for notificationWrapper(), which passes the Application itself rather than a
   * provider.
   */
  private Application application;

  /**
   * Only Builder.build() calls this, after it has checked that application is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The only map with an entry: MainActivity maps to the subcomponent builder provider. The raw
   * Provider cast lets the builder type stand in for AndroidInjector.Factory.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(
        MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Receivers, fragments, services and content providers get empty maps, so no instance of those
   * types has a factory to inject it.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. applicationProvider must be assigned before the cached providers below
    // read it, or their factories would capture null.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TasksActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TasksActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // InstanceFactory wraps the Application so it can be handed to factories as a Provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck calls the factory once and returns that same Repository on every later get().
    // The raw cast passes the Application provider where a Context provider is expected.
    this.repositoryProvider = DoubleCheck.provider(Repository_Factory.create((Provider) applicationProvider));
    this.provideNotificationBuilderProvider =
        DoubleCheck.provider(
            NotificationWrapperModule_ProvideNotificationBuilderFactory.create(
                builder.notificationWrapperModule, (Provider) applicationProvider));
    this.provideNotificatinManagerProvider =
        DoubleCheck.provider(
            NotificationWrapperModule_ProvideNotificatinManagerFactory.create(
                builder.notificationWrapperModule, (Provider) applicationProvider));
    this.application = builder.application;
  }

  @Override
  public void inject(DelinoApplication delinoApplication) {
    injectDelinoApplication(delinoApplication);
  }

  @Override
  public Repository getTasksRepository() {
    return repositoryProvider.get();
  }

  @Override
  public NotificationWrapper notificationWrapper() {
    // Each call creates a new NotificationWrapper, but every one shares the single cached builder
    // and manager.
    return new NotificationWrapper(
        provideNotificationBuilderProvider.get(),
        provideNotificatinManagerProvider.get(),
        application);
  }

  /**
   * Each call builds fresh dispatching injectors from fresh maps. injectSetInjected runs last,
   * after all five injectors are assigned.
   */
  private DelinoApplication injectDelinoApplication(DelinoApplication instance) {
    DaggerMultiDexApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerMultiDexApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerMultiDexApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerMultiDexApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerMultiDexApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerMultiDexApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_TasksActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_TasksActivity.MainActivitySubcomponent build() {
      // Calling build() without seedInstance throws IllegalStateException, and seedInstance itself
      // rejects null through checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_TasksActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * No members are assigned here, so injecting a MainActivity amounts to seeding and building
     * this subcomponent.
     */
    @Override
    public void inject(MainActivity activity) {}
  }

  /**
   * notificationWrapperModule has no setter, so build() always creates it.
   */
  private static final class Builder implements AppComponent.Builder {
    private NotificationWrapperModule notificationWrapperModule;

    private Application application;

    private Builder() {}

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A missing module is created with its no-argument constructor, while a missing application
      // is an error.
      if (notificationWrapperModule == null) {
        this.notificationWrapperModule = new NotificationWrapperModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
