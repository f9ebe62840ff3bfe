/*
 * Injects SignUpActivity with its android injector and its presenter. The presenter is requested
 * as SignUpContract.Presenter, which SignUpModule binds to SignUpPresenter. That presenter takes
 * the activity as its view, so the activity and the presenter end up referring to each other.
 */
package com.zenvomex.ui.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SignUpContract.Presenter> presenterProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignUpContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignUpContract.Presenter> presenterProvider) {
    return new SignUpActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Building the presenter needs the activity as its view, which the activity's graph already
    // provides through SignUpModule.provideView.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpActivity instance, SignUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
