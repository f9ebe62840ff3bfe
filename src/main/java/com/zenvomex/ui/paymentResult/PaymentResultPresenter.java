/*
 * Does the screen's non-UI work: analytics events through FirebaseAnalytics and three calls
 * through ApiInterface. The order-count and rate-state requests are enqueued with a
 * SuccessfulCallback built around the view, and the rate-state body goes back to the view's
 * onRateUsSuccess. The rating submission ignores its outcome. The view is the activity injected at
 * construction, and the presenter keeps that reference for its whole life.
 */
package com.zenvomex.ui.paymentResult;

import android.os.Bundle;

import com.zenvomex.data.domain.TotalOrdersCount;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.RateRequest;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentResultPresenter implements PaymentResultContract.Presenter
{
   private ApiInterface               apiInterface;
   private PaymentResultContract.View view;
   private FirebaseAnalytics firebaseAnalytics;

   @Inject
   public PaymentResultPresenter(ApiInterface apiInterface, FirebaseAnalytics firebaseAnalytics, PaymentResultContract.View view)
   {
      this.apiInterface = apiInterface;
      this.firebaseAnalytics = firebaseAnalytics;
      this.view = view;
   }

   @Override
   public void sendMetrixEvent()
   {
      sendOrderEvent();
      // The count request completes later, so first_order is logged asynchronously after this
      // method returns.
      getTotalOrdersCount();
   }

   private void sendOrderEvent()
   {
   }

   private void getTotalOrdersCount()
   {
      apiInterface.getTotalOrdersCount()
                  .enqueue(new SuccessfulCallback<TotalOrdersCount>(view)
                  {
                     @Override
                     public void onSuccessfulResponse(Call<TotalOrdersCount> call, Response<TotalOrdersCount> response)
                     {
                        // The first_order event is logged only when the server reports a total of
                        // 0; any other total logs nothing.
                        if (response.body().getTotal() == 0)
                           sendFirebaseFirstOrderEvent();
                     }
                  });
   }

   private void sendFirebaseFirstOrderEvent()
   {

      Bundle firebaseBundle = new Bundle();
      firebaseBundle.putString(FirebaseAnalytics.Param.VALUE, "first_order");
      firebaseAnalytics.logEvent("first_order", firebaseBundle);
   }

   @Override
   public void sendFirebaseEvent()
   {

      // Logged once per successful payment result, with the event name repeated as its VALUE
      // parameter.
      Bundle firebaseBundle = new Bundle();
      firebaseBundle.putString(FirebaseAnalytics.Param.VALUE, "order");
      firebaseAnalytics.logEvent("order", firebaseBundle);
   }

   @Override
   public void getRateUsState(String token)
   {
      apiInterface.getRateUsState(token)
                  .enqueue(new SuccessfulCallback<RateUpResponse>(view)
                  {
                     @Override
                     public void onSuccessfulResponse(Call<RateUpResponse> call, Response<RateUpResponse> response)
                     {
                        // Hands the body to the activity unchanged; the activity decides from
                        // isCanRate and its store setting whether to prompt.
                        PaymentResultPresenter.this.view.onRateUsSuccess(response.body());
                     }
                  });
   }

   @Override
   public void submitAppRated(RateRequest rateRequest)
   {
      // Fire and forget: both callbacks are empty, so neither success nor failure reaches the
      // view.
      apiInterface.appRate(rateRequest)
                  .enqueue(new Callback<RateRequest>()
                  {
                     @Override
                     public void onResponse(Call<RateRequest> call, Response<RateRequest> response)
                     {
                     }

                     @Override
                     public void onFailure(Call<RateRequest> call, Throwable t)
                     {
                     }
                  });
   }
}
