/*
 * Sets a MessageActivity's injected fields. The Android injector goes in first through the
 * DaggerAppCompatActivity helper, and then the presenter is written directly into its field. Each
 * injectMembers call asks each provider once.
 */
package com.zenvomex.ui.messages;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MessagePresenter> presenterProvider;

  public MessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessagePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessagePresenter> presenterProvider) {
    return new MessageActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and writing the field directly, so MessageActivity.presenter must stay package-visible
   * and non-final; a component can call this without an injector.
   */
  public static void injectPresenter(MessageActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
