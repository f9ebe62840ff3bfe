/*
 * Hosts the app's five main pages in a ViewPager linked to a TabLayout with custom tab views, and
 * routes launch and notification intents to a tab or to another screen. onCreate builds the pager
 * before the tabs, because setupTabs reads the tabs that setupWithViewPager creates from the
 * adapter pages. It then handles deep-link data or intent extras, ties the basket tab badge to the
 * cart's live items, and registers an "ordered" receiver; the sign-out receiver is registered on
 * each resume. Back presses go through destroyResturant, activity results are forwarded to
 * fragments by request code, and presenter callbacks handle the suspended-order check and the user
 * inbox.
 */
package com.zenvomex.ui.main;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.StructCartItem;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.viewModels.BookmarkObserver;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.data.viewModels.model.UserInboxViewModel;
import com.zenvomex.ui.basket.BasketContract;
import com.zenvomex.ui.basket.BasketFragment;
import com.zenvomex.ui.custom.LeftDrawer;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.ui.explore.ExploreContract;
import com.zenvomex.ui.explore.ExploreFragment;
import com.zenvomex.ui.home.HomeContract;
import com.zenvomex.ui.home.HomeFragment;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.orders.OrdersFragment;
import com.zenvomex.ui.profile.ProfileContract;
import com.zenvomex.ui.profile.ProfileFragment;
import com.zenvomex.ui.suspendedOrder.SuspendedOrderDialog;
import com.zenvomex.ui.webViews.AboutWebView;
import com.zenvomex.utils.AuthenticationUtils;
import com.zenvomex.utils.Utilities;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.support.DaggerAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Acts as the view for MainContract, so the injected presenter reports suspended orders, inbox
 * data and errors back through the callback methods below.
 */
public class MainActivity extends DaggerAppCompatActivity implements MainContract.View {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Badge text in the basket tab's custom view; it stays null until setupTabs inflates the tab
     * views, which is why updateBasketTabsCount checks it first.
     */
    TextView orderCountTab;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    public WeakReference<DrawerLayout> drawerLayout;
    public WeakReference<LeftDrawer> leftDrawer;

    @Inject
    HomeFragment homeFragment;
    @Inject
    public ExploreFragment exploreFragment;
    /**
     * Created in setupViewPager rather than injected, so it is null until that method runs.
     */
    private OrdersFragment ordersFragment;
    @Inject
    ProfileFragment profileFragment;
    @Inject
    BasketFragment basketFragment;
    @Inject
    MainContract.Presenter presenter;
    @Inject
    BasketContract.Presenter basketPresenter;
    @Inject
    HomeContract.Presenter homePresenter;
    @Inject
    ExploreContract.Presenter explorePresenter;
    @Inject
    ProfileContract.Presenter profilePresenter;
    @Inject
    CartManager cartManager;
    private SuspendedOrderDialog orderDialog;
    private Button btnStartOrder;
    private RelativeLayout orderCountRelTab;
    /**
     * Tab to return to after a back press; the delayed step in onBackPressed uses it once and then
     * sets -1. Its default of 0 means the first back press without a basket launch still moves to
     * tab 0 after the delay.
     */
    private int previousIndex;
    private OrderReceiver orderReceiver;
    private SignOutReceiver receiver;
    /**
     * Guards registerOrderReceiver so one activity registers the order receiver at most once;
     * onDestroy resets it.
     */
    private boolean isRegistered;

    /**
     * Set from the "basket" extra; destroyResturant reads it on the next back press and clears it,
     * so it applies only once.
     */
    private boolean fromBasket;
    /**
     * Pager index of the basket page, set in setupViewPager to match the order in which pages are
     * added; REQUEST_REORDER results jump here.
     */
    private int CART_FRG_INDEX = 0;
    /**
     * Set when an intent arrived with FLAG_ACTIVITY_REORDER_TO_FRONT; finish reads it and clears
     * it.
     */
    public boolean mIsRestoredToTop;
    public static final int REQUEST_REORDER = 43;
    public static final int REQUEST_PAY = 44;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before setupViewPager and the tab setup, which use the bound viewPager
        // and tabLayout.
        ButterKnife.bind(this, this);

        setupViewPager();

        // Created here but registered only in onResume, so it must exist before the first resume.
        receiver = new SignOutReceiver();


        // Creates one tab per adapter page, so the five tabs indexed 0 to 4 in setupTabs exist
        // only after this call.
        tabLayout.setupWithViewPager(viewPager);

        setupTabs();

        registerToFirebaseChannel();

        Intent intent = getIntent();
        // A data URI goes straight to the orders page; otherwise every extra handler runs in turn
        // and the last tab change wins, so an intent with both "basket" and "orders_key" ends on
        // tab 3.
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            ordersFragment.openWeb(uri);
        } else {
            //if notification intent has url
            gotoWebViewIfNeeded(intent);
            gotoMessagesIfNeeded(intent);
            gotoBasketIfNeeded(intent);
            gotoSearchIfNeeded(intent);
            gotoOrderIfNeeded(intent);
            showNotificationDialogIfNedded(intent);
        }
        // Observing with this activity as lifecycle owner keeps the basket badge in step with the
        // cart for as long as the activity is alive.
        cartManager.getLiveCartItems().observe(this, this::updateBasketTabsCount);
        registerOrderReceiver();

        resendFirebaseTokenIfNecessary();
    }

    /**
     * Skips logged-out users, then compares the stored "firebase_token" with the current token and
     * sends the current one only when they differ. A failed token task leaves newToken empty, and
     * that empty value is still sent if it differs from the stored one.
     */
    private void resendFirebaseTokenIfNecessary() {
        if(PreferencesHelper.notLoggedIn(this))
            return;

        String oldToken = PreferencesHelper.readFromPreferences(this, "firebase_token", "");
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    String newToken = "";
                    if (!task.isSuccessful()) {
                        Log.w("tag", "getInstanceId failed", task.getException());
                    } else {
                        newToken = task.getResult();
                    }

                    // If token is the same, don't send it to the server
                    if (!oldToken.equals(newToken)) {
                        AuthenticationUtils.sendNotificationToken(this, newToken);
                    }

                });

    }

    public OrdersFragment getOrdersFragment() {
        return ordersFragment;
    }

    /**
     * Fires for push intents that have a title but are not meant to open the messages screen: it
     * asks the presenter to refresh the inbox, then shows the dialog 1000 ms later, skipping it if
     * the activity is finishing by then.
     */
    private void showNotificationDialogIfNedded(Intent intent) {
        // from push
        if (intent.hasExtra("message_title") && !intent.hasExtra("go_to_message")) {
            // refresh the inbox and then show push content
            presenter.retrieveUserInbox();
            DelinoApplication.applicationHandler.postDelayed(() -> {
                if(isFinishing())
                    return;
                MessageNotificationDialog messageNotificationDialog = MessageNotificationDialog.instance(intent.getExtras());
                messageNotificationDialog.show(getSupportFragmentManager(), "notificationId");
            }, 1000);
        }
    }

    /**
     * Copies the title, content, id and coupon extras into a MessageActivity intent; a missing
     * "message_id" is passed on as -1.
     */
    private void gotoMessagesIfNeeded(Intent intent) {
        if (!intent.hasExtra("go_to_message"))
            return;
        Intent newInent = new Intent(this, MessageActivity.class);
        newInent.putExtra("message_title", intent.getStringExtra("message_title"))
                .putExtra("message_content", intent.getStringExtra("message_content"))
                .putExtra("message_id", intent.getIntExtra("message_id", -1))
                .putExtra("message_coupon", intent.getStringExtra("message_coupon"));
        startActivity(newInent);


    }


    /**
     * The order of addFragment calls fixes the tab indices (0 home, 1 explore, 2 basket, 3 orders,
     * 4 profile) that setupTabs, changeTabToIndex callers and onActivityResult hard-code.
     */
    private void setupViewPager() {
        // A limit of 4 next to the current page keeps all five pages in memory, so switching tabs
        // never recreates a page.
        viewPager.setOffscreenPageLimit(4);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(homeFragment, "");
        adapter.addFragment(exploreFragment, "");
        adapter.addFragment(basketFragment, "");
        CART_FRG_INDEX = 2;
        adapter.addFragment(ordersFragment = new OrdersFragment(), "");
        adapter.addFragment(profileFragment, "");

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Utilities.hideKeyboard(getApplicationContext(), viewPager);
                // Selecting any page other than profile (4) destroys the restaurant list the
                // profile page may hold; the null checks cover a profile page that never opened
                // one.
                if (position != 4) {
                    if (profileFragment == null || profileFragment.restaurantListFragment == null
                            || profileFragment.restaurantListFragment.get() == null)
                        return;
                    profileFragment.restaurantListFragment.get().destroy();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTabs() {
        Resources res = getResources();
        // Tab texts are set first because the custom-view loop below copies each tab's text into
        // its own title view.
        tabLayout.getTabAt(0).setText(res.getString(R.string.tab_icon_home));
        tabLayout.getTabAt(1).setText(res.getString(R.string.tab_icon_search));
        tabLayout.getTabAt(2).setText(res.getString(R.string.tab_icon_cart));
        tabLayout.getTabAt(3).setText(res.getString(R.string.tab_icon_orders));
        tabLayout.getTabAt(4).setText(res.getString(R.string.tab_icon_profile));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the home tab sends a local "com.delino.citychanged" broadcast, which
                // makes any listeners refresh whenever the user comes back to home.
                if (tab.getPosition() == 0) {//Home tab
                    Intent intent = new Intent("com.delino.citychanged");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab gets its own inflated tab_design view, with the label chosen by index in
            // the switch below.
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_design, tabLayout, false);

            TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);
            TextView txtIcontitle = (TextView) view.findViewById(R.id.txtIcontitle);
            ImageView tabIcon = (ImageView) view.findViewById(R.id.tab_icon);
            switch (i) {
                case 0:
                    txtIcontitle.setText(res.getString(R.string.tab_title_home));
                    break;
                case 1:
                    txtIcontitle.setText(res.getString(R.string.tab_title_search));
                    break;
                case 2:
                    txtIcontitle.setText(res.getString(R.string.tab_title_cart));
                    break;
                case 3:
                    txtIcontitle.setText(res.getString(R.string.tab_title_orders));
                    break;
                case 4:
                    txtIcontitle.setText(res.getString(R.string.tab_title_profile));
                    break;
            }

            // Only the basket tab (index 2) shows a count badge, so only its badge views are kept.
            if (i == 2) {
                orderCountRelTab = (RelativeLayout) view.findViewById(R.id.tab_total_buy_Rel);
                orderCountTab = (TextView) view.findViewById(R.id.tab_total_buy_text);
            }
            View indicator = view.findViewById(R.id.tab_indicator);

            tabTitle.setText(tab.getText());
            tabIcon.setImageDrawable(tab.getIcon());

            // The first tab's indicator is hidden from the start.
            if (i == 0) {
                indicator.setVisibility(View.INVISIBLE);
            }

            tab.setCustomView(view);
        }

        Intent intent = getIntent();
        boolean goToOrder = intent.getBooleanExtra("checkOrder", false);
        boolean goToSearch = intent.getBooleanExtra("goToSearch", false);
        // checkOrder opens the orders tab (3) and goToSearch opens tab 1.
        if (goToOrder) {
            changeTabToIndex(3);
        } else if (goToSearch) {
            changeTabToIndex(1);
        }

    }

    /**
     * Subscribes to a city topic built from "android-" plus the selected city's name in lower case
     * (a city named "Paris" gives "android-paris"), and to the general "android" topic, and leaves
     * the "test" topic.
     */
    private void registerToFirebaseChannel() {
        //Firebase channel
        FirebaseApp.initializeApp(this);
        String selectedName = ((DelinoApplication) getApplication()).getSelectedCity().getName();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribeToTopic(("android-" + selectedName).toLowerCase());

        messaging.subscribeToTopic("android");
        messaging.unsubscribeFromTopic("test");
        Log.d("firebase", "" + FirebaseMessaging.getInstance().getToken());
    }

    /**
     * Saves the current page in previousIndex before switching to the basket, so a later back
     * press can return to it, and tells the basket page to lead back to the main screen.
     */
    private void gotoBasketIfNeeded(Intent intent) {
        fromBasket = intent.getBooleanExtra("basket", false);
        if (!fromBasket)
            return;
        previousIndex = viewPager.getCurrentItem();
        changeTabToIndex(2);
        basketFragment.setShouldGoBackToMain(true);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
            mIsRestoredToTop = true;
    }

    private void gotoSearchIfNeeded(Intent intent) {
        // Reads "shouldBackToSearch" into a local variable; the fromBasket field is left unchanged
        // here.
        boolean fromBasket = intent.getBooleanExtra("shouldBackToSearch", false);
        if (!fromBasket)
            return;

        changeTabToIndex(1);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
            mIsRestoredToTop = true;
    }


    /**
     * Opens the orders tab for "orders_key" intents and marks the activity as reordered to the
     * front when the intent carries that flag.
     */
    private void gotoOrderIfNeeded(Intent intent) {
        boolean fromOrder = intent.getBooleanExtra("orders_key", false);
        if (!fromOrder)
            return;

        changeTabToIndex(3);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
            mIsRestoredToTop = true;
    }


    public void changeTabToIndex(int index) { // index = position
        // Passing false switches pages without a smooth scroll, so deep links land directly on the
        // target tab.
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Registers the "ordered" receiver on the activity context; any exception is printed and sent
     * to Crashlytics rather than stopping onCreate.
     */
    private void registerOrderReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ordered");

        try {
            if (!isRegistered) {
                Log.d("tag", "registered");
                orderReceiver = new OrderReceiver();
                registerReceiver(orderReceiver, intentFilter);
                isRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * After an order is placed it clears the badge, because an empty list counts as zero, then
     * shows the orders tab and refreshes its pages.
     */
    public class OrderReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ordered")) {
                updateBasketTabsCount(new ArrayList<>());
                changeTabToIndex(3);
                ordersFragment.refreshFragments();
            }
        }
    }


    /**
     * Sums item quantities rather than counting rows: items with quantities 2 and 3 show "5",
     * while an empty cart or a total of 0 hides the badge.
     */
    private void updateBasketTabsCount(ArrayList<StructCartItem> items) {
        if(orderCountTab == null)
            return;
        int currentOrderCount = 0;
        for (StructCartItem item : items)
            currentOrderCount += item.getQuantity();
        if (currentOrderCount > 0) {
            orderCountTab.setText("" + currentOrderCount);
            orderCountRelTab.setVisibility(View.VISIBLE);
        } else {
            orderCountRelTab.setVisibility(View.INVISIBLE);
        }
    }

    private void unregisterSignOutReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        // The sign-out receiver is unregistered together with the order receiver, so both happen
        // only when the order receiver was created.
        if (orderReceiver != null) {
            unregisterReceiver(orderReceiver);
            unregisterSignOutReceiver();
            isRegistered = false;
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // When destroyResturant returns false the default back handling runs and the activity
        // finishes.
        if (!destroyResturant())
            super.onBackPressed();

        // Runs after every back press: one second later it returns to previousIndex if that is
        // set, then sets it to -1 so the return happens only once.
        DelinoApplication.applicationHandler.postDelayed(() -> {
            if (previousIndex != -1) {
                if (viewPager != null)
                    viewPager.setCurrentItem(previousIndex);
                previousIndex = -1;
            }
        }, 1000);




    }

    /**
     * Checks in order: a basket launch with a restaurant in the cart goes back to that menu; an
     * open explore result is closed; then an open home restaurant list; else a non-home tab moves
     * to home. It returns true when it handled the press.
     */
    boolean destroyResturant() {
        // returns false if activity needs to terminate
        if (fromBasket) {
            fromBasket = false;
            // With no restaurant in the basket there is no menu to go back to.
            if (cartManager.getRestaurantModel() != null) {
                basketFragment.viewMenu();
                return true;
            }
        }
        if (exploreFragment.getFragment() != null)
            exploreFragment.getFragment().destroy();
        else if (homeFragment.getRestaurantListFragment() != null)
            homeFragment.getRestaurantListFragment().destroy();
        else {
            // Only on the home tab with nothing nested open does back fall through to closing the
            // activity.
            if (viewPager.getCurrentItem() == 0)
                return false;
            else
                changeTabToIndex(0);
        }
        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //turn off activity animation when it is loaded from onNewIntent
        overridePendingTransition(0, 0);
        // Handles the basket, search, messages, web view and notification extras; "orders_key" and
        // URI data are handled only in onCreate.
        gotoBasketIfNeeded(intent);
        gotoSearchIfNeeded(intent);

        gotoMessagesIfNeeded(intent);
        gotoWebViewIfNeeded(intent);
        showNotificationDialogIfNedded(intent);
    }

    private void gotoWebViewIfNeeded(Intent intent) {
        // Opens the about web view with the "url" extra when a notification asks for it.
        if (!intent.hasExtra("goto_webview"))
            return;
        Intent intent1 = new Intent(this, AboutWebView.class);
        intent1.putExtra("url", intent.getStringExtra("url"));
        startActivity(intent1);
    }


    @Override
    public void finish() {
        super.finish();
        // On API 19 and above, when this activity is not the task root and was reordered to the
        // front, it brings its task back to the front after finishing, and clears the flag so this
        // happens once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isTaskRoot()) {
            if (mIsRestoredToTop) {
                mIsRestoredToTop = false;

                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing())
            return;

        // Code 123 (profile screen) updates the profile page and passes the result on to the home
        // and orders pages.
        if ((requestCode == 123) & (resultCode == RESULT_OK)) {//activity profile
            profileFragment.update();
            if (homeFragment != null)
                homeFragment.onActivityResult(requestCode, resultCode, data);
            if (ordersFragment != null)
                ordersFragment.onActivityResult(requestCode, resultCode, data);
        } else if (((requestCode == 1234) || (requestCode == 1)) & (resultCode == RESULT_OK)) {
            ordersFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_REORDER && resultCode == RESULT_OK) {
            changeTabToIndex(CART_FRG_INDEX);
        } else if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            // A successful payment opens the orders tab whether or not result data came back.
            if (data == null) {
                changeTabToIndex(3);
                return;
            }
            changeTabToIndex(3);
        } else if (requestCode == 12 || requestCode == 13 || requestCode == 64) {
            if (exploreFragment != null)
                exploreFragment.onActivityResult(requestCode, resultCode, data);
            if (this.exploreFragment.getFragment() != null)
                this.exploreFragment.getFragment().onActivityResult(requestCode, resultCode, data);
            this.homeFragment.onActivityResult(requestCode, resultCode, data);
            if (homeFragment.getRestaurantListFragment() != null)
                homeFragment.getRestaurantListFragment().onActivityResult(requestCode, resultCode, data);
        }
        // Code 64 is also passed to the profile page, and the home page receives it a second time
        // here.
        if (requestCode == 64) {
            if (profileFragment != null)
                profileFragment.onActivityResult(requestCode, resultCode, data);
            if (homeFragment != null)
                homeFragment.onActivityResult(requestCode, resultCode, data);

        }
        UserInboxViewModel inboxViewModel = ((DelinoApplication) getApplication()).getUserInboxViewModel();
        // When the inbox model is missing or empty and a user is logged in, it asks the presenter
        // to reload the inbox after any returning screen.
        if ((inboxViewModel == null || inboxViewModel.getValue().isEmpty()) && !PreferencesHelper.notLoggedIn(this)) {
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
                return;
            }
            presenter.retrieveUserInbox();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a suspended order is checked again each time the user comes
        // back.
        checkSuspendedOrder();
        registerSignOutReceiver();
    }

    private void checkSuspendedOrder() {
        // Skips the check while a suspended-order dialog is showing and not being removed, so two
        // dialogs are not stacked.
        if (orderDialog == null || orderDialog.getDialog() == null || !orderDialog.getDialog().isShowing() || orderDialog.isRemoving()) {
            btnStartOrder = basketFragment.btnStartOrder;
            if (btnStartOrder != null) {
                // Sending an order stays disabled until the presenter answers through
                // onSuspendedOrderResult or onSuspendedOrderFailed, both of which enable it again.
                btnStartOrder.setEnabled(false);
                basketFragment.disableSendOrder();
            }

            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
                return;
            }
            presenter.getSuspendedOrder();
        }
    }

    private void registerSignOutReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SignOut");
        // Uses the local broadcast manager, matching the unregister call in
        // unregisterSignOutReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onSuspendedOrderResult(Response<List<OrderSummary>> response) {
        if (isFinishing())
            return;

        // The send button is enabled again before the response checks, so it comes back even when
        // the response failed or was empty.
        if(btnStartOrder!= null){
            btnStartOrder.setEnabled(true);
            basketFragment.enableSendButton();
        }


        if (!response.isSuccessful())
            return;
        List<OrderSummary> summary = response.body();
        if (summary == null || summary.isEmpty())
            return;
        // Only the first summary is checked; a dialog opens only when that order is not finished,
        // paid or successful.
        OrderSummary order = summary.get(0);
        if (order.isFinished() || order.isPayed() || order.isSuccessful())
            return;


        orderDialog = SuspendedOrderDialog.instance(order);
        orderDialog.show(getSupportFragmentManager(), "tag");
    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onSuspendedOrderFailed() {
        if(isFinishing())
            return;

        if(btnStartOrder!= null){
            btnStartOrder.setEnabled(true);
            basketFragment.enableSendButton();
        }
    }

    @Override
    public void onUserInboxResult(List<UserInbox> inboxes) {
        if (isFinishing())
            return;
        ((DelinoApplication) getApplication()).setUserInbox((ArrayList<UserInbox>) inboxes);
    }

    /**
     * On "SignOut" it clears the basket badge, refreshes the orders and home message button,
     * clears the stored address and inbox, and unmarks every bookmark.
     */
    public class SignOutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SignOut")) {
                updateBasketTabsCount(new ArrayList<>());
                if(ordersFragment != null)
                    ordersFragment.refreshFragments();
                if(homeFragment != null)
                    homeFragment.setUpMessageButton();

                DelinoApplication application = (DelinoApplication) getApplication();
                application.setSelectedAddress(null);
                application.setUserInbox(new ArrayList<>());
                removeBookmarks();
            }
        }

        /**
         * Keeps every bookmark key but sets each one to false, then passes the whole map back so
         * observers see them all as unmarked.
         */
        private void removeBookmarks() {
            BookmarkObserver bookmarkObserver = BookmarkObserver.getInstance();
            HashMap<String, Boolean> bookmarkList = bookmarkObserver.getBookmarkList();
            for(String key: bookmarkList.keySet())
                bookmarkList.put(key, false);
            bookmarkObserver.updateBookmarks(bookmarkList);
        }
    }
}
