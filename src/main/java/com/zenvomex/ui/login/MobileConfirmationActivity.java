/*
 * Second login step, where the user types the password for the phone number in the "userName"
 * extra or switches to a code if the password is forgotten. logIn hands the password to the
 * injected presenter, whose reply arrives in onTokenResponse. On success that method saves the
 * tokens, sends the push token, fetches the profile, logs events, broadcasts "SignOut" and
 * finishes with RESULT_OK. The reset button asks the presenter for a code and then opens
 * KeyLoginConfirmationActivity with forgotPassword set, and onActivityResult relays its result.
 * All three error callbacks show the same network message.
 */
package com.zenvomex.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.requests.SMSRequest;
import com.zenvomex.data.network.model.responses.ResetPasswordResponse;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.utils.AuthenticationUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MobileConfirmationActivity extends DaggerAppCompatActivity implements LogInContract.View {
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.btnSave)
    Button btnLogin;
    @BindView(R.id.actMobilePhoneNumber)
    TextView textPhone;
    @BindView(R.id.errorMessage)
    TextView errorMessage;
    String userName = "";
    private ProgressDialog pDialogl;
    /**
     * Filled in by injection during DaggerAppCompatActivity's onCreate; each use checks for null,
     * logs to Crashlytics and returns without sending anything.
     */
    @Inject
    LogInContract.Presenter presenter;

    @Inject
    public MobileConfirmationActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_confirmation);
        ButterKnife.bind(this, this);
        userName = getIntent().getStringExtra("userName");

        setUpPasswordEditText();
        textPhone.setText(userName);

        pDialogl = new ProgressDialog(this);
        pDialogl.setMessage(getString(R.string.sending_request));
    }

    private void setUpPasswordEditText() {
        edtPassword.setTransformationMethod(new PasswordTransformationMethod());
    }

    @OnTextChanged(value = R.id.edtPassword, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setLogInButtonState(Editable s) {
        if (s.toString().length() < 1) {
            btnLogin.setEnabled(false);
            btnLogin.setBackgroundResource(R.drawable.rounded_gray_r5);
        } else {
            btnLogin.setEnabled(true);
            btnLogin.setBackgroundResource(R.drawable.primary_rounded_r5);
        }
    }

    @OnClick(R.id.btnSave)
    void logIn() {
        pDialogl.show();
        // The label is preset to the enter-password text, so an empty field only needs to make it
        // visible.
        errorMessage.setText(getString(R.string.enter_password_title));
        String password = edtPassword.getText().toString();
        if (password.isEmpty()) {
            errorMessage.setVisibility(android.view.View.VISIBLE);
            return;
        } else {
            errorMessage.setVisibility(android.view.View.GONE);
        }
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        // The reply comes later through onTokenResponse or one of the error callbacks, and these
        // cancel the progress dialog.
        presenter.getToken(userName, password);
    }

    @OnClick(R.id.button6)
    void sendResetPassRequest() {
        SMSRequest smsRequest = new SMSRequest();
        smsRequest.setMobile(userName);
        smsRequest.setAppToken(DelinoApplication.GUID);
        resetPassword(smsRequest);
    }

    private void resetPassword(SMSRequest smsRequest) {
        errorMessage.setVisibility(android.view.View.GONE);
        pDialogl.setMessage(getString(R.string.sending_request));
        pDialogl.show();
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        presenter.resetPassword(smsRequest);
    }

    @OnClick(R.id.actMobile_BackLayout)
    void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Relays the key screen's outcome for any request code. RESULT_OK means login finished
        // there, so this screen also finishes with OK. A cancel that carries "close" means the
        // user closed the flow, so this screen closes too. A plain back from the key screen leaves
        // this screen open.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            if (data != null && data.hasExtra("close"))
                closeWithCancelResult();
        }

    }

    @OnClick(R.id.actMobile_close)
    void closeWithCancelResult() {
        Intent intent = new Intent();
        intent.putExtra("close", true);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onNoInternetError() {
        showError();
    }

    private void showError() {
        // The isFinishing check keeps a late callback from touching views; otherwise the dialog is
        // dismissed and the network message is shown for every kind of error.
        if (isFinishing())
            return;
        pDialogl.cancel();
        errorMessage.setText(getString(R.string.check_network));
        errorMessage.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onServerError() {
        showError();
    }

    @Override
    public void onRequestFailure() {
        showError();
    }

    @Override
    public void onTokenResponse(Response<TokenResponse> response) {
        if (isFinishing())
            return;
        pDialogl.cancel();
        errorMessage.setVisibility(android.view.View.GONE);
        if (response.isSuccessful()) {
            PreferencesHelper.saveToPreferences(this, "TOKEN", response.body().getAccessToken());
            PreferencesHelper.saveToPreferences(this, "PHONE_NUMBER", userName);
            PreferencesHelper.saveToPreferences(this, "REFRESH_TOKEN", response.body().getRefresh_token());
            // The username from the token response, not the typed phone number, goes into the
            // static field; the phone number is saved separately under PHONE_NUMBER.
            DelinoApplication.username = response.body().getUsername();
            DelinoApplication.REFRESH_TOKEN = response.body().getRefresh_token();

            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                Log.d("fcm-token", "token received");
                if (!token.isEmpty()) {
                    Log.d("fcm-token", "token received");
                    AuthenticationUtils.sendTokens(this, token, null);
                } else {
                    Log.d("fcm-token", "there is no token!");
                }
            });

            ApiClientProvider.clear();
            // A missing presenter stops the flow here: the tokens are already saved, but no result
            // is set and the screen does not finish.
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
                return;
            }
            presenter.getProfile();
            sendMetrixEvent();
            sendFirebaseEvent();

            setResult(Activity.RESULT_OK);
            // Broadcast only inside the app through LocalBroadcastManager, after the result is set
            // and before the screen finishes.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SignOut"));
            finish();
        } else {
            // The invalid-password text is set first, so it still shows when the error body can't
            // be read or isn't JSON with an "error" field; those exceptions are only printed.
            errorMessage.setText(getString(R.string.invalid_password));
            try {
                String error = response.errorBody().string();
                String errorText = new JSONObject(error).getString("error");
                if ("invalid_grant".equals(errorText))
                    errorMessage.setText(getString(R.string.invalid_password));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            errorMessage.setVisibility(android.view.View.VISIBLE);
        }
    }

    private void sendMetrixEvent() {
    }

    private void sendFirebaseEvent() {
        FirebaseAnalytics fireAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putString("value", "login");
        fireAnalytics.logEvent("login", bundle);
    }

    @Override
    public void onResetPasswordResponse(ResetPasswordResponse response) {
        if (isFinishing()) {
            errorMessage.setText(getString(R.string.network_error));
            errorMessage.setVisibility(android.view.View.VISIBLE);
            return;
        }
        pDialogl.cancel();
        // Opens the key screen in reset mode, and its forgotPassword flag travels on to sign-up.
        // onActivityResult does not check request code 23, so this result is handled like any
        // other.
        Intent intent = new Intent(MobileConfirmationActivity.this, KeyLoginConfirmationActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("forgotPassword", true);
        startActivityForResult(intent, 23);
    }
}
