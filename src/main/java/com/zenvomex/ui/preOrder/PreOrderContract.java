/*
 * Defines the two roles for loading pre-order times: the presenter fetches the times for one
 * restaurant id and gives the list back through the view's result callback.
 */
package com.zenvomex.ui.preOrder;

import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.ArrayList;

public interface PreOrderContract {
    interface Presenter extends BasePresenter<View>{
        void retrievePreOrderTimes(String restaurantId);
    }


    interface View extends BaseView<Presenter> {
        void onPreOrderResult(ArrayList<PreOrderItem> body);
    }
}
