/*
 * Declares four operations: reporting a selected user area with its coordinates, signalling a pay
 * mode choice, and reading the address list and settings.
 */
package com.zenvomex.ui.order;

import com.zenvomex.data.domain.CustomAreaModel;
import com.zenvomex.data.domain.Setting;

import java.util.List;

public interface iFeedback_Pay {

    void onSelectUserAreaId(int userAreaId, int areaId, double lat, double lng);

    void onPayModeSelected();

    List<CustomAreaModel> getArrUserAddress();

    Setting getSettings();
}
