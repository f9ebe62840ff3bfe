/*
 * Connects an EmailFragment to its inflated layout. The constructor finds the email EditText and
 * stores it on the fragment, then gives the next view a debounced click listener that calls
 * submitEmail. unbind undoes both steps and can run only once.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class EmailFragment_ViewBinding implements Unbinder {
    private EmailFragment target;

    /**
     * Keeps the next view so unbind can detach its listener after the target reference is dropped.
     */
    private View view2131296929;

    @UiThread
    public EmailFragment_ViewBinding(final EmailFragment target, View source) {
        this.target = target;

        View view;
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'emailEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next, "method 'submitEmail'");
        view2131296929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitEmail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailFragment target = this.target;
        // A null target marks a finished unbind, so a repeat call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEditText = null;

        view2131296929.setOnClickListener(null);
        view2131296929 = null;
    }
}
