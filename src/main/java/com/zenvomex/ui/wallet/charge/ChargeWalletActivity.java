/*
 * Shows the charge-wallet screen by inflating its layout and placing the injected
 * ChargeWalletFragment into the contentFragment container.
 */
package com.zenvomex.ui.wallet.charge;

import android.os.Bundle;

import com.zenvomex.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class ChargeWalletActivity extends DaggerAppCompatActivity {
    @Inject
    ChargeWalletFragment chargeWalletFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_wallet);

        // Using replace keeps a single fragment in the container. commitAllowingStateLoss does not
        // throw after state is saved, but then the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFragment, chargeWalletFragment).commitAllowingStateLoss();
    }

}
