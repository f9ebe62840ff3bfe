/*
 * Connects the two language buttons of a SplashViewLanguage layout to its setLanguageToEnglish and
 * setLanguageToFarsi methods. No fields on the target are bound. The buttons are kept so unbind
 * can remove their listeners.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SplashViewLanguage_ViewBinding implements Unbinder {
    private SplashViewLanguage target;

    private View view2131296347;

    private View view2131296346;

    @UiThread
    public SplashViewLanguage_ViewBinding(final SplashViewLanguage target, View source) {
        this.target = target;

        View view;
        // A required lookup, so a layout without this button fails right here rather than on a
        // tap.
        view = Utils.findRequiredView(source, R.id.btn_lng_uk, "method 'setLanguageToEnglish'");
        view2131296347 = view;
        // The debouncing listener stops a double tap from running the language change twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLanguageToEnglish();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_lng_iran, "method 'setLanguageToFarsi'");
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLanguageToFarsi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // This unbind has no target fields to clear, only the guard against a second call and the
        // listener removal.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
    }
}
