/*
 * Copies full name, password and repeat password into the host activity's fields and then asks it
 * to submit. The forgotPassword argument, which only instance() sets, decides which inputs show:
 * the name field in normal mode, the repeat field in forgot-password mode. The cast in submitName
 * means the fragment works only inside SignUpActivity.
 */
package com.zenvomex.ui.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;

/**
 * Last page of the sign-up pager: name and password, or in forgot-password mode the new password
 * twice. The host SignUpActivity validates and submits.
 */
public class SignUpFragment extends Fragment {

    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @BindView(R.id.txtFullname)
    EditText txtFullname;
    @BindView(R.id.txtRepeatPassword)
    EditText txtRepeatPassword;

    private Unbinder unbinder;

    /**
     * Use this instead of the constructor: the fragment's arguments are restored when it is
     * recreated, so the mode survives.
     */
    public static SignUpFragment instance(boolean forgotPassword) {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        args.putBoolean("forgotPassword", forgotPassword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Missing arguments mean normal sign-up. For example, instance(true) hides txtFullname and
        // shows txtRepeatPassword.
        boolean forgotPassword = getArguments() != null && getArguments().getBoolean("forgotPassword");
        txtFullname.setVisibility(forgotPassword ? View.GONE : View.VISIBLE);
        txtRepeatPassword.setVisibility(forgotPassword ? View.VISIBLE : View.GONE);
        return rootView;
    }

    @OnClick(R.id.next)
    void submitName() {
        SignUpActivity activity = (SignUpActivity) getActivity();
        // All three texts are copied even when a field is hidden, so the activity also receives
        // the hidden field's text.
        activity.name = txtFullname.getText().toString();
        activity.password = txtPassword.getText().toString();
        activity.repeatPass = txtRepeatPassword.getText().toString();
        activity.submitName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views die with the fragment's view while the fragment itself may live on, so the
        // bindings are cleared here and onCreateView binds again.
        unbinder.unbind();
    }
}
