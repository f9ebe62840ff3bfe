/*
 * Connects the payment-summary fragment to its layout: the constructor finds every price, tax,
 * credit and payment-mode view by id, stores it on the fragment and attaches click handlers to
 * seven views. The three payment-mode boxes, the remove-coupon button and the details wrapper all
 * call checkPaymentValidity with the clicked view, so the fragment must tell them apart by that
 * argument. The bon row calls goToBonActivity and the credit row calls toggleCredit. unbind nulls
 * every field, then detaches each stored listener, and may run only once.
 */
package com.zenvomex.mvp.pay.factor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.CTextViewDelino;
import com.kyleduo.switchbutton.SwitchButton;

public class FragmentFactor_ViewBinding implements Unbinder {
  private FragmentFactor target;

  /**
   * Each of these fields keeps a clickable view so that unbind can remove its listener. The two
   * method-only rows have no fragment field, so these are the only handles to them.
   */
  private View view2131296716;

  private View view2131296708;

  private View view2131296712;

  private View view2131296453;

  private View view2131297230;

  private View view2131296761;

  private View view2131296775;

  @UiThread
  public FragmentFactor_ViewBinding(final FragmentFactor target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found first as a plain
    // View, then cast, saved and given its handler.
    View view;
    // Each findRequiredViewAsType both finds and type-checks, so bind fails at once if an id is
    // absent or names a view of another type.
    target.textTotalDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_discount, "field 'textTotalDiscount'", TextView.class);
    target.textBonTitle = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_bon_title, "field 'textBonTitle'", TextView.class);
    target.textBon = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_bon, "field 'textBon'", TextView.class);
    target.textDeliveryCount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_delivery_count, "field 'textDeliveryCount'", TextView.class);
    target.textPriceWithoutDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_raw_price, "field 'textPriceWithoutDiscount'", TextView.class);
    target.textFinalPriceDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_final_discount_price, "field 'textFinalPriceDiscount'", TextView.class);
    target.textDiscountTitle = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_discount_title, "field 'textDiscountTitle'", TextView.class);
    target.txtUsedCredit = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_credit, "field 'txtUsedCredit'", TextView.class);
    target.layTax = Utils.findRequiredViewAsType(source, R.id.frg_pay_TaxLay, "field 'layTax'", LinearLayout.class);
    target.layCoupon = Utils.findRequiredViewAsType(source, R.id.frg_pay_couponLay, "field 'layCoupon'", LinearLayout.class);
    target.bonTitle = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Bon_desc, "field 'bonTitle'", TextView.class);
    target.relParentPos = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Pos_rel, "field 'relParentPos'", RelativeLayout.class);
    // The description names both the field and the method, so a missing id reports every binding
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.frg_PayFactor_Mode_Pos_Stroke_rel, "field 'relPos' and method 'checkPaymentValidity'");
    // castView fails with this description if the found view is not a RelativeLayout.
    target.relPos = Utils.castView(view, R.id.frg_PayFactor_Mode_Pos_Stroke_rel, "field 'relPos'", RelativeLayout.class);
    view2131296716 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap runs checkPaymentValidity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. The same method serves the cash, online, coupon and details
        // views.
        target.checkPaymentValidity(p0);
      }
    });
    target.textPos = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Pos_icon, "field 'textPos'", TextView.class);
    target.textTitlePos = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Pos_title, "field 'textTitlePos'", TextView.class);
    target.relParentCash = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Cash_rel, "field 'relParentCash'", RelativeLayout.class);
    // The cash box follows the same find, cast, store and listen sequence as the Pos box above.
    view = Utils.findRequiredView(source, R.id.frg_PayFactor_Mode_Cash_Stroke_rel, "field 'relCash' and method 'checkPaymentValidity'");
    target.relCash = Utils.castView(view, R.id.frg_PayFactor_Mode_Cash_Stroke_rel, "field 'relCash'", RelativeLayout.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPaymentValidity(p0);
      }
    });
    target.textCash = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Cash_icon, "field 'textCash'", TextView.class);
    target.textTitleCash = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Cash_title, "field 'textTitleCash'", TextView.class);
    target.relParentOnline = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Online_rel, "field 'relParentOnline'", RelativeLayout.class);
    // The online box is also wired to checkPaymentValidity.
    view = Utils.findRequiredView(source, R.id.frg_PayFactor_Mode_Online_Stroke_rel, "field 'relOnline' and method 'checkPaymentValidity'");
    target.relOnline = Utils.castView(view, R.id.frg_PayFactor_Mode_Online_Stroke_rel, "field 'relOnline'", RelativeLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPaymentValidity(p0);
      }
    });
    target.textOnline = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Online_icon, "field 'textOnline'", TextView.class);
    target.textTitleOnline = Utils.findRequiredViewAsType(source, R.id.frg_PayFactor_Mode_Online_title, "field 'textTitleOnline'", TextView.class);
    // The remove-coupon button is a CTextViewDelino and also goes to checkPaymentValidity, not to
    // a handler of its own.
    view = Utils.findRequiredView(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon' and method 'checkPaymentValidity'");
    target.btnRemoveCoupon = Utils.castView(view, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'", CTextViewDelino.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPaymentValidity(p0);
      }
    });
    target.tax = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_tax_count, "field 'tax'", TextView.class);
    target.taxTitle = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_tax_title, "field 'taxTitle'", TextView.class);
    target.lbl_credit_value = Utils.findRequiredViewAsType(source, R.id.lbl_credit_value, "field 'lbl_credit_value'", TextView.class);
    // No listener is attached to the switch itself. Toggling goes through the credit row's click
    // further down.
    target.sbCredit = Utils.findRequiredViewAsType(source, R.id.sb_use_listener, "field 'sbCredit'", SwitchButton.class);
    target.wrCredit = Utils.findRequiredViewAsType(source, R.id.wrCredit, "field 'wrCredit'", LinearLayout.class);
    target.frg_pay_factor_cash_details = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_details, "field 'frg_pay_factor_cash_details'", LinearLayout.class);
    // The details wrapper is the fifth view that shares checkPaymentValidity.
    view = Utils.findRequiredView(source, R.id.wrapperShowDetails, "field 'wrapperShowDetails' and method 'checkPaymentValidity'");
    target.wrapperShowDetails = Utils.castView(view, R.id.wrapperShowDetails, "field 'wrapperShowDetails'", LinearLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPaymentValidity(p0);
      }
    });
    target.tvSlider = Utils.findRequiredViewAsType(source, R.id.tvSlider, "field 'tvSlider'", TextView.class);
    // packagingLayout and deliveryDiscountLayout are bound as plain View, so any view type with
    // these ids is accepted.
    target.packagingLayout = Utils.findRequiredView(source, R.id.frg_pay_PackagingLay, "field 'packagingLayout'");
    target.packagingPrice = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_packaging_count, "field 'packagingPrice'", TextView.class);
    target.textDeliveryDiscount = Utils.findRequiredViewAsType(source, R.id.frg_pay_factor_cash_delivery_discount_count, "field 'textDeliveryDiscount'", TextView.class);
    target.deliveryDiscountLayout = Utils.findRequiredView(source, R.id.frg_pay_DeliveryDiscLay, "field 'deliveryDiscountLayout'");
    // Method-only binding: no fragment field receives this view, so view2131296761 is the only
    // reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.frg_pay_factor_bon_rel, "method 'goToBonActivity'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goToBonActivity takes no argument, so the clicked view is dropped.
        target.goToBonActivity();
      }
    });
    // The credit row toggles credit through the fragment, and its view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.frg_pay_factor_credit_rel, "method 'toggleCredit'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCredit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind throw.
    FragmentFactor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references, but it does not touch the
    // listeners.
    target.textTotalDiscount = null;
    target.textBonTitle = null;
    target.textBon = null;
    target.textDeliveryCount = null;
    target.textPriceWithoutDiscount = null;
    target.textFinalPriceDiscount = null;
    target.textDiscountTitle = null;
    target.txtUsedCredit = null;
    target.layTax = null;
    target.layCoupon = null;
    target.bonTitle = null;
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

    // The listeners are removed through the separately stored views. Each anonymous listener holds
    // the fragment, so a listener left attached would keep the fragment reachable from its view.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
