/*
 * Binds PreOrderActivity's views and click handlers through ButterKnife's Unbinder contract, and
 * undoes both in unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up five views and gives the accept and remove buttons debounced
 * listeners that call finishActivityAndSendResult and finishActivity. view2131296442 and
 * view2131296456 keep the two buttons so that unbind can detach their listeners.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.google.android.material.tabs.TabLayout;

public class PreOrderActivity_ViewBinding implements Unbinder {
  private PreOrderActivity target;

  private View view2131296442;

  private View view2131296456;

  @UiThread
  public PreOrderActivity_ViewBinding(PreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or has another type, naming the field in the
    // message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'acceptButton' and method 'finishActivityAndSendResult'");
    target.acceptButton = view;
    view2131296442 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivityAndSendResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemoveAll, "field 'closeButton' and method 'finishActivity'");
    target.closeButton = view;
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.textView = null;
    target.acceptButton = null;
    target.closeButton = null;

    // Detaching the listeners stops the buttons from holding the activity after unbinding.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
