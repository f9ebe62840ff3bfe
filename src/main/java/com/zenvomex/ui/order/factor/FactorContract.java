/*
 * Defines how the order factor screen and its presenter talk: the presenter fetches the user's
 * credit and the total order count, and hands each result back through its own view callback.
 */
package com.zenvomex.ui.order.factor;

import com.zenvomex.data.domain.TotalOrdersCount;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

public interface FactorContract {

    interface View extends BaseView<Presenter> {

        void setPresenter(FactorPresenter presenter);

        void onUserCreditResponse(UserCredit response);

        void onTotalOrdersCountResponse(TotalOrdersCount response);
    }

    interface Presenter extends BasePresenter<View> {

        void getUserCredit();

        void getTotalOrdersCount();
    }

}
