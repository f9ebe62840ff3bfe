/*
 * Holds the address list that the presenter supplies and the index of the chosen row, and answers
 * per-position questions by reading the CustomAreaModel at that position. The presenter reads
 * every row value through these getters and writes the selection through setSelectedAddressIndex.
 * setLocation changes the elements of the list that was handed in.
 */
package com.zenvomex.mvp.pay.select_address;

import android.content.Context;

import com.zenvomex.mvp.pay.serialize.CustomAreaModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class M_SelectAddress implements iM_SelectAddress {
  private List<CustomAreaModel> arrCustomAreaModel;

  /**
   * -1 means no row is chosen; no adapter position equals -1, so no checkbox is ticked because of
   * it.
   */
  private int selectedAddressIndex = -1;
  private Context context;

  /**
   * Calls back into the presenter, which must already have its context set; P_SelectAddress sets
   * it before it constructs this model.
   */
  public M_SelectAddress(iP_SelectAddress iPSelectAddress) {
    setContext(iPSelectAddress.getContext());
    arrCustomAreaModel = iPSelectAddress.gerArrUserAddressModel();
  }

  //<editor-fold desc="Getters">
  int getAddressCount() {
    return arrCustomAreaModel.size();
  }

  public String getAddressTitle(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getTitle();
  }

  public String getAddressDesc(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getUserDesr();
  }

  public int getSelectedAddressIndex() {
    return selectedAddressIndex;
  }

  public void setSelectedAddressIndex(int selectedAddressIndex) {
    this.selectedAddressIndex = selectedAddressIndex;
  }

  public boolean hasLocation(int adapterPosition) {
    // Position -1 returns false before the list is read; the other getters read the list directly
    // and throw on a position outside 0..size-1.
    return adapterPosition != -1 && arrCustomAreaModel.get(adapterPosition).getHasLocation();
  }

  public int getAreaId(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getId();
  }

  public int getDeliveryPrice(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getPrice();
  }

  public int getAvailable(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getAvailable();
  }

  public boolean getIsTaxi(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).isByTaxi();
  }

  public double getLat(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getLat();
  }

  public double getLng(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition).getLng();
  }

  /**
   * Writes the coordinates into the stored element, so anything that reads the same
   * CustomAreaModel sees the new location.
   */
  public void setLocation(LatLng latLng, int adapterPosition) {
    arrCustomAreaModel.get(adapterPosition).setLat(latLng.latitude);
    arrCustomAreaModel.get(adapterPosition).setLng(latLng.longitude);
  }

  public CustomAreaModel getAreaModel(int adapterPosition) {
    return arrCustomAreaModel.get(adapterPosition);
  }
  //</editor-fold>

  //<editor-fold desc="Overrides">
  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public void setContext(Context context) {
    this.context = context;
  }
  //</editor-fold>
}
