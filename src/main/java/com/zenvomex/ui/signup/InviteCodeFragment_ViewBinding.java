/*
 * Connects InviteCodeFragment to its layout. It fills nextButton and sends clicks on next and
 * previous to submutInviteCode and setCurrentFragment. It also forwards each finished edit of the
 * invitation-code box to updateNextButton. The views and the watcher are held in fields, so unbind
 * can remove the same listeners. Unbinding a second time throws.
 */
package com.zenvomex.ui.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class InviteCodeFragment_ViewBinding implements Unbinder {
  private InviteCodeFragment target;

  private View view2131296924;

  private View view2131297187;

  private TextWatcher view2131297187TextWatcher;

  private View view2131296977;

  public InviteCodeFragment_ViewBinding(final InviteCodeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'nextButton' and method 'submutInviteCode'");
    // The next view is both a bound field and a click source, so it is found once and then cast to
    // Button. If the layout uses another widget type there, binding fails at this point.
    target.nextButton = Utils.castView(view, R.id.next, "field 'nextButton'", Button.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submutInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "method 'setCurrentFragment'");
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCurrentFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtInvitationCode, "method 'updateNextButton'");
    view2131297187 = view;
    // beforeTextChanged and onTextChanged are left empty, so only the after-change event reaches
    // the fragment.
    view2131297187TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.updateNextButton(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297187TextWatcher);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is cleared, so its nextButton
    // field can still be nulled.
    InviteCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the button along with the listeners below.
    target.nextButton = null;

    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    ((TextView) view2131297187).removeTextChangedListener(view2131297187TextWatcher);
    view2131297187TextWatcher = null;
    view2131297187 = null;
  }
}
