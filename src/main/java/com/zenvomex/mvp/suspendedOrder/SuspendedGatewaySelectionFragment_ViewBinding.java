/*
 * Attaches SuspendedGatewaySelectionFragment's gateway grid and two description texts from its
 * layout, and clears those fields on unbind. The constructor throws if any of these views is
 * missing from the layout, and a second unbind throws too.
 */
package com.zenvomex.mvp.suspendedOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SuspendedGatewaySelectionFragment_ViewBinding implements Unbinder {
	private SuspendedGatewaySelectionFragment target;

	@UiThread
	public SuspendedGatewaySelectionFragment_ViewBinding
		(SuspendedGatewaySelectionFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id
			.gatewayslistView, "field 'recyclerView'", RecyclerView.class);
		target.descText = Utils.findRequiredViewAsType(source, R.id
			.desc, "field 'descText'", TextView.class);
		target.extraDesc = Utils.findRequiredViewAsType(source, R.id
			.extraDesc, "field 'extraDesc'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SuspendedGatewaySelectionFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a repeated unbind fails at the check above.
		this.target = null;

		target.recyclerView = null;
		target.descText = null;
		target.extraDesc = null;
	}
}
