/*
 * Lets the user choose or type an amount, checks it, and starts GatewaySelectionActivity with it.
 * creditAmount is the value submitted; it is set by one of four preset toggle buttons or by the
 * text watcher parsing the edit text. The watcher writes the text back with grouping separators
 * and uses isEditTextListenerBlocked to ignore the change it causes itself. Preset clicks also set
 * the edit text, so they pass through the watcher as well.
 */
package com.zenvomex.ui.wallet.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvomex.R;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.gatewaySelection.GatewaySelectionActivity;

import dagger.android.support.DaggerFragment;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class ChargeWalletFragment extends DaggerFragment {
    @BindView(R.id.credit10)
    ToggleButton credit10;
    @BindView(R.id.credit20)
    ToggleButton credit20;
    @BindView(R.id.credit50)
    ToggleButton credit50;
    @BindView(R.id.credit100)
    ToggleButton credit100;
    @BindView(R.id.edtCode)
    EditText creditEditText;
    /**
     * Holds the preset buttons so choosing one can uncheck every other first; it is filled in
     * onCreateView.
     */
    private ArrayList<ToggleButton> toggleButtons = new ArrayList<>();
    /**
     * The amount last chosen or typed; 0 means nothing has been entered.
     */
    private long creditAmount;
    /**
     * True only while textChange writes formatted text back, so the nested afterTextChanged call
     * returns at once.
     */
    private boolean isEditTextListenerBlocked;

    @Inject
    public ChargeWalletFragment() {
        // Requires empty public constructor
    }

    @OnClick(R.id.frgRest_back)
    void close() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_charge_wallet, container, false);
        // Binding must come before setUpToggleButtons, which reads the bound button fields.
        ButterKnife.bind(this, view);
        setUpToggleButtons();
        return view;
    }

    private void setUpToggleButtons() {
        toggleButtons.add(credit10);
        toggleButtons.add(credit20);
        toggleButtons.add(credit50);
        toggleButtons.add(credit100);
    }

    @OnClick(R.id.btnSubmit)
    void submitCharge() {
        // Accepted range is 1000 to 100000 inclusive. For example, 500 shows credit_low_warning,
        // 150000 shows charge_credit_warning, and 20000 opens gateway selection.
        if (creditAmount == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.enter_value), Toast.LENGTH_SHORT).show();
            return;
        } else if (creditAmount < 1000) {
            Toast.makeText(getContext(), getResources().getString(R.string.credit_low_warning), Toast.LENGTH_SHORT).show();
            return;
        } else if (creditAmount > 100000) {
            Toast.makeText(getContext(), getResources().getString(R.string.charge_credit_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), GatewaySelectionActivity.class);
        // Sent as a long extra under the key "amount".
        intent.putExtra("amount", creditAmount);
        startActivity(intent);
    }

    @OnTextChanged(value = R.id.edtCode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChange(Editable s) {
        if (isEditTextListenerBlocked) {
            return;
        }

        if (!s.toString().isEmpty()) {
            String string = s.toString();
            string = string.replaceAll(",", "");
            string = string.replace("٬", "");
            string = string.replace(String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator()), "");
            // Strips ASCII, Arabic and default-locale thousands separators first, so "12,500"
            // becomes 12500. Other non-digits or more than 19 digits throw NumberFormatException.
            creditAmount = Long.valueOf(string);


            // setText fires this same callback again synchronously, and the flag makes that inner
            // call return without parsing.
            isEditTextListenerBlocked = true;

            // Formats with the default locale's grouping. For example, 12500 becomes "12,500" in
            // an English locale, which the next pass can parse again after stripping separators.
            string = String.format("%,d", Long.valueOf(string));

            creditEditText.setText(string);
            // Moves the cursor to the end after setText so typing continues after the last digit.
            creditEditText.setSelection(string.length());
            isEditTextListenerBlocked = false;
        } else {
            // Empty text resets the amount, so submitting then asks for a value.
            creditAmount = 0;
        }
    }


    /**
     * Unchecks every preset, shows the amount, checks the chosen button and stores the amount. The
     * setText call is not blocked, so textChange runs first. For example, 20000 is shown as
     * "20,000" and creditAmount is already 20000 before the last line sets it again.
     */
    private void toggleCreditAmount(long amount, ToggleButton button) {
        for (ToggleButton toggleButton : toggleButtons) {
            toggleButton.setChecked(false);
        }
        String string = String.valueOf(amount);
        creditEditText.setText(string);
        button.setChecked(true);
        creditAmount = amount;
    }


    @OnClick({R.id.credit10, R.id.credit20, R.id.credit50, R.id.credit100})
    void toggleCreditAmount(View view) {
        // Maps each preset id to its amount: credit10 is 10000, credit20 is 20000, credit50 is
        // 50000 and credit100 is 100000. The default of 0 is reached only for an id outside the
        // four bound here.
        long value = 0;
        switch (view.getId()) {
            case R.id.credit10:
                value = 10000;
                break;
            case R.id.credit20:
                value = 20000;
                break;
            case R.id.credit50:
                value = 50000;
                break;
            case R.id.credit100:
                value = 100000;
                break;
            default:
                value = 0;
        }

        // The cast holds because all four ids are bound to ToggleButton fields.
        toggleCreditAmount(value, (ToggleButton) view);

    }
}
