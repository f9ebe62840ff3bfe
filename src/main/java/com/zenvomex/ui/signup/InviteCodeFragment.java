/*
 * Shows the invite-code page of the sign-up pager. Edits are mirrored into
 * SignUpActivity.inviteCode and also relabel the next button, which then submits through the
 * activity. The previous button returns to the email page at pager index 1.
 */
package com.zenvomex.ui.signup;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvomex.R;

public class InviteCodeFragment extends Fragment {


    private SignUpActivity activity;

    @BindView(R.id.next)
    Button nextButton;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_invite_code, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        activity = (SignUpActivity) getActivity();

        return rootView;

    }

    @OnTextChanged(value = R.id.txtInvitationCode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void updateNextButton(Editable editable) {
        // For example, an empty box shows the no_invite_code label, and any character shows
        // submit, even a single space. For two spaces the label reads submit, but the activity
        // trims them to nothing and finishes without a code.
        activity.inviteCode = editable.toString();
        if (editable.toString().isEmpty())
            nextButton.setText(getString(R.string.no_invite_code));
        else nextButton.setText(getString(R.string.submit));

    }

    @OnClick(R.id.next)
    void submutInviteCode() {
        ((SignUpActivity) getActivity()).submitInviteCode();
    }

    @OnClick(R.id.previous)
    void setCurrentFragment() {
        // Index 1 is the email page when the activity adds all three pages.
        activity.pager.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
