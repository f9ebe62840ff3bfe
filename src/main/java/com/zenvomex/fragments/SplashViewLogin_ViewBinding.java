/*
 * Connects the skip and login buttons of the SplashViewLogin layout to its onSkip and
 * openLogInActivity methods. No fields are bound. Both buttons are stored so that unbind can
 * detach their listeners.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SplashViewLogin_ViewBinding implements Unbinder {
    private SplashViewLogin target;

    private View view2131296632;

    private View view2131296631;

    @UiThread
    public SplashViewLogin_ViewBinding(final SplashViewLogin target, View source) {
        this.target = target;

        View view;
        // The lookup is required, so a layout without the skip button throws at bind time.
        view = Utils.findRequiredView(source, R.id.fragment_page_btn_skip, "method 'onSkip'");
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onSkip is package-private, so this binding must be in the same package as the
                // fragment to call it.
                target.onSkip();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_page_btn_login, "method 'openLogInActivity'");
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLogInActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second call hits the guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296632.setOnClickListener(null);
        view2131296632 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
    }
}
