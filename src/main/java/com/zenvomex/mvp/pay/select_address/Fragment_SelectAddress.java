/*
 * Shows the user's saved delivery addresses in a list and passes the user's choice to the hosting
 * pay activity. The list itself comes from the host: the presenter built in onCreateView creates a
 * model that asks for it through getArrUserAddress, which forwards to iFeedbackPay. onAttach runs
 * before onCreateView, so that reference is set in time when the host is an ActivityPay. The
 * presenter reports a choice through notifyList, which updates the adapter, the host, the taxi
 * notice and the cart.
 */
package com.zenvomex.mvp.pay.select_address;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.account.AddAddressActivity;
import com.zenvomex.customs.BottomOffsetDecoration;
import com.zenvomex.mvp.pay.ActivityPay;
import com.zenvomex.mvp.pay.iFeedback_Pay;
import com.zenvomex.mvp.pay.select_address.adapter.Adapter_UserAddress;
import com.zenvomex.mvp.pay.serialize.CustomAreaModel;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.Utilities;

import java.util.List;

public class Fragment_SelectAddress extends Fragment implements iV_SelectAddress {

  private Unbinder unbinder;
  private Adapter_UserAddress adapterUserAddress;
  private iFeedback_Pay iFeedbackPay;

  @BindView(R.id.frg_pay_no_address_txt) TextView noAddressTextView;
  @BindView(R.id.frg_SelectAddress_agency) RelativeLayout textAgency;
  @BindView(R.id.frg_pay_select_address_list) RecyclerView listAddress;

  public static Fragment_SelectAddress getInstance() {
    return new Fragment_SelectAddress();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pay_select_address, container, false);
    unbinder = ButterKnife.bind(this, view);
    P_SelectAddress p_selectAddress = new P_SelectAddress(this);
    adapterUserAddress = new Adapter_UserAddress(p_selectAddress);

    // The empty-list text is shown only when the adapter has no rows, so a user with no saved
    // addresses sees a message instead of a blank list.
    noAddressTextView.setVisibility(adapterUserAddress.getItemCount() > 0 ? View.GONE : View.VISIBLE);

    listAddress.setLayoutManager(new LinearLayoutManager(getContext()));
    listAddress.setAdapter(adapterUserAddress);

    // Adds 100dp of extra space after the list's end, converted to pixels for the screen density
    // of this context.
    BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration(Utilities.dpToPx(100, getContext()));
    listAddress.addItemDecoration(bottomOffsetDecoration);
    return view;
  }

  /**
   * Opens the dialer with a fixed number rather than placing the call, and shows a toast when no
   * app can handle ACTION_DIAL.
   */
  @OnClick(R.id.frg_SelectAddress_agency_call) void makeCall() {
    try {
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02155501234")));
    } catch (ActivityNotFoundException exception) {
      Toast.makeText(getContext(), R.string.no_app_for_this_action, Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.frg_SelectAddress_addAddress) void addAddress() {
    Intent intent = new Intent(getActivity(), AddAddressActivity.class);
    // The activity starts the screen, not the fragment, so the result for request code 314 goes to
    // the activity's onActivityResult and not to this fragment's.
    getActivity().startActivityForResult(intent, 314);
  }

  /**
   * Meant for the host to call after it changes the shared address list, so the rows and the
   * empty-list text match the new contents.
   */
  public void notifyAddressList() {
    adapterUserAddress.notifyDataSetChanged();
    noAddressTextView.setVisibility(adapterUserAddress.getItemCount() > 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // iFeedbackPay is set only when the host is an ActivityPay; with any other host it stays null.
    if (context instanceof ActivityPay) {
      iFeedbackPay = (iFeedback_Pay) context;
    }
  }

  @Override
  public List<CustomAreaModel> getArrUserAddress() {
    return iFeedbackPay.getArrUserAddress();
  }

  @Override
  public void notifyList(int areaId, int deliveryPrice, double lat, double lng, boolean isTaxi) {
    // unbind sets textAgency to null in onDestroyView, so this check skips the update when a
    // selection arrives after the views are gone, for example from the presenter's delayed
    // callback.
    if (textAgency == null) return;
    adapterUserAddress.notifyDataSetChanged();
    // Passes the chosen area's price and coordinates to the host; isTaxi only controls whether the
    // agency call block is visible.
    iFeedbackPay.onSelectUserAreaId(areaId, deliveryPrice, lat, lng);
    if (isTaxi) {
      textAgency.setVisibility(View.VISIBLE);
    } else {
      textAgency.setVisibility(View.GONE);
    }
    // An areaId of 0 is never written to the cart, so the cart keeps the address that was last
    // saved.
    if (areaId != 0) {
      CartManager cartManager = CartManager.getInstance(getContext());
      cartManager.setAddressId(areaId);
    }
    noAddressTextView.setVisibility(adapterUserAddress.getItemCount() > 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void selectLocation(CustomAreaModel customAreaModel, int index) {
    iFeedbackPay.selectLocation(customAreaModel, index);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references and click listeners that were bound in onCreateView.
    unbinder.unbind();
  }
}
