/*
 * Shows the outcome of an online payment that returns to the app, either as a deep link or through
 * a "url" extra, and reads the success flag and order code from its query. On success it shows the
 * success image and text, fires the presenter's analytics calls, clears the local cart, sends the
 * order and sign-out broadcasts, and asks the presenter whether to prompt for a store rating. The
 * presenter answers through onRateUsSuccess, which may show a dialog; the user's choice goes back
 * through submitAppRated. On failure it shows the failure state, and the main button leads back to
 * MainActivity. onCreate sets wasSuccessful, orderCode and rateState, and the click handler and
 * rating callbacks read them later.
 */
package com.zenvomex.ui.paymentResult;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.MarketType;
import com.zenvomex.data.network.model.requests.RateRequest;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.webViews.AboutWebView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

/**
 * Displays the result of an in site payment to the customer.
 */
public class PaymentResultActivity extends DaggerAppCompatActivity implements PaymentResultContract.View
{

   /**
    * ButterKnife.bind in onCreate assigns the four views, and each must exist in
    * activity_payment_result or binding throws.
    */
   @BindView(R.id.txtResult)
   TextView           txtResult;
   @BindView(R.id.txtCode)
   TextView           txtCode;
   @BindView(R.id.btnShowOrderHistory)
   Button             btnShowOrderHistory;
   @BindView(R.id.imgState)
   ImageView          imgState;
   /**
    * Member injection fills these after construction; they are non-private so the injector class
    * can write them directly.
    */
   @Inject
   PaymentResultContract.Presenter presenter;
   @Inject
   CartManager        cartManager;
   /**
    * True only when the return URL carried success=true; it decides whether the main button tracks
    * the order or returns to the main screen.
    */
   private boolean    wasSuccessful;
   /**
    * Value of the code parameter from the return URL; it is shown in txtCode and inserted into the
    * tracking URL.
    */
   private String     orderCode;
   /**
    * requestToRate picks this from the rate_state resource; it stays null on the failure path,
    * where no rating request is made.
    */
   private MarketType rateState;

   /**
    * The empty injectable constructor lets the factory create the activity with newInstance before
    * its fields are injected.
    */
   @Inject
   public PaymentResultActivity()
   {
   }


   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_payment_result);
      // Binding must follow setContentView because it looks the views up in the inflated layout.
      ButterKnife.bind(this);

      // A delino:// link brings the URL as the intent's data, the checkout as the "url" extra; with
      // neither this throws before anything is shown.
      String     returnUrl        = getIntent().getData() != null ? getIntent().getDataString() : getIntent()
                                          .getExtras()
                                          .getString("url");
      // turn the app deep link into a web url so its query can be parsed
      String     modifiedReturnUrl = returnUrl.replace("?", "")
                                              .replace("delino://", "https://www.foodorder.example?");
      UrlQuerySanitizer sanitizer  = new UrlQuerySanitizer(modifiedReturnUrl);

      // getValue returns null for an absent key, and that case falls into the failure branch
      // below.
      String trackCode = sanitizer.getValue("success");

      orderCode = sanitizer.getValue("code");
      txtCode.setText(String.format(getString(R.string.order_code), orderCode));
      // The typeface is created from the bundled asset on every create, and createFromAsset throws
      // if that asset path is missing.
      Typeface fontFamily = Typeface.createFromAsset(getApplication().getAssets(), "fonts/Arial.ttf");
      txtCode.setTypeface(fontFamily);
      // Only the exact string "true" counts as success; any other value or a missing key shows the
      // failure state.
      if (trackCode != null && trackCode.equals("true"))
      {
         wasSuccessful = true;
         // RGB_565 decodes the state image at two bytes per pixel, with no alpha.
         Picasso.get()
                .load(R.drawable.state_success)
                .config(Bitmap.Config.RGB_565)
                .into(imgState);
         txtResult.setText(R.string.success_message_text);
         btnShowOrderHistory.setText(R.string.btn_payment_result_show_state);
         // Without a presenter the success views stay, but analytics, cart clearing, both
         // broadcasts and the rating request are all skipped; the only trace is a Crashlytics log
         // line.
         if (presenter == null)
         {
            FirebaseCrashlytics.getInstance()
                               .log("null presenter :" + getClass().getSimpleName());
            return;
         }
         // sendMetrixEvent starts an asynchronous order-count request, so its first-order event
         // may be logged after this method has returned.
         presenter.sendMetrixEvent();
         presenter.sendFirebaseEvent();
         cartManager.clearLocal();
         // Restricting the broadcast to this package keeps other apps from receiving the order
         // signal; the sign-out signal stays inside the app.
         Intent cartIntent = new Intent("ordered");
         cartIntent.setPackage(getPackageName());
         sendBroadcast(cartIntent);
         LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SignOut"));
         // Passes the rewritten URL, from which requestToRate cuts the rating token.
         requestToRate(modifiedReturnUrl);
      } else
      {
         // The failure path only updates the views; nothing is cleared or broadcast.
         wasSuccessful = false;
         Picasso.get()
                .load(R.drawable.state_failed)
                .config(Bitmap.Config.RGB_565)
                .into(imgState);
         txtResult.setText(getResources().getString(R.string.failed_message_text));
         btnShowOrderHistory.setText(getResources().getString(R.string.btn_payment_result_retry));
      }
   }

   /**
    * Maps the rate_state resource to a store, then asks the presenter for rating eligibility
    * whatever the store; a DISABLED store only suppresses the dialog later, in onRateUsSuccess.
    */
   private void requestToRate(String modifiedReturnUrl)
   {
      rateState = MarketType.DISABLED;
      String state = getResources().getString(R.string.rate_state);
      // The resource value "0" selects GOOGLE and "1" selects BAZAAR; "2" or any other value
      // leaves DISABLED.
      switch (state)
      {
         case "0":
            rateState = MarketType.GOOGLE;
            break;
         case "1":
            rateState = MarketType.BAZAAR;
            break;
         case "2":
            rateState = MarketType.DISABLED;
            break;
         default:
            break;
      }
      try
      {
         // Example: for the web prefix plus ?success=true&code=A1, getFile returns the empty path
         // plus the query, "?success=true&code=A1", and removing the fixed text leaves the token
         // "A1"; if the query has another shape, the remainder is passed unchanged.
         URL aURL = new URL(modifiedReturnUrl);
         String rateToken = aURL.getFile()
                                .replace("?success=true&code=", "");
         if (presenter == null)
         {
            FirebaseCrashlytics.getInstance()
                               .log("null presenter :" + getClass().getSimpleName());
            return;
         }
         presenter.getRateUsState(rateToken);
      } catch (MalformedURLException e)
      {
         e.printStackTrace();
      }
   }

   @OnClick({R.id.btnShowOrderHistory, R.id.btnClose})
   public void onClick(View view)
   {
      // Clicks on both buttons are routed here by the binding class, and the view id picks the
      // action.
      switch (view.getId())
      {
         case R.id.btnShowOrderHistory:
            if (wasSuccessful)
            {
               // track_url is a format string that takes the site base URL, then the order code;
               // AboutWebView receives the result as its "url" extra.
               String trackUrl = String.format(getResources().getString(R.string.track_url), "https://www.foodorder.example/",
                                               orderCode);
               Intent intent   = new Intent(view.getContext(), AboutWebView.class);
               intent.putExtra("url", trackUrl);
               intent.putExtra("title", getResources().getString(R.string.track_order_title));
               startActivity(intent);
            } else
            {
               Intent intent = new Intent(PaymentResultActivity.this, MainActivity.class);
               // REORDER_TO_FRONT brings an existing MainActivity in this task forward instead of
               // creating another.
               intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               startActivity(intent);

               // This screen finishes one second later on the application handler, not at once,
               // and the pending finish keeps a reference to the activity until it runs.
               DelinoApplication.applicationHandler.postDelayed(this::finish, 1000);
            }
            break;

         case R.id.btnClose:
            // The close button behaves like the back key.
            onBackPressed();
            break;
      }
   }

   /**
    * These base-view error callbacks are empty, so a failed request leaves the screen unchanged
    * and no rating dialog appears.
    */
   @Override
   public void onRequestFailure()
   {
   }

   @Override
   public void onNoInternetError()
   {
   }

   @Override
   public void onServerError()
   {
   }

   @Override
   public void onRateUsSuccess(RateUpResponse response)
   {
      // The dialog shows only while the activity is not finishing, a store is enabled and the
      // server reports that rating is allowed; the response must be non-null to reach isCanRate.
      if (!isFinishing() && rateState != MarketType.DISABLED && response.isCanRate())
         showRateDialog();
   }

   private void showRateDialog()
   {
      // BadTokenException is thrown if the activity's window token is no longer valid when the
      // asynchronous response arrives; the dialog is then skipped.
      try
      {
         CAlertDialog dialog = new CAlertDialog(this);
         dialog.setTitle(getString(R.string.rate_us_title))
               .setMessage(getString(rateState == MarketType.BAZAAR ? R.string.rate_us_on_bazzar_messsage :
                                           R.string.rate_us_on_play_messsage))
               .setPositiveButton(getString(R.string.ok), (dialog1, button) -> {
                  // The positive button opens the chosen store first, then reports selection 3.
                  if (rateState == MarketType.BAZAAR)
                     rateUsOnBazar();
                  else
                     rateUsOnGooglePlay();

                  submitToServer(3);

                  dialog1.dismiss();
               })
               .setNegativeButton(getString(R.string.not_now), (dialog1, button1) -> {
                  // "Not now" reports selection 2.
                  submitToServer(2);

                  dialog1.dismiss();
               })
               .setNeutralButton(getString(R.string.never), (dialog1, button2) -> {
                  // "Never" reports selection 1; cancelling with back or an outside touch reports
                  // nothing, because no button listener runs.
                  submitToServer(1);

                  dialog1.dismiss();
               })
               .setCancelable(true)
               .show();
      } catch (WindowManager.BadTokenException e)
      {
         e.printStackTrace();
      }
   }

   private void rateUsOnBazar()
   {
      // Sends an edit intent for the app's details page in the BAZAAR store, limited to that
      // store's package; if the store is not installed, the exception is only printed and nothing
      // opens.
      Intent myIntent = new Intent(Intent.ACTION_EDIT);
      myIntent.setData(Uri.parse("bazaar://details?id=com.delino.android"));
      try
      {
         myIntent.setPackage("com.farsitel.bazaar");
         startActivity(myIntent);
      } catch (ActivityNotFoundException anfe)
      {
         anfe.printStackTrace();
      }
   }

   /*
    * user can rate us on android market
    */
   private void rateUsOnGooglePlay()
   {
      // NO_HISTORY keeps the store activity out of the history stack once the user leaves it.
      Uri    uri      = Uri.parse("market://details?id=" + getPackageName());
      Intent intent   = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      try
      {
         startActivity(intent);
      } catch (ActivityNotFoundException anfe)
      {
         // If nothing handles the market: scheme, this opens the web store page for the same
         // package id instead.
         startActivity(new Intent(Intent.ACTION_VIEW,
                                  Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
      }
   }

   private void submitToServer(int selectionId)
   {
      // Selection ids sent by the dialog are 3 for rated, 2 for not now and 1 for never.
      RateRequest rateRequest = new RateRequest();
      rateRequest.setSelectionId(selectionId);
      // Without a presenter the choice is only logged to Crashlytics and is never sent.
      if (presenter == null)
      {
         FirebaseCrashlytics.getInstance()
                            .log("null presenter :" + getClass().getSimpleName());
         return;
      }
      presenter.submitAppRated(rateRequest);
   }
}
