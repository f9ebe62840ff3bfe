/*
 * A splash-flow page with a skip button and a login button. Skip hands control back through the
 * inherited doneView. Login starts MobileActivationActivity with request 123. When that returns
 * OK, the saved "lat" preference decides the next step: a non-empty value opens MainActivity and
 * finishes the host. Otherwise LocationDetectionActivity is started from the host with request
 * 969, and a 969 result also opens MainActivity. The binder created in onCreateView is released in
 * onDestroyView.
 */
package com.zenvomex.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.ui.locationDetection.LocationDetectionActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.utils.Utilities;

public class SplashViewLogin extends BaseSplashView_InterviewFragment {

    @BindView(R.id.fragment_page_btn_skip_title) public TextView title;
    @BindView(R.id.fragment_page_btn_skip_arrow) public TextView arrow;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_splashview_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * doneView may be null; without it a skip tap does nothing.
     */
    @OnClick(R.id.fragment_page_btn_skip)
    void onSkip() {
        if (doneView != null)
            doneView.Done();
    }

    @OnClick(R.id.fragment_page_btn_login)
    void openLogInActivity() {
        Intent intent = new Intent(getContext(), MobileActivationActivity.class);
        startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies can arrive after the host is gone, so the method returns early unless
        // Utilities.isActivityRunning approves, because every branch below uses getActivity().
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        // This is matched on request code alone, so any result code for 969 opens MainActivity and
        // finishes the host.
        if (requestCode == 969) {
            gotoMain();
            getActivity().finish();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            String savedLat = PreferencesHelper.readFromPreferences(getActivity(), "lat", "");
            // readFromPreferences gets "" as its default, so an absent key also takes the
            // location-detection branch.
            if (!savedLat.isEmpty()) {
                gotoMain();
                getActivity().finish();
            } else {
                Intent intent = new Intent(getActivity(), LocationDetectionActivity.class);
                // This is started from the host activity rather than the fragment, so the 969
                // result is delivered to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 969);
            }
        }

    }

    private void gotoMain() {
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the title and arrow references bound in onCreateView so they do not outlive the
        // destroyed view.
        unbinder.unbind();
    }
}
