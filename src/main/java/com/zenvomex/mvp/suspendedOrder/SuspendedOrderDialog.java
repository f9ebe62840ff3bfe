/*
 * A dialog for an order left unpaid, offering to retry the payment or cancel the order. instance
 * stores the OrderSummary in the arguments, and onCreate reads it back and attaches a new
 * presenter to this view. onCreateDialog inflates the layout, fills in price, restaurant name,
 * logo and time, and wraps it in an AlertDialog. Both buttons pass the order's track id to the
 * presenter, which answers through the contract callbacks. Cancelling clears the local cart and
 * sends two broadcasts, retrying opens GatewaySelectionActivity, and all three error callbacks
 * show the same connection toast.
 */
package com.zenvomex.mvp.suspendedOrder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.GatewaySelectionActivity;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.mvp.suspendedOrder.presenter.SuspendedOrderContract;
import com.zenvomex.mvp.suspendedOrder.presenter.SuspendedOrderDialogPresenter;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SuspendedOrderDialog extends DialogFragment implements SuspendedOrderContract.View {
	@BindView(R.id.txtPrice)
	TextView price;
	@BindView(R.id.frgRest_name)
	TextView name;
	@BindView(R.id.frgRest_icon)
	ImageView imageView;
	@BindView(R.id.txtTime)
	TextView time;
	private OrderSummary orderSummary;
	private SuspendedOrderDialogPresenter suspendedOrderDialogPresenter;
	private Unbinder unbinder;

	public static SuspendedOrderDialog instance(OrderSummary orderSummary) {
		SuspendedOrderDialog
			content = new SuspendedOrderDialog();
		Bundle bundle = new Bundle();
		// Kept in the arguments so the order is still there if the fragment is recreated; onCreate
		// reads it back under the same key.
		bundle.putSerializable("order", orderSummary);
		content.setArguments(bundle);
		return content;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// A plain commit throws IllegalStateException once the host has saved its state; that case
		// is caught, and the dialog is simply not shown.
		try {
			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			ft.commit();
		} catch (IllegalStateException ignored) {
			ignored.printStackTrace();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderSummary = (OrderSummary) getArguments()
			.getSerializable("order");
		ApiInterface api = ApiClientProvider.getInstance(getContext()).getTService();
		suspendedOrderDialogPresenter = new SuspendedOrderDialogPresenter(api);
		suspendedOrderDialogPresenter.takeView(this);
	}

	@Override
	public @NonNull
	Dialog onCreateDialog(Bundle
		                      savedInstanceState) {
		View v = createView();
		// onViewCreated is called by hand because the view goes into the AlertDialog and is never
		// returned from onCreateView.
		onViewCreated(v, savedInstanceState);
		return createDialog(v);
	}

	protected View createView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.unsuccessful_pay_dialog, null);
		unbinder = ButterKnife.bind(this, view);
		setUpPriceText();
		setUpNameText();
		setUpLogo();
		setUpTime(view);
		return view;
	}

	private Dialog createDialog(View view) {
		AlertDialog alertDialog;
		FragmentActivity activity = getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(view);
		alertDialog = builder.create();
		// Taps outside the dialog do not dismiss it, so the user has to choose one of the buttons
		// or use back.
		alertDialog.setCanceledOnTouchOutside(false);
		return alertDialog;
	}

	private void setUpPriceText() {
		// The price is converted to a Long and formatted by LongToCurrency, after the your_payment
		// prefix.
		price.setText(getString(R.string.your_payment)
			+ DelinoApplication.LongToCurrency(getActivity(),
			Long.valueOf(orderSummary.getPrice())));
	}

	private void setUpNameText() {
		name.setText(orderSummary.getRestaurantName());
	}

	private void setUpLogo() {
		String url = orderSummary.getRestaurantLogo()
			.replace("#SIZEOFIMAGE#", "180x180");
		Picasso.get()
			.load(url)
			.into(imageView);
	}

	private void setUpTime(View view) {
		time.setText(getString(R.string.time) + orderSummary.getStringDate());
	}

	@OnClick(R.id.reOrderSave)
	void retryPayment() {
		suspendedOrderDialogPresenter.retryPayment(orderSummary.getTrackId());
	}

	@OnClick(R.id.btnCancel)
	void cancelFactor() {
		suspendedOrderDialogPresenter.cancelFactor(orderSummary.getTrackId());
	}

	@Override
	public void onCancelFactorResponse(Call<ResponseBody> call) {
		if (Utilities.isActivityRunning(getActivity(), this)) {
			// After a cancel reply, the local cart is emptied and "ordered" and "SignOut" are
			// broadcast. dismissAllowingStateLoss is used because the reply can arrive after state
			// was saved.
			CartManager.getInstance(getContext())
				.clearLocal();
			getActivity().sendBroadcast(new Intent("ordered"));
			getActivity().sendBroadcast(new Intent("SignOut"));
			dismissAllowingStateLoss();
		}
	}

	@Override
	public void onRetryPaymentResponse(Call<ResponseBody> call) {
		if (Utilities.isActivityRunning(getActivity(), this)) {
			Intent i = new Intent(getContext(), GatewaySelectionActivity.class);
			i.putExtra("trackId", orderSummary.getTrackId());
			// The activity starts the gateway screen with request code 44, so the result goes to
			// the activity and not to this dialog, which is dismissed right after.
			getActivity().startActivityForResult(i, 44);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public void onNoInternetError() {
		showInternetError();
	}

	private void showInternetError() {
		if (Utilities.isActivityRunning(getActivity(), this)) {
			Toast.makeText(getContext(), R.string
				.check_internet_connection, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onServerError() {
		// Server and timeout errors reuse the connection message rather than showing their own
		// text.
		showInternetError();
	}

	@Override
	public void onTimeOutError() {
		showInternetError();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
