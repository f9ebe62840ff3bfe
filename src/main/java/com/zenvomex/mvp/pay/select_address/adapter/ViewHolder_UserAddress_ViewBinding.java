/*
 * Fills the three annotated view fields of a ViewHolder_UserAddress from a row view, and sets them
 * back to null on unbind. Each lookup throws an exception naming the field if the row has no view
 * with that id or the view has another type.
 */
package com.zenvomex.mvp.pay.select_address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class ViewHolder_UserAddress_ViewBinding implements Unbinder {
  private ViewHolder_UserAddress target;

  @UiThread
  public ViewHolder_UserAddress_ViewBinding(ViewHolder_UserAddress target, View source) {
    this.target = target;

    target.checkBoxSelect = Utils.findRequiredViewAsType(source, R.id.row_select_address_check, "field 'checkBoxSelect'", AppCompatRadioButton.class);
    target.addresTitle = Utils.findRequiredViewAsType(source, R.id.row_select_address_title, "field 'addresTitle'", TextView.class);
    target.addresDesc = Utils.findRequiredViewAsType(source, R.id.row_select_address_desc, "field 'addresDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder_UserAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above and
    // throws instead of running again.
    this.target = null;

    target.checkBoxSelect = null;
    target.addresTitle = null;
    target.addresDesc = null;
  }
}
