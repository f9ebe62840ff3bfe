/*
 * Fills SplashViewLogin's title and arrow fields and wires its skip and login views to onSkip and
 * openLogInActivity, then undoes both in unbind. Every lookup is by id in the inflated source, so
 * all four ids must exist. The two clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package com.zenvomex.ui.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SplashViewLogin_ViewBinding implements Unbinder {
  private SplashViewLogin target;

  private View view2131296639;

  private View view2131296638;

  public SplashViewLogin_ViewBinding(final SplashViewLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the found view is a TextView before assigning the
    // public field.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_page_btn_skip_title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.fragment_page_btn_skip_arrow, "field 'arrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_page_btn_skip, "method 'onSkip'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_page_btn_login, "method 'openLogInActivity'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLogInActivity();
      }
    });
  }

  @Override
  public void unbind() {
    SplashViewLogin target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // lives on.
    target.title = null;
    target.arrow = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
