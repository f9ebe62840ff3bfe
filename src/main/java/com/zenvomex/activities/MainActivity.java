/*
 * Runs the app's five-page tabbed home screen. A ViewPager gets its pages from ViewPagerAdapter,
 * and a TabLayout mirrors them with custom tab views. Selecting a tab refreshes the restaurant
 * list or the cart and sets the Intercom launcher's visibility. As feedback_restaurant, it takes
 * basket-change and open-restaurant calls from fragments. It also sends results from the login,
 * reorder, payment and map screens to the right page. Back presses first close inner screens
 * through static fragment references, and the cart in G.carts is written to Db_Basket on pause and
 * on exit.
 */
package com.zenvomex.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.activities.intreface_feedback.feedback_restaurant;
import com.zenvomex.application.G;
import com.zenvomex.fragments.AccountFragment;
import com.zenvomex.fragments.AppLandingFragment;
import com.zenvomex.fragments.FragmentAbout;
import com.zenvomex.fragments.MenuFragment;
import com.zenvomex.fragments.OrdersFragment;
import com.zenvomex.fragments.RestaurantListFragment;
import com.zenvomex.helpers.IntercomHelper;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.StructCartItem;
import com.zenvomex.mvp.basket.CardFragment;
import com.zenvomex.mvp.basket.Db_Basket;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements feedback_restaurant {
    // Codes for Activity For Result
    public static final int REQUEST_REORDER = 43;
    public static final int REQUEST_PAY = 44;
    /**
     * A REQUEST_MAP result carries a ResturantModel under "restaurantModel", which MapActivityMain
     * puts there when an info window is clicked.
     */
    public static final int REQUEST_MAP = 45;

    //Views
    public static TabLayout tabLayout;
    public ViewPager viewPager;
    public OrdersFragment ordersFragment;
    public AccountFragment acountFragment;
    //Other
    private ViewPagerAdapter adapter;
    /**
     * Kept as a field so tab selection and basket callbacks reach the same CardFragment instance
     * that the adapter shows.
     */
    private CardFragment cardFragment;
    /**
     * Page indices of the cart and orders fragments. setupViewPager sets them to match its
     * addFragment order (orders 1, cart 2), so any reordering of pages there must update them too.
     */
    private int CART_FRG_INDEX = 0;
    private int ORDER_FRG_INDEX = 0;
    /**
     * On a local broadcast that has a checkOrder extra, jumps to page 1, the orders page. Only the
     * extra's presence is tested, not its value, and the receiver is unregistered in onPause.
     */
    private BroadcastReceiver onGotKey = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("ZENVOMEX","check order is :"+intent.hasExtra("checkOrder"));
            if(intent.hasExtra("checkOrder"))
                viewPager.setCurrentItem(1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        G.appIsOpen = true;
        // Intercom identity is registered only when online support is on and the username is
        // non-empty. The launcher starts hidden with a bottom padding of 150, and
        // handleIntercomVisiblity later decides per tab whether to show it.
        if (G.isOnlineSupportEnabled && !G.username.isEmpty()) {
            Registration registration = Registration.create().withUserId(G.username);
            Intercom.client().registerIdentifiedUser(registration);
            Intercom.client().setLauncherVisibility(Intercom.GONE);
            Intercom.client().setBottomPadding(150);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With five pages, a limit of 4 neighbours keeps every page's fragment alive while the
        // user swipes between tabs.
        viewPager.setOffscreenPageLimit(4);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // setupWithViewPager rebuilds the tabs from the adapter, whose page titles are empty, so
        // setupTabs must run after it to set the texts and custom views.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
    }

    @Override
    public void onBackPressed() {
        // destroyResturant handles the press when it closes an inner screen or moves the pager
        // back to home. Only when it returns false are the search reset and the exit considered.
        if (!destroyResturant()) {
            // On the home tab, back resets the search instead of exiting when the search text is
            // null or non-empty, or when either filter is on. For example, with the text "pizza"
            // the dialog reopens showing "pizza" (a null text becomes ""), and the results are
            // cleared with the cancel markers.
            if (tabLayout.getSelectedTabPosition() == 0 && RestaurantListFragment.restaurantListFragment != null &&
                    (RestaurantListFragment.restaurantListFragment.getSearchText() == null ||
                            !RestaurantListFragment.restaurantListFragment.getSearchText().isEmpty() ||
                            RestaurantListFragment.restaurantListFragment.filterIsIn ||
                            RestaurantListFragment.restaurantListFragment.filterIsOpen
                    )) {
                RestaurantListFragment.restaurantListFragment.showSearchDialog(RestaurantListFragment.restaurantListFragment.getSearchText() == null ? "" : RestaurantListFragment.restaurantListFragment.getSearchText());
                RestaurantListFragment.restaurantListFragment.showSearchResult("__cancel__search__", "__ignore__filters__");
            } else {
                // The cart is written to the basket database before the activity finishes.
                new Db_Basket(this).inserBasket(G.carts);
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Saving on every pause also covers leaving for the map, payment or login screens.
        new Db_Basket(this).inserBasket(G.carts);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onGotKey);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the launcher rule for the current tab, because other screens such as
        // MapActivityMain hide the launcher.
        handleIntercomVisiblity(tabLayout.getSelectedTabPosition());

    }

    @Override
    public void onBasketChanged(int count) {
        Log.d("FragmentCard", "details is updated");
        int tc = 0;
        if (G.carts != null)
            for (StructCartItem cardItem : G.carts.getCartItems()) {
                tc += cardItem.getQuantity();
            }
        // Redraws the cart page from the shared cart contents in G.carts.
        cardFragment.updateCartProducts();
    }

    @Override
    public void showRestaurant(ResturantModel resturantModel) {
        // Does nothing when the restaurant list fragment is not live. Otherwise it switches to
        // page 0 first, so the restaurant opens where the user can see it.
        if (RestaurantListFragment.restaurantListFragment != null) {
            viewPager.setCurrentItem(0);
            RestaurantListFragment.restaurantListFragment.showRestaurant(resturantModel);
        }
    }

    @Override
    public void onBasketItemChenged() {
        // Lets an open restaurant screen redraw its items after the basket changes, for example to
        // show updated quantities.
        if (RestaurantListFragment.restaurantFragment != null)
            RestaurantListFragment.restaurantFragment.notifyList();
    }

    /**
     * The addFragment order fixes the page positions 0 to 4 (landing, orders, cart, account,
     * about). These must line up with the labels set in setupTabs and with the positions used in
     * handleIntercomVisiblity and onActivityResult. The titles passed here are never displayed.
     */
    private void setupViewPager(ViewPager viewPager) {
        cardFragment = new CardFragment();
        ordersFragment = new OrdersFragment();
        acountFragment = new AccountFragment();
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AppLandingFragment(), "ONE");
        adapter.addFragment(ordersFragment, "THREE");
        ORDER_FRG_INDEX = 1;
        adapter.addFragment(cardFragment, "TWO");
        CART_FRG_INDEX = 2;
        adapter.addFragment(acountFragment, "FOUR");
        adapter.addFragment(new FragmentAbout(), "FIVE");
        viewPager.setAdapter(adapter);
    }

    /**
     * Positions 0 to 3 always hide the Intercom launcher. Page 4 shows it only when online support
     * is enabled, and any other position leaves it as it is.
     */
    private void handleIntercomVisiblity(int position) {
        if (position == 0) {
            IntercomHelper.CheckAndShowIntercom(Intercom.GONE);
        } else if (position == 1) {
            IntercomHelper.CheckAndShowIntercom(Intercom.GONE);
        } else if (position == 2) {
            IntercomHelper.CheckAndShowIntercom(Intercom.GONE);
        } else if (position == 3) {
            IntercomHelper.CheckAndShowIntercom(Intercom.GONE);
        } else if (position == 4) {
            IntercomHelper.CheckAndShowIntercom(G.isOnlineSupportEnabled ? Intercom.VISIBLE : Intercom.GONE);
        }
    }

    private void setupTabs() {
        // A height of 0 hides TabLayout's built-in selection underline.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.getTabAt(0).setText(getResources().getString(R.string.tab_icon_home));
        tabLayout.getTabAt(1).setText(getResources().getString(R.string.tab_icon_search));
        tabLayout.getTabAt(2).setText(getResources().getString(R.string.tab_icon_cart));
        tabLayout.getTabAt(3).setText(getResources().getString(R.string.tab_icon_profile));
        tabLayout.getTabAt(4).setText(getResources().getString(R.string.tab_icon_more));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting home refreshes the open restaurant screen and sends an app-wide
                // broadcast with the city-change action. Selecting the cart reloads the basket.
                // Every selection then reapplies the Intercom rule for the new position.
                if (tab.getPosition() == 0) {
                    onBasketItemChenged();
                    Intent ii = new Intent("com.delino.citychanged");
                    getApplicationContext().sendBroadcast(ii);
                } else if (tab.getPosition() == 2) {
                    cardFragment.updateBasket();
                }
                handleIntercomVisiblity(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each tab gets its own inflated tab_design view. Its small label copies the tab text set
        // above, and its title string is chosen by position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_design, tabLayout, false);
            TextView tabTextView = (TextView) relativeLayout.findViewById(R.id.tab_title);
            TextView tabTitleTextView = (TextView) relativeLayout.findViewById(R.id.txtIcontitle);
            ImageView tabImageView = (ImageView) relativeLayout.findViewById(R.id.tab_icon);
            switch (i) {
                case 0:
                    tabTitleTextView.setText(getResources().getString(R.string.tab_title_home));
                    break;
                case 1:
                    tabTitleTextView.setText(getResources().getString(R.string.tab_title_search));
                    break;
                case 2:
                    tabTitleTextView.setText(getResources().getString(R.string.tab_title_cart));
                    break;
                case 3:
                    tabTitleTextView.setText(getResources().getString(R.string.tab_title_profile));
                    break;
                case 4:
                    tabTitleTextView.setText(getResources().getString(R.string.tab_title_more));
                    break;
                default:
                    break;
            }
            // The cart tab's badge layout and count text are stored in G.product_order, so code
            // elsewhere can update the item count shown on the tab.
            if (i == 2) {
                G.product_order.orederCountRelTab = (RelativeLayout) relativeLayout.findViewById(R.id.tab_total_buy_Rel);
                G.product_order.orederCountTab = (TextView) relativeLayout.findViewById(R.id.tab_total_buy_text);
            }
            View tab_indicator = relativeLayout.findViewById(R.id.tab_indicator);
            tabTextView.setText(tab.getText());
            tabImageView.setImageDrawable(tab.getIcon());
            if (i == 0) tab_indicator.setVisibility(View.INVISIBLE);
            tab.setCustomView(relativeLayout);
        }

        // A launching intent with checkOrder set to true opens page 1, the orders page.
        boolean checkOrder = getIntent().getBooleanExtra("checkOrder", false);
        if (checkOrder)
            viewPager.setCurrentItem(1);
    }

    /**
     * Closes at most one inner screen per call, in a fixed priority: open restaurant, restaurant
     * list, search, menu sub-screen, then any page other than home. It returns true when something
     * was closed or the pager moved home, which tells onBackPressed to stop there. For example, on
     * the cart page with nothing open, it switches to page 0 and returns true.
     */
    boolean destroyResturant() {
        boolean isDestroy = false;
        if (RestaurantListFragment.restaurantFragment != null) {
            RestaurantListFragment.restaurantFragment.destroy();
            isDestroy = true;
        } else if (RestaurantListFragment.restaurantListFragment != null) {
            RestaurantListFragment.restaurantListFragment.destroy();
            isDestroy = true;
        } else if (RestaurantListFragment.searchFragment != null) {
            RestaurantListFragment.searchFragment.destroy();
            isDestroy = true;
        } else if (MenuFragment.subFragment != null) {
            MenuFragment.subFragment.destroy();
            isDestroy = true;
        } else if (viewPager.getCurrentItem() != 0) {
            isDestroy = true;
            viewPager.setCurrentItem(0); // any page opened and returned to home screen
        }

        return isDestroy;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 123 with RESULT_OK is treated as a successful login and refreshes the
        // account page. Because both operands are booleans, the non-short-circuit & gives the same
        // result as &&.
        boolean isLoginSuccess = requestCode == 123 & resultCode == Activity.RESULT_OK;
        if (isLoginSuccess) {
            Log.d("ZENVOMEX", "Do login success");
            acountFragment.update();
        } else if (resultCode == Activity.RESULT_OK & requestCode == REQUEST_REORDER) {
            Log.d("ZENVOMEX", "reorder is true");
            // A reorder result reports an item count (0 if the extra is missing), refreshes the
            // cart page and switches to it.
            int count = data.getIntExtra("count", 0);
            onBasketChanged(count);
            viewPager.setCurrentItem(CART_FRG_INDEX);
        } else if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
            // A payment result without data clears the cart and shows the orders page. With data,
            // the cart is cleared only when "success" is true, but the orders page is shown either
            // way.
            if (data == null) {
                G.carts = null;
                viewPager.setCurrentItem(ORDER_FRG_INDEX);
                onBasketChanged(0);
            } else {
                boolean isSuccess = data.getBooleanExtra("success", false);
                if (isSuccess) {
                    G.carts = null;
                    onBasketChanged(0);
                }
                viewPager.setCurrentItem(ORDER_FRG_INDEX);
            }
        } else if (requestCode == REQUEST_MAP && resultCode == Activity.RESULT_OK) {
            // The restaurant picked on the map opens in the list fragment, but only if that
            // fragment is live.
            if (RestaurantListFragment.restaurantListFragment != null) {
                RestaurantListFragment.restaurantListFragment.showRestaurant((ResturantModel) data.getSerializableExtra("restaurantModel"));
            }
        }
    }

    /**
     * Holds the fragments and their titles in parallel lists, and each page's position follows the
     * addFragment order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem when it needs to create a page's fragment, so the
            // account page refreshes its data each time it is created.
            if (mFragmentList.get(position) instanceof AccountFragment) {
                ((AccountFragment) mFragmentList.get(position)).update();
            }

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles leave the tab text to setupTabs, which sets it after
            // setupWithViewPager.
            return "";
        }
    }
}
