/*
 * Binds the pager and error text of SignUpActivity into its package-visible fields. unbind clears
 * those fields again so the activity stops holding the views. The one-argument constructor
 * searches the window's decor view, so it finds the views only after setContentView has run.
 */
package com.zenvomex.ui.signup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

/**
 * Binds pager and erroMessage by id; findRequiredViewAsType throws if a view is missing or of
 * another type.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind call is detected.
   */
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the exception message when a view is missing or has another
    // type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    target.erroMessage = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'erroMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.erroMessage = null;
  }
}
