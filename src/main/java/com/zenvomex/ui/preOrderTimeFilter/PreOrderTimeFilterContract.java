/*
 * Pairs the pre-order time screen with its presenter: the presenter fetches every slot and the
 * view receives them in onPreOrderResult.
 */
package com.zenvomex.ui.preOrderTimeFilter;

import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.ArrayList;

public interface PreOrderTimeFilterContract {
    interface View extends BaseView<Presenter> {
        void onPreOrderResult(ArrayList<PreOrderItem> preOrderItems);
    }

    interface Presenter extends BasePresenter<View> {
        void retrieveAllPreOrderTimes();
    }
}
