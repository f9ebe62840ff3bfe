/*
 * Fills the component-injector fields of a DeggerMultidexApp instance and then marks it as
 * injected. Five providers are held, one for each Android component kind: activity, broadcast
 * receiver, fragment, service and content provider. They are stored by the constructor or by
 * create. injectMembers pulls one value from each provider when it is called and passes it to a
 * static setter that writes the instance field directly. The static setters can also be called one
 * at a time. setInjected always runs after all five fields are written.
 */
package com.zenvomex.application;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeggerMultidexApp_MembersInjector implements MembersInjector<DeggerMultidexApp> {
  /**
   * A provider is only asked for its value inside injectMembers, once per call, so nothing is
   * resolved when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  public DeggerMultidexApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
  }

  public static MembersInjector<DeggerMultidexApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    // Only wraps the constructor; the providers are stored as given, with no null check at this
    // point.
    return new DeggerMultidexApp_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider);
  }

  @Override
  public void injectMembers(DeggerMultidexApp instance) {
    // The five fields are written in this fixed order, each from a single get() call on its
    // provider.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Runs last, so whatever setInjected does already sees all five injector fields assigned.
    injectSetInjected(instance);
  }

  public static void injectActivityInjector(DeggerMultidexApp instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    // The write is a direct field assignment, so the field on DeggerMultidexApp must be visible
    // from this package.
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastReceiverInjector(DeggerMultidexApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectFragmentInjector(DeggerMultidexApp instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectServiceInjector(DeggerMultidexApp instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectContentProviderInjector(DeggerMultidexApp instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }

  public static void injectSetInjected(DeggerMultidexApp instance) {
    // Takes no injected value; it only invokes the instance's own setInjected method.
    instance.setInjected();
  }
}
