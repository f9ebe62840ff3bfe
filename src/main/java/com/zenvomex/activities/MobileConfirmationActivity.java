/*
 * Signs a user in with the mobile number passed in by the previous screen and a typed password,
 * using a password-grant token request, and also offers a forgotten-password path. The password
 * field's watcher enables or disables the login button. logIn sends the token call; on success it
 * stores the tokens, loads the profile credit, records analytics events and finishes with
 * RESULT_OK. The reset path posts an SMS request and opens KeyLoginConfirmation, and whatever that
 * screen returns comes back through onActivityResult, which passes RESULT_OK or a "close" extra on
 * to this screen's own caller. Every network callback checks isFinishing first, so it does not
 * touch views of a closing screen.
 */
package com.zenvomex.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.Profile;
import com.zenvomex.models.requests.SMSRequest;
import com.zenvomex.models.responses.ResetPasswordResponse;
import com.zenvomex.models.responses.TokenResponse;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.AthenticationUtils;
import com.zenvomex.utils.PreferencesHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log in with the mobile number and a password
 */
public class MobileConfirmationActivity extends AppCompatActivity {
    @BindView(R.id.btnSave)
    Button btnLogin;
    @BindView(R.id.errorMessage)
    TextView errorMessage;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.actMobilePhoneNumber)
    TextView textPhone;
    /**
     * Holds the mobile number from the "userName" extra: it is shown on screen, sent as the token
     * username and sent as the SMS mobile for a reset. It becomes null if the extra is absent,
     * because onCreate overwrites the empty default.
     */
    String userName = "";
    private Unbinder unbinder;
    /**
     * One dialog is shared by the login and reset requests; each request shows it and every
     * callback path cancels it.
     */
    private ProgressDialog pDialogl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_confirmation);
        unbinder = ButterKnife.bind(this, this);

        userName = getIntent().getStringExtra("userName");
        setUpPasswordEditText();
        textPhone.setText(userName);
        pDialogl = new ProgressDialog(this);
        pDialogl.setMessage(getString(R.string.sending_request));
    }

    private void setUpPasswordEditText() {
        edtPassword.setTransformationMethod(new PasswordTransformationMethod());
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables the button and greys it, and any character enables it
                // with the primary background. The watcher only runs on text changes, so the
                // button's state before the first keystroke comes from the layout.
                if (s.toString().length() < 1) {
                    btnLogin.setEnabled(false);
                    btnLogin.setBackgroundResource(R.drawable.rounded_gray_r5);
                } else {
                    btnLogin.setEnabled(true);
                    btnLogin.setBackgroundResource(R.drawable.primary_rounded_r5);
                }
            }
        });
    }

    @OnClick(R.id.btnSave)
    void logIn() {
        // The prompt text is set before the check so that an empty password shows it. A non-empty
        // password hides the label instead, and the later callbacks replace its text.
        errorMessage.setText(getString(R.string.enter_password_title));
        String userPassword = edtPassword.getText().toString();
        if (userPassword.isEmpty()) {
            errorMessage.setVisibility(View.VISIBLE);
            return;
        } else
            errorMessage.setVisibility(View.GONE);

        pDialogl.show();
        ApiInterface mService = ApiClientProvider.getInstance(this).getTService();
        // The password grant sends the fixed grant type, the application GUID, the platform
        // string, the mobile number and the typed password.
        Call<TokenResponse> sender = mService.token("password",
                DelinoApplication.GUID, "android", userName, userPassword);

        sender.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (isFinishing())
                    return;
                pDialogl.cancel();
                errorMessage.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // Both tokens go to preferences, and the refresh token and username go to
                    // static fields on DelinoApplication. This happens before the push token is
                    // sent and before the client provider is cleared.
                    PreferencesHelper.saveToPreferences(MobileConfirmationActivity.this, "TOKEN", response.body().getAccessToken());
                    PreferencesHelper.saveToPreferences(MobileConfirmationActivity.this, "REFRESH_TOKEN", response.body().getRefresh_token());
                    DelinoApplication.username = response.body().getUsername();
                    DelinoApplication.REFRESH_TOKEN = response.body().getRefresh_token();

                    AthenticationUtils.sendTokens(MobileConfirmationActivity.this, FirebaseInstanceId.getInstance().getToken());
                    // The provider is cleared only after the tokens are stored; the profile call
                    // below still goes through mService, which was obtained before the clear.
                    ApiClientProvider.clear();

                    // The profile reply only updates the stored credit. A failed or unsuccessful
                    // reply is ignored and does not change the login result.
                    mService.getProfile().enqueue(new Callback<Profile>() {
                        @Override
                        public void onResponse(Call<Profile> call, Response<Profile> response) {
                            if (isFinishing())
                                return;
                            if (response.isSuccessful()) {
                                DelinoApplication.currentUserCredit = response.body().getCredit();
                            }
                        }

                        @Override
                        public void onFailure(Call<Profile> call, Throwable t) {

                        }
                    });
                    sendAdjustEvent();
                    sendFirebaseEvent();

                    // RESULT_OK tells the caller the user is signed in, and the screen closes
                    // without waiting for the profile call.
                    setResult(RESULT_OK);
                    finish();
                    return;
                } else {
                    // Any unsuccessful response shows the invalid-password message. The error body
                    // is parsed only to match "invalid_grant", which sets the same text, and an
                    // unreadable or non-JSON body is logged and ends with the same message.
                    errorMessage.setText(getString(R.string.invalid_password));
                    String errorJSon = null;
                    try {
                        errorJSon = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorJSon);
                        String error = jsonObject.getString("error");
                        if ("invalid_grant".equals(error))
                            errorMessage.setText(getString(R.string.invalid_password));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                if (isFinishing())
                    return;
                t.printStackTrace();
                pDialogl.cancel();
                // Transport failures such as no connection end here and show the network-check
                // message instead of the password error.
                errorMessage.setText(getString(R.string.check_network));
                errorMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void sendAdjustEvent() {
        AdjustEvent event = new AdjustEvent("6vm43u");
        Adjust.trackEvent(event);
    }

    private void sendFirebaseEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle params = new Bundle();
        params.putString("value", "login");
        mFirebaseAnalytics.logEvent("login",
                params);

    }

    @OnClick(R.id.actConfirmMobile_btnForgotPasswords)
    void sendResetPassRequest() {
        // The reset request reuses the mobile number shown on this screen, with the application
        // GUID as its app token.
        SMSRequest sms = new SMSRequest();
        sms.setMobile(userName);
        sms.setAppToken(DelinoApplication.GUID);

        resetPassword(sms);
    }

    private void resetPassword(SMSRequest sms) {
        errorMessage.setVisibility(View.GONE);
        pDialogl.setMessage(getString(R.string.sending_request));
        pDialogl.show();
        ApiInterface ser = ApiClientProvider.getInstance(this).getTService();

        Call<ResetPasswordResponse> caller = ser.UserResetPassword(sms);
        caller.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (isFinishing())
                    return;

                pDialogl.cancel();
                if (response.isSuccessful()) {
                    // On success the code-entry screen opens in forgot-password mode with request
                    // code 23, and its result arrives in onActivityResult.
                    Intent confim = new Intent(MobileConfirmationActivity.this, KeyLoginConfirmation.class);
                    confim.putExtra("userName", userName);
                    confim.putExtra("forgotPassword", true);
                    startActivityForResult(confim, 23);
                } else {
                    // A non-2xx reply shows the generic network error, while a transport failure
                    // shows the check-network text.
                    errorMessage.setText(getString(R.string.network_error));
                    errorMessage.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                if (isFinishing())
                    return;
                pDialogl.cancel();
                errorMessage.setText(getString(R.string.check_network));
                errorMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.actMobileBack)
    void finishActivity() {
        // Finishing without setResult returns RESULT_CANCELED with no data, so the caller sees no
        // "close" extra.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any child result of RESULT_OK, whatever the request code, is passed up and this screen
        // finishes. A sign-in completed in a later screen therefore closes this one too.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // A "close" extra from a child is passed up the same way, so each screen in the chain
        // closes; any other cancellation keeps this screen open.
        if (data != null && data.hasExtra("close")) {
            closeWithCancelResult();
            return;
        }
    }

    @OnClick(R.id.actMobile_close)
    void closeWithCancelResult() {
        // RESULT_CANCELED with the "close" extra asks the caller to close as well, the same way
        // onActivityResult here reacts to it.
        Intent data = new Intent();
        data.putExtra("close", true);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
