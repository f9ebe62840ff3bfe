/*
 * Binds MobileActivationActivity's errorText and edtMobile fields and routes clicks on the close
 * and save views to finishActivity and save. The click views are stored so unbind can clear their
 * listeners. unbind also nulls the two fields, and it throws if run twice.
 */
package com.zenvomex.ui.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class MobileActivationActivity_ViewBinding implements Unbinder {
  private MobileActivationActivity target;

  private View view2131296351;

  private View view2131296458;

  public MobileActivationActivity_ViewBinding(MobileActivationActivity target) {
    // The one-argument form searches the activity's whole window decor view, so every bound id
    // must already be in the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MobileActivationActivity_ViewBinding(final MobileActivationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description when the view is missing or is not of the requested
    // type.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.actMobile_close, "method 'finishActivity'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has been reset.
    MobileActivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorText = null;
    target.edtMobile = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
