/*
 * Splash page that offers a skip button and a login button. Login starts MobileActivationActivity
 * for a result with request code 123. A successful result from that request is handled like skip,
 * which signals the inherited doneView that the page is finished.
 */
package com.zenvomex.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.utils.Utilities;

public class SplashViewLogin extends BaseSplashView_InterviewFragment {

    private Unbinder unbinder;

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splashview_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.fragment_page_btn_skip)
    void onSkip() {
        // doneView may be unset, and then skip does nothing.
        if (doneView != null) {
            doneView.Done();
        }
    }

    @OnClick(R.id.fragment_page_btn_login)
    void openLogInActivity() {
        // The request code 123 must match the value checked in onActivityResult, or a successful
        // login is ignored.
        startActivityForResult(new Intent(getContext(), MobileActivationActivity.class), 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the Utilities.isActivityRunning check passes, the result is RESULT_OK and
        // the code is 123; a cancelled login leaves the page open.
        if (Utilities.isActivityRunning(getActivity(), this) && resultCode == Activity.RESULT_OK && requestCode == 123) {
            onSkip();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken in onCreateView once the view is torn down.
        unbinder.unbind();
    }
}
