/*
 * Collects an email address for ProfileCompletionActivity. Every edit of the text field is copied
 * into the activity's email field, and the next button asks the activity to submit it. Both paths
 * cast getActivity(), so the fragment must be hosted by that activity.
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.account.ProfileCompletionActivity;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;

public class EmailFragment extends Fragment {
    @BindView(R.id.txtEmail)
    EditText emailEditText;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.email_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Captured once per view creation, so the watcher always writes to the activity that was
        // present when the view was built.
        final ProfileCompletionActivity activity = (ProfileCompletionActivity) getActivity();

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copied after each change, so the activity's email matches the field, including
                // an empty string when the field is cleared.
                activity.email = s.toString();
            }
        });

        return view;
    }

    @OnClick(R.id.btnEmailNext)
    void submitEmail() {
        ProfileCompletionActivity activity = ((ProfileCompletionActivity) getActivity());

        ApiInterface apiInterface = ApiClientProvider.getInstance(activity).getTService();

        // Submission and page changes are left to the activity, which receives its own pager and
        // the API interface from ApiClientProvider.
        activity.submitEmail(activity.pager, apiInterface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound emailEditText once the view is destroyed.
        unbinder.unbind();
    }
}
