/*
 * Binds SignUpFragment's password, full name and repeat password EditText fields to the layout,
 * and makes the view with id next call submitName. It uses the androidx annotations, unlike the
 * support-library bindings in the fragments package. unbind nulls the three fields and detaches
 * the one listener, and a second call throws.
 */
package com.zenvomex.ui.signup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SignUpFragment_ViewBinding implements Unbinder {
    private SignUpFragment target;

    private View view2131296559;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        // Each field is looked up and cast to EditText, and a missing view or a different class
        // throws at bind time.
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
        target.txtFullname = Utils.findRequiredViewAsType(source, R.id.txtFullname, "field 'txtFullname'", EditText.class);
        target.txtRepeatPassword = Utils.findRequiredViewAsType(source, R.id.txtRepeatPassword, "field 'txtRepeatPassword'", EditText.class);
        // Only the submit button is kept in a field of this class, because it is the only view
        // with a listener.
        view = Utils.findRequiredView(source, R.id.next, "method 'submitName'");
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // submitName reads the bound fields, so those fields must be set before this
                // binding can fire.
                target.submitName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw.
        this.target = null;

        target.txtPassword = null;
        target.txtFullname = null;
        target.txtRepeatPassword = null;

        view2131296559.setOnClickListener(null);
        view2131296559 = null;
    }
}
