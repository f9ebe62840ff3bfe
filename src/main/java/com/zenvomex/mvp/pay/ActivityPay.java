/*
 * Runs a checkout wizard in a ViewPager. It asks the P_Pay presenter for base data, and when that
 * succeeds it builds four or five pages: a send-mode page (only when the cart's restaurant offers
 * pickup), then address, description, factor and gateway selection. The Next and Previous buttons
 * and a page-change listener keep the toolbar title and the Next button's enabled state in step
 * with the presenter's state, such as whether an area or a pay mode has been chosen. Orders go out
 * through P_Pay.doSendOrder, and its callbacks show dialogs, open tracking or payment pages and
 * clear the cart. The activity finishes when an "ordered" broadcast arrives or when onResume finds
 * a stored flag set.
 */
package com.zenvomex.mvp.pay;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.zenvomex.R;
import com.zenvomex.activities.AboutWebView;
import com.zenvomex.adapters.SectionsPagerAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Setting;
import com.zenvomex.models.UserAddress;
import com.zenvomex.mvp.bon.serialize.ResponseCoupon;
import com.zenvomex.mvp.pay.desc.Fragment_desc;
import com.zenvomex.mvp.pay.factor.FragmentFactor;
import com.zenvomex.mvp.pay.select_address.Fragment_SelectAddress;
import com.zenvomex.mvp.pay.select_mode.Fragment_Mode;
import com.zenvomex.mvp.pay.serialize.CustomAreaModel;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.PreferencesHelper;

import java.util.List;

/**
 * Serves as both the view and the feedback target of P_Pay. NUM_VIEWPAGER_COUNT, fixed in
 * onCreate, decides whether every page index is shifted by one for the leading send-mode page.
 */
public class ActivityPay extends AppCompatActivity implements iV_Pay,iFeedback_Pay {


    @BindView(R.id.act_pay_rel_error)
    RelativeLayout relError;
    @BindView(R.id.act_pay_error_title)
    TextView textError;

    @BindView(R.id.act_pat_toolbar_title)
    TextView title;
    @BindView(R.id.act_pay_progress_text)
    TextView textProgress;

    @BindView(R.id.act_pay_rel_progress)
    RelativeLayout relProgress;


    @BindView(R.id.act_pay_overlay)
    RelativeLayout relOverLay;
    /**
     * Holds the registered instance so that onDestroy can unregister that same object.
     */
    private OrderReceiver orderReceiver;

    /**
     * Closes the checkout as soon as an "ordered" broadcast reaches this activity. It is
     * registered in registerOrderReceiver with a filter for that single action.
     */
    public class OrderReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ordered"))
            {
                finish();
            }
        }
    }
    /**
     * True only while orderReceiver is registered; onDestroy checks it so it unregisters only a
     * receiver that was actually registered.
     */
    private boolean isRegistered;

    private void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ordered");
        try
        {
            // Guards against registering a second receiver instance when this is called again
            // before onDestroy clears the flag.
            if (!isRegistered)
            {
                orderReceiver = new OrderReceiver();
                registerReceiver(orderReceiver, intentFilter);
                isRegistered = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Clearing the presenter before finishing turns later onSelectUserAreaId calls into no-ops and
     * makes getSettings return null.
     */
    @OnClick(R.id.rel_toolbar_close)
    void closeActivity()
    {
        pPay = null;
        finish();
    }

    private ProgressDialog pDialog;
    /**
     * Request codes matched in onActivityResult: 314 for a newly added address, 313 for a coupon.
     */
    public static final int ADDRESS_REQUEST_CODE = 314;
    public static final int BON_REQUEST_CODE = 313;
    private FragmentFactor frgFactor;
    /**
     * Only read and cleared in onRefreshAddress: while it is non-null, a successful refresh clears
     * it instead of notifying the address list.
     */
    private CustomAreaModel selectedAreaModel;
    private Fragment_SelectAddress frgSelectAddress;

    public TextView getBtnPrev() {
        return btnPrev;
    }

    @BindView(R.id.actPay_btn_prev)
    TextView btnPrev;

    public ViewPager getViewPager() {
        return viewPager;
    }

    @BindView(R.id.act_pay_pager)
    ViewPager viewPager;
    /**
     * Starts at 4 and becomes 5 in onCreate when the cart's restaurant supports pickup, which adds
     * the send-mode page at index 0. Every index switch below branches on this value.
     */
    private int NUM_VIEWPAGER_COUNT = 4 ;
    private Unbinder unbinder;
    @BindView(R.id.actPay_btn_next)
    public Button btnNext;
    public P_Pay pPay;
    @BindView(R.id.progressBar)
    public View progressBar;

    public static final String BANK = "bank";

    /**
     * Going back goes through the Prev button's click handler, so the pickup skip in goToPrevious
     * applies too; only the first page leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0)
            btnPrev.performClick();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The page count has to be known before onSuccessBase builds the adapter. If the cart has
        // no restaurant, the count stays at 4.
        ResturantModel currentResturant = CartManager.getInstance(getContext()).getResturantModel();
        if (currentResturant != null){
            NUM_VIEWPAGER_COUNT = currentResturant.getHasPickUp() ? 5 : 4 ;
        }
        setContentView(R.layout.activity_pay);

        unbinder = ButterKnife.bind(this , this);


        pDialog = new ProgressDialog(this);

        // The presenter must exist before retry(), because retry calls pPay.getBase(), which later
        // reports back through onSuccessBase or onFailedBase.
        pPay  = new P_Pay(this);
        retry();
        registerOrderReceiver();
    }

    @Override
    public CartManager getCart() {
        return CartManager.getInstance(this);
    }

    /**
     * Hides the error panel so that a retry shows only the progress panel.
     */
    @Override
    public void showProgress(String message) {
        textProgress.setText(message);
        relProgress.setVisibility(View.VISIBLE);
        relError.setVisibility(View.GONE);
    }

    /**
     * The order of addFragment calls fixes the page indices that the listener and both buttons
     * rely on. With pickup the pages are 0 mode, 1 address, 2 description, 3 factor, 4 gateway;
     * without pickup each page moves down one index.
     */
    @Override
    public void onSuccessBase(boolean isPickUp) {
        try
        {
            SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
            frgSelectAddress = Fragment_SelectAddress.getInstance();
            Fragment_desc frgDesc = Fragment_desc.getInstance();
            // The factor fragment is built from the presenter's order parameters and kept in
            // frgFactor so that price recalculation and coupon updates can reach it.
            frgFactor = FragmentFactor.getInstance(pPay.getParamsOrder());
            GatewaySelectionFragment frgPayment = GatewaySelectionFragment.newInstance();
            frgPayment.pPay = pPay;
            if (NUM_VIEWPAGER_COUNT == 5)
                adapter.addFragment(new Fragment_Mode(), "");
            adapter.addFragment(frgSelectAddress, "");
            adapter.addFragment(frgDesc, "");
            adapter.addFragment(frgFactor , "");
            adapter.addFragment(frgPayment, "");
            viewPager.setAdapter(adapter);
            // Setting the offscreen limit to the page count keeps every page alive, so their
            // inputs survive moving back and forth.
            viewPager.setOffscreenPageLimit(NUM_VIEWPAGER_COUNT);
            btnNext.setVisibility(View.VISIBLE);
            // onPageSelected does not fire for the first page, so the initial disabled state of
            // Next and the title are set here by hand.
            setViewStatus(false, btnNext);
            title.setText(isPickUp ? getContext().getText(R.string.pay_sendMode) : getContext().getText(R.string.pay_selectAddress));
            // Each page selection hides the keyboard and disables Next, then enables it again only
            // if that page's own condition holds.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    hideKeyboard();
                    setViewStatus(false, btnNext);
                    if (NUM_VIEWPAGER_COUNT == 5) {
                        if (position == 0) {

                            title.setText(getContext().getText(R.string.pay_sendMode));
                            btnPrev.setVisibility(View.GONE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_continue));
                            // On the send-mode page, Next becomes usable once an area is chosen or
                            // the cart is set to pickup.
                            setViewStatus(pPay.hasArea() || CartManager.getInstance(ActivityPay.this).getPickUp() , btnNext);
                        }
                        else if (position == 1) {
                            title.setText(getContext().getText(R.string.pay_selectAddress));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_continue));
                            setViewStatus(pPay.hasArea(), btnNext);
                        } else if (position == 2) {
                            title.setText(getContext().getText(R.string.pay_desc));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_continue));
                            setViewStatus(true, btnNext);
                            setViewStatus(true, btnNext);
                        }
                        else if (position == 3) {
                            // The price is recalculated on every visit to the factor page, so
                            // changes made on earlier pages show up in the total.
                            if (frgFactor != null) frgFactor.calculatePrice();
                            title.setText(getContext().getText(R.string.pay_submit));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_submit));
                            // Submit is enabled only once a pay mode is set; onPayModeSelected
                            // enables it later when the user picks one.
                            setViewStatus(!pPay.getPayMode().isEmpty(), btnNext);
                        }
                        else if (position == 4) {
                            // Hands the current presenter to the gateway fragment again on each
                            // visit to this page.
                            if (frgPayment != null) frgPayment.pPay =pPay;
                            title.setText(getString(R.string.select_gateway));
                            btnNext.setText(getString(R.string.place_order));
                            btnNext.setVisibility(View.VISIBLE);
                            setViewStatus(true, btnNext);
                        }
                    } else {
                        if (position == 0) {
                            title.setText(getContext().getText(R.string.pay_selectAddress));
                            btnPrev.setVisibility(View.GONE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_continue));
                            setViewStatus(pPay.hasArea(), btnNext);
                        }
                        else if (position == 1) {
                            title.setText(getContext().getText(R.string.pay_desc));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_continue));
                            setViewStatus(true, btnNext);
                        } else if (position == 2) {
                            if (frgFactor != null) frgFactor.calculatePrice();
                            title.setText(getContext().getText(R.string.pay_submit));
                            btnPrev.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnNext.setText(getContext().getText(R.string.pay_submit));
                            setViewStatus(!pPay.getPayMode().isEmpty(), btnNext);
                        }
                        else if (position == 3) {
                            title.setText(getString(R.string.select_gateway));
                            btnNext.setText(getString(R.string.place_order));
                            btnNext.setVisibility(View.VISIBLE);
                            setViewStatus(true, btnNext);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The "factor" extra opens the wizard straight on the last page: index 4 with pickup,
            // 3 without.
            if (getIntent().hasExtra("factor"))
                viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            // The transformer is installed at most once, even if onSuccessBase runs again after a
            // retry.
            setViewPaperPageTransform();
            // The overlay is hidden only after the pages are in place.
            relOverLay.setVisibility(View.GONE);

        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * What Next does depends on the current index. With pickup chosen, page 0 jumps to 2 and skips
     * the address page. The factor page goes through goToNextFromFactor, and the last page sends
     * the order.
     */
    @OnClick(R.id.actPay_btn_next)
    void goToNext() {
        if (NUM_VIEWPAGER_COUNT == 5) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    if (getCartManager().getPickUp()){
                        setSelectedViewPaperItem(2);
                    } else {
                        setSelectedViewPaperItem(1);
                    }
                    break;
                case 1:
                    setSelectedViewPaperItem(2);
                    break;
                case 2:
                    hideKeyboard(viewPager);
                    setSelectedViewPaperItem(3);
                    break;
                case 3:
                    goToNextFromFactor(4);
                    break;
                case 4:
                    sendOrder();
                    break;
                default:
                    break;
            }
        } else {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    setSelectedViewPaperItem(1);
                    break;
                case 1:
                    hideKeyboard(viewPager);
                    setSelectedViewPaperItem(2);
                    break;
                case 2:
                    goToNextFromFactor(3);
                    break;
                case 3:
                    sendOrder();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Mirrors the pickup skip in goToNext: from page 2 it returns to 0 when the cart is set to
     * pickup. In four-page mode it simply steps back one, and Prev is hidden on page 0.
     */
    @OnClick(R.id.actPay_btn_prev)
    void goToPrevious() {
        if (NUM_VIEWPAGER_COUNT == 5) {
            switch (viewPager.getCurrentItem()) {
                case 1:
                    viewPager.setCurrentItem(0);
                    break;
                case 2:
                    if (getCartManager().getPickUp()){
                        setSelectedViewPaperItem(0);
                    } else {
                        setSelectedViewPaperItem(1);
                    }
                    break;
                case 3:
                    setSelectedViewPaperItem(2);
                    break;
                case 4:
                    setSelectedViewPaperItem(3);
                    break;
            }
        } else {
            setSelectedViewPaperItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * In bank mode, if the order uses credit and DelinoApplication.currentUserCredit covers
     * frgFactor's total food price, the order is sent at once and the gateway page is skipped;
     * otherwise the wizard moves to nextTab. Example: credit 50000 and total 42000 sends the
     * order, while credit 30000 moves on. Any other pay mode sends the order directly from the
     * factor page.
     */
    private void goToNextFromFactor(int nextTab) {
        if (pPay.getPayMode().equals(BANK)){
            if (pPay.getParamsOrder().getUseCredit() && DelinoApplication.currentUserCredit >= frgFactor.pFactor.getTotalFoodPriceNumber()){
              pPay.doSendOrder();
            } else {
                setSelectedViewPaperItem(nextTab);
            }
        } else {
            // Next is disabled only while doSendOrder runs on this thread and is enabled again as
            // soon as it returns.
            btnNext.setEnabled(false);
            pPay.doSendOrder();
            btnNext.setEnabled(true);
        }
    }

    private void sendOrder() {
        pPay.doSendOrder();
        // Sets the flag that makes onResume finish this activity when the user comes back to it.
        PreferencesHelper.saveToPreferences(this,"should end factor", true);
    }


    /**
     * Enabled state and background colour are always set together, so the colour reflects whether
     * the view is enabled.
     */
    public void setViewStatus(boolean isEnable, View view) {
        view.setEnabled(isEnable);
        view.setBackgroundColor(getResources().getColor(isEnable ? R.color.colorPrimary : R.color.light_grey));
    }

    private void hideKeyboard() {
        hideKeyboard(viewPager);
    }

    @Override
    public CartManager getCartManager() {
        return CartManager.getInstance(this);
    }

    private void setSelectedViewPaperItem(int position) {
        viewPager.setCurrentItem(position);
    }

    private void hideKeyboard(View view) {

        // Hides the soft keyboard using the given view's window token, and only when the input
        // method is active.
        if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isActive())
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Set once the page transformer is installed, which keeps setViewPaperPageTransform from
     * installing it again.
     */
    private boolean viewPaperAnimationStatus;

    private void setViewPaperPageTransform() {
        if (viewPaperAnimationStatus) return;
        viewPaperAnimationStatus = true;
        // Translating each page by -position * width cancels the pager's own slide, so the pages
        // stay in place and cross-fade. Example: position 0.3 gives alpha 0.7, and a position at
        // or beyond ±1 is made transparent and GONE.
        viewPager.setPageTransformer(true, (page, position) -> {
            page.setTranslationX(-position * page.getWidth());
            if (position <= -1.0F || position >= 1.0F) {
                page.setAlpha(0.0F);
                page.setVisibility(View.GONE);
            } else if (position == 0.0F) {
                page.setAlpha(1.0F);
            } else {
                page.setAlpha(1.0F - Math.abs(position));
                page.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Tag -1 shows the inline error panel with its retry button. Any other tag drops the presenter
     * and shows a dialog that finishes the activity on OK or on cancel.
     */
    @Override
    public void onFailedBase(int tag, String message) {
        relProgress.setVisibility(View.GONE);
        relError.setVisibility(View.VISIBLE);
        if (tag == -1) textError.setText(message);
        else {
            pPay = null;
            CAlertDialog dialog = new CAlertDialog(this);
            dialog.setTitle(getString(R.string.error));
            dialog.setMessage(message);
            dialog.setOnCancelListener(dialog1 -> finish());
            dialog.setPositiveButton(getString(R.string.ok), (dialog1, which) -> finish());
            dialog.show();
        }
    }

    /**
     * Bound to the error panel's retry button and also called from onCreate to load the first base
     * data.
     */
    @OnClick(R.id.act_pay_error_retry_btn)
    void retry() {
        pPay.getBase();
    }

    /**
     * Shows a blocking progress dialog with the given text and always returns true.
     */
    @Override
    public boolean startSubmitOrder(String description) {
        pDialog.setMessage(description);
        pDialog.show();
        return true;
    }

    /**
     * The local cart is cleared right after the alert is shown, without waiting for Close. Close
     * sets RESULT_OK, finishes the activity and opens the tracking page in AboutWebView.
     */
    @Override
    public void successSubmitOrder(String trackId) {
        pDialog.cancel();

        CAlertDialog alert = new CAlertDialog(getContext(),
                getContext().getResources().getString(R.string.success_message_title),
                getContext().getResources().getString(R.string.success_message_text));


        alert.setPositiveButton(getString(R.string.close), (alertDialog, index) -> {

            alertDialog.cancel();
            setResult(RESULT_OK);

            finish();

            // The track_url format string receives two arguments, the base address and then the
            // track id, and they must match its placeholders in that order.
            String url = String.format(getResources().getString(R.string.track_url), "https://www.orders.example/", trackId);


            Intent intent = new Intent(pDialog.getContext(), AboutWebView.class);
            intent.putExtra("url", url);
            intent.putExtra("title", getResources().getString(R.string.track_order_title));

            startActivity(intent);

        });
        // An exception from showing the alert is printed and ignored; the cart is still cleared
        // below.
        try {
            alert.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        CartManager.getInstance(this).clearLocal();

    }

    /**
     * Opens the payment URL in an external viewer only if some activity can handle it. An
     * IllegalArgumentException raised here is printed and swallowed.
     */
    @Override
    public void successSubmitOnlineOrder(String url) {
        try
        {
            pDialog.cancel();
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivity(intent);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The errorMessage argument is not displayed; the dialog always uses the error_sending_data
     * text.
     */
    @Override
    public void failedSubmitOrder(String errorMessage) {
        pDialog.cancel();

        CAlertDialog alertDialog = new CAlertDialog(this);
        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setMessage( getString(R.string.error_sending_data));
        alertDialog.setPositiveButton(getString(R.string.ok), null);
        try {
            alertDialog.show();
        } catch (Exception e) {
            // A failure to show the dialog is reported to Crashlytics instead of being thrown.
            Crashlytics.getInstance().core.logException(e);
        }

    }

    /**
     * The flag is reset before finishing, so it ends the checkout only once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (PreferencesHelper.readFromPreferences(this,"should end factor" , false))
        {
            PreferencesHelper.saveToPreferences(this, "should end factor", false);
            finish();
        }
    }

    /**
     * A successful reload refreshes the address list unless selectedAreaModel is set, in which
     * case it only clears that field. A failed reload shows an error dialog.
     */
    @Override
    public void onRefreshAddress(boolean loadAddressSuccess) {
        pDialog.cancel();
        if (loadAddressSuccess) {
            if (frgSelectAddress != null) {
                if (selectedAreaModel != null) selectedAreaModel = null;
                else
                    frgSelectAddress.notifyAddressList();
            }
        } else {
            CAlertDialog dialog = new CAlertDialog(this);
            dialog.setMessage(getString(R.string.error_fetching_data));
            dialog.setPositiveButton(getString(R.string.ok), null);
            dialog.show();
        }

    }

    /**
     * After a location is registered the addresses are reloaded; that result comes back through
     * onRefreshAddress.
     */
    @Override
    public void onSuccessRegisterLocation() {
        pDialog.cancel();
        pPay.refreshAddress();
    }

    @Override
    public void onFailedRegisterLocation(String message) {
        pDialog.cancel();
    }

    /**
     * After an order paid from credit, opens a custom-scheme URI carrying a success flag and the
     * track id, but only if some activity handles it.
     */
    @Override
    public void onSuccessSubmitOrderFromCredit(String trackId) {
        pDialog.cancel();

        Uri paymentUri = Uri.parse("delino://?success=true&code="+trackId);
        Intent goToPaymentIntent = new Intent(Intent.ACTION_VIEW,paymentUri);
        if (goToPaymentIntent.resolveActivity(getPackageManager()) != null)
            startActivity(goToPaymentIntent);
    }

    /**
     * Ignored once the presenter has been dropped. Otherwise it stores the address, area and
     * coordinates in the presenter and enables Next.
     */
    @Override
    public void onSelectUserAreaId(int addressId, int areaId, double latitude, double longitude) {
        if (pPay == null) return;
        pPay.setAreaId(addressId ,areaId , latitude , longitude);
        setViewStatus(true, btnNext);
    }

    @Override
    public void onSelectPickupTime(String time) {
    }

    @Override
    public void onPayModeSelected() {
        setViewStatus(true , btnNext);
    }

    @Override
    public void selectLocation(CustomAreaModel model, int position) {

    }

    @Override
    public List<CustomAreaModel> getArrUserAddress() {
        return pPay.getListAddress();
    }

    /**
     * Returns null once the presenter has been dropped by close or by a base failure.
     */
    @Override
    public Setting getSettings() {
        if (pPay != null){
            return pPay.getSetting();
        }
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A coupon result goes to the presenter and to the factor fragment, and a NullPointerException
     * is ignored when the factor page does not exist yet. A new-address result stores its id in
     * the cart and then reloads the address list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == BON_REQUEST_CODE){

            pPay.setCoupon((ResponseCoupon) data.getExtras().get("coupon"));
            try {
                frgFactor.updateCouponStatus(((ResponseCoupon) data.getExtras().get("coupon")));
            } catch (NullPointerException e){
            }
        } else if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            Log.i("ZENVOMEX", "onActivityResult Address :" +( data.getSerializableExtra("newAddress") != null));
            CartManager.getInstance(this).setAddressId(((UserAddress)data.getSerializableExtra("newAddress")).getId());
            pPay.refreshAddress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // For request 15 a toast appears only when every result was denied; empty arrays mean
            // the request was cancelled, so no toast is shown.
            case 15: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED)
                            return;
                    }
                    Toast.makeText(this, getString(R.string.denied_location_alert), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Unregisters only if registration succeeded, then clears the flag.
     */
    @Override
    protected void onDestroy() {
        if (isRegistered)
            unregisterReceiver(orderReceiver);
        isRegistered = false;
        super.onDestroy();
    }
}
