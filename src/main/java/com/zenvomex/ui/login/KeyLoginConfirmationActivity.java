/*
 * Verifies a four-digit code sent for the phone number in the "userName" extra and logs the user
 * in with it. onCreate starts a 30-second countdown and a watcher that submits the code to the
 * token endpoint as soon as four characters are typed; on success the tokens are saved, the push
 * token is sent and sign-up is opened for a result. The option to get a call stays hidden until
 * the countdown ends, and a successful call request restarts it. The timer thread and the UI
 * thread share the counter field, and onDestroy stops the timer.
 */
package com.zenvomex.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.model.requests.ParamsMakeCall;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.ui.signup.SignUpActivity;
import com.zenvomex.utils.AuthenticationUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeyLoginConfirmationActivity extends AppCompatActivity {

    /**
     * Request code for the sign-up screen; onActivityResult only acts on results that carry this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CHANGE_INFORMATION = 54;

    @BindView(R.id.edtCode)
    EditText textCode;
    @BindView(R.id.actKeyPhoneNumber)
    TextView userNumber;
    @BindView(R.id.actConfirmMobile_timeRemain)
    TextView textCounter;
    @BindView(R.id.errorMessage)
    TextView errorMessage;
    @BindView(R.id.actConfirmMobile_relGetCall)
    RelativeLayout relGetCall;
    @BindView(R.id.actConfirmMobile_relNotGetCode)
    RelativeLayout relCounter;

    /**
     * Seconds left on the countdown; the timer task lowers it by one per tick and resetCounter
     * sets it back to 30.
     */
    private int counter = 30;
    private ProgressDialog pDialogl;

    private String userName = "";
    private Timer timer;
    /**
     * Handed on unchanged to the sign-up screen; it stays false unless the caller sets the extra.
     */
    private boolean forgotPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_confirmation);
        ButterKnife.bind(this, this);
        if (getIntent().hasExtra("forgotPassword"))
            forgotPassword = getIntent().getBooleanExtra("forgotPassword", false);
        userName = getIntent().getStringExtra("userName");

        pDialogl = new ProgressDialog(this);
        pDialogl.setMessage(getString(R.string.fetching_data));
        userNumber.setText(userName);


        // The first tick comes one second after creation and then once a second, so the display
        // reads 00:29 after one second.
        timer = new Timer();
        timer.scheduleAtFixedRate(new countTime(), 1000, 1000);

        // The code is checked as soon as all four digits are entered
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly four triggers a check; shorter or longer input does
                // nothing, and editing back to four characters sends another request.
                if (editable.toString().length() == 4)
                    doCheckCode(editable.toString());
            }
        });

    }

    /**
     * Sends the entered code as the password of a password grant, with the phone number as
     * username. The code is read from the text field at the time of the call. A rejected code
     * leaves the field as it is, so the user can edit it and trigger another check.
     */
    private void doCheckCode(String s) {
        errorMessage.setVisibility(View.GONE);


        ApiInterface service = ApiClientProvider.getInstance(this).getTService();
        String code = textCode.getText().toString();


        Call<TokenResponse> call = service.token("password", DelinoApplication.GUID, "android", userName, code);

        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // The reply can arrive after the screen has started closing; returning early keeps
                // it from touching the views of a finishing activity.
                if (isFinishing())
                    return;
                errorMessage.setVisibility(View.GONE);
                // Only a 2xx status counts as success; any other status, such as a wrong code,
                // shows the invalid-key message.
                if (response.isSuccessful()) {

                    PreferencesHelper.saveToPreferences(KeyLoginConfirmationActivity.this, "TOKEN", response.body().getAccessToken());
                    PreferencesHelper.saveToPreferences(KeyLoginConfirmationActivity.this, "REFRESH_TOKEN", response.body().getRefresh_token());
                    PreferencesHelper.saveToPreferences(KeyLoginConfirmationActivity.this, "username", userName);
                    // The refresh token also goes into a static field, so other code can read it
                    // without going through preferences.
                    DelinoApplication.REFRESH_TOKEN = response.body().getRefresh_token();

                    // The push token is fetched asynchronously and does not hold up opening
                    // sign-up; a non-empty token is sent to the server, while an empty one is only
                    // logged.
                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                        Log.d("fcm-token", "token received");
                        if (!token.isEmpty()) {
                            Log.d("fcm-token", "token received");
                            AuthenticationUtils.sendTokens(KeyLoginConfirmationActivity.this, token, null);
                        } else {
                            Log.d("fcm-token", "there is no token!");
                        }
                    });

                    Intent intent = new Intent(KeyLoginConfirmationActivity.this, SignUpActivity.class);
                    intent.putExtra("forgotPassword", forgotPassword);
                    ApiClientProvider.clear();
                    // This screen stays open; onActivityResult ends it once sign-up is done.
                    startActivityForResult(intent, REQUEST_CHANGE_INFORMATION);

                } else {
                    errorMessage.setText(getText(R.string.invalid_key));
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                if (isFinishing())
                    return;
                t.printStackTrace();
                // Network and conversion failures land here instead of in onResponse, so they show
                // the connection message rather than the invalid-key one.
                errorMessage.setText(getText(R.string.check_internet_connection));
                errorMessage.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Back closes without setting a result, so the caller gets RESULT_CANCELED with no data.
     */
    @OnClick(R.id.actKey_BackLayout)
    void finishActivity() {
        finish();
    }

    /**
     * The "close" extra lets the caller tell this apart from a plain back press;
     * MobileConfirmationActivity closes itself as well when it sees it.
     */
    @OnClick(R.id.actKey_close)
    void finishActivityWithCanceledResult() {
        Intent intent = new Intent();
        intent.putExtra("close", true);
        setResult(Activity.RESULT_CANCELED, intent);
        finishActivity();
    }

    /**
     * Asks the server to call the number as another way to get the code. Both callbacks cancel the
     * progress dialog, except when the screen is already finishing.
     */
    @OnClick(R.id.actConfirmMobile_btnGetCall)
    void getCall() {
        pDialogl.setMessage(getString(R.string.sending_request));
        pDialogl.show();
        errorMessage.setVisibility(View.GONE);

        ApiInterface service = ApiClientProvider.getInstance(this).getTService();

        ParamsMakeCall paramsMakeCall = new ParamsMakeCall();
        paramsMakeCall.setMobile(userName);
        paramsMakeCall.setAppToken(DelinoApplication.GUID);

        Call<Void> call = service.getCall(paramsMakeCall);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (isFinishing())
                    return;
                pDialogl.cancel();
                // Only a status of exactly 200 restarts the countdown; any other code, even
                // another 2xx, shows the sending error.
                if (response.code() == 200) {
                    resetCounter();

                } else {
                    errorMessage.setText(getString(R.string.error_sending_data));
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (isFinishing())
                    return;
                pDialogl.cancel();
                t.printStackTrace();
                errorMessage.setText(getString(R.string.check_internet_connection));
                errorMessage.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Cancelling the old timer first keeps one task ticking; with two, the counter would drop by
     * two each second. Setting 00:30 right away means the display does not wait a second for the
     * first tick.
     */
    private void resetCounter() {
        textCounter.setText("00:30");
        counter = 30;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new countTime(), 1000, 1000);

        relCounter.setVisibility(View.VISIBLE);
        relGetCall.setVisibility(View.GONE);
    }


    // Counts down once a second and shows the call option when the time is up
    private class countTime extends TimerTask {

        /**
         * Runs on the timer's background thread, so view changes are posted with runOnUiThread.
         * Example: a counter of 10 becomes 9 and shows 00:09; once the counter is 1, it is no
         * longer lowered, and the countdown row is hidden and the call row shown instead.
         */
        @Override
        public void run() {

            if (counter <= 1) {
                runOnUiThread(() -> {
                    relCounter.setVisibility(View.GONE);
                    relGetCall.setVisibility(View.VISIBLE);
                });
            } else {

                counter--;
                runOnUiThread(() -> {
                    String time;
                    // Pads to two digits: 5 shows as 00:05 and 12 as 00:12.
                    if (counter < 10) {
                        time = "00:0" + counter;
                    } else {
                        time = "00:" + counter;
                    }
                    textCounter.setText(time);
                });
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from cancelling is ignored, so super.onDestroy always runs.
        try {
            timer.cancel();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished sign-up passes RESULT_OK back to this screen's caller and closes this screen;
        // any other result keeps it open for another try.
        if (requestCode == REQUEST_CHANGE_INFORMATION && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishActivity();
        }
    }

}
