/*
 * Shows every credit history entry, passing the input through unfiltered.
 */
package com.zenvomex.ui.wallet.history;

import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.di.ActivityScoped;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class AllCreditHistoryFragment extends BaseCreditHistoryFragment {

    @Inject
    public AllCreditHistoryFragment() {
    }

    /**
     * Returns the same list object it was given, so the adapter and the fragment share one list.
     */
    @Override
    ArrayList<CreditHistory> filterCreditHistory(List<CreditHistory> data) {
        return (ArrayList<CreditHistory>) data;
    }
}
