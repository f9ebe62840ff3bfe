/*
 * Attaches SuspendedOrderDialog's four display views and routes clicks on its retry and cancel
 * buttons to retryPayment and cancelFactor. The two clickable views are kept in fields so unbind
 * can take their listeners off. Every view is required, so one missing from the layout makes the
 * constructor throw. unbind clears everything once and throws if called again.
 */
package com.zenvomex.mvp.suspendedOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SuspendedOrderDialog_ViewBinding implements Unbinder {
	private SuspendedOrderDialog target;

	private View view7f08005e;
	private View view7f080377;

	@UiThread
	public SuspendedOrderDialog_ViewBinding(final SuspendedOrderDialog target,
	                                        View source) {
		this.target = target;

		View view;
		target.price = Utils.findRequiredViewAsType(source, R.id.txtPrice,
			"field 'price'", TextView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id
			.frgRest_name, "field 'name'", TextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id
			.frgRest_icon, "field 'imageView'", ImageView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.txtTime,
			"field 'time'", TextView.class);
		view = Utils.findRequiredView(source, R.id.reOrderSave, "method 'retryPayment'");
		view7f08005e = view;
		// A debouncing listener, so a quick double tap sends a single retry request to the
		// presenter.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.retryPayment();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelFactor'");
		view7f080377 = view;
		// The cancel button is debounced the same way, so one tap yields one cancelFactor call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancelFactor();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SuspendedOrderDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled first, so a repeated unbind fails at the check above.
		this.target = null;

		target.price = null;
		target.name = null;
		target.imageView = null;
		target.time = null;

		// Detaching the listeners breaks the link from these views back to target, which the
		// anonymous listener classes hold.
		view7f08005e.setOnClickListener(null);
		view7f08005e = null;
		view7f080377.setOnClickListener(null);
		view7f080377 = null;
	}
}
