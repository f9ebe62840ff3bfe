/*
 * Runs both the sign-up and the password-reset flow as a ViewPager. Its pages write the user's
 * input into this activity's public fields and call its submit methods. Each submit method
 * validates those fields and shows errorText on failure; otherwise it hands the work to the
 * injected presenter. The presenter's replies return through the SignUpContract.View callbacks,
 * which move the pager, finish with RESULT_OK, or log in and store tokens after a reset. The
 * forgotPassword intent extra decides which pages exist and which checks apply.
 */
package com.zenvomex.ui.signup;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.UserInvaitation;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.requests.UserInitRequest;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.data.network.model.responses.UserInitResponse;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.utils.AuthenticationUtils;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import retrofit2.Response;

public class SignUpActivity extends DaggerAppCompatActivity implements SignUpContract.View {


    @BindView(R.id.errorText)
    TextView erroMessage;
    /**
     * Public because InviteCodeFragment changes the current page directly.
     */
    @BindView(R.id.viewPager)
    public ViewPager pager;
    @Inject
    SignUpContract.Presenter presenter;

    /**
     * These fields are written by the pages as the user types and read by the submit methods. Each
     * starts as an empty string until its page is edited.
     */
    public String name = "";
    public String password = "";
    public String repeatPass = "";
    public String email = "";
    public String inviteCode = "";
    /**
     * Read once from the intent in onCreate. When true, the invite and email pages are dropped and
     * submitName switches to the reset checks.
     */
    private boolean forgotPassword = false;
    private ProgressDialog pDialog;

    @Inject
    public SignUpActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_completion);
        ButterKnife.bind(this, this);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        forgotPassword = getIntent().getBooleanExtra("forgotPassword", false);

        // The add order fixes the indices the rest of the class relies on: 0 is the invite code, 1
        // is the email, and 2 is the name and password page. With forgotPassword, only the last
        // page exists, at index 0.
        if (!forgotPassword)
            sectionsPagerAdapter.addFragment(new InviteCodeFragment(), getString(R.string.feedbacks));
        if (!forgotPassword)
            sectionsPagerAdapter.addFragment(new EmailFragment(), getString(R.string.feedbacks));

        sectionsPagerAdapter.addFragment(SignUpFragment.instance(forgotPassword), getString(R.string.feedbacks));

        pager.setAdapter(sectionsPagerAdapter);

        // Both branches open on the last page added: 3 - 1 = 2 for sign-up and 1 - 1 = 0 for a
        // reset.
        int position = forgotPassword ? 1 : 3;

        pager.setCurrentItem(position - 1);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.sending_request));
    }

    /**
     * The code is trimmed before the check, so a code of only spaces finishes sign-up as if none
     * was entered. A real code is sent, and the activity finishes only after onInvitationResponse
     * succeeds.
     */
    public void submitInviteCode() {
        if (!inviteCode.trim().isEmpty()) {
            if (presenter != null)
                presenter.submitUserInvitationCode(inviteCode);
        } else
            finishActivity();

    }

    private void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On the invite page, back returns to the email page. On any other page it does nothing, and
     * back never closes this activity.
     */
    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() == 0) {
            pager.setCurrentItem(1);
        }
    }

    /**
     * Utilities.validate runs only on a non-empty email. The presenter is called only when both
     * checks pass, and onSubmitEmailResponse then moves to the next page.
     */
    public void submitEmail() {
        if (email.isEmpty()) {
            erroMessage.setText(getString(R.string.enter_email));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        } else if (!Utilities.validate(email)) {
            erroMessage.setText(getString(R.string.enter_valid_email));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        }

        if (presenter != null)
            presenter.submitUserEmail(email);
    }

    /**
     * In sign-up, name "A" fails the name check, and "Ann" with password "12345" fails the
     * password check. "Ann" with "123456" clears the error and sends an init request. In a reset,
     * both of those checks are skipped: repeatPass must first equal password, and then, with the
     * dialog showing, the password needs at least 6 characters. So "abc"/"abc" passes the first
     * reset check but is rejected inside.
     */
    public void submitName() {

        if (name.length() < 2 && !forgotPassword) {
            erroMessage.setText(getString(R.string.name_error));
            erroMessage.setVisibility(View.VISIBLE);
        } else if (password.length() < 6 && !forgotPassword) {
            erroMessage.setText(getString(R.string.password_error));
            erroMessage.setVisibility(View.VISIBLE);
        } else if (forgotPassword && !password.equals(repeatPass)) {
            erroMessage.setText(getString(R.string.passwords_mismatch));
            erroMessage.setVisibility(View.VISIBLE);
        } else {
            erroMessage.setVisibility(View.GONE);
            if (forgotPassword) {
                pDialog.show();

                if (password.length() < 6) {
                    erroMessage.setText(getString(R.string.password_error));
                    erroMessage.setVisibility(View.VISIBLE);
                    try {
                        // Any IllegalStateException thrown while dismissing is swallowed, so the
                        // error message set above stays on screen.
                        pDialog.dismiss();
                    } catch (IllegalStateException ignored) {
                    }
                    return;
                }
                if (!password.equals(repeatPass)) {
                    erroMessage.setText(getString(R.string.passwords_mismatch));
                    erroMessage.setVisibility(View.VISIBLE);
                    try {
                        pDialog.dismiss();
                    } catch (IllegalStateException ignored) {
                    }
                    return;
                }

                if (presenter != null)
                    presenter.submitUserPassword(password);

            } else {
                pDialog.show();
                UserInitRequest userInitRequest = new UserInitRequest();
                userInitRequest.setFullname(forgotPassword ? null : name);
                userInitRequest.setPassword(password);


                if (presenter != null)
                    presenter.initUser(userInitRequest);
            }
        }

    }

    /**
     * Logs in with the username stored under "username" in preferences, or an empty one if none
     * was stored, together with the password just set.
     */
    void login(String password) {
        String username = PreferencesHelper.readFromPreferences(getApplicationContext(), "username", "");
        if (presenter != null)
            presenter.getToken(username, password);
    }

    @Override
    public void onInitUserSuccessResponse(Response<UserInitResponse> userInitRequestResponse) {
        if (isFinishing())
            return;
        pDialog.cancel();
        // Clears the error, and moves to the email page only when the init call succeeded.
        erroMessage.setVisibility(View.GONE);
        // Index 1 is the email page in the sign-up page set.
        if (userInitRequestResponse.isSuccessful()) {
            pager.setCurrentItem(1);
            sendFirebaseEvent();
        } else {
            erroMessage.setText(getString(R.string.network_error));
            erroMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInvitationResponse(Response<UserInvaitation> response) {
        if (isFinishing())
            return;
        erroMessage.setVisibility(View.GONE);
        // Success ends sign-up with RESULT_OK. A rejected code keeps the user on the page with the
        // wrong_invite message.
        if (response.isSuccessful()) {
            finishActivity();
        } else {
            erroMessage.setText(getString(R.string.wrong_invite));
            erroMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubmitEmailResponse(Response response) {
        if (isFinishing())
            return;

        // Moves from the email page to the invite page. A failed response leaves the page and any
        // message unchanged.
        if (response.isSuccessful()) {
            pager.setCurrentItem(0);
            erroMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubmitPasswordResponse(Response<Void> response) {
        if (pDialog != null && pDialog.isShowing() && !isFinishing()) {
            pDialog.dismiss();
        }
        // Only status 200 counts as success. Any other code, even another 2xx, shows network_error
        // and skips login.
        if (response.code() == 200) {
            login(password);
        } else {
            erroMessage.setText(getString(R.string.network_error));
            erroMessage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSubmitPasswordFail() {
        if (pDialog != null && pDialog.isShowing() && !isFinishing()) {
            pDialog.dismiss();
        }
        erroMessage.setText(getString(R.string.network_error));
        erroMessage.setVisibility(View.VISIBLE);
    }

    private void sendFirebaseEvent() {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        String id = "signup";
        Bundle bundle = new Bundle();
        bundle.putString("value", id);
        mFirebaseAnalytics.logEvent("signup", bundle);

    }

    @Override
    public void onInitUserFailResponse() {
        if (isFinishing())
            return;
        pDialog.cancel();
        // A failed init call shows check_network, while an unsuccessful reply shows network_error
        // in onInitUserSuccessResponse.
        erroMessage.setVisibility(View.VISIBLE);
        erroMessage.setText(getString(R.string.check_network));

    }

    @Override
    public void onRequestFailure() {

    }


    @Override
    public void onServerError() {

    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onTokenResponse(Response<TokenResponse> response) {
        if (isFinishing())
            return;
        if (response.isSuccessful()) {
            // TOKEN is written twice, once through the activity and once through its base context.
            PreferencesHelper.saveToPreferences(this, "TOKEN", response.body().getAccessToken());
            PreferencesHelper.saveToPreferences(this, "REFRESH_TOKEN", response.body().getRefresh_token());
            PreferencesHelper.saveToPreferences(getBaseContext(), "TOKEN", response.body().getAccessToken());
            DelinoApplication.username = response.body().getUsername();

            DelinoApplication.REFRESH_TOKEN = response.body().getRefresh_token();

            // Called only after the new tokens are stored in preferences and on DelinoApplication.
            ApiClientProvider.clear();

            // Get the current messaging token
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        String token = "";
                        if (!task.isSuccessful()) {
                            Log.w("tag", "getInstanceId failed", task.getException());
                        } else {
                            token = task.getResult();
                        }
                        // No listener is passed here, and the profile request and finish that
                        // follow do not wait for this token send.
                        AuthenticationUtils.sendTokens(this, token, null);
                    });

            if (presenter != null)
                presenter.getProfile();

            // Finishes with RESULT_OK right after starting the profile request, without waiting
            // for its reply.
            finishActivity();

        } else {
            erroMessage.setText(getString(R.string.network_error));
            erroMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTokenError() {
        if (isFinishing())
            return;
        erroMessage.setText(getString(R.string.network_error));
        erroMessage.setVisibility(View.VISIBLE);
    }
}
