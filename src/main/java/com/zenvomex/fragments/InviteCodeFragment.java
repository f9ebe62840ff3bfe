/*
 * Collects an optional invite code as one page of a ProfileCompletionActivity, which is assumed to
 * host it. Each edit copies the text into the activity's inviteCode field and relabels the next
 * button. Next asks the activity to submit the code using the service from ApiClientProvider, and
 * previous moves the activity's pager to page 1.
 */
package com.zenvomex.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.account.ProfileCompletionActivity;
import com.zenvomex.retrofit.ApiClientProvider;

public class InviteCodeFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.txtInvitationCode)
    EditText invite;

    @BindView(R.id.next)
    Button nextButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invite_code, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The cast throws ClassCastException under any other host activity; the watcher below
        // captures this reference.
        ProfileCompletionActivity activity = (ProfileCompletionActivity) getActivity();

        invite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The activity's field mirrors the text on every change, so submitInviteCode gets
                // the current value without reading the view. An empty box shows the
                // no-invite-code label on the button, and any other text shows submit.
                activity.inviteCode = editable.toString();
                if (editable.toString().isEmpty()) {
                    nextButton.setText(getString(R.string.no_invite_code));
                }else {
                    nextButton.setText(getString(R.string.submit));
                }
            }
        });

        return v;
    }

    /**
     * The actual submission is done by the activity, using the service from the provider for the
     * current context.
     */
    @OnClick(R.id.next)
    void submutInviteCode(){
        ((ProfileCompletionActivity) getActivity())
                .submitInviteCode(ApiClientProvider.getInstance(getContext()).getTService());
    }

    /**
     * Returns to page index 1 of the activity's pager.
     */
    @OnClick(R.id.previous)
    void setCurrentFragment() {
        ((ProfileCompletionActivity) getActivity()).pager.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
