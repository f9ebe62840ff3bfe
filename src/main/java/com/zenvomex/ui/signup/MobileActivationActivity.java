/*
 * Signs a user in or up by phone number. A save tap builds an SMS request from the app token and
 * the typed number, then checks the number locally. Next it fetches the Firebase messaging token
 * and sends it through AuthenticationUtils. Only after that succeeds is the number registered with
 * the server. The server's reply chooses which confirmation screen is started for a result, and
 * that result decides whether this screen stores the number and closes with RESULT_OK, just
 * closes, or stays open.
 */
package com.zenvomex.ui.signup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.requests.SMSRequest;
import com.zenvomex.ui.login.KeyLoginConfirmationActivity;
import com.zenvomex.ui.login.MobileConfirmationActivity;
import com.zenvomex.utils.AuthenticationUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileActivationActivity extends AppCompatActivity {

    /**
     * Request code used when starting either confirmation screen.
     */
    private static final int REQUEST_LOGIN = 54;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    private ProgressDialog progressDialog;
    /**
     * Set to the submitted number only when the register call succeeds. onActivityResult saves it,
     * so it is already filled by the time a confirmation screen reports back.
     */
    private String userName = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_activation);
        ButterKnife.bind(this, this);
        // Created once and reused: checkInitialized shows it, and the token-send failure and the
        // register callbacks close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.fetching_data));
    }

    @OnClick(R.id.actMobile_close)
    void finishActivity() {
        finish();
    }

    @OnClick(R.id.btnSave)
    void save() {
        SMSRequest smsRequest = new SMSRequest();
        smsRequest.setAppToken(DelinoApplication.GUID);
        // The number is sent exactly as typed, with no trimming, so spaces count toward the checks
        // that follow.
        smsRequest.setMobile(edtMobile.getText().toString());
        checkInitialized(smsRequest);
    }

    /**
     * The checks run in order and stop at the first failure. An empty number gets the enter-number
     * message. "9123456789" fails the prefix check. "0912345678" has the prefix but only 10
     * characters, so it fails the length check. Any text that starts with 09 and is at least 11
     * characters long passes, because there is no upper bound and no digit check.
     */
    private void checkInitialized(SMSRequest smsRequest) {

        if (smsRequest.getMobile().isEmpty()) {
            errorText.setText(getString(R.string.enter_phone_number));
            errorText.setVisibility(View.VISIBLE);
            return;
        } else if (!smsRequest.getMobile().startsWith("09")) {
            errorText.setText(getString(R.string.wrong_number_format));
            errorText.setVisibility(View.VISIBLE);
            return;
        } else if (smsRequest.getMobile().length() < 11) {
            errorText.setText(getString(R.string.invalid_number_length));
            errorText.setVisibility(View.VISIBLE);
            return;
        }

        progressDialog.show();
        // Hides any message left from an earlier attempt before the network steps begin.
        errorText.setVisibility(View.GONE);


        // Get the current messaging token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // If fetching the messaging token fails, the failure is only logged and the
                    // flow continues with an empty token instead of stopping.
                    String token = "";
                    if (!task.isSuccessful()) {
                        Log.w("tag", "getInstanceId failed", task.getException());
                    } else {
                        token = task.getResult();
                    }
                    AuthenticationUtils.sendTokens(this, token, new AuthenticationUtils.AuthenticationListener() {
                        @Override
                        public void onSuccess() {
                            // These callbacks can arrive after the user has closed the screen.
                            // Returning then avoids touching views or starting a screen from a
                            // finishing activity.
                            if (isFinishing())
                                return;
                            doLogin(smsRequest);
                        }

                        @Override
                        public void onFail() {
                            if (isFinishing())
                                return;
                            // The dialog is closed and the network message is shown, which leaves
                            // the form ready for another save tap.
                            progressDialog.cancel();
                            errorText.setText(getString(R.string.check_network));
                            errorText.setVisibility(View.VISIBLE);
                        }
                    });
                });
    }


    /**
     * Registers the number with the server and routes on the reply. The progress dialog shown in
     * checkInitialized stays up until this reply or failure arrives.
     */
    private void doLogin(SMSRequest smsRequest) {
        ApiClientProvider.getInstance(this).getTService().UserRegister(smsRequest)
                .enqueue(new Callback<com.zenvomex.data.network.model.responses.SMSResponse>() {
                    @Override
                    public void onResponse(Call<com.zenvomex.data.network.model.responses.SMSResponse> call, Response<com.zenvomex.data.network.model.responses.SMSResponse> response) {
                        if (isFinishing())
                            return;
                        if (progressDialog.isShowing())
                            progressDialog.cancel();
                        if (response.isSuccessful()) {
                            // Recorded before routing, so onActivityResult can store it under
                            // PHONE_NUMBER.
                            userName = smsRequest.getMobile();
                            if (response.body() != null) {
                                // When containsKey is true and hasPassword is false,
                                // KeyLoginConfirmationActivity opens. Every other successful body
                                // opens MobileConfirmationActivity, including one where
                                // containsKey is false. Both screens receive the number as the
                                // userName extra. A null body or an unsuccessful HTTP status shows
                                // network_error instead.
                                if (response.body().getContainsKey()) {
                                    if (!response.body().getHasPassword()) {
                                        Intent intent = new Intent(MobileActivationActivity.this, KeyLoginConfirmationActivity.class);
                                        intent.putExtra("userName", userName);
                                        startActivityForResult(intent, REQUEST_LOGIN);
                                    } else {
                                        Intent intent = new Intent(MobileActivationActivity.this, MobileConfirmationActivity.class);
                                        intent.putExtra("userName", userName);
                                        startActivityForResult(intent, REQUEST_LOGIN);
                                    }
                                } else {
                                    Intent intent = new Intent(MobileActivationActivity.this, MobileConfirmationActivity.class);
                                    intent.putExtra("userName", userName);
                                    startActivityForResult(intent, REQUEST_LOGIN);
                                }
                            } else
                                showError();
                        } else
                            showError();

                    }

                    @Override
                    public void onFailure(Call<com.zenvomex.data.network.model.responses.SMSResponse> call, Throwable t) {
                        // A transport failure shows check_network, while an unsuccessful server
                        // reply shows network_error through showError.
                        progressDialog.cancel();
                        errorText.setText(getString(R.string.check_network));
                        errorText.setVisibility(View.VISIBLE);

                    }
                });
    }

    private void showError() {
        errorText.setText(getString(R.string.network_error));
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Any RESULT_OK from a started screen stores the number and passes RESULT_OK up to this
     * screen's caller. A non-OK result with no data, or with a close extra, closes this screen as
     * well. Any other non-OK result leaves it open for another attempt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            PreferencesHelper.saveToPreferences(this, "PHONE_NUMBER", userName);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (data == null || data.hasExtra("close")) {
            finish();
        }
    }

}
