/*
 * Binds the pay activity's views and buttons. The constructor finds the progress bar, pager,
 * overlay, error views, title and the next and previous buttons, and wires next, previous and the
 * close button to goToNext, goToPrevious and closeActivity through debounced listeners. unbind
 * nulls the fields, detaches the three listeners, and throws if it has already run.
 */
package com.zenvomex.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class ActivityPay_ViewBinding implements Unbinder {
  private ActivityPay target;

  /**
   * Kept so that unbind can remove the listener. The close button has no activity field, so
   * view2131296332 is its only stored reference.
   */
  private View view2131296333;

  private View view2131296334;

  private View view2131296332;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  @UiThread
  public ActivityPay_ViewBinding(ActivityPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPay_ViewBinding(final ActivityPay target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so the layout may use any view type for this id.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.actPay_btn_next, "field 'btnNext' and method 'goToNext'");
    target.btnNext = Utils.castView(view, R.id.actPay_btn_next, "field 'btnNext'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNext();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.act_pay_pager, "field 'viewPager'", ViewPager.class);
    target.relOverLay = Utils.findRequiredViewAsType(source, R.id.act_pay_overlay, "field 'relOverLay'", RelativeLayout.class);
    target.relError = Utils.findRequiredViewAsType(source, R.id.act_pay_rel_error, "field 'relError'", RelativeLayout.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.act_pay_error_title, "field 'textError'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.act_pat_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actPay_btn_prev, "field 'btnPrev' and method 'goToPrevious'");
    target.btnPrev = Utils.castView(view, R.id.actPay_btn_prev, "field 'btnPrev'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrevious();
      }
    });
    // Method-only binding: a tap runs closeActivity, but no field receives the view.
    view = Utils.findRequiredView(source, R.id.act_pay_close_button, "method 'closeActivity'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of clearing
    // twice.
    this.target = null;

    target.progressBar = null;
    target.btnNext = null;
    target.viewPager = null;
    target.relOverLay = null;
    target.relError = null;
    target.textError = null;
    target.title = null;
    target.btnPrev = null;

    // Each anonymous listener holds the activity, so detaching them stops the views from
    // referencing it after unbind.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
