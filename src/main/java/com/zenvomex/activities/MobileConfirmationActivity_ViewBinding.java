/*
 * Connects MobileConfirmationActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each required view in the given root, assigns it to the
 * activity's field and attaches listeners that call the matching handler methods. The views that
 * carry listeners are kept in fields so that unbind can later detach them and clear the activity's
 * view fields.
 */
package com.zenvomex.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class MobileConfirmationActivity_ViewBinding implements Unbinder {
  private MobileConfirmationActivity target;

  private View view7f0900c8;

  private View view7f09002a;

  private View view7f090045;

  private View view7f090048;

  @UiThread
  public MobileConfirmationActivity_ViewBinding(MobileConfirmationActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileConfirmationActivity_ViewBinding(final MobileConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.actMobilePhoneNumber, "field 'textPhone'", TextView.class);
    // The login button is both a field and a click target, so it is found once, cast to Button and
    // reused for the listener. A missing id makes findRequiredView throw, with the description
    // text in the message.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnLogin' and method 'logIn'");
    target.btnLogin = Utils.castView(view, R.id.btnSave, "field 'btnLogin'", Button.class);
    view7f0900c8 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two token requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logIn();
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.actConfirmMobile_btnForgotPasswords, "method 'sendResetPassRequest'");
    view7f09002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendResetPassRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.actMobileBack, "method 'finishActivity'");
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.actMobile_close, "method 'closeWithCancelResult'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWithCancelResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileConfirmationActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.textPhone = null;
    target.btnLogin = null;
    target.edtPassword = null;

    // Removing the listeners drops their captured reference to the activity, so a view that
    // outlives it does not keep it in memory.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f09002a.setOnClickListener(null);
    view7f09002a = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
  }
}
