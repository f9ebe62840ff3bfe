/*
 * Wires a FilterFragment to its layout. Each of the three price toggles is found, cast to
 * ToggleButton, stored on the fragment and given a debounced listener that calls its toggle
 * method. The price layout and the filter RecyclerView are stored too. Finding a missing view
 * throws at once rather than leaving a null field. unbind nulls the fragment's fields, detaches
 * the listeners, and may run only once.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class FilterFragment_ViewBinding implements Unbinder {
    private FilterFragment target;

    /**
     * These hold the cheap, moderate and expensive views in that order, so unbind can remove their
     * listeners after the target is gone.
     */
    private View view2131296477;
    private View view2131296918;
    private View view2131296611;

    @UiThread
    public FilterFragment_ViewBinding(final FilterFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves as both the field value and the click source.
        view = Utils.findRequiredView(source, R.id.cheapToggle, "field 'cheapToggle' and method 'toggleCheap'");
        target.cheapToggle = Utils.castView(view, R.id.cheapToggle, "field 'cheapToggle'", ToggleButton.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleCheap();
            }
        });
        view = Utils.findRequiredView(source, R.id.moderateToggle, "field 'moderateToggle' and method 'toggleModerate'");
        target.moderateToggle = Utils.castView(view, R.id.moderateToggle, "field 'moderateToggle'", ToggleButton.class);
        view2131296918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleModerate();
            }
        });
        view = Utils.findRequiredView(source, R.id.expensiveToggle, "field 'expensiveToggle' and method 'toggleExpensive'");
        target.expensiveToggle = Utils.castView(view, R.id.expensiveToggle, "field 'expensiveToggle'", ToggleButton.class);
        view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleExpensive();
            }
        });
        target.priceLayout = Utils.findRequiredView(source, R.id.priceLayout, "field 'priceLayout'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.filtersRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cheapToggle = null;
        target.moderateToggle = null;
        target.expensiveToggle = null;
        target.priceLayout = null;
        target.recyclerView = null;

        // Listeners are removed through the views held here, since the fragment's fields were
        // nulled just above.
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131296918.setOnClickListener(null);
        view2131296918 = null;
        view2131296611.setOnClickListener(null);
        view2131296611 = null;
    }
}
