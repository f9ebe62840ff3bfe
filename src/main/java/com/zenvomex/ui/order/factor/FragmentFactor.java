/*
 * Shows the order invoice on the pay screen and lets the user pick a payment method (cash, POS or
 * online bank), apply user credit and manage a coupon. Prices come from the cart manager's Factor
 * and Coupon, and calculatePrice redraws the whole breakdown. calculatePrice is registered as the
 * cart's onCalculate callback while the fragment is active, so cart recalculations reach the
 * views. The three payment tiles are drawn by setPayMode: initialPaymentMethod resets them from
 * settings, and the selection paths then highlight one tile. The presenter delivers user credit
 * and the order count asynchronously, and these feed the rules that block offline payment.
 */
package com.zenvomex.ui.order.factor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.Coupon;
import com.zenvomex.data.domain.Factor;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.domain.TotalOrdersCount;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.data.network.model.responses.CardCalculateResponse;
import com.zenvomex.data.network.model.responses.ResponseCoupon;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.coupon.CouponActivity;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.CTextViewDelino;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.PayPresenter;
import com.zenvomex.ui.order.iFeedback_Pay;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kyleduo.switchbutton.SwitchButton;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ActivityScoped
public class FragmentFactor extends DaggerFragment implements FactorContract.View {

    /**
     * Four display modes for a payment tile, read only by setPayMode. ENABLE shows a normal tile,
     * HIDE removes it from the layout, SELECT highlights it, and DISABLED keeps it visible with
     * the greyed stroke and colours.
     */
    private static int MODE_ENABLE = 1;
    private static int MODE_HIDE = 2;
    private static int MODE_SELECT = 3;
    private static int MODE_DISABLED = 4;

    /**
     * Shared cart state: the Factor, the Coupon, the payment method string, the use-credit flag,
     * and the onCalculate and order-response callbacks this fragment installs.
     */
    @Inject
    CartManager cartManager;

    @BindView(R.id.frg_PayFactor_Mode_Cash_icon)
    TextView textCash;

    @BindView(R.id.frg_PayFactor_Mode_Pos_icon)
    TextView textPos;

    @BindView(R.id.frg_PayFactor_Mode_Online_icon)
    TextView textOnline;

    @BindView(R.id.frg_PayFactor_Mode_Cash_title)
    TextView textTitleCash;

    @BindView(R.id.frg_PayFactor_Mode_Pos_title)
    TextView textTitlePos;

    @BindView(R.id.frg_PayFactor_Mode_Online_title)
    TextView textTitleOnline;

    @BindView(R.id.frg_pay_factor_final_raw_price)
    TextView textPriceWithoutDiscount;

    @BindView(R.id.frg_pay_factor_final_discount_price)
    TextView textFinalPriceDiscount;

    @BindView(R.id.frg_pay_factor_cash_discount_title)
    TextView textDiscountTitle;

    @BindView(R.id.frg_pay_factor_cash_discount)
    TextView textTotalDiscount;

    @BindView(R.id.frg_pay_factor_cash_delivery_count)
    TextView textDeliveryCount;

    @BindView(R.id.frg_pay_factor_cash_delivery_discount_count)
    TextView textDeliveryDiscount;

    @BindView(R.id.frg_pay_factor_cash_details)
    LinearLayout frg_pay_factor_cash_details;

    @BindView(R.id.frg_pay_TaxLay)
    LinearLayout layTax;

    @BindView(R.id.frg_pay_couponLay)
    LinearLayout layCoupon;

    @BindView(R.id.frg_pay_DeliveryDiscLay)
    View deliveryDiscountLayout;

    @BindView(R.id.btnRemoveCoupon)
    CTextViewDelino btnRemoveCoupon;

    @BindView(R.id.tvSlider)
    TextView tvSlider;

    @BindView(R.id.wrapperShowDetails)
    LinearLayout wrapperShowDetails;

    @BindView(R.id.frg_pay_factor_cash_tax_title)
    TextView taxTitle;

    @BindView(R.id.frg_pay_factor_cash_tax_count)
    TextView tax;

    @BindView(R.id.frg_pay_factor_cash_coupon)
    TextView textcoupon;

    @BindView(R.id.frg_pay_factor_cash_coupon_title)
    TextView textcouponTitle;

    @BindView(R.id.frg_pay_factor_credit)
    TextView txtUsedCredit;

    @BindView(R.id.sb_use_listener)
    SwitchButton sbCredit;

    @BindView(R.id.wrCredit)
    LinearLayout wrCredit;

    @BindView(R.id.frg_PayFactor_coupon_desc)
    TextView couponTitle;

    @BindView(R.id.frg_PayFactor_Mode_Online_Stroke_rel)
    RelativeLayout relOnline;

    @BindView(R.id.frg_PayFactor_Mode_Cash_Stroke_rel)
    RelativeLayout relCash;

    @BindView(R.id.frg_PayFactor_Mode_Pos_Stroke_rel)
    RelativeLayout relPos;

    @BindView(R.id.frg_PayFactor_Mode_Online_rel)
    RelativeLayout relParentOnline;

    @BindView(R.id.frg_PayFactor_Mode_Cash_rel)
    RelativeLayout relParentCash;

    @BindView(R.id.frg_PayFactor_Mode_Pos_rel)
    RelativeLayout relParentPos;

    @BindView(R.id.lbl_credit_value)
    TextView lbl_credit_value;

    @BindView(R.id.frg_pay_PackagingLay)
    View packagingLayout;

    @BindView(R.id.frg_pay_factor_packaging_count)
    TextView packagingPrice;

    /**
     * Set through setPresenter and may still be null in onCreateView, which is why the request
     * helpers check it before use.
     */
    FactorContract.Presenter presenter;

    /**
     * Expanded height of the details panel, measured once plus 19dp of padding, used as the target
     * of the expand animation. It stays zero until the first global layout pass.
     */
    int layoutHeight;

    private iFeedback_Pay feedbackPay;
    /**
     * Mirrors the credit switch state. setUpCreditUsage and isOfflinePayAvailable read this local
     * flag rather than the cart's flag.
     */
    private boolean useCredit = false;
    /**
     * Coupon applied on this screen, set by updateCouponStatus and cleared by removeCoupon. While
     * it is non-null, cash and POS are refused.
     */
    private ResponseCoupon coupon;
    private ProgressBar progressBar;
    /**
     * Last dialog shown, kept so that a server message from the cart callback can dismiss it
     * before showing its own.
     */
    private CAlertDialog dialog;
    /**
     * True only after the server reports zero previous orders; while true, offline payment is
     * refused.
     */
    private boolean isFirstTime = false;

    /**
     * Tracks which way the next tap on the details header animates: true collapses, false expands.
     */
    private boolean detailsVisible = false;

    /**
     * Request code for the coupon screen. That screen is started from the host activity, so its
     * result arrives in the activity, not in this fragment.
     */
    public static final int coupon_REQUEST_CODE = 313;

    @Inject
    public FragmentFactor() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pay_factor, container, false);
        ButterKnife.bind(this, root);
        // The host must be ActivityPay, because its progress bar is reused here; any other host
        // fails this cast.
        progressBar = (ProgressBar) ((ActivityPay) getActivity()).progressBar;
        // Measure the details panel once, then collapse it until the user expands it
        frg_pay_factor_cash_details.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call keeps later layout passes, including
                // those the expand animation triggers, from zeroing the panel again.
                wrapperShowDetails.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // With a measured height of 300 px and a density of 2, 19dp adds 38 px, so
                // layoutHeight becomes 338.
                layoutHeight = frg_pay_factor_cash_details.getMeasuredHeight() + (Utilities.dpToPx(19, getActivity()));
                // The panel starts collapsed, matching detailsVisible being false, so the first
                // tap on the header expands it.
                frg_pay_factor_cash_details.getLayoutParams().height = 0;
            }
        });

        // Both requests answer asynchronously through onUserCreditResponse and
        // onTotalOrdersCountResponse. The price drawn here comes from whatever Factor the cart
        // already holds, and nothing is drawn if it holds none.
        getUserCredit();
        getTotalOrderCount();
        calculatePrice();
        setUpUseCreditSwitch();

        return root;
    }

    /**
     * Without a presenter the request is logged to Crashlytics and skipped, so the credit row
     * keeps its layout defaults.
     */
    private void getUserCredit() {
        if(presenter == null){
            FirebaseCrashlytics.getInstance().log("null presenter :" + FragmentFactor.this.getClass().getName());
            return;
        }
        presenter.getUserCredit();
    }

    /**
     * Same guard as getUserCredit. If it is skipped, isFirstTime stays false and the first-order
     * rule never blocks cash or POS.
     */
    private void getTotalOrderCount() {
        if(presenter == null){
            FirebaseCrashlytics.getInstance().log("null presenter :" + FragmentFactor.this.getClass().getName());
            return;
        }
        presenter.getTotalOrdersCount();
    }

    /**
     * Runs directly and as the cart's onCalculate callback, and only while the activity is
     * running. It undoes the busy state set by the credit switch by making the next button
     * clickable again and hiding the progress bar. It then redraws every row from the cart's
     * Factor.
     */
    public void calculatePrice() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            try {
                ((ActivityPay) getActivity()).btnNext.setClickable(true);
                ((ActivityPay) getActivity()).btnNext.setTextColor(android.graphics.Color.WHITE);
            } catch (NullPointerException e) {
                // A missing next button is tolerated so that the price rows are still drawn.
                e.printStackTrace();
            }
            // The credit switch is re-enabled here after the listener disabled it, but only when
            // the user has positive credit.
            sbCredit.setEnabled(DelinoApplication.currentUserCredit > 0);
            progressBar.setVisibility(View.GONE);
            Factor factor = cartManager.getFactor();
            Coupon coupon = cartManager.getCoupon();
            if (factor != null) {
                int discount = factor.getDiscount();
                setUpDeliveryPrice(factor);

                textDiscountTitle.setText(getString(R.string.discount));
                textTotalDiscount.setText((discount == 0 ? getString(R.string.none) : "" + Utilities.LongToCurrency(getContext(), (long) discount)));

                calculateTax(factor);

                int couponDiscount = 0;
                // Without an item discount, a delivery discount or a coupon, the gross amount is
                // shown plainly. Otherwise the gross is struck through and the payable amount is
                // shown next to it, e.g. 100000 struck and 85000 shown.
                if (discount <= 0 && factor.getDeliveryDiscount() <= 0 && coupon == null) {
                    textPriceWithoutDiscount.setText(Utilities.LongToCurrency(getContext(), (long) factor.getGrossAmount()));
                    textPriceWithoutDiscount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    textFinalPriceDiscount.setVisibility(View.GONE);
                } else {

                    // couponDiscount stays 0 in the plain branch, and also when there is no cart
                    // coupon, so the coupon row is then hidden.
                    couponDiscount = coupon != null ? coupon.getDiscount() : 0;
                    textPriceWithoutDiscount.setText(Utilities.LongToCurrency(getContext(), (long) factor.getGrossAmount()));
                    textPriceWithoutDiscount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    textFinalPriceDiscount.setText(Utilities.LongToCurrency(getContext(), (long) factor.getAmount()));
                    textFinalPriceDiscount.setVisibility(View.VISIBLE);
                }

                // Credit usage is drawn after the discount rows because it can re-show the final
                // price and strike-through even when there is no discount.
                setUpCouponDiscount(couponDiscount);
                setUpCreditUsage(factor);
                setUpPackagingPrice(factor);
            }
        }
    }

    /**
     * Each toggle first puts the screen into a busy state: the switch and next button are disabled
     * and the progress bar is shown. calculatePrice undoes that when the cart next invokes
     * onCalculate.
     */
    private void setUpUseCreditSwitch() {
        sbCredit.setEnabled(DelinoApplication.currentUserCredit > 0);
        sbCredit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sbCredit.setEnabled(false);
            try {
                ((ActivityPay) getActivity()).btnNext.setClickable(false);
                ((ActivityPay) getActivity()).btnNext.setTextColor(getResources().getColor(R.color.colorPrimary));
                progressBar.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            cartManager.setUseCredit(isChecked);
            // Re-registered on every toggle so the recalculation that follows the credit change
            // reaches calculatePrice.
            cartManager.setOnCalculate(this::calculatePrice);
            useCredit = isChecked;
            // Credit forces online payment. Bank is selected and highlighted, and POS and cash are
            // greyed if settings offer them. Turning credit off restores them to the normal style.
            // Settings here come from the host through getSetting, while initialPaymentMethod
            // reads them from the activity presenter.
            if (isChecked && getSetting() != null) {
                cartManager.setPaymentMethod("bank");
                initialPaymentMethod();
                setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                if(getSetting().getPayment().getPos())
                    setPayMode(MODE_DISABLED, relParentPos, relPos, textPos, textTitlePos);
                if(getSetting().getPayment().getCash())
                    setPayMode(MODE_DISABLED, relParentCash, relCash, textCash, textTitleCash);
                feedbackPay.onPayModeSelected();
            } else {

                if (getSetting() != null) {
                    if(getSetting().getPayment().getPos())
                        setPayMode(MODE_ENABLE, relParentPos, relPos, textPos, textTitlePos);
                    if(getSetting().getPayment().getCash())
                        setPayMode(MODE_ENABLE, relParentCash, relCash, textCash, textTitleCash);
                }
            }
        });
    }

    /**
     * The delivery price shows "free" at 0. With a delivery discount, the price is struck through
     * and the discounted price is shown in its own row. For example, a price of 20000 with a
     * discount of 5000 shows 15000, and a discount equal to the price shows "free".
     */
    private void setUpDeliveryPrice(Factor factor) {
        // The strike flag is cleared first so that a row struck by an earlier call is plain again
        // when the discount has gone.
        textDeliveryCount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        if (factor.getDeliveryPrice() == 0) {
            textDeliveryCount.setText(getText(R.string.free));
        } else {
            textDeliveryCount.setText(Utilities.LongToCurrency(getContext(), (long) factor.getDeliveryPrice()));
        }

        if (factor.getDeliveryDiscount() > 0) {
            deliveryDiscountLayout.setVisibility(View.VISIBLE);
            textDeliveryCount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            long deliveryDiscount = (long) factor.getDeliveryPrice() - factor.getDeliveryDiscount();
            if (deliveryDiscount == 0) {
                textDeliveryDiscount.setText(getText(R.string.free));
            } else {
                textDeliveryDiscount.setText(Utilities.LongToCurrency(getContext(), deliveryDiscount));
            }
        } else {
            deliveryDiscountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The tax row is shown only for a positive tax. Otherwise it is hidden, and its texts are
     * reset so stale values don't reappear when it is shown again.
     */
    private void calculateTax(Factor factor) {
        if (factor.getTax() > 0) {
            layTax.setVisibility(View.VISIBLE);
            taxTitle.setText(getString(R.string.tax_value));
            tax.setText(Utilities.LongToCurrency(getContext(), (long) factor.getTax()));
        } else {
            layTax.setVisibility(View.GONE);
            taxTitle.setText(getString(R.string.tax));
            tax.setText(getString(R.string.none));
        }
    }

    /**
     * This method gets a positive value only from calculatePrice's discount branch when the cart
     * has a coupon, so the cart coupon read here is then present. The title combines the coupon
     * percentage with the maximum order amount.
     */
    private void setUpCouponDiscount(int couponDiscount) {
        if (couponDiscount > 0) {
            layCoupon.setVisibility(View.VISIBLE);
            textcoupon.setText("");
            textcouponTitle.setText(getString(R.string.coupon_value, "" + cartManager.getCoupon().getPercentage()) +
                    getString(R.string.utmost_order) +
                    Utilities.LongToCurrency(getContext(), (long) cartManager.getCoupon().getMaxOrderAmount()));
        } else {
            layCoupon.setVisibility(View.GONE);
            textcoupon.setText(getString(R.string.none));
            textcouponTitle.setText(getString(R.string.coupon));
        }
    }

    /**
     * Needs both positive credit and the local switch flag. The amount shown is the Factor's used
     * credit only if the cart also flags credit use, and 0 otherwise. The final price is forced
     * visible and the gross is struck through. When off, the row is INVISIBLE and keeps its space,
     * unlike the GONE set in onUserCreditResponse.
     */
    private void setUpCreditUsage(Factor factor) {
        if (DelinoApplication.currentUserCredit > 0 && useCredit) {
            wrCredit.setVisibility(View.VISIBLE);
            sbCredit.setEnabled(true);
            int credit = cartManager.isUseCredit() ? factor.getUsedCreditAmount() : 0;
            txtUsedCredit.setText(Utilities.LongToCurrency(getContext(), (long) credit));
            textFinalPriceDiscount.setText(Utilities.LongToCurrency(getContext(), (long) factor.getAmount()));
            textFinalPriceDiscount.setVisibility(View.VISIBLE);
            textPriceWithoutDiscount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            wrCredit.setVisibility(View.INVISIBLE);
            txtUsedCredit.setText("0");
        }
    }

    /**
     * The packaging row appears only for a positive packaging price.
     */
    private void setUpPackagingPrice(Factor factor) {
        if (factor.getPackagingPrice() > 0) {
            packagingLayout.setVisibility(View.VISIBLE);
            packagingPrice.setText(Utilities.LongToCurrency(getContext(), (long)factor.getPackagingPrice()));
        } else {
            packagingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads settings through the host interface set in onAttach, which is assigned only when the
     * host is ActivityPay.
     */
    public Setting getSetting() {
        return feedbackPay.getSettings();
    }

    /**
     * Resets every tile to enabled or hidden from the payment settings, which also clears any
     * selection highlight. Callers therefore apply MODE_SELECT after calling this. With a null
     * presenter or null settings, the tiles are left untouched.
     */
    public void initialPaymentMethod() {
        PayPresenter presenterPay = ((ActivityPay) getActivity()).presenter;

        if(presenterPay == null){
            FirebaseCrashlytics.getInstance().log("null presenter :" + FragmentFactor.this.getClass().getName());
            return;
        }
        Setting setting = presenterPay.getSetting();

        if (setting != null) {
            if (setting.getPayment().getPos()) {
                setPayMode(MODE_ENABLE, relParentPos, relPos, textPos, textTitlePos);
            } else {
                setPayMode(MODE_HIDE, relParentPos, relPos, textPos, textTitlePos);
            }
            if (setting.getPayment().getCash()) {
                setPayMode(MODE_ENABLE, relParentCash, relCash, textCash, textTitleCash);
            } else {
                setPayMode(MODE_HIDE, relParentCash, relCash, textCash, textTitleCash);
            }
            if (setting.getPayment().getBank()) {
                setPayMode(MODE_ENABLE, relParentOnline, relOnline, textOnline, textTitleOnline);
            } else {
                setPayMode(MODE_HIDE, relParentOnline, relOnline, textOnline, textTitleOnline);
            }
        }
    }

    /**
     * Modes outside the four constants change nothing. HIDE and DISABLED share the greyed look and
     * differ only in visibility and enabled state.
     */
    private void setPayMode(int mode, RelativeLayout relParent, RelativeLayout relStroke, TextView txtIcon, TextView txtTitle) {
        if (mode == MODE_ENABLE) {
            relParent.setVisibility(View.VISIBLE);
            relStroke.setEnabled(true);
            relStroke.setBackgroundResource(R.drawable.stroke_gray_normal);
            txtIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
            txtTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
        } else if (mode == MODE_HIDE) {
            relParent.setVisibility(View.GONE);
            relStroke.setEnabled(false);
            relStroke.setBackgroundResource(R.drawable.stroke_gray_disable);
            txtIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
            txtTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
        } else if (mode == MODE_SELECT) {
            relParent.setVisibility(View.VISIBLE);
            relStroke.setEnabled(true);
            relStroke.setBackgroundResource(R.drawable.stroke_gray_selected);
            txtIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            txtTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else if (mode == MODE_DISABLED) {
            relParent.setVisibility(View.VISIBLE);
            relStroke.setEnabled(true);
            relStroke.setBackgroundResource(R.drawable.stroke_gray_disable);
            txtIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
            txtTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
        }
    }

    /**
     * One click handler for the three tiles, the details header and the remove-coupon button.
     * calculatePrice is registered as onCalculate first, so any recalculation set off by these
     * actions redraws the invoice.
     */
    @OnClick({R.id.frg_PayFactor_Mode_Cash_Stroke_rel, R.id.frg_PayFactor_Mode_Online_Stroke_rel, R.id.frg_PayFactor_Mode_Pos_Stroke_rel, R.id.wrapperShowDetails, R.id.btnRemoveCoupon})
    void checkPaymentValidity(View v) {
        cartManager.setOnCalculate(this::calculatePrice);
        switch (v.getId()) {
            case R.id.frg_PayFactor_Mode_Cash_Stroke_rel:

                // A true result means cash must be refused; the explaining dialog has already been
                // shown then.
                if (isOfflinePayAvailable()) return;
                // Installed before selecting cash or POS, so a server message about the order
                // switches the choice back to bank.
                setCartErrorCallback();
                selectPaymentMode("cash", relParentCash, relCash, textCash, textTitleCash);
                break;

            case R.id.frg_PayFactor_Mode_Online_Stroke_rel:
                // Online payment has no restrictions, so it skips the offline checks and the error
                // callback.
                selectPaymentMode("bank", relParentOnline, relOnline, textOnline, textTitleOnline);
                break;

            case R.id.frg_PayFactor_Mode_Pos_Stroke_rel:
                if (isOfflinePayAvailable()) return;
                setCartErrorCallback();
                selectPaymentMode("pos", relParentPos, relPos, textPos, textTitlePos);
                break;

            case R.id.wrapperShowDetails:
                // Collapses from the current height to 0, or expands from 0 to layoutHeight, over
                // 250 ms. Each frame writes the height and requests a new layout. The arrow
                // rotation flips to show the next direction.
                if (detailsVisible) {
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(frg_pay_factor_cash_details.getHeight(), 0);
                    valueAnimator.setDuration(250);
                    tvSlider.setRotation(180f);
                    valueAnimator.addUpdateListener(animation -> {
                        frg_pay_factor_cash_details.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                        frg_pay_factor_cash_details.requestLayout();
                    });
                    valueAnimator.start();
                    detailsVisible = false;
                } else {
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, layoutHeight);
                    valueAnimator.setDuration(250);
                    tvSlider.setRotation(0f);
                    valueAnimator.addUpdateListener(animation -> {
                        frg_pay_factor_cash_details.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                        frg_pay_factor_cash_details.requestLayout();
                    });
                    valueAnimator.start();
                    detailsVisible = true;
                }
                break;
            case R.id.btnRemoveCoupon:
                // Acts only when a coupon was applied on this screen, since it checks the local
                // field, not the cart coupon.
                if (coupon != null) {
                    removeCoupon();
                }
                break;
        }
    }

    /**
     * Checks run in this order: coupon or credit, taxi, first order, pickup. The first match shows
     * its warning and returns true. The discount warning does not return, so cash can still be
     * chosen after it. When a coupon or credit also applies, a second dialog opens on top of it.
     */
    private boolean isOfflinePayAvailable() {
        if (hasDiscount() && coupon == null) {
            showDialog(getString(R.string.dicount_only_bank), getString(R.string.delino_warning));
        }
        if(coupon != null || useCredit) {
            showDialog(getString(R.string.use_credit_or_discount_alert), getString(R.string.delino_warning));
            return true;
        } else
            if (cartManager.getIsTaxi()) {
                showDialog(getString(R.string.taxi_alert), getString(R.string.delino_warning));
                return true;
            } else if (isFirstTime) {
                showDialog(getString(R.string.first_time_alert), getString(R.string.delino_warning));
                return true;
            } else if (cartManager.getPickUp()) {
                showDialog(getString(R.string.pickup_alert), getString(R.string.delino_warning));
                return true;
            }
        return false;
    }

    /**
     * When the cart's order response carries text, any open dialog is dismissed, the text is shown
     * and the selection reverts to bank. Failures and responses without text leave the chosen
     * method in place.
     */
    private void setCartErrorCallback() {
        Callback<CardCalculateResponse> responseSubmitOrderCallback = new Callback<CardCalculateResponse>() {
            @Override
            public void onResponse(Call<CardCalculateResponse> call, Response<CardCalculateResponse> response) {
                if (Utilities.isActivityRunning(getActivity(), FragmentFactor.this) && response.body() != null && response.body().getText() != null) {
                    if (dialog != null) dialog.dismiss();
                    showDialog(response.body().getText(), getString(R.string.delino_warning));
                    selectPaymentMode("bank", relParentOnline, relOnline, textOnline, textTitleOnline);
                }
            }

            @Override
            public void onFailure(Call<CardCalculateResponse> call, Throwable t) {

            }
        };
        cartManager.setResponseSubmitOrderCallback(responseSubmitOrderCallback);
    }

    /**
     * The order matters: the method is stored in the cart, all tiles are reset (which clears the
     * old highlight), the chosen tile is highlighted, and then the host is notified.
     */
    private void selectPaymentMode(String mode, RelativeLayout parent, RelativeLayout stroke, TextView txt, TextView title) {
        cartManager.setPaymentMethod(mode);
        initialPaymentMethod();
        setPayMode(MODE_SELECT, parent, stroke, txt, title);
        feedbackPay.onPayModeSelected();
    }

    /**
     * The dialog is kept in the field so that setCartErrorCallback can dismiss it. Its only button
     * has no listener and just closes it.
     */
    private void showDialog(String message, String title) {
        dialog = new CAlertDialog(FragmentFactor.this.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    /**
     * Clears the coupon in the cart and locally, restores the default label and arrow icon, and
     * resets the tiles so cash and POS are no longer blocked by the coupon. Prices are not redrawn
     * here; that happens only when the cart invokes onCalculate.
     */
    private void removeCoupon() {
        cartManager.removeCoupon();
        cartManager.setOnCalculate(this::calculatePrice);
        coupon = null;
        couponTitle.setText(R.string.coupon_default_Text);
        btnRemoveCoupon.setText(R.string.icon_arrow_left);
        btnRemoveCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
        initialPaymentMethod();
    }

    /**
     * True when the cart's Factor has an item or delivery discount. A missing cart or Factor
     * counts as no discount.
     */
    private boolean hasDiscount(){
        return cartManager != null && cartManager.getFactor() != null
                && (cartManager.getFactor().getDiscount() > 0
                || cartManager.getFactor().getDeliveryDiscount() > 0);
    }

    /**
     * Coupons are only for online payment. If the cart has no restaurant, the cart's submit is
     * called instead and the coupon screen is not opened.
     */
    @OnClick(R.id.frg_pay_factor_coupon)
    void goTocouponActivity() {

        if (cartManager.getPaymentMethod().equals("bank")) {

            Intent mIntent = new Intent(getContext(), CouponActivity.class);

            ResturantModel restaurantModel = cartManager.getRestaurantModel();
            if(restaurantModel == null){
                cartManager.submit();
                return;
            }

            mIntent.putExtra("restaurantId", restaurantModel.getId());

            getActivity().startActivityForResult(mIntent, coupon_REQUEST_CODE);
        } else {
            showDialog(getString(R.string.use_credit_or_discount_alert), getString(R.string.delino_warning));
        }
    }

    /**
     * Tapping the credit row toggles the switch, but only when credit is positive and the switch
     * is not busy or disabled.
     */
    @OnClick(R.id.wrCredit)
    void toggleCredit() {
        if (DelinoApplication.currentUserCredit > 0 && sbCredit.isEnabled())
            sbCredit.toggle();
    }

    /**
     * Removes the callback so that cart recalculations while the fragment is paused don't redraw
     * its views.
     */
    @Override
    public void onPause() {
        super.onPause();
        cartManager.setOnCalculate(null);
    }

    /**
     * Rebuilds the whole state on each resume, including the return from the coupon screen. It
     * re-registers the callback, rebuilds the coupon from the cart, syncs the switch and resets
     * the tiles. It then highlights the earlier method: any method without a coupon, only bank
     * with one. Pickup forces bank, and a bank method is highlighted again and reported to the
     * host.
     */
    @Override
    public void onResume() {
        super.onResume();
        cartManager.setOnCalculate(this::calculatePrice);
        Coupon savedCoupon = cartManager.getCoupon();
        if (savedCoupon != null) {
            // This local copy shadows the field. updateCouponStatus stores it into the field, and
            // the coupon check below reads that field.
            ResponseCoupon coupon = new ResponseCoupon();
            coupon.setTitle(savedCoupon.getTitle());
            coupon.setMaxAmount(savedCoupon.getMaxDiscount());
            coupon.setAmount(savedCoupon.getDiscount());
            coupon.setValid(true);
            coupon.setPercentage(savedCoupon.getPercentage());
            coupon.setMessage(savedCoupon.getDescription());
            updateCouponStatus(coupon);
        }
        // The switch is checked only when the user has positive credit and the cart says credit is
        // in use.
        sbCredit.setChecked(DelinoApplication.currentUserCredit > 0 && cartManager.isUseCredit());
        initialPaymentMethod();

        String priviousMode = cartManager.getPaymentMethod();
        // An empty method means nothing has been chosen yet, so no tile is highlighted.
        if (!priviousMode.isEmpty()) {
            if (coupon == null) {
                switch (priviousMode) {
                    case "pos":
                        setPayMode(MODE_SELECT, relParentPos, relPos, textPos, textTitlePos);
                        break;
                    case "bank":
                        setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                        break;
                    case "cash":
                        setPayMode(MODE_SELECT, relParentCash, relCash, textCash, textTitleCash);
                        break;
                }
            } else {
                if ("bank".equals(priviousMode)) {
                    setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                }
            }
        }

        // The close icon marks that the coupon can be removed; removeCoupon sets the arrow back.
        if(savedCoupon != null){
            btnRemoveCoupon.setText(R.string.icon_close);
            btnRemoveCoupon.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        }

        // Pickup orders always go through bank selection, which matches the pickup rule in
        // isOfflinePayAvailable.
        if (cartManager.getPickUp()) {
            selectPaymentMode("bank", relParentOnline, relOnline, textOnline, textTitleOnline);
        }

        if(cartManager.getPaymentMethod().equals("bank")){
            setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
            feedbackPay.onPayModeSelected();
        }
    }

    /**
     * Stores the coupon, shows its title and redraws the prices at once, without waiting for the
     * cart callback.
     */
    public void updateCouponStatus(ResponseCoupon coupon) {
        this.coupon = coupon;
        couponTitle.setText(coupon.getTitle());
        calculatePrice();
    }

    /**
     * feedbackPay stays null for any host other than ActivityPay.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityPay)
            feedbackPay = (iFeedback_Pay) context;
    }

    @Override
    public void setPresenter(FactorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the credit, truncated to int, in an application-wide static that the switch and row
     * checks read. With zero or negative credit, the switch is disabled and the row is removed
     * from the layout. Otherwise the amount is shown.
     */
    @Override
    public void onUserCreditResponse(UserCredit userCredit) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            DelinoApplication.currentUserCredit = (int)userCredit.getCredit();
            if(DelinoApplication.currentUserCredit<=0) {
                sbCredit.setEnabled(false);
                wrCredit.setVisibility(View.GONE);
            }
            else{
                lbl_credit_value.setText(""+ Utilities.LongToCurrency(getContext(), (long) DelinoApplication.currentUserCredit));
            }
        }
    }

    /**
     * Only a total of zero marks a first order, which then blocks cash and POS in
     * isOfflinePayAvailable.
     */
    @Override
    public void onTotalOrdersCountResponse(TotalOrdersCount totalOrdersCount) {
        if (getActivity() != null && Utilities.isActivityRunning(getActivity(), this))
            isFirstTime = totalOrdersCount.getTotal() == 0;
    }

    /**
     * Errors leave the screen unchanged: credit keeps its last value and isFirstTime keeps its
     * default.
     */
    @Override
    public void onServerError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onNoInternetError() {

    }
}
