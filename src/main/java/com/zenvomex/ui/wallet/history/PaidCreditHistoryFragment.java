/*
 * Shows only credit history entries whose deptor amount is positive. It builds a new list for the
 * adapter and returns null for null input.
 */
package com.zenvomex.ui.wallet.history;

import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.di.ActivityScoped;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class PaidCreditHistoryFragment extends BaseCreditHistoryFragment {

    @Inject
    public PaidCreditHistoryFragment() {

    }

    @Override
    ArrayList<CreditHistory> filterCreditHistory(List<CreditHistory> data) {
        if (data == null) {
            return null;
        }

        ArrayList<CreditHistory> filter =  new ArrayList<>();
        for (CreditHistory creditHistory : data) {
            // For deptor values 0, 200 and -50, only the second entry is kept.
            if (creditHistory.getDeptor() > 0) {
                filter.add(creditHistory);
            }
        }
        return filter;
    }
}
