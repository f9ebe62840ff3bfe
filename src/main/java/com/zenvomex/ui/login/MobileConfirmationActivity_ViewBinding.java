/*
 * Connects MobileConfirmationActivity to its layout with ButterKnife. The constructor looks up
 * each required view, stores four of them as fields on the activity, and attaches click listeners
 * and a text watcher that call the activity's methods. Each view that has a listener is also kept
 * in a field here, so unbind can detach exactly what was added. unbind clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.zenvomex.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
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

  private View view7f0900ca;

  private View view7f090157;

  private TextWatcher view7f090157TextWatcher;

  private View view7f090043;

  private View view7f09005c;

  private View view7f09005f;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs, or the required lookups throw.
   */
  public MobileConfirmationActivity_ViewBinding(MobileConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileConfirmationActivity_ViewBinding(final MobileConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.actMobilePhoneNumber, "field 'textPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnLogin' and method 'logIn'");
    target.btnLogin = Utils.castView(view, R.id.btnSave, "field 'btnLogin'", Button.class);
    view7f0900ca = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // start logIn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword' and method 'setLogInButtonState'");
    target.edtPassword = Utils.castView(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view7f090157 = view;
    // Only afterTextChanged does anything: every edit passes the password's whole new Editable to
    // setLogInButtonState, which keeps the button state in step with the text.
    view7f090157TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.setLogInButtonState(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090157TextWatcher);
    // The forgot-password, back and close views are not stored on the activity; they are held here
    // only so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.actConfirmMobile_btnForgotPasswords, "method 'sendResetPassRequest'");
    view7f090043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendResetPassRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.actMobileBack, "method 'finishActivity'");
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.actMobile_close, "method 'closeWithCancelResult'");
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeWithCancelResult();
      }
    });
  }

  @Override
  public void unbind() {
    MobileConfirmationActivity target = this.target;
    // target is nulled first, which is how a repeated unbind is detected and rejected instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.textPhone = null;
    target.btnLogin = null;
    target.edtPassword = null;

    // The password field needs the very watcher instance that was added, which is why that watcher
    // was kept in its own field.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    ((TextView) view7f090157).removeTextChangedListener(view7f090157TextWatcher);
    view7f090157TextWatcher = null;
    view7f090157 = null;
    view7f090043.setOnClickListener(null);
    view7f090043 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
  }
}
