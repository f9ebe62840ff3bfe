/*
 * Shows the shopping basket kept in the shared static G.carts, lets the user change quantities,
 * clear it, refresh it and go on to payment. The basket is loaded from the local database each
 * time the view is created, and updateCartProducts then chooses between the empty view and the
 * full list, which updateView builds. A P_CheckBasket presenter checks the basket against the
 * server. Its callbacks set the error banner, the pay button and the private CardState, which the
 * pay button reads. A null G.carts stands for an empty basket, and an empty item list is turned
 * into null.
 */
package com.zenvomex.mvp.basket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.activities.RestaurantActivity;
import com.zenvomex.activities.intreface_feedback.feedback_restaurant;
import com.zenvomex.adapters.CartAdapter;
import com.zenvomex.application.G;
import com.zenvomex.helpers.CAlertDialog;
import com.zenvomex.helpers.PreferencesHelper;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.StructCartItem;
import com.zenvomex.mvp.Logic;
import com.zenvomex.mvp.basket.check_basket.P_CheckBasket;
import com.zenvomex.mvp.basket.check_basket.iV_CheckBasket;
import com.zenvomex.mvp.pay.ActivityPay;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

/**
 * Acts as the view that receives P_CheckBasket results and as the target the cart adapter notifies
 * when an item is removed.
 */
public class CardFragment extends Fragment implements iV_CheckBasket, CartAdapter.CardFeedback {

    /**
     * Static, so it is shared by every instance and replaced each time a view is created.
     */
    private static Tracker mTracker;
    private Button btnStartOrder;
    private feedback_restaurant feedBackRestaurant;
    private P_CheckBasket pCheckBasket;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressDialog pDialog;
    private LinearLayout layRestaurant, layDiscount;
    private RelativeLayout relEmptyBasket, relError;
    private TextView removeAll, txtTotalPrice, txtResturantName, viewMenuText, textError;
    private Button startShopping;
    private CartAdapter cartAdapter;
    private View mView;
    /**
     * Null until the first successful basket check; a null state falls through the pay button's
     * NotLoggedIn test to the phone-number check.
     */
    private CardState cardState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        G application = (G) getActivity().getApplication();
        mTracker = application.getDefaultTracker();

        mView = inflater.inflate(R.layout.fragment_cart, null);

        txtResturantName = (TextView) mView.findViewById(R.id.txtResturantName);
        layRestaurant = (LinearLayout) mView.findViewById(R.id.frg_cart_restaurant_title);
        relEmptyBasket = (RelativeLayout) mView.findViewById(R.id.frg_basket_emptyView);
        btnStartOrder = (Button) mView.findViewById(R.id.btnPay);
        swipeRefresh = (SwipeRefreshLayout) mView.findViewById(R.id.frg_cart_swipeRefresh);
        layDiscount = (LinearLayout) mView.findViewById(R.id.frg_basket_discount);
        viewMenuText = (TextView) mView.findViewById(R.id.txtResturantMenu);
        removeAll = (TextView) mView.findViewById(R.id.frgCart_removeAll);
        startShopping = (Button) mView.findViewById(R.id.frgCart_Empty_btn);
        txtTotalPrice = (TextView) mView.findViewById(R.id.txtTotal);

        // Sends the user to the first page of the host's view pager, which requires the host to be
        // MainActivity.
        startShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).viewPager.setCurrentItem(0);
            }
        });

        removeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation first; only the positive button clears the basket.
                new CAlertDialog(getContext(), "", getContext().getText(R.string.basket_remove_all_desc).toString())
                        .setPositiveButton(getContext().getText(R.string.basket_remove_all_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Setting G.carts to null marks the basket empty;
                                // updateCartProducts then hides removeAll, shows the empty view
                                // and hides the tab badge.
                                G.carts = null;
                                updateCartProducts();
                            }
                        })
                        .setNegativeButton(getContext().getText(R.string.no), null)
                        .show();
            }
        });

        // Registering even a null listener marks the view clickable, so touches on the empty
        // overlay are consumed instead of reaching the list beneath it.
        relEmptyBasket.setOnClickListener(null);

        pCheckBasket = new P_CheckBasket(this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The result arrives in onSuccessCheckBasket or onFailedCheckBasket, and both stop
                // the refresh spinner.
                pCheckBasket.doCheckBasket(G.carts);
            }
        });

        btnStartOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started through the activity, so the login result with request code 123 goes to
                // the activity's onActivityResult, not to this fragment; after login, the next
                // successful check sees NotLoggedIn and opens payment by itself.
                if (cardState == CardState.NotLoggedIn) {
                    Intent intentLogin = new Intent(getContext(), MobileActivationActivity.class);
                    getActivity().startActivityForResult(intentLogin, 123);
                } else {
                    // A stored phone number counts as logged in; a single item flagged unavailable
                    // blocks payment with a toast.
                    if (!PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
                        boolean isCartAvailable = true;
                        for (StructCartItem cartItem : G.carts.getCartItems()) {
                            if (!cartItem.isAvailable()) {
                                isCartAvailable = false;
                                break;
                            }
                        }
                        if (!isCartAvailable) {
                            Toast.makeText(getContext(), getString(R.string.non_existing_item_in_cart), Toast.LENGTH_SHORT).show();
                        } else {
                            goToPayIntent();
                        }
                    } else {
                        // Reached when no phone number is stored but the state is not NotLoggedIn,
                        // for example before the first check has finished.
                        new CAlertDialog(getContext(), getString(R.string.login), getString(R.string.login_required))
                                .setPositiveButton(getString(R.string.ok), null)
                                .show();
                    }
                }
            }
        });

        viewMenuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent restaurantIntent = new Intent(getContext(), RestaurantActivity.class);
                startActivity(restaurantIntent);
            }
        });

        pDialog = new ProgressDialog(getContext());
        pDialog.setMessage(getString(R.string.checking));

        // The basket is reloaded from the database on every view creation, replacing whatever
        // G.carts held; with no stored basket, Db_Basket returns a CartManager with no restaurant
        // or items set.
        G.carts = new Db_Basket(getContext()).getCartManager();
        updateCartProducts();

        return mView;
    }

    /**
     * The basket travels as the "CartManager" extra, and request code 44 is handled by the host
     * activity.
     */
    private void goToPayIntent() {
        Intent intent = new Intent(getContext(), ActivityPay.class);
        intent.putExtra("CartManager", G.carts);
        getActivity().startActivityForResult(intent, 44);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host is MainActivity, which is cast to feedback_restaurant; the
        // restaurant title's click handler calls it.
        if (context instanceof MainActivity) {
            feedBackRestaurant = (feedback_restaurant) context;
        }
    }

    private void updateView() {
        // relEmptyBasket is null until onCreateView has run, so there are no views to fill yet.
        if (relEmptyBasket == null) return;

        // Only called for a non-empty basket, so the empty overlay is hidden.
        relEmptyBasket.setVisibility(View.GONE);
        // textError and relError are assigned only here, so they stay null until a non-empty
        // basket has been shown once.
        TextView txtTotalCounter = (TextView) mView.findViewById(R.id.txtOff);
        textError = (TextView) mView.findViewById(R.id.frg_cart_errorTitle);
        relError = (RelativeLayout) mView.findViewById(R.id.frgCart_errorRel);

        // set restaurant information :
        txtResturantName.setText(G.carts.getResturantModel().getName());

        // Adds a non-empty branch in parentheses, e.g. name "Pizza" and branch "North" give "Pizza
        // (North)".
        if (G.carts.getResturantModel().getBranch() != null && !G.carts.getResturantModel().getBranch().isEmpty()) {
            txtResturantName.setText(G.carts.getResturantModel().getName() + " (" + G.carts.getResturantModel().getBranch() + ")");
        }

        layRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedBackRestaurant.showRestaurant(G.carts.getResturantModel());
            }
        });

        RecyclerView resturantsRecyclerView = (RecyclerView) mView.findViewById(R.id.cartRecyclerView);
        // A one-column vertical staggered grid behaves as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        resturantsRecyclerView.setLayoutManager(layoutManager);
        // Quantity changes refresh the badge and then call updateCartProducts(false), which
        // updates only the total price and does not rebuild the adapter while the user is editing.
        CartAdapter.CartListener cartListener = new CartAdapter.CartListener() {
            @Override
            public void IncreaseCartItem(int position) {
                setTabCountNumber();
                updateCartProducts(false);
            }

            @Override
            public void DecreaseCartItem(int position) {
                setTabCountNumber();
                updateCartProducts(false);
            }
        };


        // Sums item quantities, not rows: quantities 2 and 3 give 5.
        int count = 0;
        for (StructCartItem cardItem : G.carts.getCartItems()) {
            count += cardItem.getQuantity();
        }

        // set price:
        txtTotalPrice.setText(G.LongToCurrency(getContext(), G.carts.getTotalPrice()));
        txtTotalCounter.setText("" + count);

        setTabCountNumber();

        // A fresh adapter is built on every call over G.carts' item list, and this fragment
        // receives its removal callbacks through onItemRemoved.
        cartAdapter = new CartAdapter(cartListener, G.carts.getCartItems(), getContext());
        cartAdapter.setCardFeedback(this);
        // Lets the list scroll together with its scrolling parent instead of on its own.
        resturantsRecyclerView.setNestedScrollingEnabled(false);
        resturantsRecyclerView.setAdapter(cartAdapter);
    }

    /**
     * Drives the order badge on the main tab through G.product_order; a null basket sets the text
     * to "0" and hides it, while a zero count only hides it and leaves the old text.
     */
    private void setTabCountNumber() {
        int count = 0;
        if (G.carts == null) {
            G.product_order.orederCountTab.setText("" + count);
            G.product_order.orederCountRelTab.setVisibility(View.INVISIBLE);
        } else {
            for (StructCartItem cardItem : G.carts.getCartItems()) {
                count += cardItem.getQuantity();
            }

            if (count > 0) {
                G.product_order.orederCountTab.setText("" + count);
                G.product_order.orederCountRelTab.setVisibility(View.VISIBLE);
            } else {
                G.product_order.orederCountRelTab.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * true rebuilds the whole view and the badge; false only rewrites the total price.
     */
    public void updateCartProducts(boolean setTabCountNumber) {
        boolean showEmptyBasket = false;
        if (setTabCountNumber) {
            setTabCountNumber();
        }

        if (G.carts == null) {
            showEmptyBasket = true;
        } else {
            // An empty item list is turned into null, so other code only needs to test G.carts
            // against null.
            if (G.carts.getCartItems().size() == 0) {
                showEmptyBasket = true;
                G.carts = null;
            }
        }


        // removeAll is null before onCreateView, so the empty-view switch and early return only
        // happen once views exist.
        if (removeAll != null) {
            if (showEmptyBasket) {
                removeAll.setVisibility(View.GONE);
                relEmptyBasket.setVisibility(View.VISIBLE);
                return;
            }
            removeAll.setVisibility(View.VISIBLE);
        }

        if (setTabCountNumber)
            updateView();
        else
            txtTotalPrice.setText(G.LongToCurrency(getContext(), G.carts.getTotalPrice()));

        // When the restaurant is known but its menu is not loaded, the menu is fetched by
        // restaurant id and domain; the answer comes back in onSuccessGetModel or
        // onFailedGetModel.
        if ((G.carts.getMenuModel() == null) && G.carts.getResturantModel() != null)
            pCheckBasket.doGetMenuItem(G.carts.getResturantModel().getId(), G.carts.getResturantModel().getDomain());
    }

    public void updateCartProducts() {
        updateCartProducts(true);
    }

    /**
     * The message is ignored; progress is shown with the swipe spinner only.
     */
    @Override
    public void showProgress(String message) {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSuccessCheckBasket(boolean isRestaurantOnline, List<Integer> nonExistingFoodIds) {
        Log.d("ZENVOMEX", "restaurant online is :" + isRestaurantOnline);

        if (!isRestaurantOnline) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.out_of_order));
            cardState = CardState.OutOfOrderTime;
            btnStartOrder.setBackgroundResource(R.drawable.button_gray);
            btnStartOrder.setEnabled(false);
        } else if (nonExistingFoodIds.size() > 0) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.non_existing_item_in_cart));
            cardState = CardState.ThereIsANotAvalableFood;
            btnStartOrder.setBackgroundResource(R.drawable.button_gray);
            btnStartOrder.setEnabled(false);
        } else if (PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
            relError.setVisibility(View.GONE);
            // Unlike the error states, the button stays enabled so that tapping it opens the login
            // screen.
            cardState = CardState.NotLoggedIn;
            btnStartOrder.setBackgroundResource(R.drawable.button_red);
            btnStartOrder.setEnabled(true);
        } else {
            // A previous NotLoggedIn state combined with a stored phone number means the user
            // logged in since the last check, so payment opens without another tap.
            boolean goToPayIntent = false;
            if (cardState == CardState.NotLoggedIn) {
                goToPayIntent = true;
            }
            cardState = CardState.ReadyToPay;
            relError.setVisibility(View.GONE);
            btnStartOrder.setBackgroundResource(R.drawable.button_red);
            btnStartOrder.setEnabled(true);
            if (goToPayIntent) goToPayIntent();
        }
        swipeRefresh.setRefreshing(false);

        // Flags each cart item whose product id appears in nonExistingFoodIds; nothing in this
        // class sets the flag back to true, and the pay button and onItemRemoved both read it.
        for (int unavailableFoodId : nonExistingFoodIds) {
            for (int i = 0; i < G.carts.getCartItems().size(); i++) {
                if (G.carts.getCartItems().get(i).getProduct().getId() == unavailableFoodId) {
                    G.carts.getCartItems().get(i).setAvailable(false);
                }
            }
        }
        // cartAdapter stays null until updateView has run once.
        if (cartAdapter != null)
            cartAdapter.notifyDataSetChanged();
    }

    /**
     * A failed check only stops the spinner and logs; the button and cardState keep their previous
     * values.
     */
    @Override
    public void onFailedCheckBasket(String message) {
        swipeRefresh.setRefreshing(false);
        Log.d(Logic.LOG_TAG, "Response-->failed:" + message);
    }

    @Override
    public void onSuccessGetModel(MenuModel menuModel, ResturantModel reModel) {
        swipeRefresh.setRefreshing(false);
        if (G.carts != null) {
            if (reModel != null)
                G.carts.setResturantModel(reModel);
            G.carts.setMenuModel(menuModel);
            updateView();
        }
    }

    @Override
    public void onFailedGetModel() {
        swipeRefresh.setRefreshing(false);
        G.carts = null;
        updateCartProducts();
    }

    /**
     * Redraws the basket, then checks it with the server only when a basket with a known
     * restaurant exists and no refresh is running; the non-short-circuit & evaluates
     * swipeRefresh.isRefreshing() in every case, so swipeRefresh must exist.
     */
    public void updateBasket() {
        updateCartProducts();
        if ((pCheckBasket != null & G.carts != null & !swipeRefresh.isRefreshing()) && G.carts.getResturantModel() != null)
            pCheckBasket.doCheckBasket(G.carts);
    }

    /**
     * Each resume redraws and rechecks the basket, for example after returning from the login or
     * payment screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateBasket();
    }

    @Override
    public void onItemRemoved() {
        boolean isCartAvailable = true;
        for (StructCartItem cartItem : G.carts.getCartItems()) {
            if (!cartItem.isAvailable()) {
                isCartAvailable = false;
                break;
            }
        }
        if (!isCartAvailable) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.non_existing_item_in_cart));
            btnStartOrder.setBackgroundResource(R.drawable.button_gray);
            btnStartOrder.setEnabled(false);
        } else if (PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.login_required));
            btnStartOrder.setBackgroundResource(R.drawable.button_gray);
            btnStartOrder.setEnabled(false);
        } else {
            relError.setVisibility(View.GONE);
            btnStartOrder.setBackgroundResource(R.drawable.button_red);
            btnStartOrder.setEnabled(true);
        }
        // Switches to the empty view if the last item was removed.
        updateCartProducts();
    }

    /**
     * Only onSuccessCheckBasket assigns these states.
     */
    private enum CardState {
        NotLoggedIn,
        OutOfOrderTime,
        ThereIsANotAvalableFood,
        ReadyToPay
    }
}
