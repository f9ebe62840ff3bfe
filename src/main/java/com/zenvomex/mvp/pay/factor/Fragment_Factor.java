/*
 * Shows the price breakdown of an order and lets the user pick cash, pos or bank payment for it.
 * onCreateView binds the views, starts two async requests (user credit and total order count) and
 * wires the click and switch listeners. calculatePrice rebuilds every price row from the cart, the
 * restaurant discount, an optional coupon, the settings' discount cap and tax, and the credit
 * switch. Each payment choice writes the method into the static ParamsOrder and tells the host
 * through iFeedback_Pay. Each selection first calls initialPaymentMethod to reset the three
 * buttons from the settings, then calls setPayMode with MODE_SELECT on the chosen one.
 */
package com.zenvomex.mvp.pay.factor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.application.G;
import com.zenvomex.customs.CTextViewDelino;
import com.zenvomex.helpers.CAlertDialog;
import com.zenvomex.models.Setting;
import com.zenvomex.models.TotalOrdersCount;
import com.zenvomex.models.UserCredit;
import com.zenvomex.mvp.bon.Activity_Bon;
import com.zenvomex.mvp.bon.serialize.ResponseCoupon;
import com.zenvomex.mvp.pay.ActivityPay;
import com.zenvomex.mvp.pay.iFeedback_Pay;
import com.zenvomex.mvp.pay.serialize.ParamsOrder;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.kyleduo.switchbutton.SwitchButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that keeps its order state in a static field and its UI state in instance fields. It
 * expects its host to implement iFeedback_Pay and to be an ActivityPay, since both casts happen
 * without a fallback.
 */
public class Fragment_Factor extends Fragment implements iV_Factor {
    /**
     * Request code passed to the host activity's startActivityForResult when the coupon row is
     * tapped; the result is handed back through updateCouponStatus.
     */
    public static final int BON_REQUEST_CODE = 313;
    /**
     * Static, so getInstance must run before onCreateView. Every instance shares and mutates this
     * one order.
     */
    private static ParamsOrder paramsOrder;
    /**
     * The four MODE_ values are the states setPayMode understands; any other value leaves the
     * views untouched.
     */
    private static int MODE_ENABLE = 1;
    private static int MODE_HIDE = 2;
    private static int MODE_SELECT = 3;
    private static int MODE_DISABLED = 4;
    private TextView textBon, textFinalPriceDiscount, textDiscountTitle, textDeliveryCount, textTotalDiscount;
    private TextView textTitlePos, textTitleCash, textTitleOnline;
    private RelativeLayout relParentCash, relCash;
    private TextView textFinalPriceRaw, textBonTitle, bonTitle, tax, taxTitle;
    private LinearLayout layDelivery, layCoupon, layTax;
    private RelativeLayout relParentPos, relPos;
    private CTextViewDelino btnRemoveCoupon;
    private RelativeLayout relParentOnline, relOnline;
    private RelativeLayout relBon;
    private TextView textPos, textCash;
    private TextView textOnline;
    private TextView tvSlider;
    public P_Factor pFactor;
    private View pView;
    private RelativeLayout wrapperShowDetails;
    private LinearLayout maxDiscountWrapper, couponMaxDiscountWrapper;
    private TextView txtMaxDiscount, txtCouponMaxDiscount;
    private TextView lbl_credit_value, txtUsedCredit;
    /**
     * Null means no coupon is applied. Many branches test it: price maths, the pos and cash
     * clicks, and the selection restored in onResume.
     */
    private ResponseCoupon coupon;
    private SwitchButton sbCredit;
    private LinearLayout wrCredit;
    private iFeedback_Pay feedbackPay;
    /**
     * Mirrors the credit switch. While true, calculatePrice deducts credit, and the pos and cash
     * buttons show an alert instead of selecting.
     */
    private boolean useCredit = false;
    private boolean isCreditLoaded = false;
    /**
     * Stays false until the order count request succeeds with a total of zero. Until then, pos and
     * cash are not blocked as a first order.
     */
    private boolean isFirstTime = false;
    private boolean isFirstTimeLoaded = false;
    /**
     * Starts false to match the collapsed height set by the layout listener, and flips on each tap
     * of wrapperShowDetails.
     */
    private boolean detailsVisible = false;
    private final int VISIBLE_TOGGLE = 1;
    private LinearLayout frg_pay_factor_cash_details;

    /**
     * Height of the details panel at full size. It is measured once on first layout and adjusted
     * by 60 when a coupon is added or removed. The expand animation uses it as its target.
     */
    int layoutHeight;

    /**
     * Stores the order in the static field and returns a new fragment with no arguments bundle, so
     * the order is not restored from saved state.
     */
    public static Fragment_Factor getInstance(ParamsOrder mParamsOrder) {
        paramsOrder = mParamsOrder;
        Fragment_Factor frgFactor = new Fragment_Factor();
        return frgFactor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pView = inflater.inflate(R.layout.fragment_pay_factor, null);

        textTotalDiscount = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_discount);
        textBonTitle = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_bon_title);
        textBon = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_bon);
        textDeliveryCount = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_delivery_count);
        textFinalPriceRaw = (TextView) pView.findViewById(R.id.frg_pay_factor_final_raw_price);
        textFinalPriceDiscount = (TextView) pView.findViewById(R.id.frg_pay_factor_final_discount_price);
        textDiscountTitle = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_discount_title);
        txtUsedCredit = (TextView) pView.findViewById(R.id.frg_pay_factor_credit);
        relBon = (RelativeLayout) pView.findViewById(R.id.frg_pay_factor_bon_rel);

        relParentPos = (RelativeLayout) pView.findViewById(R.id.frg_PayFactor_Mode_Pos_rel);
        relPos = (RelativeLayout) pView.findViewById(R.id.frg_PayFactor_Mode_Pos_Stroke_rel);
        textPos = (TextView) pView.findViewById(R.id.frg_PayFactor_Mode_Pos_icon);
        textTitlePos = (TextView) pView.findViewById(R.id.frg_PayFactor_Mode_Pos_title);
        btnRemoveCoupon = (CTextViewDelino) pView.findViewById(R.id.btnRemoveCoupon);

        relParentCash = (RelativeLayout) pView.findViewById(R.id.frg_PayFactor_Mode_Cash_rel);
        relCash = (RelativeLayout) pView.findViewById(R.id.frg_PayFactor_Mode_Cash_Stroke_rel);
        textCash = (TextView) pView.findViewById(R.id.frg_PayFactor_Mode_Cash_icon);
        textTitleCash = (TextView) pView.findViewById(R.id.frg_PayFactor_Mode_Cash_title);

        relParentOnline = (RelativeLayout) pView.findViewById(R.id.frg_PayFactor_Mode_Online_rel);
        relOnline = (RelativeLayout) pView.findViewById(R.id.frg_PayFactor_Mode_Online_Stroke_rel);
        textOnline = (TextView) pView.findViewById(R.id.frg_PayFactor_Mode_Online_icon);
        textTitleOnline = (TextView) pView.findViewById(R.id.frg_PayFactor_Mode_Online_title);
        maxDiscountWrapper = (LinearLayout) pView.findViewById(R.id.wrMaxDiscount);
        couponMaxDiscountWrapper = (LinearLayout) pView.findViewById(R.id.wrCouponMaxDiscount);
        txtMaxDiscount = (TextView) pView.findViewById(R.id.frg_pay_factor_max_discount);
        txtCouponMaxDiscount = (TextView) pView.findViewById(R.id.frg_pay_factor_coupon_max_discount);
        tax = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_tax_count);
        taxTitle = (TextView) pView.findViewById(R.id.frg_pay_factor_cash_tax_title);
        // Created here, after onAttach has run, so the presenter and feedbackPay are both
        // available to calculatePrice further down.
        pFactor = new P_Factor(this);

        bonTitle = (TextView) pView.findViewById(R.id.frg_PayFactor_Bon_desc);
        layTax = (LinearLayout) pView.findViewById(R.id.frg_pay_TaxLay);
        layCoupon = (LinearLayout) pView.findViewById(R.id.frg_pay_couponLay);
        layDelivery = (LinearLayout) pView.findViewById(R.id.frg_pay_DeliveryLay);
        lbl_credit_value = (TextView) pView.findViewById(R.id.lbl_credit_value);
        sbCredit = (SwitchButton) pView.findViewById(R.id.sb_use_listener);
        wrCredit = (LinearLayout) pView.findViewById(R.id.wrCredit);
        wrapperShowDetails = (RelativeLayout) pView.findViewById(R.id.wrapperShowDetails);
        frg_pay_factor_cash_details = (LinearLayout) pView.findViewById(R.id.frg_pay_factor_cash_details);
        tvSlider = (TextView) pView.findViewById(R.id.tvSlider);

        // Measure the details panel once, then collapse it
        ViewTreeObserver vto = frg_pay_factor_cash_details.getViewTreeObserver();
        // Runs after the first layout pass, when the panel has a real measured height. The height
        // is saved, then the panel's layout height is set to 0, so it starts collapsed and can
        // later be expanded to that height.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed on the first call so the measurement, and the collapse to zero, happen
                // only once and do not undo a later expand.
                wrapperShowDetails.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = frg_pay_factor_cash_details.getMeasuredHeight();
                layoutHeight = height;

                frg_pay_factor_cash_details.getLayoutParams().height = 0;
            }
        });

        // A pickup order can only be paid online. The bank method is forced, shown as selected,
        // and reported to the host right away.
        if (paramsOrder.getPickupValue() != null) {
            paramsOrder.setPaymentMethod("bank");
            initialPaymentMethod();
            setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
            feedbackPay.onPayModeSelected();
        }


        ZenvomexProvider provider = new ZenvomexProvider(getContext());
        ZenvomexService mService = provider.getTService();
        Call<UserCredit> initialize = mService.getUserCredit();
        // Async credit lookup. On success the credit is stored in G.currentUserCredit. A credit of
        // zero or less disables the switch and hides its row. Otherwise the amount is shown as
        // currency. Failures are only logged.
        initialize.enqueue(new Callback<UserCredit>() {
            @Override
            public void onResponse(Call<UserCredit> call, Response<UserCredit> response) {
                if (response.isSuccess()) {
                    G.currentUserCredit = response.body().getCredit();
                    if (G.currentUserCredit <= 0) {
                        sbCredit.setEnabled(false);
                        wrCredit.setVisibility(View.GONE);
                    } else {
                        lbl_credit_value.setText("" + G.LongToCurrency(getContext(), Long.valueOf(G.currentUserCredit)));
                    }
                } else {
                    Log.v("errorsam", Integer.toString(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<UserCredit> call, Throwable t) {
                t.printStackTrace();
            }
        });

        Call<TotalOrdersCount> totalCall = mService.getTotalOrdersCount();
        // A total of zero marks this as the user's first order. That later blocks pos and cash in
        // the click handler. A failed request leaves the flag false.
        totalCall.enqueue(new Callback<TotalOrdersCount>() {
            @Override
            public void onResponse(Call<TotalOrdersCount> call, Response<TotalOrdersCount> response) {
                if (response.isSuccess()) {
                    isFirstTime = response.body().getTotal() == 0;
                }
            }

            @Override
            public void onFailure(Call<TotalOrdersCount> call, Throwable t) {
            }
        });


        // First price pass. useCredit is still false here, so no credit is deducted yet.
        calculatePrice();

        relBon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Activity_Bon.class);
                intent.putExtra("restaurantId", pFactor.getRestaurantId());
                // Started through the activity, not the fragment, so the result with
                // BON_REQUEST_CODE arrives at the activity rather than this fragment's
                // onActivityResult.
                getActivity().startActivityForResult(intent, BON_REQUEST_CODE);
            }
        });

        // Toggling credit saves the flag into the order and recalculates the price, then adjusts
        // the payment buttons. Turning credit on forces bank and greys out pos and cash. Turning
        // it off re-enables only the methods the settings allow.
        sbCredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                useCredit = isChecked;
                paramsOrder.setUseCredit(useCredit);
                calculatePrice();
                if (isChecked && getSetting() != null) {
                    paramsOrder.setPaymentMethod("bank");
                    initialPaymentMethod();
                    setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);

                    // MODE_DISABLED keeps the button visible and clickable. A tap then reaches the
                    // click handler, which shows the credit or discount alert because useCredit is
                    // true.
                    if (getSetting().getPayment().getPos()) {
                        setPayMode(MODE_DISABLED, relParentPos, relPos, textPos, textTitlePos);
                    }

                    if (getSetting().getPayment().getCash()) {
                        setPayMode(MODE_DISABLED, relParentCash, relCash, textCash, textTitleCash);
                    }
                    feedbackPay.onPayModeSelected();
                } else if (getSetting() != null) {
                    if (getSetting().getPayment().getPos()) {
                        setPayMode(MODE_ENABLE, relParentPos, relPos, textPos, textTitlePos);
                    }
                    if (getSetting().getPayment().getCash()) {
                        setPayMode(MODE_ENABLE, relParentCash, relCash, textCash, textTitleCash);
                    }

                }
            }
        });


        // Shared by the switch, the coupon remove button, the three payment buttons and the
        // details toggle, and dispatched by view id. The switch's id matches no case, so its
        // clicks do nothing here.
        View.OnClickListener paymentsOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnRemoveCoupon:
                        if (coupon != null) {
                            removeCoupon();
                        }
                        break;
                    case R.id.frg_PayFactor_Mode_Pos_Stroke_rel:
                        // Pos and cash are checked in a fixed order: coupon or credit first, then
                        // first order, then pickup. Only the first matching alert is shown, and
                        // the method is set only when none match.
                        if (coupon != null || useCredit) {
                            showDialog(R.string.use_credit_or_discount_alert, getContext().getResources().getString(R.string.delino_warning));
                        } else {
                            if (isFirstTime) {
                                showDialog(R.string.first_time_alert, getContext().getResources().getString(R.string.delino_warning));
                            } else if (paramsOrder.getPickupValue() != null) {
                                showDialog(R.string.pickup_alert, getContext().getResources().getString(R.string.delino_warning));
                            } else {
                                paramsOrder.setPaymentMethod("pos");
                                initialPaymentMethod();
                                setPayMode(MODE_SELECT, relParentPos, relPos, textPos, textTitlePos);
                                feedbackPay.onPayModeSelected();
                            }
                        }
                        break;
                    case R.id.frg_PayFactor_Mode_Cash_Stroke_rel:
                        if (coupon != null || useCredit) {
                            showDialog(R.string.use_credit_or_discount_alert, getContext().getResources().getString(R.string.delino_warning));
                        } else {
                            if (isFirstTime) {
                                showDialog(R.string.first_time_alert, getContext().getResources().getString(R.string.delino_warning));
                            } else if (paramsOrder.getPickupValue() != null) {
                                showDialog(R.string.pickup_alert, getContext().getResources().getString(R.string.delino_warning));
                            } else {
                                paramsOrder.setPaymentMethod("cash");
                                initialPaymentMethod();
                                setPayMode(MODE_SELECT, relParentCash, relCash, textCash, textTitleCash);
                                feedbackPay.onPayModeSelected();
                            }
                        }
                        break;
                    // Online payment has no guards. It is always allowed whatever the coupon,
                    // credit, first order or pickup state.
                    case R.id.frg_PayFactor_Mode_Online_Stroke_rel:
                        paramsOrder.setPaymentMethod("bank");
                        initialPaymentMethod();
                        setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                        feedbackPay.onPayModeSelected();
                        break;
                    case R.id.wrapperShowDetails:
                        Log.wtf("WRAPPER_HEIGHT", String.valueOf(frg_pay_factor_cash_details.getHeight()));
                        // Collapse runs from the panel's current height to 0 over 250 ms. Each
                        // frame writes the height into the layout params and calls requestLayout
                        // to apply it. The arrow turns to 180 degrees.
                        if (detailsVisible) {
                            ValueAnimator va = ValueAnimator.ofInt(frg_pay_factor_cash_details.getHeight(), 0);
                            int mDuration = 250; //in millis
                            va.setDuration(mDuration);
                            tvSlider.setRotation(180);
                            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    Integer value = (Integer) animation.getAnimatedValue();
                                    frg_pay_factor_cash_details.getLayoutParams().height = value.intValue();
                                    frg_pay_factor_cash_details.requestLayout();
                                }
                            });
                            va.start();
                            detailsVisible = false;
                        } else {
                            // Expand runs from 0 up to layoutHeight, so it depends on the
                            // measurement taken in the layout listener. If the user taps before
                            // that first layout, the target is still 0.
                            ValueAnimator va = ValueAnimator.ofInt(0, layoutHeight);
                            int mDuration = 250; //in millis
                            va.setDuration(mDuration);
                            tvSlider.setRotation(0);
                            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    Integer value = (Integer) animation.getAnimatedValue();
                                    frg_pay_factor_cash_details.getLayoutParams().height = value.intValue();
                                    frg_pay_factor_cash_details.requestLayout();
                                }
                            });
                            va.start();
                            detailsVisible = true;
                        }
                        break;
                }
            }
        };

        sbCredit.setOnClickListener(paymentsOnClickListener);
        btnRemoveCoupon.setOnClickListener(paymentsOnClickListener);
        relPos.setOnClickListener(paymentsOnClickListener);
        relCash.setOnClickListener(paymentsOnClickListener);
        relOnline.setOnClickListener(paymentsOnClickListener);
        wrapperShowDetails.setOnClickListener(paymentsOnClickListener);

        return pView;
    }

    /**
     * Shows a one-button alert. The title is given as a string and the message as a resource id;
     * the OK button has no listener and just closes the dialog.
     */
    private void showDialog(int stringId, String title) {

        new CAlertDialog(getContext())
                .setTitle(title)
                .setMessage(getString(stringId))
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    /**
     * Clears the coupon both in the order (as an empty string) and locally. It then resets the
     * coupon row's text and icon, rebuilds the payment buttons from the settings and recalculates
     * the price.
     */
    private void removeCoupon() {
        paramsOrder.setCoupon("");
        coupon = null;
        bonTitle.setText(R.string.coupon_default_Text);
        btnRemoveCoupon.setText(R.string.icon_arrow_left);
        btnRemoveCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
        initialPaymentMethod();
        calculatePrice();

        // Undoes the 60 added in updateCouponStatus, so adding then removing a coupon returns
        // layoutHeight to its measured value.
        layoutHeight -= 60;
        frg_pay_factor_cash_details.getLayoutParams().height = layoutHeight;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            initialPaymentMethod();
            String payMode = ((ActivityPay) getActivity()).pPay.getPayMode();
            // An empty pay mode means nothing was chosen yet, so the buttons keep the enabled
            // state set by initialPaymentMethod.
            if (!payMode.isEmpty()) {
                if (coupon == null) {
                    if ("cash".equals(payMode))
                        setPayMode(MODE_SELECT, relParentCash, relCash, textCash, textTitleCash);
                    else if ("pos".equals(payMode))
                        setPayMode(MODE_SELECT, relParentPos, relPos, textPos, textTitlePos);
                    else if ("bank".equals(payMode))
                        setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                } else if ("bank".equals(payMode)) {
                    setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                }
            }
            // Shows the close icon in the primary color when a coupon is applied; removeCoupon
            // sets the arrow icon back.
            if (coupon != null) {
                btnRemoveCoupon.setText(R.string.icon_close);
                btnRemoveCoupon.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
            if (paramsOrder.getPickupValue() != null) {
                paramsOrder.setPaymentMethod("bank");
                initialPaymentMethod();
                setPayMode(MODE_SELECT, relParentOnline, relOnline, textOnline, textTitleOnline);
                feedbackPay.onPayModeSelected();
            }
        }
    }

    /**
     * Sets each of pos, cash and bank to enabled or hidden from the settings' payment flags.
     * Enabling also clears any selected style, which is why every selection calls this first. With
     * null settings nothing changes.
     */
    public void initialPaymentMethod() {
        Setting setting = ((ActivityPay) getActivity()).pPay.getSetting();
        if (setting != null) {
            Log.d("ZENVOMEX", "get settings is :" + setting.getPayment().getBank());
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
     * The host is kept as feedbackPay only if it is an ActivityPay. Otherwise the field stays
     * null, and getSetting and calculatePrice would then fail on it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityPay) {
            feedbackPay = (iFeedback_Pay) context;
        }
    }

    @Override
    public ParamsOrder getParamsOrder() {
        return paramsOrder;
    }

    @Override
    public Setting getSetting() {
        return feedbackPay.getSettings();
    }

    /**
     * Takes the coupon returned by the coupon screen. It must not be null, since its title is read
     * at once. It adds 60 to the panel height for the coupon row and recalculates the price.
     */
    public void updateCouponStatus(ResponseCoupon coupon) {
        this.coupon = coupon;

        layoutHeight += 60;
        frg_pay_factor_cash_details.getLayoutParams().height = layoutHeight;

        bonTitle.setText(this.coupon.getTitle());
        calculatePrice();
    }

    /**
     * Applies one of four looks to a payment button. HIDE removes the button and disables its
     * circle. DISABLED keeps it visible and clickable but greyed. ENABLE is the normal grey look.
     * SELECT gives the selected background and colors.
     */
    private void setPayMode(int status, RelativeLayout parent, RelativeLayout circleRel, TextView iconText, TextView title) {
        if (status == MODE_ENABLE) {
            parent.setVisibility(View.VISIBLE);
            circleRel.setEnabled(true);
            circleRel.setBackgroundResource(R.drawable.stroke_gray_normal);
            iconText.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_2));
        } else if (status == MODE_HIDE) {
            parent.setVisibility(View.GONE);
            circleRel.setEnabled(false);
            circleRel.setBackgroundResource(R.drawable.stroke_gray_disable);
            iconText.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
        } else if (status == MODE_SELECT) {
            parent.setVisibility(View.VISIBLE);
            circleRel.setEnabled(true);
            circleRel.setBackgroundResource(R.drawable.stroke_gray_selected);
            iconText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else if (status == MODE_DISABLED) {
            parent.setVisibility(View.VISIBLE);
            circleRel.setEnabled(true);
            circleRel.setBackgroundResource(R.drawable.stroke_gray_disable);
            iconText.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.ColorGray_Light));
        }

    }


    /**
     * Rebuilds every price row, in this order: restaurant percent discount, settings cap, coupon,
     * delivery, tax, then credit. Example: food 80,000 with 10 percent gives 8,000; a cap of 5,000
     * lowers it to 5,000, leaving 75,000. A 20 percent coupon gives 15,000, held to a max of
     * 10,000. Adding 5,000 delivery gives 70,000, and 9 percent tax brings it to 76,300.
     */
    public void calculatePrice() {
        int restaurantDiscoint = feedbackPay.getCartManager().getResturantModel().getDiscount();
        int deliveryCount = pFactor.getDeliveryCountNumber();
        // The percentage is applied as a float and truncated toward zero. For example, 7 percent
        // of 12,345 gives 864.
        int discount = (int) ((restaurantDiscoint / 100f) * pFactor.getTotalFoodPriceNumber());
        // An absolute coupon cancels the restaurant discount completely, before the cap is
        // applied.
        if (coupon != null && coupon.isAbsolute()) {
            discount = 0;
        }
        // A cap of zero or less, or missing settings, means no cap, and the cap row is hidden.
        if (feedbackPay.getSettings() != null && feedbackPay.getSettings().getMaxDiscountPrice() > 0) {
            maxDiscountWrapper.setVisibility(View.VISIBLE);
            txtMaxDiscount.setText(G.LongToCurrency(getContext(), Long.valueOf(feedbackPay.getSettings().getMaxDiscountPrice())));
            discount = Math.min(discount, feedbackPay.getSettings().getMaxDiscountPrice());
        } else {
            maxDiscountWrapper.setVisibility(View.GONE);
        }

        // INVISIBLE, not GONE, so the coupon cap row keeps its space when there is no coupon cap.
        if (coupon != null && coupon.getMaxAmount() > 0) {
            couponMaxDiscountWrapper.setVisibility(View.VISIBLE);
            txtCouponMaxDiscount.setText(G.LongToCurrency(getContext(), Long.valueOf(coupon.getMaxAmount())));
        } else {
            couponMaxDiscountWrapper.setVisibility(View.INVISIBLE);
        }

        int couponDiscount = 0;
        if (deliveryCount == 0)
            layDelivery.setVisibility(View.GONE);
        else
            layDelivery.setVisibility(View.VISIBLE);

        // The discount title includes the restaurant percentage only when a discount remains after
        // the absolute-coupon and cap rules.
        textDiscountTitle.setText(discount == 0 ? getString(R.string.discount) : getString(R.string.discount_value, "" + feedbackPay.getCartManager().getResturantModel().getDiscount()));
        textTotalDiscount.setText(discount == 0 ? getString(R.string.none) : "" + G.LongToCurrency(getContext(), Long.valueOf(discount)));
        textDeliveryCount.setText(pFactor.getDeliveryCount());
        int finalPrice;
        // The struck-through raw price and a separate final price are shown when a discount or
        // coupon applies. Otherwise the raw line is the only total.
        if (discount > 0 || coupon != null) {
            int priceWidthDiscount = pFactor.getTotalFoodPriceNumber() - discount;
            if (coupon != null) {
                // Coupon percentage applies to the price after the restaurant discount, not to the
                // raw subtotal. Example: 20 percent of 74,000 gives 14,800. It is then capped at
                // the coupon's max amount, unless that amount is zero or less, which means no cap.
                couponDiscount = (int) ((coupon.getPercentage() / 100f) * priceWidthDiscount);
                if (coupon.getMaxAmount() > 0 && couponDiscount > coupon.getMaxAmount())
                    couponDiscount = coupon.getMaxAmount();
            }
            // Delivery is added after the coupon is subtracted, so the coupon never reduces the
            // delivery charge.
            finalPrice = priceWidthDiscount + pFactor.getDeliveryCountNumber() - couponDiscount;
            // Tax is computed on the already discounted total including delivery, truncated to
            // int. Example: 9 percent of 74,000 gives 6,660. Missing settings count as no tax.
            int taxPrice = (int) (finalPrice * ((feedbackPay.getSettings() == null ? 0 : feedbackPay.getSettings().getTax()) / 100f));
            finalPrice += taxPrice;
            // The tax row is shown only for a positive tax percent. With no settings or a zero
            // tax, the row is hidden and labelled as none.
            if ((feedbackPay.getSettings() == null ? 0 : feedbackPay.getSettings().getTax()) > 0) {
                layTax.setVisibility(View.VISIBLE);
                taxTitle.setText(getString(R.string.tax_value, "" + feedbackPay.getSettings().getTax()));
                tax.setText("" + G.LongToCurrency(getContext(), Long.valueOf(taxPrice)));
            } else {
                layTax.setVisibility(View.GONE);
                taxTitle.setText(getString(R.string.tax));
                tax.setText(getString(R.string.none));
            }
            textFinalPriceRaw.setText(pFactor.getTotalFoodPrice());
            textFinalPriceRaw.setPaintFlags(textFinalPriceRaw.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textFinalPriceDiscount.setText("" + G.LongToCurrency(getContext(), Long.valueOf(finalPrice)));
            textFinalPriceDiscount.setVisibility(View.VISIBLE);
        } else {
            // Without discount or coupon, the total is food plus delivery plus tax. Example:
            // 50,000 and 5,000 at 9 percent gives 55,000 plus 4,950, which is 59,950.
            finalPrice = pFactor.getTotalFoodPriceNumber() + pFactor.getDeliveryCountNumber();
            int taxPrice = (int) (finalPrice * ((feedbackPay.getSettings() == null ? 0 : feedbackPay.getSettings().getTax()) / 100f));
            finalPrice += taxPrice;
            if ((feedbackPay.getSettings() == null ? 0 : feedbackPay.getSettings().getTax()) > 0) {
                layTax.setVisibility(View.VISIBLE);
                taxTitle.setText(getString(R.string.tax_value, "" + feedbackPay.getSettings().getTax()));
                tax.setText("" + G.LongToCurrency(getContext(), Long.valueOf(taxPrice)));
            } else {
                layTax.setVisibility(View.GONE);
                taxTitle.setText(getString(R.string.tax));
                tax.setText(getString(R.string.none));
            }

            textFinalPriceRaw.setText(pFactor.getTotalFoodPrice());
            textFinalPriceRaw.setPaintFlags(textFinalPriceRaw.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            textFinalPriceDiscount.setVisibility(View.GONE);
        }
        // The coupon row appears only when the coupon actually took money off. A coupon that
        // produces zero leaves the row hidden.
        if (couponDiscount > 0) {
            layCoupon.setVisibility(View.VISIBLE);
            textBon.setText("" + G.LongToCurrency(getContext(), Long.valueOf(couponDiscount)));
            textBonTitle.setText(getString(R.string.coupon_value, "" + coupon.getPercentage()));
        } else {
            layCoupon.setVisibility(View.GONE);
            textBon.setText(getString(R.string.none));
            textBonTitle.setText(getString(R.string.coupon));
        }

        // Credit is deducted last, after tax, and only when the switch is on and the stored credit
        // is positive. Example: a total of 76,300 with 50,000 credit leaves 26,300 to pay, with
        // 50,000 used. With 90,000 credit, 76,300 is used and 0 is left to pay.
        if (G.currentUserCredit > 0 && useCredit) {
            int usedCreditValue;
            if (finalPrice <= G.currentUserCredit) {
                usedCreditValue = finalPrice;
                finalPrice = 0;
            } else {
                finalPrice -= G.currentUserCredit;
                usedCreditValue = G.currentUserCredit;
            }
            txtUsedCredit.setText(String.valueOf(G.LongToCurrency(getContext(), Long.valueOf(usedCreditValue))));
            textFinalPriceDiscount.setText(String.valueOf(G.LongToCurrency(getContext(), Long.valueOf(finalPrice))));
            textFinalPriceDiscount.setVisibility(View.VISIBLE);
            textFinalPriceRaw.setPaintFlags(textFinalPriceRaw.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            Log.wtf("----------", textFinalPriceDiscount.getText().toString());
        } else {
            txtUsedCredit.setText("0");
        }


    }
}
