/*
 * Binds the payment factor fragment's layout to its view fields and click handlers, and later
 * undoes that binding. The constructor looks up each view by id under the given root and casts it
 * to the type of its field. It attaches debouncing click listeners to seven views: five call
 * checkPaymentValidity with the clicked view, one calls goTocouponActivity and one calls
 * toggleCredit. Each clickable view is kept in a field of this class so unbind can detach its
 * listener after it has nulled the fragment's view fields. A second unbind call throws.
 */
package com.zenvomex.ui.order.factor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.CTextViewDelino;
import com.kyleduo.switchbutton.SwitchButton;

public class FragmentFactor_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, which is how a later unbind call is
   * detected.
   */
  private FragmentFactor target;

  /**
   * The views that carry click listeners are kept here only so unbind can remove those listeners
   * again.
   */
  private View view7f0901c6;

  private View view7f0901be;

  private View view7f0901c2;

  private View view7f0900c9;

  private View view7f0901fe;

  private View view7f0903cb;

  private View view7f0901fc;

  /**
   * Every lookup is required: a missing id, or a view of the wrong type, makes construction fail
   * with an exception naming the field or method. The layout passed as source must therefore
   * contain every id used below.
   */
  public FragmentFactor_ViewBinding(final FragmentFactor target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same instance is both cast into a fragment field
    // and given a listener.
    View view;
    target.textTotalDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_discount, "field 'textTotalDiscount'", TextView.class);
    target.textcouponTitle = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_coupon_title, "field 'textcouponTitle'", TextView.class);
    target.textcoupon = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_coupon, "field 'textcoupon'", TextView.class);
    target.textDeliveryCount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_delivery_count, "field 'textDeliveryCount'", TextView.class);
    target.textPriceWithoutDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_raw_price, "field 'textPriceWithoutDiscount'", TextView.class);
    target.textFinalPriceDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_discount_price, "field 'textFinalPriceDiscount'", TextView.class);
    target.textDiscountTitle = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_discount_title, "field 'textDiscountTitle'", TextView.class);
    target.txtUsedCredit = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_credit, "field 'txtUsedCredit'", TextView.class);
    target.layTax = Utils.findRequiredViewAsType(source, R.id.frg_pay_TaxLay, "field 'layTax'", LinearLayout.class);
    target.layCoupon = Utils.findRequiredViewAsType(source, R.id.frg_pay_couponLay, "field 'layCoupon'", LinearLayout.class);
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_coupon_desc, "field 'couponTitle'", TextView.class);
    // Each payment mode binds its outer container as a plain field, while the inner stroke view
    // below it gets the click listener.
    target.relParentPos = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Pos_rel, "field 'relParentPos'", RelativeLayout.class);
    // Looked up untyped and then cast, because this same instance is also stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.frg_PayFactor_Mode_Pos_Stroke_rel, "field 'relPos' and method 'checkPaymentValidity'");
    target.relPos = Utils.castView(view, R.id.frg_PayFactor_Mode_Pos_Stroke_rel, "field 'relPos'", RelativeLayout.class);
    view7f0901c6 = view;
    // Debouncing listeners ignore a click that comes too soon after one already handled, so a
    // quick double tap does not run checkPaymentValidity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed along. checkPaymentValidity receives clicks from relPos,
        // relCash, relOnline, btnRemoveCoupon and wrapperShowDetails, and has to tell them apart
        // by this argument.
        target.checkPaymentValidity(clickedView);
      }
    });
    target.textPos = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Pos_icon, "field 'textPos'", TextView.class);
    target.textTitlePos = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Pos_title, "field 'textTitlePos'", TextView.class);
    target.relParentCash = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Cash_rel, "field 'relParentCash'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_PayFactor_Mode_Cash_Stroke_rel, "field 'relCash' and method 'checkPaymentValidity'");
    target.relCash = Utils.castView(view, R.id.frg_PayFactor_Mode_Cash_Stroke_rel, "field 'relCash'", RelativeLayout.class);
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkPaymentValidity(clickedView);
      }
    });
    target.textCash = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Cash_icon, "field 'textCash'", TextView.class);
    target.textTitleCash = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Cash_title, "field 'textTitleCash'", TextView.class);
    target.relParentOnline = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Online_rel, "field 'relParentOnline'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_PayFactor_Mode_Online_Stroke_rel, "field 'relOnline' and method 'checkPaymentValidity'");
    target.relOnline = Utils.castView(view, R.id.frg_PayFactor_Mode_Online_Stroke_rel, "field 'relOnline'", RelativeLayout.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkPaymentValidity(clickedView);
      }
    });
    target.textOnline = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Online_icon, "field 'textOnline'", TextView.class);
    target.textTitleOnline = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Online_title, "field 'textTitleOnline'", TextView.class);
    // Removing the coupon goes through the same checkPaymentValidity handler as the payment modes,
    // not through a method of its own.
    view = Utils.findRequiredView(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon' and method 'checkPaymentValidity'");
    target.btnRemoveCoupon = Utils.castView(view, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'", CTextViewDelino.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkPaymentValidity(clickedView);
      }
    });
    target.tax = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_tax_count, "field 'tax'", TextView.class);
    target.taxTitle = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_tax_title, "field 'taxTitle'", TextView.class);
    target.lbl_credit_value = Utils.findRequiredViewAsType(source, R.id.lbl_credit_value, "field 'lbl_credit_value'", TextView.class);
    // The switch only gets a field here. No listener is set on it in this class.
    target.sbCredit = Utils.findRequiredViewAsType(source, R.id.sb_use_listener, "field 'sbCredit'", SwitchButton.class);
    target.wrCredit = Utils.findRequiredViewAsType(source, R.id.wrCredit, "field 'wrCredit'", LinearLayout.class);
    target.frg_pay_factor_cash_details = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_details, "field 'frg_pay_factor_cash_details'", LinearLayout.class);
    // The details wrapper is the fifth view that routes its clicks to checkPaymentValidity.
    view = Utils.findRequiredView(source, R.id.wrapperShowDetails, "field 'wrapperShowDetails' and method 'checkPaymentValidity'");
    target.wrapperShowDetails = Utils.castView(view, R.id.wrapperShowDetails, "field 'wrapperShowDetails'", LinearLayout.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkPaymentValidity(clickedView);
      }
    });
    target.tvSlider = Utils.findRequiredViewAsType(source, R.id.tvSlider, "field 'tvSlider'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted. The same
    // applies to deliveryDiscountLayout.
    target.packagingLayout = Utils.findRequiredView(source, R.id.frg_pay_PackagingLay, "field 'packagingLayout'");
    target.packagingPrice = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_packaging_count, "field 'packagingPrice'", TextView.class);
    target.textDeliveryDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_delivery_discount_count, "field 'textDeliveryDiscount'", TextView.class);
    target.deliveryDiscountLayout = Utils.findRequiredView(source, R.id.frg_pay_DeliveryDiscLay, "field 'deliveryDiscountLayout'");
    // This view and the credit row below are bound only for their click handlers. The fragment
    // keeps no field for them, so only this class holds a reference to them.
    view = Utils.findRequiredView(source, R.id.frg_pay_factor_coupon_rel, "method 'goTocouponActivity'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // goTocouponActivity takes no argument, so unlike checkPaymentValidity it is not told
        // which view was clicked.
        target.goTocouponActivity();
      }
    });
    // Taps on the whole credit row, not on sbCredit, are what call toggleCredit.
    view = Utils.findRequiredView(source, R.id.frg_pay_factor_credit_rel, "method 'toggleCredit'");
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleCredit();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFactor target = this.target;
    // The reference is cleared before any other work, so a second call throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the thirty-six view fields the constructor set on the fragment is set back to
    // null, so after unbinding the fragment holds no views and reading one yields null.
    target.textTotalDiscount = null;
    target.textcouponTitle = null;
    target.textcoupon = null;
    target.textDeliveryCount = null;
    target.textPriceWithoutDiscount = null;
    target.textFinalPriceDiscount = null;
    target.textDiscountTitle = null;
    target.txtUsedCredit = null;
    target.layTax = null;
    target.layCoupon = null;
    target.couponTitle = null;
    target.relParentPos = null;
    target.relPos = null;
    target.textPos = null;
    target.textTitlePos = null;
    target.relParentCash = null;
    target.relCash = null;
    target.textCash = null;
    target.textTitleCash = null;
    target.relParentOnline = null;
    target.relOnline = null;
    target.textOnline = null;
    target.textTitleOnline = null;
    target.btnRemoveCoupon = null;
    target.tax = null;
    target.taxTitle = null;
    target.lbl_credit_value = null;
    target.sbCredit = null;
    target.wrCredit = null;
    target.frg_pay_factor_cash_details = null;
    target.wrapperShowDetails = null;
    target.tvSlider = null;
    target.packagingLayout = null;
    target.packagingPrice = null;
    target.textDeliveryDiscount = null;
    target.deliveryDiscountLayout = null;

    // Listeners are removed because each one captures the fragment. Without this, a later click
    // could still call into a fragment whose view fields are already null.
    view7f0901c6.setOnClickListener(null);
    // Dropping the stored view as well leaves this binding holding no views from the layout.
    view7f0901c6 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
  }
}
