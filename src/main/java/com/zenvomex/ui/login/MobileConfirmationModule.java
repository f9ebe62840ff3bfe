/*
 * Dagger module for the mobile confirmation screen: within one activity scope, the activity itself
 * serves as LogInContract.View and a LogInPresenter serves as LogInContract.Presenter.
 */
package com.zenvomex.ui.login;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MobileConfirmationModule {

  @ActivityScoped
  @Provides
  static LogInContract.View provideView(MobileConfirmationActivity mobileConfirmationActivity){
    return mobileConfirmationActivity;
  }

  @ActivityScoped
  @Binds
  abstract LogInContract.Presenter presenter(LogInPresenter presenter);

}
