/*
 * Validates the form locally, sends the change through the shared API client, and shows any
 * failure in txtError instead of closing, so the user can try again.
 */
package com.zenvomex.ui.editProfile.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvomex.R;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.requests.ParamsResetPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the password: the current one, then the new one twice. The new password follows the
 * sign-up rule of at least 6 characters.
 */
public class DialogPassword extends Dialog {
    /**
     * Looked up in onCreate, so they stay null until the dialog is first shown.
     */
    private EditText edtOldPassword, edtNewPassword, edtRepeatPassword;
    private TextView txtError;

    public DialogPassword(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        edtOldPassword = findViewById(R.id.dialogPassword_old);
        edtNewPassword = findViewById(R.id.dialogPassword_new);
        edtRepeatPassword = findViewById(R.id.dialogPassword_repeat);
        txtError = findViewById(R.id.dialogPassword_error);
        findViewById(R.id.dialogPassword_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialogPassword_save).setOnClickListener(v -> changePassword());
    }

    /**
     * The checks run in order and stop at the first failure, length before match. A 5-character
     * new password with a different repeat therefore shows the length error. The old password is
     * sent as typed.
     */
    private void changePassword() {
        String newPassword = edtNewPassword.getText().toString();
        if (newPassword.length() < 6) {
            showError(R.string.password_error);
            return;
        }
        if (!newPassword.equals(edtRepeatPassword.getText().toString())) {
            showError(R.string.passwords_mismatch);
            return;
        }
        // A previous error is hidden before sending.
        txtError.setVisibility(View.GONE);
        ParamsResetPassword params = new ParamsResetPassword();
        params.setOldPassword(edtOldPassword.getText().toString());
        params.setNewPassowrd(newPassword);
        ApiClientProvider.getInstance(getContext()).getTService().UserChangePassword(params).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A dialog closed while the request was in flight ignores the answer.
                if (!isShowing())
                    return;
                // Any non-2xx answer is shown as an invalid password, whatever the cause.
                if (response.isSuccessful()) {
                    Toast.makeText(getContext(), R.string.password_changed, Toast.LENGTH_SHORT).show();
                    dismiss();
                } else
                    showError(R.string.invalid_password);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network or conversion failures get their own message, again only while the
                // dialog is visible.
                if (isShowing())
                    showError(R.string.network_error);
            }
        });
    }

    /**
     * Takes a string resource id, not text.
     */
    private void showError(int message) {
        txtError.setText(message);
        txtError.setVisibility(View.VISIBLE);
    }
}
