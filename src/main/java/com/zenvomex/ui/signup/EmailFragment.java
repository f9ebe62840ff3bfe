/*
 * Collects the sign-up email on one page of the sign-up pager. Each edit of the email box is
 * copied into the hosting SignUpActivity's email field, and the next button asks that activity to
 * validate and submit it. The host must be a SignUpActivity, because the fragment casts its
 * activity to that type.
 */
package com.zenvomex.ui.signup;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvomex.R;

public class EmailFragment extends Fragment {


    private SignUpActivity activity;

    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_email, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        activity = (SignUpActivity) getActivity();

        return rootView;

    }

    @OnTextChanged(value = R.id.txtEmail, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void updateActivityEmail(Editable editable) {
        // Runs after every change, so the activity's field always holds the box's full current
        // text, including an empty string once the box is cleared.
        activity.email = editable.toString();
    }

    @OnClick(R.id.next)
    void submitEmail() {
        ((SignUpActivity) getActivity()).submitEmail();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listeners added in onCreateView, so edits and clicks stop reaching this
        // fragment once its view is gone.
        unbinder.unbind();
    }
}
