/*
 * Binds SubRestaurantFragment's cover image, title and food list to views in its layout, and makes
 * the close button call destroy. The close view is kept only so that unbind can remove its
 * listener. unbind clears the three fields and detaches that listener. A second call to unbind
 * throws, because the target was already set to null.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SubRestaurantFragment_ViewBinding implements Unbinder {
    private SubRestaurantFragment target;

    private View view2131296550;

    @UiThread
    public SubRestaurantFragment_ViewBinding(final SubRestaurantFragment target, View source) {
        this.target = target;

        View view;
        // Each typed lookup fails at bind time if the view is missing or has a different class.
        target.image = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.dialogFood_Text, "field 'title'", TextView.class);
        target.foodRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodsRecyclerView, "field 'foodRecyclerView'", RecyclerView.class);
        // The close button is bound only to a method, so the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.dialogFood_Close, "method 'destroy'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // destroy also clears the activity's sub fragment, so this tap is what releases
                // the panel.
                target.destroy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubRestaurantFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first, so a repeated unbind throws instead of nulling the fields
        // twice.
        this.target = null;

        target.image = null;
        target.title = null;
        target.foodRecyclerView = null;

        view2131296550.setOnClickListener(null);
        view2131296550 = null;
    }
}
