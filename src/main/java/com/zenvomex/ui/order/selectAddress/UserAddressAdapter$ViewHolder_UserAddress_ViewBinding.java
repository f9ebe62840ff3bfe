/*
 * Binds a ViewHolder_UserAddress to its row layout. The constructor assigns the radio button and
 * the two text views by id, and unbind sets them back to null.
 */
package com.zenvomex.ui.order.selectAddress;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class UserAddressAdapter$ViewHolder_UserAddress_ViewBinding implements Unbinder {
  private UserAddressAdapter.ViewHolder_UserAddress target;

  public UserAddressAdapter$ViewHolder_UserAddress_ViewBinding(
      UserAddressAdapter.ViewHolder_UserAddress target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type.
    target.checkBoxSelect = Utils.findRequiredViewAsType(source, R.id.row_select_address_check, "field 'checkBoxSelect'", AppCompatRadioButton.class);
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.row_select_address_title, "field 'addressTitle'", TextView.class);
    target.addressDesc = Utils.findRequiredViewAsType(source, R.id.row_select_address_desc, "field 'addressDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAddressAdapter.ViewHolder_UserAddress target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxSelect = null;
    target.addressTitle = null;
    target.addressDesc = null;
  }
}
