/*
 * Binds a DuplicateOrderDialog to its layout. The constructor fills four view fields and attaches
 * debounced click listeners that call openTrackPage, retryPayment and cancelFactor. unbind clears
 * those fields and removes the listeners, and a second unbind throws. The dialog binds in
 * createView and unbinds in onDestroyView, so each binding lasts for one view.
 */
package com.zenvomex.ui.order.duplicateOrderDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class DuplicateOrderDialog_ViewBinding implements Unbinder {
  private DuplicateOrderDialog target;

  /**
   * The three view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131297076;

  private View view2131296987;

  private View view2131296446;

  public DuplicateOrderDialog_ViewBinding(final DuplicateOrderDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.frgRest_name, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.frgRest_icon, "field 'imageView'", ImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'coverImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.showOrder, "method 'openTrackPage'");
    view2131297076 = view;
    // DebouncingOnClickListener ignores repeated clicks until a reset posted to the main thread
    // has run, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTrackPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.reOrderSave, "method 'retryPayment'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelFactor'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFactor();
      }
    });
  }

  @Override
  public void unbind() {
    DuplicateOrderDialog target = this.target;
    // Binding can be cleared only once; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
    target.messageTextView = null;
    target.coverImage = null;

    // The listeners are removed so the views can no longer call into the dialog after unbind.
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
