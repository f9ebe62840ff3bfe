/*
 * Assigns the four text views of a credit history row to an OrderViewHolder and clears them on
 * unbind. The lookups are optional, so an id missing from source leaves that field null instead of
 * failing. This lets the holder be built on a layout that lacks these views.
 */
package com.zenvomex.ui.wallet.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class CreditHistoryAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private CreditHistoryAdapter.OrderViewHolder target;

  public CreditHistoryAdapter$OrderViewHolder_ViewBinding(CreditHistoryAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.creditAmount = Utils.findOptionalViewAsType(source, R.id.creditAmount, "field 'creditAmount'", TextView.class);
    target.creditDate = Utils.findOptionalViewAsType(source, R.id.creditDate, "field 'creditDate'", TextView.class);
    target.walletIcon = Utils.findOptionalViewAsType(source, R.id.walletIcon, "field 'walletIcon'", TextView.class);
    target.creditDesc = Utils.findOptionalViewAsType(source, R.id.creditDesc, "field 'creditDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditHistoryAdapter.OrderViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditAmount = null;
    target.creditDate = null;
    target.walletIcon = null;
    target.creditDesc = null;
  }
}
