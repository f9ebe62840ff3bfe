/*
 * Wires the screen in activity scope: PaymentResultPresenter serves as the presenter, and the
 * activity itself serves as the view the presenter calls back.
 */
package com.zenvomex.ui.paymentResult;

import com.zenvomex.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PaymentResultModule
{
   @ActivityScoped
   @Binds
   abstract PaymentResultContract.Presenter presenter(PaymentResultPresenter presenterImpl);

   @ActivityScoped
   @Provides
   static PaymentResultContract.View provideView(PaymentResultActivity activity)
   {
      return activity;
   }

}
