/*
 * Connects a SuspendedOrderDialog to its layout. The constructor finds four display views and two
 * buttons in the given root view, stores them on the dialog, and routes the buttons' clicks to the
 * dialog's retryPayment and cancelFactor methods. unbind undoes this once: it clears the dialog's
 * view fields and removes the click listeners, so the dialog no longer holds the views.
 */
package com.zenvomex.ui.suspendedOrder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SuspendedOrderDialog_ViewBinding implements Unbinder {
  private SuspendedOrderDialog target;

  private View view7f0902db;

  private View view7f0900be;

  public SuspendedOrderDialog_ViewBinding(SuspendedOrderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    target.price = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.frgRest_name, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.frgRest_icon, "field 'imageView'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reOrderSave, "field 'retryPayButton' and method 'retryPayment'");
    target.retryPayButton = Utils.castView(view, R.id.reOrderSave, "field 'retryPayButton'", Button.class);
    view7f0902db = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // retryPayment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'cancelButton' and method 'cancelFactor'");
    target.cancelButton = Utils.castView(view, R.id.btnCancel, "field 'cancelButton'", Button.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFactor();
      }
    });
  }

  @Override
  public void unbind() {
    SuspendedOrderDialog target = this.target;
    // A second unbind call throws here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.name = null;
    target.imageView = null;
    target.time = null;
    target.retryPayButton = null;
    target.cancelButton = null;

    // The button views are kept in their own fields so their listeners can still be removed after
    // the dialog's fields are cleared.
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
