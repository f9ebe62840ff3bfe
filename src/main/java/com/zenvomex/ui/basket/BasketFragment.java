/*
 * Shows the user's cart as a list, keeps the error banner, total and pay button in step with the
 * server's basket check, and starts checkout. Cart data comes from the injected CartManager. Its
 * live items reach the adapter through an observer, which is registered after the manager's first
 * calculation callback. The presenter's startCheckBasket results arrive in onSuccessCheckBasket,
 * which sets the card state and marks unavailable items. Tapping pay runs the error, login and
 * availability gates, then asks the presenter for settings. onSettingsResponse then either warns
 * about the minimum order or opens payment. The presenter is set from outside and may be null, so
 * each use is guarded and logged to Crashlytics.
 */
package com.zenvomex.ui.basket;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.Factor;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.domain.StructCartItem;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.CTextViewBold;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class BasketFragment extends DaggerFragment implements BasketContract.View, BasketAdapter.BasketFeedback {
    @BindView(R.id.txtResturantName)
    TextView txtResturantName;
    @BindView(R.id.frgCart_removeAll)
    TextView removeAll;
    @BindView(R.id.frg_cart_errorTitle)
    TextView textError;
    @BindView(R.id.frgCart_errorRel)
    RelativeLayout relError;
    @BindView(R.id.frg_basket_emptyView)
    RelativeLayout relEmptyBasket;
    @BindView(R.id.cartRecyclerView)
    RecyclerView resturantsRecyclerView;
    @BindView(R.id.txtTotal)
    TextView txtTotalPrice;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.frgBasket_emptyIcon)
    ImageView placeHolder;
    @Inject
    CartManager cartManager;
    @BindView(R.id.frg_cart_swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btnPay)
    public Button btnStartOrder;
    /**
     * Passed to the restaurant screen by viewMenu and then set to false, so only the first menu
     * opening after it is set carries true.
     */
    private Boolean shouldGoBackToMain;
    /**
     * Written by onSuccessCheckBasket and onUnavailableItemRemoved; only the Error value is read,
     * by hasError, to block payment.
     */
    private CardState cardState;
    /**
     * Non-null while the unavailable-items dialog is open, so a second call to
     * showDialogForDeleteUnavailables shows nothing; each button and cancel reset it to null.
     */
    private CAlertDialog alertDialog;
    /**
     * Null until updateView builds the list, and set back to null when the cart is seen empty so
     * the next non-empty emission rebuilds it.
     */
    private BasketAdapter basketAdapter;
    @Inject
    public BasketFragment() {
    }

    /**
     * Not injected; it stays null until setPresenter is called, which is why every use checks for
     * null first.
     */
    BasketContract.Presenter presenter;
    private Unbinder unbinder;

    @Override
    public void setPresenter(BasketContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setShouldGoBackToMain(Boolean shouldGoBackToMain) {
        this.shouldGoBackToMain = shouldGoBackToMain;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Basket Fragment", null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent; the Unbinder returned by ButterKnife is kept so
        // onDestroyView can release the bound views.
        View rootView = inflater.inflate(R.layout.fragment_cart, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Pull-to-refresh re-runs the basket check; the spinner is stopped again in
        // onSuccessCheckBasket or onServerError.
        swipeRefresh.setOnRefreshListener(() -> {
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
                return;
            }
            presenter.startCheckBasket(cartManager);
        });

        new ProgressDialog(getContext()).setMessage(getString(R.string.checking));
        cartManager.getUserCard();
        // RGB_565 decodes the empty-cart picture at two bytes per pixel without alpha, half the
        // memory of ARGB_8888.
        Picasso.get().load(R.drawable.fig_cart_empty).config(Bitmap.Config.RGB_565).into(placeHolder);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first calculation callback schedules updateBasket 2000 ms later and registers the
        // cart observer; the observer then swaps this callback for setUpTotalPrice.
        cartManager.setOnCalculate(() -> {
            DelinoApplication.applicationHandler.postDelayed(this::updateBasket, 2000);
            setUpCartObserver();
        });
    }


    @Override
    public void onResume() {

        super.onResume();
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getSimpleName());
            return;
        }
        // Every resume re-checks the basket, so availability and opening state are refreshed when
        // the user returns.
        presenter.startCheckBasket(cartManager);
    }

    private void setUpCartObserver() {

        // getViewLifecycleOwner throws when the fragment has no view, so the observer is only
        // registered while a view exists.
        if (getView() == null)
            return;
        cartManager.getLiveCartItems().observe(getViewLifecycleOwner(), hashMap -> {
            cartManager.setOnCalculate(this::setUpTotalPrice);
            if (basketAdapter != null) {
                progressBar.setVisibility(View.GONE);
                // While the adapter is in remove mode, new data is not pushed into it; otherwise
                // it gets the new map and is redrawn.
                if (!basketAdapter.isRemove()) {
                    basketAdapter.onNewDataArrived(hashMap);
                    basketAdapter.notifyDataSetChanged();
                    basketAdapter.setRemove(false);
                }
            }

            // The cart counts as empty when the manager has no restaurant model; the empty view is
            // shown and the adapter dropped.
            boolean emptyBasket = cartManager.getRestaurantModel() == null;
            if (removeAll != null && emptyBasket) {
                removeAll.setVisibility(View.GONE);
                relEmptyBasket.setVisibility(View.VISIBLE);
                basketAdapter = null;
            } else {
                removeAll.setVisibility(View.VISIBLE);
                // A non-empty cart with no adapter yet builds the list once through updateView.
                if (basketAdapter == null) {
                    updateView();
                }
            }
        });
    }

    /**
     * Re-enables clicks in the list and shows the total: with a server factor it is amount minus
     * packaging, e.g. 120000 - 5000 = 115000; without one it is the manager's local total.
     */
    private void setUpTotalPrice() {
        if (basketAdapter != null)
            basketAdapter.setClickable(true);
        Factor factor = cartManager.getFactor();
        if (txtTotalPrice != null)
            txtTotalPrice.setText(Utilities.LongToCurrency(getContext(), factor != null ? factor.getAmount() - factor.getPackagingPrice() : cartManager.getTotalPrice()));

    }


    private void updateView() {
        FragmentActivity activity = getActivity();
        // Stops when the host activity is not running or the views are already unbound.
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        if (relEmptyBasket == null)
            return;
        relEmptyBasket.setVisibility(View.GONE);
        if (cartManager.getRestaurantModel() == null)
            return;
        txtResturantName.setText(cartManager.getRestaurantModel().getName());
        // With a non-empty branch the title becomes "Name (Branch)", e.g. "Pizza (North)";
        // otherwise just the name.
        if (cartManager.getRestaurantModel().getBranch() != null && !cartManager.getRestaurantModel().getBranch().isEmpty()) {
            txtResturantName.setText(String.format("%s (%s)", cartManager.getRestaurantModel().getName(), cartManager.getRestaurantModel().getBranch()));
        }
        ConsistantLinearLayoutManager linearLayoutManager = new ConsistantLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        resturantsRecyclerView.setLayoutManager(linearLayoutManager);
        setUpTotalPrice();

        // The adapter gets a shallow clone of the cart list, so it holds its own list object over
        // the same item objects.
        basketAdapter = new BasketAdapter((ArrayList<StructCartItem>) cartManager.getCartItems().clone(), activity, cartManager);
        basketAdapter.setBasketFeedback(this);
        // When the adapter empties the basket, the restaurant screen is opened for the restaurant
        // still held by the cart manager.
        cartManager.setOnBasketEmptied(() -> {
            if (Utilities.isActivityRunning(activity, this))
                activity.startActivity(new Intent(getContext(), RestaurantActivity.class).putExtra("restaurant", cartManager.getRestaurantModel()));
        });
        resturantsRecyclerView.setNestedScrollingEnabled(false);
        resturantsRecyclerView.setAdapter(basketAdapter);

    }

    @OnClick(R.id.btnViewMenu)
    public void viewMenu() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // The flag is sent once and cleared, so later menu openings do not ask to return to
            // the main screen.
            startActivity(new Intent(getContext(), RestaurantActivity.class)
                    .putExtra("restaurant", cartManager.getRestaurantModel())
                    .putExtra("shouldBackToMain", shouldGoBackToMain));
            shouldGoBackToMain = false;
        }
    }

    @OnClick(R.id.frgCart_removeAll)
    void showRemoveDialog() {
        // Confirmation dialog; only the positive button clears the whole cart, the negative one
        // just closes it.
        new CAlertDialog(getContext(), "", getContext().getText(R.string.basket_remove_all_desc).toString())
                .setPositiveButton(getContext().getText(R.string.basket_remove_all_yes), (dialog, which) -> {
                    if (cartManager != null) {
                        cartManager.clearCart();
                    }
                })
                .setNegativeButton(getContext().getText(R.string.no), null)
                .show();
    }

    @OnClick(R.id.frg_basket_startShoping)
    void startShopping() {
        // Assumes the host is MainActivity and switches its pager to the first page.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.btnPay)
    void startOrderButton(View view) {
        // The button is disabled first; each failing gate re-enables it itself, and the
        // short-circuit stops at the first failure, so later gates don't run.
        disableSendOrder();
        if (hasError() || notLoggedIn() || hasUnavailable()) {
            return;
        }
        goToPayIntent();
    }

    public void disableSendOrder() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            progressBar.setVisibility(View.VISIBLE);
            // -1 is the colour int for opaque white, showing the button as busy until
            // enableSendButton restores dark grey.
            btnStartOrder.setTextColor(-1);
        }
    }

    /**
     * Returns true and shows a dialog when the restaurant takes no pre-orders but a local
     * pre-order filter is set; OK clears the filter and clicks the given view again to retry.
     */
    private boolean isPreOrderUnavailable(View view) {
        if (!cartManager.getRestaurantModel().isPreorder() && cartManager.getLocalPreOrderFilter() != null) {
            new CAlertDialog(getActivity())
                    .setTitle(getString(R.string.no_preorder))
                    .setMessage(getString(R.string.no_preorder_message))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        cartManager.setLocalPreOrderFilter(null);
                        view.performClick();
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();

            return true;
        }
        return false;

    }

    private boolean hasError() {
        if (cardState == CardState.Error) {
            // The banner shakes instead of proceeding, since the last check marked the cart as
            // Error.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error);
            textError.startAnimation(animation);
            enableSendButton();
            return true;
        }
        return false;
    }

    private boolean notLoggedIn() {
        if (PreferencesHelper.notLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), MobileActivationActivity.class);
            // Started on the activity, so the result with request code 123 goes to the host
            // activity's onActivityResult.
            getActivity().startActivityForResult(intent, 123);
            enableSendButton();
            return true;
        }
        return false;
    }

    /**
     * Two passes: the first reports each unavailable item to the presenter, the second collects
     * their food ids for the removal dialog.
     */
    private boolean hasUnavailable() {
        boolean hasUnAvailable = false;
        if (cartManager != null) {
            for (StructCartItem item : cartManager.getCartItems()) {
                if (!item.isAvailable()) {
                    hasUnAvailable = true;

                    if (presenter == null) {
                        FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
                        // With no presenter this returns true at once, so no dialog or toast is
                        // shown and the button is not re-enabled.
                        return true;
                    }
                    presenter.updateRepositoryAvailabilityStatus(item, cartManager);
                }
            }
        }
        if (hasUnAvailable) {
            ArrayList<Integer> removedFoodId = new ArrayList<>();
            for (StructCartItem stCartItem : cartManager.getCartItems()) {
                if (!stCartItem.isAvailable()) {
                    removedFoodId.add(stCartItem.getProduct().getId());
                }
            }
            showDialogForDeleteUnavailables(removedFoodId);
            Toast.makeText(getContext(), getString(R.string.non_existing_item_in_cart), Toast.LENGTH_SHORT).show();
            enableSendButton();
            return true;

        }
        return false;
    }

    private void goToPayIntent() {
        ApiClientProvider.clear();
        if (cartManager.getRestaurantModel() == null)
            return;
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            return;
        }
        // The answer arrives in onSettingsResponse, which decides between the minimum-order alert
        // and payment.
        presenter.getSettings(cartManager.getRestaurantModel().getId());
    }

    public void enableSendButton() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            progressBar.setVisibility(View.GONE);
            btnStartOrder.setTextColor(getResources().getColor(R.color.dark_grey));
        }
    }

    /**
     * Lists the titles of cart items whose food id is in the list, one per line; e.g. ids [7] with
     * foods 3 and 7 in the cart give "\n<title of 7>\n". A repeated id repeats its title.
     */
    private void showDialogForDeleteUnavailables(List<Integer> removedFoodsId) {
        String message = getString(R.string.not_available_message);
        StringBuilder items = new StringBuilder("\n");
        ArrayList<StructCartItem> shopItems = cartManager.getCartItems();
        int[] shopItemSize = {shopItems.size()};
        for (int i = 0; i < shopItemSize[0]; i++) {
            for (Integer removedItemID : removedFoodsId) {
                StructCartItem item = shopItems.get(i);
                Food foodItem = item.getProduct();
                int foodId = foodItem.getId();
                if (foodId == removedItemID) {
                    items.append(foodItem.getTitle()).append("\n");
                }
            }
        }
        CTextViewBold unAvailabeItemsCTextViewBold = new CTextViewBold(getActivity());
        unAvailabeItemsCTextViewBold.setText(items);
        unAvailabeItemsCTextViewBold.setTextColor(Color.BLACK);
        unAvailabeItemsCTextViewBold.setTextSize(13);
        // 16 dp converted to pixels for this screen density before being used as side padding.
        int paddingPx = Utilities.dpToPx(16, getActivity());
        unAvailabeItemsCTextViewBold.setPadding(paddingPx, 0, paddingPx, 0);

        // Only one removal dialog exists at a time; calls made while it is open are dropped along
        // with their id lists.
        if (alertDialog == null) {
            alertDialog = new CAlertDialog(getActivity())
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                        // Each unavailable food is lowered in the current cart until none is left,
                        // so no item is skipped and none stays with a smaller quantity.
                        try {
                            for (Integer removedItemID : removedFoodsId) {
                                String foodId = String.valueOf(removedItemID);
                                while (cartManager.getProductQuantity(foodId) > 0)
                                    cartManager.decreaseItemQuantity(foodId);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // After removal the presenter is told which ids went, the list is redrawn,
                        // and the cart is submitted.
                        if (presenter == null) {
                            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
                            return;
                        }
                        presenter.updateRepositoryAvailabilityStatus(removedFoodsId, cartManager);
                        if (basketAdapter != null) {
                            basketAdapter.notifyDataSetChanged();
                        } else {
                            // If the field was cleared, the adapter still attached to the list is
                            // reused so it is redrawn.
                            if (resturantsRecyclerView != null)
                                if (resturantsRecyclerView.getAdapter() != null) {
                                    basketAdapter = (BasketAdapter) resturantsRecyclerView.getAdapter();
                                    basketAdapter.notifyDataSetChanged();
                                }
                        }
                        cartManager.submit();
                        alertDialog = null;
                    }).setNegativeButton(getString(R.string.no), (dialog, which) -> {
                        dialog.dismiss();
                        alertDialog = null;
                    }).setOnCancelListener(dialog -> alertDialog = null)
                    .setMessage(message)
                    .setView(unAvailabeItemsCTextViewBold)
                    .show();
        }
    }

    @OnClick(R.id.frgCart_shopName)
    void showRestaurant() {
        final Intent intent = new Intent(getActivity(), RestaurantActivity.class);
        intent.putExtra("restaurant", cartManager.getRestaurantModel());
        ActivityCompat.startActivity(getActivity(), intent, null);
    }

    @Override
    public void onSuccessCheckBasket(boolean isOpen, List<Integer> removedFoodsIds) {
        // Three outcomes: closed restaurant gives an error; removed foods give an error plus the
        // removal dialog; otherwise NotLoggedIn or ReadyToPay with an enabled button.
        if (Utilities.isActivityRunning(getActivity(), this)) {
            enableSendButton();
            updateView();
            swipeRefresh.setRefreshing(false);
            if (!isOpen) {
                relError.setVisibility(View.VISIBLE);
                textError.setText(getString(R.string.out_of_order));
                cardState = CardState.Error;
                btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);
            } else if (removedFoodsIds.size() > 0) {
                relError.setVisibility(View.VISIBLE);
                textError.setText(getString(R.string.non_existing_item_in_cart));
                cardState = CardState.Error;
                btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);

                showDialogForDeleteUnavailables(removedFoodsIds);
            } else {
                if (PreferencesHelper.notLoggedIn(getContext())) {
                    relError.setVisibility(View.GONE);
                    cardState = CardState.NotLoggedIn;
                    btnStartOrder.setBackgroundResource(R.drawable.button_white_2);
                    btnStartOrder.setEnabled(true);
                } else {
                    cardState = CardState.ReadyToPay;
                    relError.setVisibility(View.GONE);
                    btnStartOrder.setBackgroundResource(R.drawable.button_white_2);
                    btnStartOrder.setEnabled(true);
                }
            }
            ArrayList<StructCartItem> cartItems = cartManager.getCartItems();
            // Afterwards every cart item whose food id is in the removed list is marked
            // unavailable; e.g. ids [7] mark each item with food 7.
            for (int id : removedFoodsIds) {
                int itemSizes = cartItems.size();
                for (int i = 0; i < itemSizes; i++) {
                    StructCartItem item = cartItems.get(i);
                    Food food = item.getProduct();
                    if (food.getId() == id) item.setAvailable(false);
                }
            }

        }
    }

    @Override
    public void onSettingsResponse(Setting settings) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        long[] amountExtra = {0};

        Factor factor = cartManager.getFactor();

        if (cartManager.getRestaurantModel() == null) return;
        // The settings' pickup flag is copied onto the restaurant model before payment is opened.
        cartManager.getRestaurantModel().setHasPickUp(settings.getDelivery().getPickup());
        amountExtra[0] = settings.getMinOrder();
        // The minimum-order alert appears only when the server factor reports a shortfall above
        // zero; otherwise payment opens with request code REQUEST_PAY.
        if (factor != null && factor.getAmountBelowMin() > 0) {
            new CAlertDialog(getContext())
                    .setTitle(getString(R.string.minimum_order_alert_title))
                    .setMessage(getString(R.string.minimum_order_alert_message) + "\n" + Utilities.LongToCurrency(getActivity(), amountExtra[0]))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.cancel())
                    .setCancelable(false)
                    .show();
            enableSendButton();
        } else {
            enableSendButton();
            Intent intent = new Intent(getContext(), ActivityPay.class);
            intent.putExtra("setting", settings);
            // The result with REQUEST_PAY goes to the host activity, not this fragment.
            getActivity().startActivityForResult(intent, MainActivity.REQUEST_PAY);



        }


    }


    public void updateBasket() {
        if (cartManager == null) return;
        if (swipeRefresh == null) return;
        // Skipped while the refresh spinner runs, since a check is already under way, and when
        // there is no restaurant in the cart.
        if (swipeRefresh.isRefreshing()) return;
        if (cartManager.getRestaurantModel() == null) return;
        disableSendOrder();
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            return;
        }
        presenter.startCheckBasket(cartManager);
    }

    @Override
    public void onUnavailableItemRemoved() {
        // Recomputes the banner from the items' availability flags after the adapter removes one.
        boolean areAllItemAvailable = true;
        for (StructCartItem stCartItem : cartManager.getCartItems()) {
            if (!stCartItem.isAvailable()) {
                areAllItemAvailable = false;
                break;
            }
        }
        if (!areAllItemAvailable) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.non_existing_item_in_cart));
            btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);
            cardState = CardState.Error;
        } else {
            // Unlike onSuccessCheckBasket, a user who is not logged in is treated here as Error
            // with a login message.
            if (PreferencesHelper.notLoggedIn(getContext())) {
                relError.setVisibility(View.VISIBLE);
                textError.setText(getString(R.string.login_required));
                btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);
                cardState = CardState.Error;
            } else {
                relError.setVisibility(View.GONE);
                btnStartOrder.setBackgroundResource(R.drawable.button_white_2);
                cardState = CardState.ReadyToPay;
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound fields are not used
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onNoInternetError() {
        enableSendButton();
        try {
            FirebaseCrashlytics.getInstance().log("no internet error");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerError() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            swipeRefresh.setRefreshing(false);
            enableSendButton();
            try {
                FirebaseCrashlytics.getInstance().log("server  error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestFailure() {
        enableSendButton();
        try {
            FirebaseCrashlytics.getInstance().log("request failure");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Possible results of the last basket check; only Error blocks payment.
     */
    private enum CardState {
        Error,
        NotLoggedIn,
        OutOfOrderTime,
        ThereIsANotAvalableFood,
        ReadyToPay
    }
}
