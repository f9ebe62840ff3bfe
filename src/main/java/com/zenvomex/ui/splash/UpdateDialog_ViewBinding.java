/*
 * Binds UpdateDialog's view tree. The no view becomes the textview field and calls onNo. The play
 * and imgPlay views both call openGooglePlay, and the bazar and imgBazar views both call
 * openBazar. Each of the five clickable views is stored in its own field so unbind can remove its
 * listener. unbind also clears textview and refuses to run twice.
 */
package com.zenvomex.ui.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view2131296925;

  private View view2131296971;

  private View view2131296819;

  private View view2131296430;

  private View view2131296814;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.no, "field 'textview' and method 'onNo'");
    target.textview = Utils.castView(view, R.id.no, "field 'textview'", TextView.class);
    view2131296925 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run onNo
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
    // Each store's text and icon get separate listeners that call the same method, so tapping
    // either has the same effect.
    view = Utils.findRequiredView(source, R.id.play, "method 'openGooglePlay'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGooglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlay, "method 'openGooglePlay'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGooglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.bazar, "method 'openBazar'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBazar();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBazar, "method 'openBazar'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBazar();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // target is cleared before the listeners are removed, so a repeated call fails here rather
    // than on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's reference to the bound TextView.
    target.textview = null;

    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
