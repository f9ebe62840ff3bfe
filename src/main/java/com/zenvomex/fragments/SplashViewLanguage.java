package com.zenvomex.fragments;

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
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.UIHelper;

/**
 * First splash page, where the user picks the app language and moves on through doneView.
 */
public class SplashViewLanguage extends BaseSplashView_InterviewFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_splashview_language, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @OnClick(R.id.btn_lng_uk)
    void setLanguageToEnglish() {
        UIHelper.changeApplicationLanguage(getActivity(), "de");
        DelinoApplication.Languesge = "en";
        // The stored "LANG" value is what the app reads on later starts, so it must match
        // Languesge.
        PreferencesHelper.saveToPreferences(getContext(), "LANG", DelinoApplication.Languesge);
        // doneView is called without a null check here, unlike onSkip in the login page.
        doneView.Done();
    }

    @OnClick(R.id.btn_lng_iran)
    void setLanguageToFarsi() {
        UIHelper.changeApplicationLanguage(getActivity(), "ir");
        DelinoApplication.Languesge = "fa";
        PreferencesHelper.saveToPreferences(getContext(), "LANG", DelinoApplication.Languesge);
        doneView.Done();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
