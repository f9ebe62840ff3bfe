/*
 * Hosts the gateway list screen and sends the chosen gateway on. On create it reads its launch
 * intent and shows the injected GatewaySelectionFragment in the container. When a trackId came in,
 * submitOrder opens a retry page in an external app. Otherwise it asks the fragment's presenter to
 * charge the wallet with the given amount. The previous and close buttons both finish the screen.
 */
package com.zenvomex.ui.gatewaySelection;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class GatewaySelectionActivity extends DaggerAppCompatActivity {

    @Inject
    GatewaySelectionContract.Presenter presenter;
    @Inject
    GatewaySelectionFragment gatewayFragment;
    private long creditAmount;
    private String trackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_selection);
        ButterKnife.bind(this, this);
        addFragment();
    }

    private void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intent intent = getIntent();
        // A trackId extra marks a retry of an existing order. Otherwise the amount extra is read,
        // defaulting to -1 when absent, so only one of the two fields gets set.
        if (intent.hasExtra("trackId")) {
            trackId = intent.getStringExtra("trackId");
        } else {
            creditAmount = intent.getLongExtra("amount", -1);
        }
        transaction.replace(R.id.container, gatewayFragment);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of losing it on restore.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.actPay_btn_next)
    void submitOrder() {
        // The fragment's gateway field holds the chosen gateway name. It is empty when nothing was
        // picked or no gateways arrived.
        if (gatewayFragment.gateway == null || gatewayFragment.gateway.isEmpty()) {
            Toast.makeText(this, R.string.global_error, Toast.LENGTH_SHORT).show();
        } else {
            if (trackId != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The retry page gets the trackId and the chosen gateway name as query parameters
                // and opens in whichever app handles VIEW.
                intent.setData(Uri.parse("https://payments.example/home/retry/?trackId=" + trackId + "&bankGateway=" + gatewayFragment.gateway));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getString(R.string.no_app_for_this_action), Toast.LENGTH_LONG).show();
                }
            } else {
                // The long amount is narrowed to int for the presenter. With no amount extra, this
                // passes -1.
                gatewayFragment.getPresenter().chargeWallet(gatewayFragment.gateway, (int) creditAmount);
            }
        }
    }

    @OnClick({R.id.actPay_btn_prev, R.id.actPay_btn_close})
    void finishActivity() {
        finish();
    }
}
