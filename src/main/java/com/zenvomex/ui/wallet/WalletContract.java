/*
 * Pairs the wallet screen's view and presenter: the presenter starts requests for the user's
 * credit and a page of credit history, and the view receives each result through its matching
 * callback.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

public interface WalletContract {
    interface View extends BaseView<WalletContract.Presenter> {

        void onCreditHistoryResult(List<CreditHistory> creditHistoryList);

        void onUserCreditResult(UserCredit result);
    }

    interface Presenter extends BasePresenter<WalletContract.View> {
        void getUserCredit();

        /**
         * Parameter order here is page, then type.
         */
        void getCreditHistory(int page, int type);
    }

}
