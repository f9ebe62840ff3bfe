/*
 * Connects KeyLoginConfirmationActivity to its layout. Each annotated field gets the matching view
 * from the source view, and three click targets call finishActivity,
 * finishActivityWithCanceledResult and getCall. The clicked views are kept in fields so that
 * unbind can remove their listeners. unbind also nulls the activity's view fields and may be
 * called only once.
 */
package com.zenvomex.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class KeyLoginConfirmationActivity_ViewBinding implements Unbinder {
  private KeyLoginConfirmationActivity target;

  private View view2131296346;

  private View view2131296347;

  private View view2131296324;

  public KeyLoginConfirmationActivity_ViewBinding(KeyLoginConfirmationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public KeyLoginConfirmationActivity_ViewBinding(final KeyLoginConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing or its view has a different
    // type; the quoted text names the field in that error.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.relCounter = Utils.findRequiredViewAsType(source, R.id.actConfirmMobile_relNotGetCode, "field 'relCounter'", RelativeLayout.class);
    target.textCounter = Utils.findRequiredViewAsType(source, R.id.actConfirmMobile_timeRemain, "field 'textCounter'", TextView.class);
    target.relGetCall = Utils.findRequiredViewAsType(source, R.id.actConfirmMobile_relGetCall, "field 'relGetCall'", RelativeLayout.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'textCode'", EditText.class);
    target.userNumber = Utils.findRequiredViewAsType(source, R.id.actKeyPhoneNumber, "field 'userNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actKey_BackLayout, "method 'finishActivity'");
    view2131296346 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // which limits repeated finishes or call requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.actKey_close, "method 'finishActivityWithCanceledResult'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivityWithCanceledResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.actConfirmMobile_btnGetCall, "method 'getCall'");
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCall();
      }
    });
  }

  @Override
  public void unbind() {
    KeyLoginConfirmationActivity target = this.target;
    // A second unbind throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.relCounter = null;
    target.textCounter = null;
    target.relGetCall = null;
    target.textCode = null;
    target.userNumber = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // hold through target.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}
