/*
 * Pairs the payment result screen with a presenter that sends analytics, checks and records rating
 * state, and reports the rating check back to the view through onRateUsSuccess.
 */
package com.zenvomex.ui.paymentResult;

import com.zenvomex.data.network.model.requests.RateRequest;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

public interface PaymentResultContract
{
   interface View extends BaseView<Presenter>
   {
      void onRateUsSuccess(RateUpResponse response);
   }

   interface Presenter extends BasePresenter<View>
   {
      void sendMetrixEvent();

      void sendFirebaseEvent();

      /**
       * rateToken is the text the activity cuts from the return URL's query.
       */
      void getRateUsState(String rateToken);

      void submitAppRated(RateRequest rateRequest);
   }
}
