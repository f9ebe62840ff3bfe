/*
 * Binds the description fragment's note field from the given root view and clears it again in
 * unbind, which throws if the binding was already released. The lookup is required, so a layout
 * without that id fails at bind time.
 */
package com.zenvomex.mvp.pay.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class Fragment_desc_ViewBinding implements Unbinder {
  private Fragment_desc target;

  @UiThread
  public Fragment_desc_ViewBinding(Fragment_desc target, View source) {
    this.target = target;

    target.textNote = Utils.findRequiredViewAsType(source, R.id.frg_desc_edittext, "field 'textNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_desc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNote = null;
  }
}
