/*
 * First splash page, where the user picks an app language or opens the privacy policy. Each
 * language button changes the app locale through LocaleUtils, sets the global
 * DelinoApplication.Language, stores it in preferences under "LANG", then tells the inherited
 * doneView that the page is finished. The privacy link opens AboutWebView with the policy URL and
 * a title.
 */
package com.zenvomex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ClientConfigs;
import com.zenvomex.ui.webViews.AboutWebView;
import com.zenvomex.utils.LocaleUtils;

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
        LocaleUtils.changeApplicationLanguage(getActivity(), "en");
        // Language is set before the save, so the stored value matches the global one.
        DelinoApplication.Language = "en";
        // The stored "LANG" value is what SplashActivity reads on later starts.
        PreferencesHelper.saveToPreferences(getContext(), "LANG", DelinoApplication.Language);
        // Called without a null check, so doneView must be set before either language button is
        // tapped.
        doneView.Done();
    }

    @OnClick(R.id.btn_lng_iran)
    void setLanguageToFarsi() {
        // The locale call gets "ir" while the global field and the stored preference get "fa".
        LocaleUtils.changeApplicationLanguage(getActivity(), "ir");
        DelinoApplication.Language = "fa";
        PreferencesHelper.saveToPreferences(getContext(), "LANG", DelinoApplication.Language);
        doneView.Done();
    }

    @OnClick(R.id.tvPrivacyPolicy)
    void openPrivacyPolicyPage() {
        Intent intent = new Intent(getContext(), AboutWebView.class);
        // AboutWebView receives the page through the "url" and "title" extras.
        intent.putExtra("url", ClientConfigs.PRIVACY_POLICY_URL);
        intent.putExtra("title", getString(R.string.privacy_policy));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings taken in onCreateView.
        unbinder.unbind();
    }
}
