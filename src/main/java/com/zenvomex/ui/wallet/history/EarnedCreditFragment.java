/*
 * Shows only credit history entries whose creditor amount is positive.
 */
package com.zenvomex.ui.wallet.history;

import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.di.ActivityScoped;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class EarnedCreditFragment extends BaseCreditHistoryFragment {

    @Inject
    public EarnedCreditFragment() {

    }

    @Override
    ArrayList<CreditHistory> filterCreditHistory(List<CreditHistory> data) {
        if (data == null) {
            return null;
        }

        // Builds a new list, so later appends through the adapter leave the input untouched. For
        // creditor values 5, 0 and 3, the first and third entries are kept.
        ArrayList<CreditHistory> filter =  new ArrayList<>();
        for (CreditHistory creditHistory : data) {
            if (creditHistory.getCreditor() > 0) {
                filter.add(creditHistory);
            }
        }
        return filter;
    }
}
