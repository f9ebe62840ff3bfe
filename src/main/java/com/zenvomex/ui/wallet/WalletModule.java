/*
 * Dagger module for the wallet activity. It binds WalletPresenter as the activity-scoped
 * presenter, supplies the activity itself as the view, and declares injectors for the three
 * credit-history fragments. Because the view is the activity, the presenter holds a reference to
 * that activity.
 */
package com.zenvomex.ui.wallet;

import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WalletModule {
    @ActivityScoped
    @Binds
    abstract WalletContract.Presenter presenter(WalletPresenter presenter);

    @ActivityScoped
    @Provides
    static WalletContract.View provideWalletView(WalletActivity activity) {
        // Returns the same activity it receives, so one activity serves as the view for its own
        // presenter.
        return activity;
    }

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AllCreditHistoryFragment creditHistoryFragment();


    @FragmentScoped
    @ContributesAndroidInjector
    abstract EarnedCreditFragment earnedCreditHistoryFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PaidCreditHistoryFragment paidCreditHistoryFragment();


}
