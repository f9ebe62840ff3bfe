/*
 * Runs checkout as a step-by-step ViewPager wizard: an optional delivery-mode page, then address,
 * note, invoice (factor) and gateway pages. onCreate reads the restaurant from CartManager to fix
 * the page count, hands the "setting" extra to PayPresenter and waits; the pages are built only in
 * onSuccessBase, so until then the pager is empty and the progress dialog stays up. The next and
 * previous buttons move between pages, skipping the address page when pick-up is chosen, and the
 * invoice and last pages start a duplicate-order check through the presenter. Results come back
 * through the view callbacks, which show dialogs, open an external redirect or
 * PaymentResultActivity, and finish the screen. Order data lives in the shared CartManager, and
 * the receiver registration is tracked in a static flag on DelinoApplication.
 */
package com.zenvomex.ui.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.CustomAreaModel;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.network.model.responses.DuplicateFactor;
import com.zenvomex.data.network.model.responses.ResponseCoupon;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionFragment;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionPresenter;
import com.zenvomex.ui.order.desc.NoteFragment;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.factor.FactorContract;
import com.zenvomex.ui.order.factor.FragmentFactor;
import com.zenvomex.ui.order.selectAddress.FragmentSelectAddress;
import com.zenvomex.ui.order.select_mode.Fragment_Mode;
import com.zenvomex.ui.paymentResult.PaymentResultActivity;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;
import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives presenter and page results through its overridden callbacks and drives the pager from
 * the next and previous buttons, so every page index used below depends on NUM_VIEWPAGER_COUNT.
 */
public class ActivityPay extends DaggerAppCompatActivity implements iFeedback_Pay, PayContract.View {
    /**
     * Matched in onActivityResult: a RESULT_OK with this code passes the "coupon" extra to the
     * invoice fragment, and one with ADDRESS_REQUEST_CODE reads the "newAddress" extra.
     */
    public static final int coupon_REQUEST_CODE = 313;
    public static final int ADDRESS_REQUEST_CODE = 314;
    @Inject
    public PayPresenter presenter;
    @Inject
    public FactorContract.Presenter factorPresenter;
    @Inject
    CartManager cartManager;
    @Inject
    GatewaySelectionPresenter gatewaySelectionPresenter;
    /**
     * Inline spinner shown by disableNextButton while a duplicate check runs and hidden in
     * onHasDuplicateFactor; the initial load uses progressDialog instead.
     */
    public @BindView(R.id.progressBar)
    View progressBar;
    /**
     * The pages are obtained from these Lazy providers only in onSuccessBase, so no page fragment
     * is requested before the base data has arrived.
     */
    public @Inject
    Lazy<FragmentSelectAddress> fragmentSelectAddressLazy;
    @Inject
    Lazy<Fragment_Mode> fragmentModeLazy;
    @Inject
    Lazy<NoteFragment> noteFragmentLazy;
    @Inject
    Lazy<FragmentFactor> fragmentFactorLazy;
    @Inject
    Lazy<GatewaySelectionFragment> selectionFragmentLazy;
    @BindView(R.id.actPay_btn_next)
    public Button btnNext;
    @BindView(R.id.actPay_btn_prev)
    TextView btnPrev;
    /**
     * Non-null only when this instance did the registration, which is what lets onDestroy
     * unregister just its own receiver.
     */
    private OrderReceiver orderReceiver;
    @BindView(R.id.act_pay_rel_error)
    RelativeLayout relError;
    @BindView(R.id.act_pay_overlay)
    RelativeLayout relOverLay;
    @BindView(R.id.act_pay_error_title)
    TextView textError;
    @BindView(R.id.act_pay_pager)
    ViewPager viewPager;
    /**
     * These injected references are overwritten in onSuccessBase with the Lazy results, so
     * onRefreshAddress and onActivityResult reach the fragments actually placed in the pager.
     */
    @Inject
    FragmentSelectAddress frgSelectAddress;
    @Inject
    FragmentFactor frgFactor;
    @Inject
    NoteFragment frgDesc;
    @BindView(R.id.act_pat_toolbar_title)
    TextView title;
    private ProgressDialog progressDialog;
    // 5 pages when the restaurant offers pick-up (an extra mode page comes first)
    private int NUM_VIEWPAGER_COUNT = 4;
    /**
     * Set once the page transformer is installed, so a repeated onSuccessBase does not install it
     * again.
     */
    private boolean viewPaperAnimationStatus;
    /**
     * Set after the final order request is started; the next onResume then finishes the activity,
     * so coming back from another app or activity closes checkout.
     */
    private boolean shouldEndFactor;

    @Inject
    public ActivityPay() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView because the page count has to be known before any page is
        // built or selected.
        ResturantModel resturantModel = cartManager.getRestaurantModel();
        if (resturantModel != null) {
            if (resturantModel.getHasPickUp()) {
                // With pick-up the mode page is inserted at index 0, shifting every later page
                // index up by one.
                NUM_VIEWPAGER_COUNT = 5;
            }
        }
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this, this);
        // Without a presenter or a restaurant there is nothing to load, so the screen closes at
        // once and no receiver is registered.
        if (presenter != null && resturantModel != null) {
            showProgressBar();
            // The "setting" extra is cast from the launching intent; the restaurant id goes along
            // with it.
            presenter.setSetting((Setting) getIntent().getSerializableExtra("setting"), resturantModel.getId());
            registerOrderReceiver();
        } else {
            Log.d("tag", "presenter null");
            finish();
        }

    }

    private void showProgressBar() {
        // The returned dialog is kept so onSuccessBase and onFailedBase can dismiss the same
        // instance later.
        progressDialog = Utilities.showProgressBar(progressDialog, getSupportFragmentManager(), Gravity.CENTER);
    }

    private void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ordered");
        try {
            // The static flag allows only one registration app-wide: if another instance already
            // registered, this one leaves orderReceiver null. Any exception from registration is
            // printed and ignored.
            if (!DelinoApplication.isOrderReceiverRegistered) {
                orderReceiver = new OrderReceiver();
                registerReceiver(orderReceiver, intentFilter);
                DelinoApplication.isOrderReceiverRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.act_pay_close_button)
    void closeActivity() {
        finish();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDestroy() {
        // Unregister only what this instance registered, then clear the flag in every case so the
        // next checkout screen can register again.
        if (orderReceiver != null)
            unregisterReceiver(orderReceiver);
        DelinoApplication.isOrderReceiverRegistered = false;
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back is routed through the previous button so it follows the same skip rules; for
        // example, with pick-up chosen, back on the note page returns to the mode page. Only on
        // page 0 does the activity close.
        if (viewPager.getCurrentItem() != 0)
            btnPrev.performClick();
        else
            super.onBackPressed();
    }

    @Override
    public void onSuccessBase(boolean isSend) {
        try {
            progressDialog = Utilities.dismissProgressBar(progressDialog);
            // Page order is mode (pick-up only), address, note, invoice, gateway, so in the 4-page
            // layout the address page is index 0 and the gateway page is index 3.
            SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
            frgFactor = fragmentFactorLazy.get();
            frgDesc = noteFragmentLazy.get();
            frgSelectAddress = fragmentSelectAddressLazy.get();
            GatewaySelectionFragment gatewaySelectionFragment = selectionFragmentLazy.get();
            if (NUM_VIEWPAGER_COUNT == 5)  {
                adapter.addFragment(fragmentModeLazy.get(), "");
            }
            adapter.addFragment(frgSelectAddress, "");
            adapter.addFragment(frgDesc, "");
            adapter.addFragment(frgFactor, "");
            adapter.addFragment(gatewaySelectionFragment, "");
            viewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every page alive while the user moves back and
            // forth, so state such as a typed note is not lost.
            viewPager.setOffscreenPageLimit(NUM_VIEWPAGER_COUNT);
            btnNext.setVisibility(View.VISIBLE);
            // Next starts disabled; each page turns it on through onPageSelected or a page
            // callback once its choice is made.
            setViewStatus(false, btnNext);
            title.setText(isSend ? getText(R.string.pay_sendMode) : getText(R.string.pay_selectAddress));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Utilities.hideKeyboard(getApplicationContext(), viewPager);
                    setViewStatus(false, btnNext);
                    if (NUM_VIEWPAGER_COUNT == 5) {
                        if (position == 0) {
                            title.setText(getText(R.string.pay_sendMode));
                            btnPrev.setVisibility(View.GONE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_continue));
                            // On the mode page next is allowed once an address is stored or
                            // pick-up is chosen; address id 0 counts as no address.
                            setViewStatus(cartManager.getAddressId() != 0 || cartManager.getPickUp(), btnNext);
                        } else if (position == 1) {
                            title.setText(getText(R.string.pay_selectAddress));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_continue));
                            setViewStatus(cartManager.getAddressId() != 0, btnNext);
                        } else if (position == 2) {
                            title.setText(getText(R.string.pay_desc));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_continue));
                            setViewStatus(true, btnNext);
                            setViewStatus(true, btnNext);
                        } else if (position == 3) {
                            // Prices are recalculated each time the invoice page is shown, so they
                            // reflect choices made on earlier pages; submit is allowed only once a
                            // payment method string is non-empty.
                            if (frgFactor != null) frgFactor.calculatePrice();
                            title.setText(getText(R.string.pay_submit));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_submit));
                            setViewStatus(!cartManager.getPaymentMethod().isEmpty(), btnNext);
                        } else if (position == 4) {
                            // The gateway page always allows placing the order; the previous
                            // button keeps the visibility set by the page before.
                            title.setText(getString(R.string.select_gateway));
                            btnNext.setText(getString(R.string.place_order));
                            btnNext.setVisibility(View.VISIBLE);
                            setViewStatus(true, btnNext);
                        }
                    } else {
                        if (position == 0) {
                            title.setText(getText(R.string.pay_selectAddress));
                            btnPrev.setVisibility(View.GONE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_continue));
                            setViewStatus(cartManager.getAddressId() != 0, btnNext);
                        } else if (position == 1) {
                            title.setText(getText(R.string.pay_desc));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_continue));
                            setViewStatus(true, btnNext);
                        } else if (position == 2) {
                            if (frgFactor != null) frgFactor.calculatePrice();
                            title.setText(getText(R.string.pay_submit));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getText(R.string.pay_submit));
                            setViewStatus(!cartManager.getPaymentMethod().isEmpty(), btnNext);
                        } else if (position == 3) {
                            title.setText(getString(R.string.select_gateway));
                            btnNext.setText(getString(R.string.place_order));
                            btnNext.setVisibility(View.VISIBLE);
                            setViewStatus(true, btnNext);

                        }
                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The "factor" extra jumps straight to the last page, the gateway page, for example
            // index 4 of 5; the listener is already attached, so that page's button state is
            // applied.
            if (getIntent().hasExtra("factor"))
                viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            setViewPaperPageTransform();
            // The overlay is removed only when setup completes; a NullPointerException anywhere
            // above is printed and leaves the overlay showing.
            relOverLay.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHasDuplicateFactor(DuplicateFactor duplicateFactor) {
        // Undoes disableNextButton so the user can act again once the duplicate dialog is closed.
        btnNext.setEnabled(true);
        btnNext.setTextColor(Color.WHITE);
        progressBar.setVisibility(View.GONE);
        DuplicateOrderDialog dialog = DuplicateOrderDialog.instance(duplicateFactor);
        dialog.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Colours the view by state: colorPrimary when enabled, light_grey when disabled.
     */
    public void setViewStatus(boolean status, View view) {
        view.setEnabled(status);
        view.setBackgroundColor(getResources().getColor(status ? R.color.colorPrimary : R.color.light_grey));
    }

    private void setViewPaperPageTransform() {
        if (viewPaperAnimationStatus) return;
        viewPaperAnimationStatus = true;
        // Translating by width times minus position cancels the pager's own slide, so pages stay
        // in place and cross-fade instead. For example, at position 0.25 the page has alpha 0.75,
        // and any page at -1 or 1 or beyond is hidden.
        viewPager.setPageTransformer(true, (view, position) -> {
            view.setTranslationX(view.getWidth() * -position);
            if (position <= -1.0f || position >= 1.0f) {
                view.setAlpha(0.0f);
                view.setVisibility(View.GONE);
            } else if (position == 0.0f) {
                view.setAlpha(1.0f);
            } else {
                view.setAlpha(1.0f - Math.abs(position));
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.actPay_btn_next)
    void goToNext() {
        // With five pages, choosing pick-up on the mode page jumps from 0 to 2, skipping the
        // address page; otherwise each step goes to the next index.
        if (NUM_VIEWPAGER_COUNT == 5) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    if (cartManager.getPickUp()) {
                        setSelectedViewPaperItem(2);
                    } else {
                        setSelectedViewPaperItem(1);
                    }
                    break;
                case 1:
                    setSelectedViewPaperItem(2);
                    break;
                case 2:
                    Utilities.hideKeyboard(getApplicationContext(), viewPager);
                    setSelectedViewPaperItem(3);
                    break;
                case 3:
                    // The invoice page does not simply advance; goToNextFromFactor decides between
                    // the gateway page and a duplicate check.
                    goToNextFromFactor(4);
                    break;
                case 4:
                    // On the last page next places the order instead of moving.
                    sendOrder();
                    break;
            }
        } else {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    setSelectedViewPaperItem(1);
                    break;
                case 1:
                    Utilities.hideKeyboard(getApplicationContext(), viewPager);
                    setSelectedViewPaperItem(2);
                    break;
                case 2:
                    goToNextFromFactor(3);
                    break;
                case 3:
                    sendOrder();
                    break;
            }
        }

    }

    private void setSelectedViewPaperItem(int number) {
        viewPager.setCurrentItem(number);
    }

    private void goToNextFromFactor(int number) {
        // For "bank" payment a missing invoice triggers cartManager.submit(), shows an error and
        // stays on the page. When credit is used and covers the whole amount, the order is checked
        // at once, with no gateway page; for example, credit 50000 against amount 40000 checks the
        // order, while 30000 moves to the gateway page.
        if (cartManager.getPaymentMethod().equals("bank")) {
            if (cartManager.getFactor() == null) {
                cartManager.submit();
                Toast.makeText(this, getString(R.string.null_factor_error), Toast.LENGTH_LONG).show();
                return;
            }
            if (cartManager.isUseCredit() && DelinoApplication.currentUserCredit >= cartManager.getFactor().getAmount()) {
                if(presenter == null) {
                    FirebaseCrashlytics.getInstance().log("null presenter :"+ getClass().getSimpleName());
                    return;
                }
                presenter.checkFactorDuplicate(cartManager);
                disableNextButton();
            } else {
                setSelectedViewPaperItem(number);
            }
        } else {
            // Any other payment method skips the gateway page and goes straight to the duplicate
            // check, with the button locked first.
            disableNextButton();
            if(presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :"+ getClass().getSimpleName());
                return;
            }
            presenter.checkFactorDuplicate(cartManager);
        }

    }

    private void sendOrder() {
        disableNextButton();
        if(presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :"+ getClass().getSimpleName());
            return;
        }
        presenter.checkFactorDuplicate(cartManager);
        // Set after the request starts, so the screen closes on its next resume.
        shouldEndFactor = true;
    }

    /**
     * Locks next during a request: it is disabled, its text is recoloured and the inline spinner
     * is shown; onHasDuplicateFactor restores white text.
     */
    private void disableNextButton() {
        btnNext.setEnabled(false);
        btnNext.setTextColor(getResources().getColor(R.color.colorPrimary));
        progressBar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actPay_btn_prev)
    void goToPrevious() {
        // Mirrors goToNext: with pick-up chosen, previous on the note page returns to the mode
        // page, skipping the address page. Page 0 has no case because previous is hidden there.
        if (NUM_VIEWPAGER_COUNT == 5) {
            switch (viewPager.getCurrentItem()) {
                case 2:
                    if (cartManager.getPickUp()) {
                        setSelectedViewPaperItem(0);
                    } else {
                        setSelectedViewPaperItem(1);
                    }
                    break;
                case 1:
                    viewPager.setCurrentItem(0);
                    break;
                case 3:
                    setSelectedViewPaperItem(2);
                    break;
                case 4:
                    setSelectedViewPaperItem(3);
                    break;
            }
        } else {
            // The 4-page layout has no skipping, so previous is always one index back.
            setSelectedViewPaperItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onFailedBase(int responseCode, String msg) {
        // A response code of -1 shows the message inline on the error layout; any other code opens
        // a dialog, and both OK and cancel close the activity.
        relError.setVisibility(View.VISIBLE);
        progressDialog = Utilities.dismissProgressBar(progressDialog);
        if (responseCode == -1) {
            textError.setText(msg);
        } else {
            CAlertDialog dialog = new CAlertDialog(this);
            dialog.setTitle(getString(R.string.error));
            dialog.setMessage(msg);
            dialog.setOnCancelListener(dialogInterface -> finish());
            dialog.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> finish());
            dialog.show();
        }
    }

    @Override
    public void onSuccessSubmitOrder(String code) {
        // Both the close button and cancelling the dialog lead to openOrderDetails, so the result
        // screen opens however the dialog is dismissed.
        CAlertDialog dialog = new CAlertDialog(this, "", getResources().getString(R.string.success_message_text));
        dialog.setPositiveButton(getString(R.string.close), (dialogInterface, i) -> {
            openOrderDetails(code);
        });
        dialog.setOnCancelListener(dialog1 -> {
            openOrderDetails(code);
        });
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The local cart is cleared right away, even if the dialog fails to show and before the
        // user dismisses it.
        cartManager.clearLocal();
    }

    /**
     * Logs the analytics event, returns RESULT_OK to the caller, then opens the result screen;
     * without a presenter it only logs, and the activity stays open.
     */
    private void openOrderDetails(String code) {
        if(presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        presenter.sendFirebaseEvent();
        setResult(Activity.RESULT_OK);
        startPaymentResultActivity(code);
        finish();
    }

    @Override
    public void onSuccessSubmitOnlineOrder(String redirectUrl) {
        try {
            // The redirect is opened in whatever app handles ACTION_VIEW for it; if nothing
            // resolves, nothing is shown to the user.
            Uri webPage = Uri.parse(redirectUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedSubmitOrder(int responseCode, String msg) {
        CAlertDialog alertDialog = new CAlertDialog(this);
        alertDialog.setTitle(getString(R.string.error));
        // The server message and code are not shown; the user always sees the generic sending-data
        // error, and a failure to show it is reported to Crashlytics.
        alertDialog.setMessage(getString(R.string.error_sending_data));
        alertDialog.setPositiveButton(getString(R.string.ok), null);
        try {
            alertDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finishing so this happens only once.
        if (shouldEndFactor) {
            shouldEndFactor = false;
            finish();
        }
    }

    @Override
    public void onRefreshAddress(boolean status) {
        // On success the address fragment reloads its list; on failure the user gets a fetch error
        // dialog.
        if (status) {
            if (frgSelectAddress != null)
                frgSelectAddress.notifyAddressList();
        } else {
            CAlertDialog alertDialog = new CAlertDialog(this);
            alertDialog.setMessage(getString(R.string.error_fetching_data));
            alertDialog.setPositiveButton(getString(R.string.ok), null);
            alertDialog.show();
        }
    }

    @Override
    public void onSendingOrderFail(String err) {
        // A null message is ignored with no dialog.
        if (err == null) return;
        CAlertDialog alertDialog = new CAlertDialog(this);
        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setMessage(err);
        alertDialog.setPositiveButton(getString(R.string.ok), null);
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessSubmitOrderFromCredit(String code) {
        startPaymentResultActivity(code);
    }

    private void startPaymentResultActivity(String code) {
        // The result screen receives an in-app URL with success always true and the order code
        // appended, and this activity finishes.
        startActivity(new Intent(this, PaymentResultActivity.class).putExtra("url", "delino://success=" + (true) + "&code=" + code));
        finish();
    }

    @Override
    public void onSelectUserAreaId(int precinctId, int areaId, double lat, double lng) {
        // The area ids and coordinates are not used here; selecting an area only enables next, and
        // only when the presenter exists.
        if (presenter == null) return;
        setViewStatus(true, btnNext);
    }

    @Override
    public void onPayModeSelected() {
        setViewStatus(true, btnNext);
    }

    @Override
    public List<CustomAreaModel> getArrUserAddress() {
        // Returns an empty list when the presenter is missing, so callers can always iterate.
        if (presenter != null) {
            return presenter.getListAddress();
        } else
            return new ArrayList<>();
    }

    @Override
    public Setting getSettings() {
        // Callers receive null settings when the presenter is missing; the gap is logged to
        // Crashlytics.
        if(presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :"+ getClass().getSimpleName());

            return null;
        }
        return presenter.getSetting();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A coupon result goes to the invoice fragment; missing data or extras cause a
        // NullPointerException, which is printed and ignored.
        if (resultCode == RESULT_OK && requestCode == coupon_REQUEST_CODE) {
            try {
                frgFactor.updateCouponStatus((ResponseCoupon) data.getExtras().get("coupon"));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // The new address id is stored in the cart first, then the presenter reloads the
            // address list for the cart's restaurant.
            Log.i("ZENVOMEX", "onActivityResult Address :" + (data.getSerializableExtra("newAddress") != null));
            UserAddress newAddress = (UserAddress) data.getSerializableExtra("newAddress");
            cartManager.setAddressId(newAddress.getId());
            if(presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :"+ getClass().getSimpleName());
                return;
            }
            presenter.refreshAddress(cartManager.getRestaurantModel().getId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 15 is handled: the first result that is not granted shows a location
        // toast and stops; full grant does nothing here.
        if (requestCode == 15) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, getString(R.string.denied_location_alert), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Closes the checkout when an "ordered" broadcast arrives from elsewhere in the app.
     */
    public class OrderReceiver extends BroadcastReceiver {
        /**
         * Finishing here runs onDestroy, which unregisters the receiver and clears the static
         * flag.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ordered")) {
                finish();
            }
        }
    }


}
