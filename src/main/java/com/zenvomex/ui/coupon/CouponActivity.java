/*
 * Reads the typed code, shows a spinner and asks the presenter to check it against the restaurant
 * passed in the starting intent; the answer comes back through onCouponResponse or one of the
 * error callbacks. The code field links the request to its answer, because the cart is filled from
 * it and not from the response. Every outcome except a valid coupon hides the spinner and either
 * opens the restaurant dialog or shows an inline error.
 */
package com.zenvomex.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.data.network.model.responses.ResponseCoupon;
import com.zenvomex.data.viewModels.CartManager;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Coupon entry, started by the invoice page for a result with the extra "restaurantId". A valid
 * code goes into the cart and comes back as the result extra "coupon"; a code for other
 * restaurants lists them.
 */
public class CouponActivity extends DaggerAppCompatActivity implements CouponContract.View {
    @Inject
    CouponContract.Presenter presenter;
    @Inject
    CartManager cartManager;
    @BindView(R.id.actCoupon_edtCode)
    EditText edtCode;
    @BindView(R.id.actCoupon_error)
    TextView txtError;
    @BindView(R.id.progressBar)
    View progressBar;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.actCoupon_btnSubmit)
    void submit() {
        // Whitespace-only input trims to empty and sends nothing.
        code = edtCode.getText().toString().trim();
        if (code.isEmpty())
            return;
        // Clears a previous error before the new request starts.
        txtError.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.checkCoupon(code, getIntent().getStringExtra("restaurantId"));
    }

    @OnClick(R.id.actCoupon_close)
    void close() {
        finish();
    }

    @Override
    public void onCouponResponse(ResponseCoupon coupon) {
        progressBar.setVisibility(View.GONE);
        if (coupon.isValid()) {
            // Uses the code saved at submit, so editing the field while the request runs does not
            // change what is stored.
            cartManager.setCoupon(code);
            setResult(RESULT_OK, new Intent().putExtra("coupon", coupon));
            finish();
        } else if (coupon.getRestaurants() != null && !coupon.getRestaurants().isEmpty()) {
            new SupportedRestaurantDialog(this, getString(R.string.coupon), coupon.getMessage(), coupon.getRestaurants()).show();
        } else {
            showError(coupon.getMessage());
        }
    }

    /**
     * Shared by every failure path, so it also hides the spinner that submit showed.
     */
    private void showError(String message) {
        progressBar.setVisibility(View.GONE);
        txtError.setText(message);
        txtError.setVisibility(View.VISIBLE);
    }

    /**
     * A missing connection and a failed request show the same message.
     */
    @Override
    public void onNoInternetError() {
        showError(getString(R.string.check_internet_connection));
    }

    @Override
    public void onRequestFailure() {
        showError(getString(R.string.check_internet_connection));
    }

    @Override
    public void onServerError() {
        showError(getString(R.string.error_fetching_data));
    }
}
