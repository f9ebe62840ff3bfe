/*
 * Binds the two rows of the image-source sheet to DialogImageMode.onClick. The constructor looks
 * up each row in the inflated view, keeps it in a field and installs a debouncing click listener;
 * unbind removes those listeners and drops every reference so the fragment and views can be
 * collected.
 */
package com.zenvomex.ui.editProfile;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class DialogImageMode_ViewBinding implements Unbinder {
    private DialogImageMode target;

    private View view7f090148;
    private View view7f090147;

    /**
     * Utils.findRequiredView fails when the layout lacks the id, naming the method 'onClick' in
     * its message.
     */
    public DialogImageMode_ViewBinding(final DialogImageMode target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialogSelectImage_relGallery, "method 'onClick'");
        view7f090148 = view;
        // DebouncingOnClickListener ignores further clicks posted before the current one has been
        // handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogSelectImage_relCamera, "method 'onClick'");
        view7f090147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks the binding as cleared, so a second unbind throws instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f090147.setOnClickListener(null);
        view7f090147 = null;
    }
}
