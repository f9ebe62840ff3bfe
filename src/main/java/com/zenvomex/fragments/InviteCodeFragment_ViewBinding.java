/*
 * Binds an InviteCodeFragment to its layout. Next becomes the fragment's button field and calls
 * submutInviteCode on a debounced click, and the invitation code box becomes its EditText field.
 * Previous calls setCurrentFragment but is not stored on the fragment. unbind clears both fields
 * and both listeners, and may run only once.
 */
package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class InviteCodeFragment_ViewBinding implements Unbinder {
    private InviteCodeFragment target;

    /**
     * Hold the next and previous views so unbind can remove their listeners; previous is kept only
     * here.
     */
    private View view2131296929;
    private View view2131296979;

    @UiThread
    public InviteCodeFragment_ViewBinding(final InviteCodeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.next, "field 'nextButton' and method 'submutInviteCode'");
        target.nextButton = Utils.castView(view, R.id.next, "field 'nextButton'", Button.class);
        view2131296929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submutInviteCode();
            }
        });
        target.invite = Utils.findRequiredViewAsType(source, R.id.txtInvitationCode, "field 'invite'", EditText.class);
        view = Utils.findRequiredView(source, R.id.previous, "method 'setCurrentFragment'");
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCurrentFragment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteCodeFragment target = this.target;
        // A null target means unbind already ran, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextButton = null;
        target.invite = null;

        view2131296929.setOnClickListener(null);
        view2131296929 = null;
        view2131296979.setOnClickListener(null);
        view2131296979 = null;
    }
}
