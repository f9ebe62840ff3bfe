/*
 * Runs the account completion flow in a ViewPager. For a new user the pages are invite code, email
 * and sign-up, and the pager opens on sign-up; in password-reset mode only the sign-up page
 * exists. submitName, submitEmail and submitInviteCode read the public input fields, report
 * problems in the shared errorText view and send Retrofit requests. A successful sign-up moves the
 * pager to the email page, a saved email moves it to the invite page, and the invite step ends the
 * activity with RESULT_OK. In reset mode the new password is set, then login fetches tokens and
 * finishes.
 */
package com.zenvomex.activities.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenvomex.R;
import com.zenvomex.adapters.SectionsPagerAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.fragments.EmailFragment;
import com.zenvomex.fragments.InviteCodeFragment;
import com.zenvomex.fragments.SignUpFragment;
import com.zenvomex.models.Profile;
import com.zenvomex.models.SetPassword;
import com.zenvomex.models.UserInvaitation;
import com.zenvomex.models.requests.UpdateUserEmailRequest;
import com.zenvomex.models.requests.UserInitRequest;
import com.zenvomex.models.responses.TokenResponse;
import com.zenvomex.models.responses.UserInitResponse;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.AthenticationUtils;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileCompletionActivity extends AppCompatActivity {

    /**
     * Page order depends on forgotPassword, so an index means a different fragment in each mode;
     * in reset mode index 0 is the sign-up page.
     */
    @BindView(R.id.viewPager)
    public ViewPager pager;
    /**
     * One error line is shared by every step: each failed check sets its text and makes it
     * visible, and some success paths hide it again.
     */
    @BindView(R.id.errorText)
    TextView erroMessage;
    /**
     * These input fields start empty, so on first use the length and isEmpty checks in submitName
     * and submitEmail fail with their own error instead of throwing.
     */
    public String name = "";
    public String password = "";
    public String repeatPass = "";
    public String email ="";
    public String inviteCode = "";
    /**
     * Read once from the intent extra in onCreate; it chooses the pages, the checks in submitName
     * and which request that method sends.
     */
    private boolean forgotPassword = false;
    private Unbinder unbinder;
    /**
     * Created in onCreate, shown while a submitName request is pending and dismissed or cancelled
     * in its callbacks.
     */
    private ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_completion);
        unbinder = ButterKnife.bind(this, this);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Must be read before the fragments are added, because it decides whether the invite and
        // email pages exist.
        forgotPassword = getIntent().getBooleanExtra("forgotPassword", false);
        if (!forgotPassword){
            adapter.addFragment(new InviteCodeFragment(), getString(R.string.feedbacks));
            adapter.addFragment(new EmailFragment(), getString(R.string.feedbacks));
        }
        adapter.addFragment(SignUpFragment.instance(forgotPassword), getString(R.string.feedbacks));
        pager.setAdapter(adapter);
        // start on the last page, the sign-up form
        int i = forgotPassword ? 1 : 3;
        pager.setCurrentItem(i-1);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.sending_request));

    }

    public void submitInviteCode(ApiInterface mService){
        // A blank or whitespace-only code skips the request and finishes at once with RESULT_OK,
        // so the invite step can be passed empty.
        if (!inviteCode.trim().isEmpty()){
            mService.UserInvitation(inviteCode).enqueue(new Callback<UserInvaitation>() {
                @Override
                public void onResponse(Call<UserInvaitation> call, Response<UserInvaitation> response) {
                    // A late response is ignored once the activity is finishing, so a closing
                    // screen is not updated.
                    if (isFinishing())
                        return;
                    erroMessage.setVisibility(View.GONE);
                    // Any non-2xx reply is reported as a wrong invite code; a transport failure
                    // leaves the screen unchanged because onFailure is empty.
                    if (response.isSuccessful()){
                        finishActivity();
                    } else {
                        erroMessage.setText(getString(R.string.wrong_invite));
                        erroMessage.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<UserInvaitation> call, Throwable t) {
                }
            });
        } else {
            finishActivity();
        }
    }

    private void finishActivity(){
        setResult(RESULT_OK);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On the invite page (index 0), back returns to the email page; on every other page the
        // press is consumed and nothing happens, since super is never called.
        if (pager.getCurrentItem() == 0){
            pager.setCurrentItem(1);
            return;
        }
    }

    /**
     * Checks run in order, first empty email and then Utilities.validate; only a value passing
     * both is sent. On a 2xx reply the given pager moves to page 0, which is the invite page in
     * the new-user layout.
     */
    public void submitEmail(ViewPager pager, ApiInterface mService) {
        if (email.isEmpty()){
            erroMessage.setText(getString(R.string.enter_email));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        }
        if (!Utilities.validate(email)){
            erroMessage.setText(getString(R.string.enter_valid_email));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        }
        UpdateUserEmailRequest request = new UpdateUserEmailRequest();
        request.setEmail(email);
        mService.updateUserEmail(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (isFinishing())
                    return;
                if (response.isSuccessful()){
                    pager.setCurrentItem(0);
                    erroMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * In new-user mode a name shorter than 2 characters (e.g. "A") fails first, then a password
     * shorter than 6; repeatPass is not compared. In reset mode the name is ignored and only the
     * mismatch check runs up here.
     */
    public void submitName(final ViewPager pager, final ApiInterface mService, ApiClientProvider provider) {
        if (name.length() < 2 && !forgotPassword) {
            erroMessage.setText(getString(R.string.name_error));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        }

        if (password.length() < 6 && ! forgotPassword){
            erroMessage.setText(getString(R.string.password_error));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        }

        if (forgotPassword && !password.equals(repeatPass)){
            erroMessage.setText(getString(R.string.passwords_mismatch));
            erroMessage.setVisibility(View.VISIBLE);
            return;
        }

        erroMessage.setVisibility(View.GONE);

        if (forgotPassword){
            pDialog.show();
            // The reset request goes through provider.getTService(), not the mService argument.
            final ApiInterface mService2 = provider.getTService();

            SetPassword setPassword = new SetPassword();
            setPassword.setNewPassword(password);

            // Worked example: in reset mode, password "abc12" with the same repeatPass passes the
            // checks above and shows the dialog. It then stops here because 5 < 6, after
            // dismissing the dialog and ignoring any IllegalStateException from dismiss.
            if (password.length() < 6){
                erroMessage.setText(getString(R.string.password_error));
                erroMessage.setVisibility(View.VISIBLE);
                try {
                    pDialog.dismiss();
                } catch (IllegalStateException e){}
                return;
            }

            if (!password.equals(repeatPass)){
                erroMessage.setText(getString(R.string.passwords_mismatch));
                erroMessage.setVisibility(View.VISIBLE);
                try {
                    pDialog.dismiss();
                } catch (IllegalStateException e){}
                return;
            }

            mService2.UserSetPassword(setPassword).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Dismisses only when the dialog is showing and the activity is not finishing;
                    // the result is handled below either way.
                    if (pDialog != null && pDialog.isShowing() && !isFinishing()){
                        pDialog.dismiss();
                    }
                    // Only status 200 counts: a 204 reply, though successful to Retrofit, is shown
                    // as a network error. On 200, login reuses the password just set.
                    if ( response.code() == 200){
                        login(password);
                    } else {
                        erroMessage.setText(getString(R.string.network_error));
                        erroMessage.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing() && !isFinishing()){
                        pDialog.dismiss();
                    }
                    erroMessage.setText(getString(R.string.network_error));
                    erroMessage.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // In this branch forgotPassword is false, so the dialog is always shown and the full
            // name is always sent.
            if (!forgotPassword)
                pDialog.show();

            UserInitRequest request = new UserInitRequest();
            request.setFullname(forgotPassword ? null : name);
            request.setPassword(password);
            mService.UserInit(request).enqueue(new Callback<UserInitResponse>() {
                @Override
                public void onResponse(Call<UserInitResponse> call, Response<UserInitResponse> response) {
                    if (isFinishing())
                        return;
                    // The dialog is cancelled before the status is checked, so it closes on both
                    // success and error.
                    pDialog.cancel();
                    erroMessage.setVisibility(View.GONE);
                    // Moves to page 1 (email) and sends analytics events only after a successful
                    // sign-up.
                    if (response.isSuccessful()) {
                        pager.setCurrentItem(1);
                        sendAdjustEvent();
                        sendFirebaseEvent();
                    } else {
                        erroMessage.setText(getString(R.string.network_error));
                        erroMessage.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<UserInitResponse> call, Throwable t) {
                    if (isFinishing())
                        return;
                    // A request that fails in transport shows check_network, unlike the
                    // network_error shown for an unsuccessful reply.
                    pDialog.cancel();
                    erroMessage.setVisibility(View.VISIBLE);
                    erroMessage.setText(getString(R.string.check_network));
                }
            });
        }
    }

    /**
     * Requests a password-grant token with the username stored under the preference key "username"
     * (empty if absent) and DelinoApplication.GUID. On success it stores the access and refresh
     * tokens in preferences and in DelinoApplication, sends the Firebase instance token through
     * AthenticationUtils.sendTokens, clears ApiClientProvider and finishes with RESULT_OK. An
     * unsuccessful reply or a failure shows network_error.
     */
    void login(final String userPassword) {
        final String username = PreferencesHelper.readFromPreferences(getApplicationContext(), "username", "");
        final ApiInterface mService = ApiClientProvider.getInstance(this).getTService();
        final String password = userPassword;
        mService.token("password", DelinoApplication.GUID, "android", username, password).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (isFinishing())
                    return;

                if (response.isSuccessful()) {
                    PreferencesHelper.saveToPreferences(ProfileCompletionActivity.this, "TOKEN", response.body().getAccessToken());
                    PreferencesHelper.saveToPreferences(ProfileCompletionActivity.this, "REFRESH_TOKEN", response.body().getRefresh_token());
                    PreferencesHelper.saveToPreferences(getBaseContext(), "TOKEN", response.body().getAccessToken());
                    DelinoApplication.username = response.body().getUsername();
                    DelinoApplication.REFRESH_TOKEN = response.body().getRefresh_token();
                    AthenticationUtils.sendTokens(ProfileCompletionActivity.this, FirebaseInstanceId.getInstance().getToken());
                    // Runs only after the tokens are saved; the profile call below still uses the
                    // mService obtained before this clear.
                    ApiClientProvider.clear();
                    finishActivity();
                    // The profile request runs after finish; its callback touches no view, so the
                    // credit is stored even though the screen is gone.
                    Call<Profile> callProfile = mService.getProfile();
                    callProfile.enqueue(new Callback<Profile>() {
                        @Override
                        public void onResponse(Call<Profile> call, Response<Profile> response) {
                            if (response.isSuccessful()) {
                                // On a 2xx reply the credit from the profile body is stored in
                                // DelinoApplication.currentUserCredit; a failure leaves it
                                // unchanged.
                                DelinoApplication.currentUserCredit = (response.body().getCredit());
                            }
                        }

                        @Override
                        public void onFailure(Call<Profile> call, Throwable t) {

                        }
                    });
                    finishActivity();

                } else {
                    erroMessage.setText(getString(R.string.network_error));
                    erroMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                if (isFinishing())
                    return;

                erroMessage.setText(getString(R.string.network_error));
                erroMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void sendAdjustEvent() {
        // Tracks the Adjust event with this fixed token; it is reached only after a successful
        // UserInit reply.
        AdjustEvent event = new AdjustEvent("b3afnr");
        Adjust.trackEvent(event);
    }

    /**
     * Logs a Firebase Analytics event named signup with one string parameter, value = signup, also
     * only after a successful UserInit reply.
     */
    private void sendFirebaseEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        Bundle params = new Bundle();
        params.putString("value", "signup");
        mFirebaseAnalytics.logEvent("signup", params);
    }
}
