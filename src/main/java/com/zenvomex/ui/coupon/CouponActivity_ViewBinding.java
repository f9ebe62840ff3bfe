/*
 * ButterKnife binding for CouponActivity: the constructor finds each annotated view under the
 * given root, stores it in the activity's fields and attaches debounced click listeners that call
 * submit and close; unbind reverses all of this. The binding keeps the two clicked views so it can
 * detach their listeners later.
 */
package com.zenvomex.ui.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View submitView;

  private View closeView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Without an explicit root the window's decor view is searched, so the layout must be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, so a renamed id fails at bind
    // time rather than at first use.
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.actCoupon_edtCode, "field 'edtCode'", EditText.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.actCoupon_error, "field 'txtError'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.actCoupon_btnSubmit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.actCoupon_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.txtError = null;
    target.progressBar = null;

    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
