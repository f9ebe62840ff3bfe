/*
 * Connects a SelectTownFragment to the views of its inflated layout and wires two click handlers,
 * then undoes all of it on unbind. The constructor looks up each required view and stores it on
 * the fragment's fields. It keeps the two clickable views in its own fields so unbind can take
 * their listeners off. A second unbind throws.
 */
package com.zenvomex.mvp.selectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SelectTownFragment_ViewBinding implements Unbinder {
	private SelectTownFragment target;

	private View view7f0800e7;
	private View view7f080020;

	@UiThread
	public SelectTownFragment_ViewBinding(final SelectTownFragment target, View
		source) {
		this.target = target;

		// One local is reused for the two views that need a click listener, since they are looked
		// up without a type first.
		View view;
		target.txtMyLocation = Utils.findRequiredViewAsType(source, R.id
			.town_Title, "field 'txtMyLocation'",
			TextView.class);
		view = Utils.findRequiredView(source, R.id.townMyLocation, "field 'relMyLocation' and method 'findMyLocation'");
		target.relMyLocation = Utils.castView(view, R.id.townMyLocation,
			"field 'relMyLocation'",
			RelativeLayout.class);
		view7f0800e7 = view;
		// A debouncing listener, so a quick double tap runs findMyLocation once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.findMyLocation();
			}
		});
		target.imgMyLocation = Utils.findRequiredViewAsType(source, R.id
			.townMyLocation_Icon, "field 'imgMyLocation'", TextView.class);
		target.edtSearch = Utils.findRequiredViewAsType(source, R.id
			.edtSearch, "field 'edtSearch'",
			EditText.class);
		// allTownsWrapper is looked up only for its click and is not stored on any fragment field.
		view = Utils.findRequiredView(source, R.id.allTownsWrapper, "method 'allTownClickListner'");
		view7f080020 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.allTownClickListner();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectTownFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields means a repeated unbind hits the check above instead
		// of nulling again.
		this.target = null;

		target.txtMyLocation = null;
		target.relMyLocation = null;
		target.imgMyLocation = null;
		target.edtSearch = null;

		// Removing the listeners stops the anonymous classes, which hold target, from keeping the
		// fragment reachable through these views.
		view7f0800e7.setOnClickListener(null);
		view7f0800e7 = null;
		view7f080020.setOnClickListener(null);
		view7f080020 = null;
	}
}
