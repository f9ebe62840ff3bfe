/*
 * Shows the payment summary step of the pay flow: a price breakdown taken from the cart's current
 * factor, a credit switch, a coupon row and three payment options (online, cash, pos). CartManager
 * holds the shared state; the fragment registers calculatePrice as the cart's recalculation
 * callback on resume, on clicks and on credit toggles, and clears it on pause so the cart can
 * redraw the summary after recomputing. A chosen payment method is written both to the static
 * ParamsOrder given to getInstance and to the cart, and initialPaymentMethod resets every option
 * from the activity's settings before setPayMode highlights the chosen one. Creating the view
 * starts two requests, for user credit and for the total order count; the count sets isFirstTime,
 * which blocks cash and pos.
 */
package com.zenvomex.mvp.pay.factor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.customs.CTextViewDelino;
import com.zenvomex.models.Coupon;
import com.zenvomex.models.Factor;
import com.zenvomex.models.Setting;
import com.zenvomex.models.TotalOrdersCount;
import com.zenvomex.models.UserCredit;
import com.zenvomex.mvp.bon.Activity_Bon;
import com.zenvomex.mvp.bon.serialize.ResponseCoupon;
import com.zenvomex.mvp.pay.ActivityPay;
import com.zenvomex.mvp.pay.iFeedback_Pay;
import com.zenvomex.mvp.pay.serialize.ParamsOrder;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.Utilities;
import com.kyleduo.switchbutton.SwitchButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFactor extends Fragment implements iV_Factor {

    /**
     * Static, so every instance shares the order passed to the latest getInstance call; it stays
     * null until getInstance runs, and several methods stop early while it is null.
     */
    private static ParamsOrder paramsOrder;
    /**
     * The four values accepted by setPayMode; each payment option's look is driven by exactly one
     * of them at a time.
     */
    private static int MODE_ENABLE = 1;
    private static int MODE_HIDE = 2;
    private static int MODE_SELECT = 3;
    private static int MODE_DISABLED = 4;

    /**
     * Request code for the coupon screen started in goToBonActivity; startActivityForResult is
     * called on the activity, so the result arrives there rather than here.
     */
    public static final int BON_REQUEST_CODE = 313;

    /**
     * Collapsible details panel; its natural height is measured once, then it is set to zero
     * height and animated by the details toggle.
     */
    @BindView(R.id.frg_pay_factor_cash_details)
    LinearLayout frg_pay_factor_cash_details;

    @BindView(R.id.wrapperShowDetails)
    LinearLayout wrapperShowDetails;

    @BindView(R.id.frg_pay_factor_final_raw_price)
    TextView textPriceWithoutDiscount;

    @BindView(R.id.frg_pay_factor_final_discount_price)
    TextView textFinalPriceDiscount;

    @BindView(R.id.frg_PayFactor_Bon_desc)
    TextView bonTitle;

    @BindView(R.id.frg_pay_factor_cash_bon_title)
    TextView textBonTitle;

    @BindView(R.id.frg_pay_factor_cash_bon)
    TextView textBon;

    @BindView(R.id.frg_pay_factor_cash_discount)
    TextView textTotalDiscount;

    @BindView(R.id.frg_pay_factor_cash_discount_title)
    TextView textDiscountTitle;

    @BindView(R.id.frg_pay_factor_cash_tax_title)
    TextView taxTitle;

    @BindView(R.id.frg_pay_factor_cash_tax_count)
    TextView tax;

    @BindView(R.id.frg_pay_factor_cash_delivery_count)
    TextView textDeliveryCount;

    @BindView(R.id.frg_pay_DeliveryDiscLay)
    View deliveryDiscountLayout;

    @BindView(R.id.frg_pay_factor_cash_delivery_discount_count)
    TextView textDeliveryDiscount;

    /**
     * Each payment option uses four views: an outer layout that is shown or hidden, an inner
     * stroke layout that receives clicks and carries the frame drawable, an icon text and a title;
     * setPayMode always takes the four together.
     */
    @BindView(R.id.frg_PayFactor_Mode_Online_rel)
    RelativeLayout relParentOnline;

    @BindView(R.id.frg_PayFactor_Mode_Online_Stroke_rel)
    RelativeLayout relOnline;

    @BindView(R.id.frg_PayFactor_Mode_Cash_rel)
    RelativeLayout relParentCash;

    @BindView(R.id.frg_PayFactor_Mode_Cash_Stroke_rel)
    RelativeLayout relCash;

    @BindView(R.id.frg_PayFactor_Mode_Pos_rel)
    RelativeLayout relParentPos;

    @BindView(R.id.frg_PayFactor_Mode_Pos_Stroke_rel)
    RelativeLayout relPos;

    @BindView(R.id.frg_PayFactor_Mode_Online_icon)
    TextView textOnline;

    @BindView(R.id.frg_PayFactor_Mode_Cash_icon)
    TextView textCash;

    @BindView(R.id.frg_PayFactor_Mode_Pos_icon)
    TextView textPos;

    @BindView(R.id.frg_PayFactor_Mode_Cash_title)
    TextView textTitleCash;

    @BindView(R.id.frg_PayFactor_Mode_Online_title)
    TextView textTitleOnline;

    @BindView(R.id.frg_PayFactor_Mode_Pos_title)
    TextView textTitlePos;

    @BindView(R.id.wrCredit)
    LinearLayout wrCredit;

    @BindView(R.id.frg_pay_couponLay)
    LinearLayout layCoupon;

    @BindView(R.id.frg_pay_TaxLay)
    LinearLayout layTax;

    @BindView(R.id.frg_pay_factor_credit)
    TextView txtUsedCredit;

    /**
     * Credit switch; its listener in setUpUseCreditSwitch pushes the choice into the cart and the
     * payment mode.
     */
    @BindView(R.id.sb_use_listener)
    SwitchButton sbCredit;

    @BindView(R.id.lbl_credit_value)
    TextView lbl_credit_value;

    @BindView(R.id.frg_pay_PackagingLay)
    View packagingLayout;
    @BindView(R.id.frg_pay_factor_packaging_count)
    TextView packagingPrice;

    @BindView(R.id.btnRemoveCoupon)
    CTextViewDelino btnRemoveCoupon;

    @BindView(R.id.tvSlider)
    TextView tvSlider;

    private Unbinder unbinder;
    public P_Factor pFactor;

    private iFeedback_Pay feedbackPay;
    private ProgressBar progressBar;

    /**
     * useCredit mirrors the switch's last change, isFirstTime becomes true only when the order
     * count request returns zero, and detailsVisible tracks whether the details panel is expanded.
     */
    private boolean useCredit = false;
    private boolean isFirstTime = false;
    private boolean detailsVisible = false;
    private CartManager cartManager;
    /**
     * Coupon currently applied, set through updateCouponStatus and cleared by removeCoupon; while
     * it is non-null, clicks on cash or pos show a warning instead of selecting them.
     */
    private ResponseCoupon coupon;
    /**
     * Expanded height of the details panel in pixels, measured on the first layout pass plus 19dp;
     * the expand animation runs from 0 up to this value.
     */
    int layoutHeight;

    public FragmentFactor() {
    }

    /**
     * Keeps the params in the shared static field instead of the fragment's arguments, then
     * returns a new fragment created with the empty constructor.
     */
    public static FragmentFactor getInstance(ParamsOrder mParams) {
        paramsOrder = mParams;
        return new FragmentFactor();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cart manager is fetched once here and used by every later callback; onPause and
        // onResume rely on it already being set.
        cartManager = CartManager.getInstance(getContext());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the recalculation callback so the cart stops calling back into this fragment
        // while it is paused.
        cartManager.setOnCalculate(null);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint())
            return;

        // Registers the callback the cart calls after it recomputes the factor.
        cartManager.setOnCalculate(this::calculatePrice);

        // Rebuilds a ResponseCoupon from the cart's stored coupon, so a coupon applied earlier is
        // shown again and stored in the field; updateCouponStatus also redraws the prices.
        Coupon coupon = cartManager.getCoupon();
        if (coupon != null) {
            ResponseCoupon responseCoupon = new ResponseCoupon();
            responseCoupon.setTitle(coupon.getTitle());
            responseCoupon.setMaxAmount(coupon.getMaxDiscount());
            responseCoupon.setAmount(coupon.getDiscount());
            responseCoupon.setValid(true);
            responseCoupon.setPercentage(coupon.getPercentage());
            responseCoupon.setMessage(coupon.getDescription());

            updateCouponStatus(responseCoupon);
        }

        sbCredit.setChecked(DelinoApplication.currentUserCredit > 0 && cartManager.isUseCredit());

        if (paramsOrder == null) return;

        // A payment method saved in the cart overrides the one in the params; then all options are
        // reset from the settings before any of them is highlighted.
        if (cartManager.getPaymentMethod() != null) paramsOrder.setPaymentMethod(cartManager.getPaymentMethod());
        initialPaymentMethod();

        // The pay activity's presenter supplies the preselected mode. With no coupon, cash, pos or
        // bank can be highlighted; with a coupon, only bank is. Example: payMode "cash" with a
        // coupon set leaves every option in the state initialPaymentMethod gave it.
        String payMode = ((ActivityPay) getActivity()).pPay.getPayMode();
        if (!payMode.isEmpty()) {
            if (this.coupon == null) {
                if ("cash".equals(payMode)) {
                    setPayMode(MODE_SELECT, relParentCash, relCash, textCash, textTitleCash);
                } else if ("pos".equals(payMode)) {
                    setPayMode(MODE_SELECT, relParentPos, relPos, textPos, textTitlePos);
                } else if ("bank".equals(payMode)) {
                    setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                }
            } else {
                if ("bank".equals(payMode)) {
                    setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                }
            }
        }
        // This checks the local cart coupon declared above, not the field; when the cart has a
        // coupon, the remove button shows the close icon in the primary color, which removeCoupon
        // later reverts.
        if (coupon != null) {
            btnRemoveCoupon.setText(R.string.icon_close);
            btnRemoveCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        // Pickup orders are forced to online payment: params and cart are both set to bank, the
        // online option is highlighted and the activity is notified.
        if (paramsOrder.getPickupValue() != null) {
            paramsOrder.setPaymentMethod("bank");
            cartManager.setPaymentMethod("bank");
            initialPaymentMethod();
            setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
            feedbackPay.onPayModeSelected();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_factor, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The progress bar belongs to the pay activity; the cast requires the host to be
        // ActivityPay.
        progressBar = (ProgressBar) ((ActivityPay) getActivity()).progressBar;
        initViews();


        // On the first layout pass the panel is measured at its natural height and then collapsed
        // to zero so it starts closed. Example: a measured height of 300px plus 19dp (57px at
        // density 3) gives layoutHeight 357.
        frg_pay_factor_cash_details.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                wrapperShowDetails.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutHeight = frg_pay_factor_cash_details.getMeasuredHeight() + Utilities.dpToPx(19, getActivity());

                frg_pay_factor_cash_details.getLayoutParams().height = 0;
            }
        });

        // Both requests run asynchronously; calculatePrice draws the summary immediately from the
        // cart's existing factor without waiting for them.
        ApiInterface mService = ApiClientProvider.getInstance(getContext()).getTService();
        getUserCredit(mService);
        getTotalOrderCount(mService);
        calculatePrice();
        setUpUseCreditSwitch();
        return view;
    }

    private void initViews() {
        // The presenter is created with this fragment as its view; goToBonActivity reads the
        // restaurant id from it.
        pFactor = new P_Factor(this);
    }

    /**
     * Shows the factor prices, discounts, tax, coupon, used credit and packaging from the cart.
     */
    public void calculatePrice() {
        // Drawing is skipped when the activity is no longer running, because the cart can call
        // this back after the views are gone.
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // Re-enables the next button that the credit switch listener disabled while a
            // recalculation was pending; a missing button is only logged.
            try {
                ((ActivityPay) getActivity()).btnNext.setClickable(true);
                ((ActivityPay) getActivity()).btnNext.setTextColor(Color.WHITE);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            sbCredit.setEnabled(DelinoApplication.currentUserCredit > 0);
            progressBar.setVisibility(View.GONE);
            Factor factor = cartManager.getFactor();
            Coupon coupon = cartManager.getCoupon();

            if (factor != null) {
                // bon holds the coupon's discount when the cart has a coupon and zero otherwise;
                // setUpCouponDiscount uses it to decide whether the coupon row is shown.
                int bon = 0;
                int discount = factor.getDiscount();

                setUpDeliveryPrice(factor);

                textDiscountTitle.setText(getString(R.string.discount));
                // A zero discount shows the "none" string instead of a formatted amount.
                textTotalDiscount.setText(discount == 0 ? getString(R.string.none) : ("" + DelinoApplication.LongToCurrency(getContext(), Long.valueOf(discount))));
                calculateTax(factor);

                // Any item discount, delivery discount or coupon strikes through the gross amount
                // and shows the net amount beside it. Otherwise only the gross amount is shown,
                // and the strike flag is cleared because the same view is reused across
                // recalculations. Example: gross 100000 and amount 85000 shows 100000 struck and
                // 85000.
                if (discount > 0 || factor.getDeliveryDiscount() > 0 || coupon != null) {
                    if (coupon != null) bon = coupon.getDiscount();
                    textPriceWithoutDiscount.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getGrossAmount())));
                    textPriceWithoutDiscount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    textFinalPriceDiscount.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getAmount())));
                    textFinalPriceDiscount.setVisibility(View.VISIBLE);
                } else {
                    textPriceWithoutDiscount.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getGrossAmount())));
                    textPriceWithoutDiscount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    textFinalPriceDiscount.setVisibility(View.GONE);
                }
                setUpCouponDiscount(bon);
                // Runs after the discount branch, so when credit is in use the net amount and the
                // struck gross are shown even without any discount.
                setUpCreditUsage(factor);
                setUpPackagingPrice(factor);
            }
        }
    }

    private void setUpUseCreditSwitch() {
        sbCredit.setEnabled(DelinoApplication.currentUserCredit > 0);

        // Locks the switch and the next button and shows progress until the cart recalculates and
        // calls calculatePrice, which unlocks them again.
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
            cartManager.setOnCalculate(() -> calculatePrice());
            useCredit = isChecked;

            // The cart is updated even without params; only the payment mode changes below need
            // them.
            if (paramsOrder == null) return;

            paramsOrder.setUseCredit(useCredit);
            // Using credit forces online payment: bank is selected, and pos and cash, when the
            // settings offer them, get the disabled style. Turning credit off restores those
            // options to the enabled style but does not select one.
            if (useCredit && getSetting() != null) {
                paramsOrder.setPaymentMethod("bank");
                cartManager.setPaymentMethod("bank");
                initialPaymentMethod();

                setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);

                if (getSetting().getPayment().getPos()) {
                    setPayMode(MODE_DISABLED, relParentPos, relPos, textPos, textTitlePos);
                }
                if (getSetting().getPayment().getCash()) {
                    setPayMode(MODE_DISABLED, relParentCash, relCash, textCash, textTitleCash);
                }
                feedbackPay.onPayModeSelected();
            } else if (getSetting() != null){
                if (getSetting().getPayment().getPos()) {
                    setPayMode(MODE_ENABLE, relParentPos, relPos, textPos, textTitlePos);
                }
                if (getSetting().getPayment().getCash()) {
                    setPayMode(MODE_ENABLE, relParentCash, relCash, textCash, textTitleCash);
                }
            }
        });
    }

    /**
     * Shows the delivery price; when there is a delivery discount, it is struck through and the
     * discounted delivery price is shown as well.
     *
     * @param factor factor
     */
    private void setUpDeliveryPrice(Factor factor) {
        // Starts from a cleared strike flag so a delivery price that was discounted earlier is not
        // left struck through.
        textDeliveryCount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        if (factor.getDeliveryPrice() == 0) {
            textDeliveryCount.setText(getText(R.string.free));
        } else {
            textDeliveryCount.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getDeliveryPrice())));
        }

        if (factor.getDeliveryDiscount() > 0) {
            deliveryDiscountLayout.setVisibility(View.VISIBLE);
            textDeliveryCount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The price is widened to long before subtracting. Example: delivery 15000 with
            // discount 15000 gives 0 and shows free; a discount of 5000 gives 10000.
            long finalDeliveryDiscount = (long) factor.getDeliveryPrice() - factor.getDeliveryDiscount();
            if (finalDeliveryDiscount == 0) {
                textDeliveryDiscount.setText(getText(R.string.free));
            } else {
                textDeliveryDiscount.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(finalDeliveryDiscount)));
            }
        } else {
            deliveryDiscountLayout.setVisibility(View.GONE);
        }
    }

    private void calculateTax(Factor factor) {
        // With no tax, the row is hidden and its texts are reset to the plain title and "none".
        if (factor.getTax() > 0) {
            layTax.setVisibility(View.VISIBLE);
            taxTitle.setText(getString(R.string.tax_value));
            tax.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getTax())));
        } else {
            layTax.setVisibility(View.GONE);
            taxTitle.setText(getString(R.string.tax));
            tax.setText(getString(R.string.none));
        }
    }

    /**
     * discount is the coupon amount passed by calculatePrice; it is positive only when the cart
     * has a coupon, so the getCoupon calls in this branch read that same coupon's percentage and
     * maximum order amount.
     */
    private void setUpCouponDiscount(int discount) {
        if (discount > 0) {
            layCoupon.setVisibility(View.VISIBLE);
            textBon.setText("");
            textBonTitle.setText(getString(R.string.coupon_value, "" + cartManager.getCoupon().getPercentage()) + " \u062a\u0627 \u0633\u0642\u0641 \u0633\u0641\u0627\u0631\u0634 " + DelinoApplication.LongToCurrency(getContext(), Long.valueOf(cartManager.getCoupon().getMaxOrderAmount())));
        } else {
            layCoupon.setVisibility(View.GONE);
            textBon.setText(getString(R.string.none));
            textBonTitle.setText(getString(R.string.coupon));
        }
    }

    private void setUpCreditUsage(Factor factor) {
        if (DelinoApplication.currentUserCredit > 0 && useCredit) {
            wrCredit.setVisibility(View.VISIBLE);
            sbCredit.setEnabled(true);
            // Used credit is shown only when the cart also has credit enabled; otherwise zero is
            // shown.
            int usedCreditValue = cartManager.isUseCredit() ? factor.getUsedCreditAmount() : 0;
            txtUsedCredit.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(usedCreditValue)));
            textFinalPriceDiscount.setText(String.valueOf(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getAmount()))));
            textFinalPriceDiscount.setVisibility(View.VISIBLE);
            textPriceWithoutDiscount.setPaintFlags(textPriceWithoutDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // INVISIBLE keeps the row's space in the layout, whereas getUserCredit uses GONE when
            // the user has no credit.
            wrCredit.setVisibility(View.INVISIBLE);
            txtUsedCredit.setText("0");
        }
    }

    private void setUpPackagingPrice(Factor factor) {
        if (factor.getPackagingPrice() > 0) {
            packagingLayout.setVisibility(View.VISIBLE);
            packagingPrice.setText(DelinoApplication.LongToCurrency(getContext(), Long.valueOf(factor.getPackagingPrice())));
        } else {
            packagingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Get payment methods settings from the pay activity, used for checking which payment methods are valid
     *
     * @return Setting object
     */
    @Override
    public Setting getSetting() {
        // Settings come through the activity callback set in onAttach.
        return feedbackPay.getSettings();
    }




    /**
     * Shows each payment option as enabled when the settings allow it, otherwise hides it.
     */
    public void initialPaymentMethod() {

        // Reads settings from the activity's presenter directly, not through getSetting, and
        // changes nothing when they are null. Each option is only enabled or hidden here and none
        // is selected, so callers follow this with setPayMode in MODE_SELECT.
        Setting setting = ((ActivityPay) getActivity()).pPay.getSetting();
        if (setting != null) {
            if (setting.getPayment().getPos())
                setPayMode(MODE_ENABLE, relParentPos, relPos, textPos, textTitlePos);
            else setPayMode(MODE_HIDE, relParentPos, relPos, textPos, textTitlePos);

            if (setting.getPayment().getCash())
                setPayMode(MODE_ENABLE, relParentCash, relCash, textCash, textTitleCash);
            else setPayMode(MODE_HIDE, relParentCash, relCash, textCash, textTitleCash);

            if (setting.getPayment().getBank())
                setPayMode(MODE_ENABLE, relParentOnline, relOnline, textOnline, textTitleOnline);
            else setPayMode(MODE_HIDE, relParentOnline, relOnline, textOnline, textTitleOnline);
        }
    }

    /**
     * Updates the style of one payment option for the given mode: enabled, hidden, selected
     * (frame and colors of the chosen option) or disabled looking.
     *
     * @param whichMode          state of current option like selected or valid or ...
     * @param mainRelativeLayout outer layout of the option
     * @param relativeLayout     stroke layout inside the outer layout
     * @param titleIcon          icon of the option
     * @param title              title of the option
     */
    private void setPayMode(int whichMode, RelativeLayout mainRelativeLayout, RelativeLayout relativeLayout, TextView titleIcon, TextView title) {
        // ENABLE and SELECT both show the option; SELECT adds the selected frame, a white icon and
        // a primary-colored title.
        if (whichMode == MODE_ENABLE) {
            mainRelativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.setEnabled(true);
            relativeLayout.setBackgroundResource(R.drawable.stroke_gray_normal);
            titleIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
        } else if (whichMode == MODE_HIDE) {
            mainRelativeLayout.setVisibility(View.GONE);
            relativeLayout.setEnabled(false);
            relativeLayout.setBackgroundResource(R.drawable.stroke_gray_disable);
            titleIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
        } else if (whichMode == MODE_SELECT) {
            mainRelativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.setEnabled(true);
            relativeLayout.setBackgroundResource(R.drawable.stroke_gray_selected);
            titleIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else if (whichMode == MODE_DISABLED) {
            mainRelativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.setEnabled(true);
            relativeLayout.setBackgroundResource(R.drawable.stroke_gray_disable);
            titleIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
        }
    }



    /**
     * Handles clicks on the payment options, the coupon remove button and the details toggle.
     * <p>
     * Cash and pos can't be selected while a coupon or credit is used, on the first order or for
     * pickup; the user gets a warning instead. Online payment can always be selected.
     *
     * @param view the clicked view
     */
    @OnClick({R.id.frg_PayFactor_Mode_Online_Stroke_rel, R.id.frg_PayFactor_Mode_Cash_Stroke_rel,
            R.id.frg_PayFactor_Mode_Pos_Stroke_rel, R.id.wrapperShowDetails, R.id.btnRemoveCoupon})
    void checkPaymentValidity(View view) {

        // Re-registers the cart callback because onPause may have cleared it.
        cartManager.setOnCalculate(this::calculatePrice);

        switch (view.getId()) {
            case R.id.btnRemoveCoupon:
                if (coupon != null) removeCoupon();
                break;
            case R.id.frg_PayFactor_Mode_Cash_Stroke_rel:
                // The bank-only discount warning comes first, then the checks below may show a
                // second dialog.
                showDiscountWarning();
                // Checks run in order: coupon or credit, then first order, then pickup; cash is
                // selected only when none of them applies and the params exist.
                if (coupon != null || useCredit) {
                    showDialog(R.string.use_credit_or_discount_alert, getContext().getResources().getString(R.string.delino_warning));
                } else {
                    if (isFirstTime) {
                        showDialog(R.string.first_time_alert, getContext().getResources().getString(R.string.delino_warning));
                    } else if (cartManager.getPickUp()) {
                        showDialog(R.string.pickup_alert, getContext().getResources().getString(R.string.delino_warning));
                    } else if (paramsOrder != null) {
                        paramsOrder.setPaymentMethod("cash");
                        cartManager.setPaymentMethod("cash");
                        initialPaymentMethod();
                        setPayMode(MODE_SELECT, relParentCash, relCash, textCash, textTitleCash);

                        feedbackPay.onPayModeSelected();
                    }
                }
                break;
            case R.id.frg_PayFactor_Mode_Online_Stroke_rel:
                // Online payment needs only the params, with no coupon, credit, first-order or
                // pickup checks.
                if (paramsOrder == null) break;
                paramsOrder.setPaymentMethod("bank");
                cartManager.setPaymentMethod("bank");
                initialPaymentMethod();

                setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);

                feedbackPay.onPayModeSelected();
                break;
            case R.id.frg_PayFactor_Mode_Pos_Stroke_rel:
                showDiscountWarning();
                if (coupon != null || useCredit) {
                    showDialog(R.string.use_credit_or_discount_alert, getContext().getResources().getString(R.string.delino_warning));
                } else {
                    if (isFirstTime) {
                        showDialog(R.string.first_time_alert, getContext().getResources().getString(R.string.delino_warning));
                    } else if (cartManager.getPickUp()) {
                        showDialog(R.string.pickup_alert, getContext().getResources().getString(R.string.delino_warning));
                    } else if (paramsOrder != null) {
                        paramsOrder.setPaymentMethod("pos");
                        cartManager.setPaymentMethod("pos");
                        initialPaymentMethod();
                        setPayMode(MODE_SELECT, relParentPos, relPos, textPos, textTitlePos);
                        feedbackPay.onPayModeSelected();
                    }
                }
                break;
            case R.id.wrapperShowDetails:
                Log.wtf("WRAPPER_HEIGHT", String.valueOf(frg_pay_factor_cash_details.getHeight()));
                // Collapsing animates from the current height to 0 and expanding from 0 to
                // layoutHeight, both over 250ms, setting the height and requesting layout on every
                // frame; the arrow's rotation flips to match.
                if (detailsVisible) {
                    ValueAnimator slideAnimator = ValueAnimator.ofInt(frg_pay_factor_cash_details.getHeight(), 0);
                    slideAnimator.setDuration(250);
                    tvSlider.setRotation(180);
                    slideAnimator.addUpdateListener(animation -> {
                        Integer value = (Integer) animation.getAnimatedValue();
                        frg_pay_factor_cash_details.getLayoutParams().height = value.intValue();
                        frg_pay_factor_cash_details.requestLayout();
                    });
                    slideAnimator.start();
                    detailsVisible = false;
                } else {
                    ValueAnimator slideAnimator = ValueAnimator.ofInt(0, layoutHeight);
                    slideAnimator.setDuration(250);
                    tvSlider.setRotation(0);
                    slideAnimator.addUpdateListener(animation -> {
                        Integer value = (Integer) animation.getAnimatedValue();
                        frg_pay_factor_cash_details.getLayoutParams().height = value.intValue();
                        frg_pay_factor_cash_details.requestLayout();
                    });
                    slideAnimator.start();
                    detailsVisible = true;
                }

                break;
        }
    }

    private void getTotalOrderCount(ApiInterface apiInterface) {
        apiInterface.getTotalOrdersCount().enqueue(new Callback<TotalOrdersCount>() {
            @Override
            public void onResponse(Call<TotalOrdersCount> call, Response<TotalOrdersCount> response) {
                if (getActivity() != null && Utilities.isActivityRunning(getActivity(), FragmentFactor.this)) {
                    if (response.isSuccessful()) {
                        // A total of zero marks the first order; a failed or unsuccessful request
                        // leaves isFirstTime false.
                        isFirstTime = (response.body().getTotal() == 0);
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalOrdersCount> call, Throwable t) {

            }
        });
    }

    private void getUserCredit(ApiInterface apiInterface) {
        apiInterface.getUserCredit().enqueue(new Callback<UserCredit>() {
            @Override
            public void onResponse(Call<UserCredit> call, Response<UserCredit> response) {
                if (Utilities.isActivityRunning(getActivity(), FragmentFactor.this)) {
                    if (response.isSuccessful()) {
                        UserCredit responseUserCredit = response.body();
                        // Stores the credit in the application-wide static field that
                        // calculatePrice, the switch and toggleCredit all read.
                        DelinoApplication.currentUserCredit = responseUserCredit.getCredit();

                        // With no credit, the switch is disabled and the credit row removed;
                        // otherwise the balance label is filled in.
                        if (DelinoApplication.currentUserCredit <= 0) {
                            sbCredit.setEnabled(false);
                            wrCredit.setVisibility(View.GONE);
                        } else
                            lbl_credit_value.setText("" + DelinoApplication.LongToCurrency(getContext(), Long.valueOf(DelinoApplication.currentUserCredit)));

                    } else {
                        Log.v("errorsam", Integer.toString(response.raw().code()));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserCredit> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void showDiscountWarning() {
        // Warns only when the factor has an item or delivery discount and no coupon is applied.
        if (hasDiscount() && coupon == null) {
            showDialog(R.string.dicount_only_bank, getContext().getResources().getString(R.string.delino_warning));
        }
    }

    private void showDialog(int warning, String title) {
        new CAlertDialog(getContext())
                .setTitle(title)
                .setMessage(getString(warning))
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    private void removeCoupon() {
        cartManager.removeCoupon();
        cartManager.setOnCalculate(this::calculatePrice);
        // Clears the coupon code on the shared params as well as in the cart.
        paramsOrder.setCoupon("");
        coupon = null;
        bonTitle.setText(R.string.coupon_default_Text);
        btnRemoveCoupon.setText(R.string.icon_arrow_left);
        btnRemoveCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
        // Resets every payment option's style, so any option that was highlighted loses its
        // selection.
        initialPaymentMethod();
    }

    private boolean hasDiscount() {
        CartManager cartManager = this.cartManager;
        return cartManager != null && cartManager.getFactor() != null &&
                (this.cartManager.getFactor().getDiscount() > 0 || this.cartManager.getFactor().getDeliveryDiscount() > 0);
    }

    @OnClick(R.id.frg_pay_factor_cash_bon)
    void goToBonActivity() {
        Intent intent = new Intent(getContext(), Activity_Bon.class);
        // The coupon screen receives the restaurant id read from the presenter.
        intent.putExtra("restaurantId", pFactor.getRestaurantId());
        getActivity().startActivityForResult(intent, BON_REQUEST_CODE);
    }

    @OnClick(R.id.frg_pay_blueLayOfCredit)
    void toggleCredit() {
        // Tapping the credit area toggles the switch only when credit exists and the switch is not
        // locked by a pending recalculation.
        if (DelinoApplication.currentUserCredit > 0 && sbCredit.isEnabled())
            sbCredit.toggle();
    }

    /**
     * Stores the coupon, shows its title and redraws the prices; onResume also calls this when the
     * cart already holds a coupon.
     */
    public void updateCouponStatus(ResponseCoupon coupon) {
        this.coupon = coupon;
        bonTitle.setText(this.coupon.getTitle());
        calculatePrice();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // feedbackPay is set only when the host is ActivityPay; with any other host it stays null.
        if (context instanceof ActivityPay) {
            this.feedbackPay = (iFeedback_Pay) context;
        }
    }

    @Override
    public ParamsOrder getParamsOrder() {
        return paramsOrder;
    }

}
