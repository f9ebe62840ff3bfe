/*
 * Fills each address row and handles taps on it. It reads row data from M_SelectAddress and
 * reports results to the fragment through iV_SelectAddress. An unavailable address (available ==
 * 0) is greyed out and answers taps with a snackbar. An available one either becomes the
 * selection, through setSelectedAddress and notifyList, or, when it has no location, is passed to
 * selectLocation. The first bind of the row whose id matches the cart's saved address selects that
 * row automatically after 500 ms.
 */
package com.zenvomex.mvp.pay.select_address;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.mvp.pay.select_address.adapter.ViewHolder_UserAddress;
import com.zenvomex.mvp.pay.serialize.CustomAreaModel;
import com.zenvomex.utils.CartManager;

import java.util.List;

public class P_SelectAddress implements iP_SelectAddress {
  private iV_SelectAddress iVSelectAddress;
  private M_SelectAddress mSelectAddress;

  private Context context;
  private CartManager cartManager;
  /**
   * Cleared after the delayed auto-selection runs. Without it, the rebind caused by
   * notifyDataSetChanged in notifyList would schedule the same selection again.
   */
  private boolean isfirstTime = true;

  public P_SelectAddress(iV_SelectAddress iVSelectAddress) {
    this.iVSelectAddress = iVSelectAddress;
    // The context must be set before the model is built, because M_SelectAddress's constructor
    // reads getContext.
    setContext(this.iVSelectAddress.getContext());

    mSelectAddress = new M_SelectAddress(this);
    cartManager = CartManager.getInstance(this.iVSelectAddress.getContext());
  }

  public int getAddressCount() {
    return mSelectAddress.getAddressCount();
  }

  public void onBindAddressView(ViewHolder_UserAddress userAddress, final int adapterPosition) {
    // The checkbox is set on every bind in both directions, because a recycled holder may still
    // show the tick from another row.
    if (mSelectAddress.getSelectedAddressIndex() == adapterPosition) {
      userAddress.checkBoxSelect.setChecked(true);
    } else {
      userAddress.checkBoxSelect.setChecked(false);
    }
    userAddress.addresTitle.setText(mSelectAddress.getAddressTitle(adapterPosition) != null ? mSelectAddress.getAddressTitle(adapterPosition) : "");
    userAddress.addresDesc.setText(mSelectAddress.getAddressDesc(adapterPosition) != null ? mSelectAddress.getAddressDesc(adapterPosition) : "");

    // The id is read once at bind time and captured by both click listeners below.
    int id = mSelectAddress.getAreaId(adapterPosition);
    userAddress.contentView.setOnClickListener(v -> {
      // Example: for a row with available 1 and a stored location, a tap selects the row; with
      // available 1 and no location, it opens location selection; with available 0, it unticks the
      // box and shows the out-of-range message.
      if (mSelectAddress.getAvailable(adapterPosition) != 0) {
        if (mSelectAddress.hasLocation(adapterPosition)) {
          setSelectedAddress(adapterPosition, id);
        } else {
          iVSelectAddress.selectLocation(mSelectAddress.getAreaModel(adapterPosition), adapterPosition);
        }
      } else {
        userAddress.checkBoxSelect.setChecked(false);
        DelinoApplication.Snack(getContext(), getContext().getString(R.string.address_out_of_service_range), userAddress.contentView);
      }
    });

    // Colors are reset first, so that a recycled holder that last showed an unavailable row does
    // not stay grey.
    userAddress.addresDesc.setTextColor(Color.DKGRAY);
    userAddress.addresTitle.setTextColor(Color.BLACK);

    if (mSelectAddress.getAvailable(adapterPosition) == 0) {
      userAddress.addresDesc.setTextColor(Color.LTGRAY);
      userAddress.addresTitle.setTextColor(Color.LTGRAY);
    }

    userAddress.checkBoxSelect.setOnClickListener(v -> {
      if (mSelectAddress.getAvailable(adapterPosition) != 0) {
        checkAvailableAddress(userAddress, id, adapterPosition);
      } else {
        userAddress.checkBoxSelect.setChecked(false);
        DelinoApplication.Snack(getContext(), getContext().getString(R.string.address_out_of_service_range), userAddress.contentView);
      }
    });
    // Example: if the cart's saved address id is 7 and the available row with id 7 is bound while
    // isfirstTime is true, its box is ticked at once and the full selection follows on the main
    // thread 500 ms later.
    if (mSelectAddress.getAvailable(adapterPosition) != 0 && cartManager.getAddressId() == id && isfirstTime) {
      userAddress.checkBoxSelect.setChecked(true);
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        checkAvailableAddress(userAddress, id, adapterPosition);
        isfirstTime = false;
      }, 500);
    }
  }

  public M_SelectAddress getmSelectAddress() {
    return mSelectAddress;
  }

  /**
   * The index is stored before notifyList, so it stays set even when an IllegalStateException is
   * caught and only printed.
   */
  private void setSelectedAddress(int adapterPosition, int id) {
    try {
      mSelectAddress.setSelectedAddressIndex(adapterPosition);
      iVSelectAddress.notifyList(id, mSelectAddress.getDeliveryPrice(adapterPosition), mSelectAddress.getLat(adapterPosition), mSelectAddress.getLng(adapterPosition), mSelectAddress.getIsTaxi(adapterPosition));
    } catch (IllegalStateException ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public Context getContext() {
    return context;
  }

  /**
   * Uses the same branch as a tap on the row: select the row when it has a location, otherwise ask
   * the view to pick one.
   */
  private void checkAvailableAddress(ViewHolder_UserAddress userAddress, int id, int adapterPosition) {
    if (mSelectAddress.hasLocation(adapterPosition)) {
      setSelectedAddress(adapterPosition, id);
    } else {
      iVSelectAddress.selectLocation(mSelectAddress.getAreaModel(adapterPosition), adapterPosition);
    }
  }

  @Override
  public void setContext(Context context) {
    this.context = context;
  }

  @Override
  public List<CustomAreaModel> gerArrUserAddressModel() {
    return iVSelectAddress.getArrUserAddress();
  }
}
