/*
 * Shows the user's wallet: the current credit plus three tabs of credit history, loaded in pages
 * through WalletPresenter. onCreate sets a layout that holds a ViewStub, then loadData asks the
 * presenter for the credit and for the first page; the presenter answers through the
 * WalletContract.View callbacks. The first history page inflates the stub, binds the views, builds
 * the tabs and then reads any payment-result link from the intent. Later pages append to the three
 * fragments, and a pull to refresh restarts from offset 0. Every error callback shows the error
 * panel, whose button calls loadData again.
 */
package com.zenvomex.ui.wallet;

import android.content.Intent;
import android.content.res.Resources;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.ui.base.OnDataLoadImp;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.ui.wallet.charge.ChargeWalletActivity;
import com.zenvomex.ui.wallet.history.AllCreditHistoryFragment;
import com.zenvomex.ui.wallet.history.EarnedCreditFragment;
import com.zenvomex.ui.wallet.history.PaidCreditHistoryFragment;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.Utilities;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletActivity extends DaggerAppCompatActivity implements WalletContract.View {

    @Inject
    public WalletPresenter walletPresenter;
    @Inject
    AllCreditHistoryFragment allCreditHistoryFragment;

    @Inject
    PaidCreditHistoryFragment paidCreditHistoryFragment;
    @Inject
    EarnedCreditFragment earnedCreditHistoryFragment;

    @BindView(R.id.currentCredit)
    TextView currentCredit;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Kept so the same dialog can be passed back to showProgressBar and dismissed when data
     * arrives or an error is shown.
     */
    ProgressDialog progressbar;
    /**
     * Formatted credit held until addFragments, because the credit view is only bound after the
     * stub is inflated.
     */
    private String currentCreditText;
    private ViewStub stub;
    RelativeLayout relError;
    private ViewGroup rootLayout;
    View errorButton;

    /**
     * Every history row received so far, across all pages; extractDeepLink searches it for the
     * charged item's amount.
     */
    private List<CreditHistory> creditHistories = new ArrayList<>();

    /**
     * Page size: each history request asks for 30 rows, and offset advances by 30 after each page.
     */
    private final int limit = 30;
    /**
     * Start index of the next page to request; 0 means the next result replaces the fragments'
     * lists, and any other value means it appends.
     */
    private int offset = 0;

    @Inject
    public WalletActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_wallet);
        setUpViews();
        loadData();
    }

    /**
     * Reads the payment return link, from the intent data or else the "url" extra, and if its
     * success parameter is "true" shows a toast with the matching credit item's amount. Example:
     * with creditItemId=12 and a loaded row whose id is 12 and creditor is 50000, the toast shows
     * 50000 in currency form; with no matching row the amount stays 0.
     */
    private void extractDeepLink() {
        // The bank's delino:// return link brings the URL as the intent's data.
        String url = getIntent().getData() != null ? getIntent().getDataString() : getIntent().getStringExtra("url");

        if (url == null)
            return;

        // turn the app scheme into an http url so its query can be parsed
        url = url.replace("delino://", "https://www.shop.example/");
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
        String success = sanitizer.getValue("success");

        // Any other success value, or none, shows nothing.
        if (success != null && success.equals("true")) {
            int creditId = Integer.valueOf(sanitizer.getValue("creditItemId"));
            long amount = 0;
            if (creditHistories != null) {
                for (CreditHistory creditHistory : creditHistories) {
                    if (creditHistory.getCreditItemId() == creditId) {
                        amount = creditHistory.getCreditor();
                        break;
                    }
                }
            }
            Toast.makeText(this, Utilities.LongToCurrency(this, amount) + " " + getResources().getString(R.string.charged_credit), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpViews() {
        stub = findViewById(R.id.simpleViewStub);
        rootLayout = findViewById(R.id.rootLayout);
        relError = findViewById(R.id.frg_restaurantDetails_relError);
        errorButton = findViewById(R.id.errorButton);
        errorButton.setOnClickListener(v -> loadData());
    }

    /**
     * The error panel is hidden before retrying, and the centred spinner is skipped while the
     * pull-to-refresh indicator is already showing.
     */
    private void loadData() {
        if (isFinishing())
            return;
        if (relError != null) {
            relError.setVisibility(View.GONE);
            if (refreshLayout == null || !refreshLayout.isRefreshing())
                progressbar = Utilities.showProgressBar(progressbar, getSupportFragmentManager(), Gravity.CENTER);
        }
        // Without an injected presenter, the request is logged to Crashlytics and skipped.
        if (walletPresenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        walletPresenter.getUserCredit();
        getCreditHistory();
    }

    public void getCreditHistory() {
        if (walletPresenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        walletPresenter.getCreditHistory(limit, offset);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.btnCharge)
    public void openChargeActivityWallet() {
        startActivity(new Intent(this, ChargeWalletActivity.class));
    }

    /**
     * Runs after the first history page. Inflating the stub creates the views that ButterKnife
     * binds, so the bind and every use of those views must come after it. A ViewStub can be
     * inflated only once.
     */
    public void addFragments() {
        stub.inflate();
        ButterKnife.bind(this, this);
        currentCredit.setText(currentCreditText);
        nameTextView.setText(getString(R.string.wallet));
        // A pull to refresh resets paging, so the next page replaces the lists rather than
        // appending to them.
        refreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            loadData();
        });
        setUpTabs();
        OnDataLoadImp onDataLoad = new OnDataLoadImp();
        onDataLoad.onLoadFinished(rootLayout);
        Utilities.dismissProgressBar(progressbar);
    }


    private void setUpTabs() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        FontUtils.changeTabsFont(tabLayout, this);
    }

    /**
     * Tabs are added in the order earned, spent, all. setCurrentItem(2) opens on the
     * all-transactions tab, and an offscreen limit of 2 keeps all three fragments alive.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        Resources resources = getResources();
        adapter.addFragment(earnedCreditHistoryFragment, resources.getString(R.string.earned_transactions));
        adapter.addFragment(paidCreditHistoryFragment, resources.getString(R.string.spent_transactions));
        adapter.addFragment(allCreditHistoryFragment, resources.getString(R.string.all_transactions));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            // Pull to refresh is disabled while a page swipe is in progress, so one drag does not
            // trigger both.
            @Override
            public void onPageScrollStateChanged(int state) {
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
    }

    private void enableDisableSwipeRefresh(boolean enable) {
        if (refreshLayout != null)
            refreshLayout.setEnabled(enable);
    }

    private void showError() {
        if (!isFinishing()) {
            relError.setVisibility(View.VISIBLE);
            Utilities.dismissProgressBar(progressbar);
        }
    }

    @Override
    public void onNoInternetError() {
        showError();
    }

    @Override
    public void onServerError() {
        showError();
    }

    @Override
    public void onRequestFailure() {
        showError();
    }

    /**
     * Formats the credit for display and also stores the raw value on the application object.
     */
    @Override
    public void onUserCreditResult(UserCredit userCredit) {

        if (isFinishing())
            return;
        long creditor = userCredit.getCredit();
        currentCreditText = Utilities.LongToCurrency(this, creditor);
        // The credit view exists once the history has arrived; before that addFragments shows the text.
        if (currentCredit != null)
            currentCredit.setText(currentCreditText);
        DelinoApplication application = (DelinoApplication) getApplication();
        application.setUserCredit(creditor);
    }

    @Override
    public void onCreditHistoryResult(List<CreditHistory> creditHistories) {
        if (isFinishing())
            return;

        // An empty later page marks the end and is dropped, so offset does not advance past it; an
        // empty first page still goes through and clears the lists.
        if (creditHistories.isEmpty() && offset > 0)
            return;

        this.creditHistories.addAll(creditHistories);

        // A short page is the last one, so the fragments stop showing their loading row. Example:
        // 30 rows keeps it on, 12 rows turns it off.
        if (creditHistories.size() < limit) {
            allCreditHistoryFragment.setShowLoading(false);
            paidCreditHistoryFragment.setShowLoading(false);
            earnedCreditHistoryFragment.setShowLoading(false);
        }

        if (offset == 0) {
            allCreditHistoryFragment.setCreditHistories(creditHistories);
            paidCreditHistoryFragment.setCreditHistories(creditHistories);
            earnedCreditHistoryFragment.setCreditHistories(creditHistories);
        } else {
            allCreditHistoryFragment.addCreditHistories(creditHistories);
            paidCreditHistoryFragment.addCreditHistories(creditHistories);
            earnedCreditHistoryFragment.addCreditHistories(creditHistories);
        }
        // Offset moves by a full page even after a short last page.
        offset += limit;
        // If a refresh was running, only its indicator stops. Otherwise offset == limit (0 + 30)
        // means this was the first page, so the views are built and then the return link is read,
        // now that creditHistories holds rows to look up.
        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        else if (offset == limit) {
            addFragments();
            extractDeepLink();
        }

    }
}
