/*
 * Shows a two-column grid of bank payment gateways under a header. When it becomes visible, it
 * also checks whether the latest order was left unpaid and, if so, opens SuspendedOrderDialog for
 * it. onCreateView binds the views and installs an adapter over an empty list. It then starts two
 * asynchronous requests: one rebuilds the grid from the returned gateways and preselects the first
 * name, the other fills the two description texts. Each callback first checks that the activity is
 * still running, and onDestroyView releases the view bindings.
 */
package com.zenvomex.mvp.suspendedOrder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.models.BankGateway;
import com.zenvomex.models.responses.DescResponse;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.mvp.pay.GatewayArrayAdapter;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuspendedGatewaySelectionFragment extends Fragment {
	/**
	 * Name of the chosen gateway; it stays empty until a gateway list with at least one entry
	 * arrives, then holds the first entry's name.
	 */
	public String gateway = "";
	GatewayArrayAdapter adapter;
	/**
	 * Starts empty so the grid can get an adapter before any reply arrives; the reply body later
	 * replaces this list entirely.
	 */
	List<BankGateway> gateways = new ArrayList<>();
	@BindView(R.id.desc)
	TextView descText;
	@BindView(R.id.extraDesc)
	TextView extraDesc;
	@BindView(R.id.gatewayslistView)
	RecyclerView recyclerView;
	private Unbinder unbinder;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
		container,
	                         Bundle
		                         savedInstanceState) {
		View view = inflater.inflate(R.layout
			.fragment_gateway_selection, container, false);
		// Binding has to come before setUpRecyclerView, which uses the bound recyclerView.
		unbinder = ButterKnife.bind(this, view);
		setUpRecyclerView();
		ApiInterface tService = ApiClientProvider.getInstance
			(getContext()).getTService();

		tService.getBankGateways().enqueue(new
			                                   Callback<List<BankGateway>>() {
				                                   @Override
				                                   public void onResponse(Call<List<BankGateway>> call, Response<List<BankGateway>> response) {
					                                   // Replies can come after the fragment has left its
					                                   // activity; the check avoids touching views that are
					                                   // gone. An error reply has no body and leaves the
					                                   // empty grid as it is.
					                                   if (Utilities.isActivityRunning(getActivity(),
						                                   SuspendedGatewaySelectionFragment.this)
						                                   && response.body() != null) {
						                                   // The list is replaced rather than filled, so the
						                                   // adapter from setUpRecyclerView still points at the
						                                   // old empty list; a new adapter is built and set
						                                   // instead.
						                                   gateways = response.body();
						                                   adapter = new
							                                   GatewayArrayAdapter(getContext(),
							                                   gateways, null);
						                                   recyclerView.setAdapter(adapter);
						                                   // An empty reply leaves gateway as it was, which is
						                                   // the empty string on first load.
						                                   if (gateways.size() > 0)
							                                   gateway = gateways.get(0).getName();
					                                   }
				                                   }

				                                   @Override
				                                   public void onFailure(Call<List<BankGateway>> call, Throwable t) {
					                                   // The toast needs an attached context for getString,
					                                   // which the running check keeps true.
					                                   if (Utilities.isActivityRunning(getActivity(),
						                                   SuspendedGatewaySelectionFragment.this))
						                                   Toast.makeText(getContext(), getString
							                                   (R.string.could_not_get_gateways),
							                                   Toast.LENGTH_LONG).show();
				                                   }
			                                   });
		tService.getBankDescription().enqueue(new
			                                      Callback<DescResponse>() {
				                                      @Override
				                                      public void
				                                      onResponse(Call<DescResponse> call, Response<DescResponse> response) {
					                                      // The texts are set only on a successful reply that
					                                      // has a body and only while the activity runs.
					                                      if (Utilities.isActivityRunning(getActivity(),
						                                      SuspendedGatewaySelectionFragment.this)
						                                      && response.isSuccessful() && response.body()
						                                      != null) {
						                                      // Concatenating with an empty string turns each
						                                      // value into text; a null value shows as the word
						                                      // null.
						                                      descText.setText("" + response.body()
							                                      .getHeader());
						                                      extraDesc.setText("" + response.body()
							                                      .getExtraPhrase());
					                                      }
				                                      }

				                                      @Override
				                                      public void onFailure
					                                      (Call<DescResponse> call, Throwable t) {

				                                      }
			                                      });
		return view;
	}

	private void setUpRecyclerView() {
		// Grid of two columns per row; an adapter is set now, over the still empty list, so the
		// RecyclerView has one before data arrives.
		adapter = new GatewayArrayAdapter(getContext(), gateways, null);
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
			2));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// This hint can be delivered while the fragment is not attached, so the order check runs
		// only when it is both visible and its activity is running.
		if (isVisibleToUser && Utilities.isActivityRunning(getActivity(), this)) {
			checkSuspendedOrder();
		}
	}

	private void checkSuspendedOrder() {
		// Requests order summaries with arguments 0, 1 and true; only the first element of the
		// reply is examined below.
		ApiClientProvider.getInstance(getContext()).getTService().getOrderSummary(0, 1, true).enqueue(new Callback<List<OrderSummary>>() {
			@Override
			public void onResponse(Call<List<OrderSummary>> call, Response<List<OrderSummary>> response) {
				if (Utilities.isActivityRunning(getActivity(), SuspendedGatewaySelectionFragment.this)) {
					if (response.isSuccessful()) {
						List<OrderSummary> responseList = response.body();
						if (!responseList.isEmpty()) {
							OrderSummary summary = responseList.get(0);
							// The dialog opens only when the order is not finished, not paid and
							// not successful; any one of those flags being set suppresses it.
							if (!summary.isFinished() && !summary.isPayed() && !summary.isSuccessful()) {
								SuspendedOrderDialog suspendedOrderDialog = SuspendedOrderDialog.instance(summary);
								// This goes through SuspendedOrderDialog's own show, which catches
								// the IllegalStateException a commit throws after state is saved.
								suspendedOrderDialog.show(getFragmentManager(), "tag");
							}
						}
					}
				}
			}

			@Override
			public void onFailure(Call<List<OrderSummary>> call, Throwable t) {

			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields after the view is gone; the binder throws if unbind runs a
		// second time.
		unbinder.unbind();
	}

}
