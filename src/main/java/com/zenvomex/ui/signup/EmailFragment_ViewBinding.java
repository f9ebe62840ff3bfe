/*
 * Connects EmailFragment's layout to its handlers. A click on the next view calls submitEmail, and
 * each finished edit of the email box calls updateActivityEmail. The views and the watcher are
 * kept in fields, so unbind can detach exactly what the constructor attached. Unbinding a second
 * time throws.
 */
package com.zenvomex.ui.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class EmailFragment_ViewBinding implements Unbinder {
  private EmailFragment target;

  private View view2131296924;

  private View view2131297183;

  private TextWatcher view2131297183TextWatcher;

  public EmailFragment_ViewBinding(final EmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.next, "method 'submitEmail'");
    view2131296924 = view;
    // Uses a debouncing listener, so rapid repeated taps do not each start a separate submitEmail
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEmail, "method 'updateActivityEmail'");
    view2131297183 = view;
    // Only afterTextChanged forwards the edit, which matches the AFTER_TEXT_CHANGED callback
    // requested on updateActivityEmail.
    view2131297183TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.updateActivityEmail(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297183TextWatcher);
  }

  @Override
  public void unbind() {
    // Clearing target on the first call is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The same watcher instance that was added is removed, so the email box stops forwarding edits
    // to the fragment.
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    ((TextView) view2131297183).removeTextChangedListener(view2131297183TextWatcher);
    view2131297183TextWatcher = null;
    view2131297183 = null;
  }
}
