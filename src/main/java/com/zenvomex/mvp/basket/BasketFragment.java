/*
 * Shows the user's basket for a single restaurant and leads from its contents to the payment
 * screen. The shared CartManager holds the cart, and its live item list is observed: each change
 * redraws the total, refills the adapter and asks the P_CheckBasket presenter for the restaurant's
 * menu. On resume or pull-to-refresh the presenter checks the basket against the server and
 * answers through the iV_CheckBasket callbacks, which set cardState and flag unavailable items.
 * The pay button checks cardState, login and item availability, then submits the cart; when
 * CartManager reports its calculation, it fetches restaurant settings before opening payment.
 * Views are bound in onCreateView and unbound in onDestroyView, so callbacks check that the view
 * is still alive first.
 */
package com.zenvomex.mvp.basket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.activities.intreface_feedback.feedback_restaurant;
import com.zenvomex.adapters.BasketAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.customs.CTextViewBold;
import com.zenvomex.models.Category;
import com.zenvomex.models.Factor;
import com.zenvomex.models.Food;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Setting;
import com.zenvomex.models.StructCartItem;
import com.zenvomex.models.Sub;
import com.zenvomex.mvp.basket.check_basket.P_CheckBasket;
import com.zenvomex.mvp.basket.check_basket.iV_CheckBasket;
import com.zenvomex.mvp.pay.ActivityPay;
import com.zenvomex.mvp.pay.M_Pay;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.mvp.restaurant.RestaurantActivity;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view and as the adapter's feedback target, so removals inside the list
 * come back here through onItemRemoved.
 */
public class BasketFragment extends Fragment implements iV_CheckBasket,BasketAdapter.BasketFeedback {

    @BindView(R.id.cartRecyclerView)
    RecyclerView resturantsRecyclerView;
    @BindView(R.id.txtResturantName)
    TextView txtResturantName;
    @BindView(R.id.txtTotal)
    TextView txtTotalPrice;
    @BindView(R.id.frgCart_errorRel)
    RelativeLayout relError;
    @BindView(R.id.frg_cart_errorTitle)
    TextView textError;
    @BindView(R.id.frgCart_removeAll)
    TextView removeAll;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.btnPay)
    public Button btnStartOrder;
    @BindView(R.id.frg_cart_swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.frg_basket_emptyView)
    RelativeLayout relEmptyBasket;

    /**
     * Assigned in onAttach only when the host is MainActivity, and stays null under any other
     * host.
     */
    private feedback_restaurant feedBackRestaurant;
    /**
     * Stays null until the first basket check answers. startOrderButton blocks only on Error, so a
     * null or NotLoggedIn state falls through to its other checks.
     */
    private CardState cardState;

    private BasketAdapter basketAdapter;
    private Unbinder unbinder;
    private P_CheckBasket pCheckBasket;
    /**
     * Passed to RestaurantActivity by viewMenu and then reset to false, so it applies to a single
     * launch.
     */
    private Boolean shouldGoBackToMain;
    /**
     * The shared cart instance, fetched in onCreateView and read by nearly every method here.
     */
    CartManager cartManager;
    /**
     * Non-null while the unavailable-items dialog is open, so a second request cannot stack
     * another dialog. Each button and cancel sets it back to null.
     */
    private CAlertDialog alertDialog;
    public void setShouldGoBackToMain(Boolean shouldGoBackToMain) {
        this.shouldGoBackToMain = shouldGoBackToMain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen's name to Firebase Analytics each time the fragment is created.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Basket Fragment" , null /* class override */);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cart, null);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made for each view; it reports back to this fragment through the
        // iV_CheckBasket methods.
        pCheckBasket = new P_CheckBasket(this);

        // Pull-to-refresh runs the server basket check again. The spinner stops in
        // onSuccessCheckBasket or onFailedCheckBasket.
        swipeRefresh.setOnRefreshListener(() -> pCheckBasket.doCheckBasket(cartManager));

        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getString(R.string.checking));
        cartManager = CartManager.getInstance(getContext());
        cartManager.getUserCard();
        // The fragment, not its view, owns this observer and outlives view recreation. Removing
        // old observers first keeps a rebuilt view from getting a second observer on the same
        // LiveData.
        cartManager.getLiveCartItems().removeObservers(this);
        // Runs on every cart change: update the total, refill the adapter, request the menu, then
        // show either the empty view or the list.
        cartManager.getLiveCartItems().observe(this, cartItems -> {

            setUpTotalPrice();
            if(basketAdapter != null) {
                basketAdapter.setClickable(true);
                progressBar.setVisibility(View.GONE);

                basketAdapter.setData(cartItems);
                // After the adapter flags a removal, the full refresh is skipped once and the flag
                // is cleared, so the next change refreshes normally.
                if (!basketAdapter.isRemove())
                    basketAdapter.notifyDataSetChanged();
                else
                    basketAdapter.setRemove(false);
            }
            updateCartProducts();

            // An empty cart is recognised by a missing restaurant model, not by counting items.
            boolean emptyCart = cartManager.getResturantModel() == null;
            if (removeAll != null) {
                if(emptyCart) {
                    // show the empty view after a short delay
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        removeAll.setVisibility(View.GONE);
                        relEmptyBasket.setVisibility(View.VISIBLE);
                        basketAdapter = null;
                    }, 500);
                    return;
                }
                removeAll.setVisibility(View.VISIBLE);
            }
            // A null adapter means this is the first change since the view was built, or the cart
            // was empty before, so the list is built from scratch.
            if(basketAdapter == null){
                updateView();}


        });



        return view;
    }

    @OnClick(2131297199)
    void viewMenu() {
        startActivity(new Intent(getContext(), RestaurantActivity.class)
                .putExtra("restaurant", CartManager.getInstance(getActivity()).getResturantModel())
                .putExtra("shouldBackToMain", shouldGoBackToMain));
        shouldGoBackToMain = false;
    }

    /**
     * Requests the menu for the cart's restaurant by id and domain. The answer arrives in
     * onSuccessGetModel, which stores it on the cart manager. The request is skipped when the
     * fragment is no longer running or the cart has no restaurant.
     */
    public void updateCartProducts() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            if (cartManager != null) {
                if (cartManager.getResturantModel() != null) {
                    if (pCheckBasket != null) {
                        pCheckBasket.doGetMenuItem(cartManager.getResturantModel().getId(), cartManager.getResturantModel().getDomain(), "");
                    }
                }
            }
        }
    }

    /**
     * With a factor, the total shown is the factor amount minus packaging: an amount of 120000
     * with 5000 packaging shows 115000. Without a factor it falls back to the cart manager's own
     * total.
     */
    private void setUpTotalPrice() {
        Factor factor = cartManager.getFactor();
        txtTotalPrice.setText(DelinoApplication.LongToCurrency(getContext(),(factor != null) ?
                factor.getAmount() - factor.getPackagingPrice() :
                cartManager.getTotalPrice()));
    }

    /**
     * Builds the header and list for a non-empty cart. It returns early once the view is unbound
     * or the cart has no restaurant.
     */
    private void updateView() {

        FragmentActivity activity = getActivity();
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // The bound views are nulled after onDestroyView, so a late call stops here.
            if (relEmptyBasket == null)
                return;

            relEmptyBasket.setVisibility(View.GONE);

            if (cartManager.getResturantModel() == null){
                return;
            }


            txtResturantName.setText(cartManager.getResturantModel().getName());
            // A non-empty branch is added in brackets, as in "Name (Branch)"; otherwise only the
            // name is shown.
            if (cartManager.getResturantModel().getBranch() != null && !cartManager.getResturantModel().getBranch().isEmpty())
                txtResturantName.setText(cartManager.getResturantModel().getName() + " (" + cartManager.getResturantModel().getBranch() + ")");
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            resturantsRecyclerView.setLayoutManager(layoutManager);

            setUpTotalPrice();

            // A new adapter is built from the current cart items each time this runs, so any
            // earlier adapter state is replaced.
            basketAdapter = new BasketAdapter(cartManager.getCartItems(), activity);
            basketAdapter.setBasketFeedback(this);

            // When the cart manager reports the basket emptied, the restaurant's menu screen
            // opens, but only while this fragment is still running.
            cartManager.setOnBasketEmptied(() -> {
                if (Utilities.isActivityRunning(activity, BasketFragment.this)) {
                    activity.startActivity(new Intent(getContext(), RestaurantActivity.class).putExtra("restaurant", cartManager.getResturantModel()));
                }
            });

            resturantsRecyclerView.setNestedScrollingEnabled(false);
            resturantsRecyclerView.setAdapter(basketAdapter);

        }

    }


    /**
     * Asks for confirmation. Yes clears the whole cart and requests the menu again; the observer
     * then shows the empty view.
     */
    @OnClick(R.id.frgCart_removeAll)
    void showRemoveDialog() {

        new CAlertDialog(getContext(), "", getContext().getText(R.string.basket_remove_all_desc).toString())
                .setPositiveButton(getContext().getText(R.string.basket_remove_all_yes),
                        (dialog1, which) -> {
                            if (cartManager != null) {
                                cartManager.clearCart();
                                updateCartProducts();
                            }
                        })
                .setNegativeButton(getContext().getText(R.string.no), null)
                .show();

    }

    /**
     * Assumes the host is MainActivity and moves its pager to the first page.
     */
    @OnClick(R.id.frg_cart_noResturant_skip)
    void startShopping() {
        ((MainActivity) getActivity()).viewPager.setCurrentItem(0);
    }

    /**
     * Runs the order checks in a fixed order: basket error state, login, item availability, then
     * the priced submit. Each early exit hides the progress again.
     */
    @OnClick(R.id.btnPay)
    void startOrderButton() {
        ApiClientProvider.clear();
        // Progress is shown before the checks, so every branch that stops must call
        // enableSendButton.
        disableSendOrder();
        // A failed server check only shakes the error text; the user must fix the basket or
        // refresh first.
        if (cardState == CardState.Error) {
            textError.startAnimation(
                    AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error)
            );
            enableSendButton();
            return;
        }

        if (PreferencesHelper.notLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), MobileActivationActivity.class);
            // Started through the host activity with request code 123, so the login result reaches
            // the activity, not this fragment.
            getActivity().startActivityForResult(intent, 123);
            enableSendButton();
            return;
        }


        boolean foundUnavailableItem = false;

        if (cartManager != null) {
            // Each unavailable item is also marked unavailable in the cached menu, so the menu
            // screen reflects it.
            for (StructCartItem structCartItem : cartManager.getCartItems()) {
                if (!structCartItem.isAvailable()) {
                    foundUnavailableItem = true;
                    updateRepositoryAvailabilityStatus(structCartItem);
                }
            }
        }

        if (foundUnavailableItem) {
            // Collects product ids of unavailable items for the removal dialog, for example ids 4
            // and 9 when both are flagged.
            List<Integer> notAvailableItemsIdList = new ArrayList<>();
            for (StructCartItem cartItem : cartManager.getCartItems()) {
                if (!cartItem.isAvailable())
                    notAvailableItemsIdList.add(cartItem.getProduct().getId());
            }

            showDialogForDeleteUnavailables(notAvailableItemsIdList);
            Toast.makeText(getContext(), getString(R.string.non_existing_item_in_cart), Toast.LENGTH_SHORT).show();
            enableSendButton();
            return;
        }

        // Reached only when there is no error state, the user is logged in and every item is
        // available.
        goToPayIntent();

    }

    /**
     * Shows the progress bar and turns the button text white; it leaves the button's enabled state
     * unchanged.
     */
    public void disableSendOrder(){
        if (Utilities.isActivityRunning(getActivity(),this)) {
            progressBar.setVisibility(View.VISIBLE);
            btnStartOrder.setTextColor(Color.WHITE);
        }
    }
    /**
     * Hides the progress bar and turns the button text dark grey again.
     */
    public void enableSendButton(){
        if (Utilities.isActivityRunning(getActivity(),this)) {
            progressBar.setVisibility(View.GONE);
            btnStartOrder.setTextColor(getResources().getColor(R.color.dark_grey));
        }
    }

    /**
     * Finds the cached menu of the cart's restaurant and marks each Food with the given product id
     * as unavailable. It also saves a "should update" preference flag. This needs the cart's
     * restaurant model to be non-null.
     */
    private void updateRepositoryAvailabilityStatus(StructCartItem unavailableItem) {
        MenuModel menuModel = Repository.instance(getActivity()).
                getMenuModel(cartManager.getResturantModel().getId());
        if (menuModel != null) {
            ArrayList<Category> categories =
                    menuModel.getCategories();
            for (Category category : categories) {
                List<Sub> subs = category.getSub();
                for (Sub sub : subs) {
                    List<Food> foods = sub.getFoods();
                    for (Food food : foods) {
                        if (food.getId() == unavailableItem.getProduct().getId()) {
                            food.setAvailable(false);
                            PreferencesHelper.saveToPreferences(getActivity(), "should update", true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists the unavailable items by title and offers to remove them all. Titles follow cart
     * order, one line per matching cart entry, after a leading newline.
     */
    private void showDialogForDeleteUnavailables(List<Integer> notAvailableItemsIdList) {


        String message = getString(R.string.not_available_message);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n");
        ArrayList<StructCartItem> currentCart = cartManager.getCartItems();
        int size = currentCart.size();

        for (int i = 0; i < size; i++) {
            for (Integer itemId : notAvailableItemsIdList) {
                Food food = currentCart.get(i).getProduct();
                if (food.getId() == itemId) {
                    stringBuilder.append(food.getTitle());
                    stringBuilder.append("\n");
                }
            }
        }

        CTextViewBold textView = new CTextViewBold(getActivity());
        StringBuilder sb2 = stringBuilder;
        textView.setText(sb2);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(13);
        // Converts 16 dp to pixels for the left and right padding of the title list.
        int padding = Utilities.dpToPx(16, getActivity());
        textView.setPadding(padding, 0, padding, 0);

        // While a dialog is already showing, further calls do nothing, so its item list stays the
        // one it was opened with.
        if (alertDialog == null) {
            alertDialog = new CAlertDialog(getActivity())
                    .setPositiveButton(getResources().getString(R.string.yes),
                            (dialog, which) -> {


                                // Each unavailable food is lowered until none is left, and the change
                                // is then submitted together with the cached-menu update.
                                for (Integer i2 : notAvailableItemsIdList) {
                                    String foodId = String.valueOf(i2);
                                    // Lowers the quantity one step at a time until it reaches
                                    // zero; a quantity of 3 takes three calls.
                                    while (cartManager.getProductQuantity(foodId) > 0)
                                        cartManager.decreaseItemQuantity(foodId);
                                }
                                // Uses the list overload to mark all removed ids in the cached
                                // menu at once.
                                updateRepositoryAvailabilityStatus(notAvailableItemsIdList);
                                // Sends the edited cart, which triggers a new emission from the
                                // observed live items.
                                cartManager.submit();
                                alertDialog = null;
                            })
                    .setNegativeButton(getString(R.string.no),
                            (dialog, which) -> {
                                dialog.dismiss();
                                alertDialog = null;

                            })
                    .setOnCancelListener(dialog -> alertDialog = null)
                    .setMessage(message)
                    .setView(textView)
                    .show();
        }
    }

    /**
     * Registers the calculation callback before calling submit, so it is ready when the cart
     * manager finishes pricing the submitted cart.
     */
    private void goToPayIntent() {
            if (cartManager != null) {
                cartManager.setOnCalculate(() -> {

                    if (cartManager == null)
                        return;
                    // A one-element array lets the anonymous callback below write the minimum
                    // order, since captured locals must be effectively final.
                    final long[] minOrder = {0};
                    // The factor is read when the calculation finishes, before the settings
                    // request, and the callback uses that copy.
                    Factor factor = cartManager.getFactor();
                    ApiClientProvider.clear();
                    M_Pay.interfaceSettings model = ApiClientProvider.getInstance(getContext()).getRetrofitClient().create(M_Pay.interfaceSettings.class);
                    if (cartManager.getResturantModel() == null)
                        return;
                    // Asks for the restaurant's settings to get the pickup option and the minimum
                    // order amount.
                    model.getSetting(cartManager.getResturantModel().getId()).enqueue(new Callback<Setting>() {
                        @Override
                        public void onResponse(Call<Setting> call, Response<Setting> response) {
                            if (Utilities.isActivityRunning(getActivity(), BasketFragment.this)) {
                                if (cartManager.getResturantModel() == null)
                                    return;
                                // An empty body hides the progress and stops without opening
                                // payment.
                                if (response.body() == null) {
                                    enableSendButton();
                                    return;
                                }
                                // Copies the pickup flag from the delivery settings onto the
                                // cart's restaurant model before payment reads it.
                                cartManager.getResturantModel().setHasPickUp(response.body().getDelivery().getPickup());
                                minOrder[0] = response.body().getMinOrder();
                                // A positive shortfall below the minimum shows the minimum order
                                // amount in a dialog that only the OK button can close, instead of
                                // opening payment.
                                if (factor != null && factor.getAmountBelowMin() > 0) {
                                    new CAlertDialog(getContext())
                                            .setTitle(getString(R.string.minimum_order_alert_title))
                                            .setMessage(getString(R.string.minimum_order_alert_message)
                                                    + "\n" + DelinoApplication.LongToCurrency(getActivity(),
                                                    minOrder[0]))
                                            .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.cancel())
                                            .setCancelable(false)
                                            .show();
                                } else {
                                    enableSendButton();
                                    Intent intent = new Intent(getContext(), ActivityPay.class);
                                    // Started through the host activity with request code 44, so
                                    // the payment result reaches the activity.
                                    getActivity().startActivityForResult(intent, 44);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Setting> call, Throwable t) {
                            Log.d("tag", "here");
                            // Progress is hidden before the lifecycle check; the network toast is
                            // shown only while the fragment is running.
                            enableSendButton();
                            if (Utilities.isActivityRunning(getActivity(), BasketFragment.this)) {
                                Toast.makeText(getContext(), getString(R.string.check_network), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                });
                cartManager.submit();
            }
    }

    /**
     * Works like the single-item overload but checks each menu Food against every given id, so one
     * pass through the menu covers the whole list.
     */
    private void updateRepositoryAvailabilityStatus(List<Integer> notAvailableItemsIdList) {
        MenuModel menuModel = Repository.instance(getActivity()).getMenuModel(cartManager.getResturantModel().getId());
        if (menuModel != null) {
            ArrayList<Category> categories = menuModel.getCategories();
            for (Category category : categories) {
                List<Sub> subs = category.getSub();
                for (Sub sub : subs) {
                    List<Food> foots = sub.getFoods();
                    for (Food food : foots) {
                        for (Integer i2 : notAvailableItemsIdList) {
                            if (food.getId() == i2) {
                                food.setAvailable(false);
                                PreferencesHelper.saveToPreferences(getActivity(), "should update", true);
                            }
                        }
                    }
                }
            }
        }
    }


    @OnClick(2131296737)
    void showRestaurant() {
        if (cartManager != null) {
            feedBackRestaurant.showRestaurant(cartManager.getResturantModel());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            feedBackRestaurant = (feedback_restaurant) context;
        }
    }

    @Override
    public void onSuccessCheckBasket(boolean status, List<Integer> unavailableIds) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;

        // Rebuilds the list first, so the availability flags set at the end of this method apply
        // to the new adapter's items.
        updateView();
        swipeRefresh.setRefreshing(false);

        if (!status) {

            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.out_of_order));
            cardState = CardState.Error;
            btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);

        } else if (unavailableIds.size() > 0) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.non_existing_item_in_cart));
            cardState = CardState.Error;
            btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);

            showDialogForDeleteUnavailables(unavailableIds);
        } else if (PreferencesHelper.notLoggedIn(getContext())) {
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
        // Flags the matching cart items as unavailable; startOrderButton and onItemRemoved later
        // read these flags.
        ArrayList<StructCartItem> cartItems = cartManager.getCartItems();
        for (int i = 0; i < unavailableIds.size(); i++) {
            for (int j = 0; j < cartItems.size(); j++) {
                StructCartItem cartItem = cartItems.get(j);
                if (cartItem.getProduct().getId() == unavailableIds.get(i)) {
                    cartItem.setAvailable(false);
                }
            }
        }
    }

    @Override
    public void onFailedCheckBasket(String msg) {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccessGetModel(MenuModel menuModel, ResturantModel resturantModel) {
        // May arrive after the view is unbound, hence the null check before stopping the spinner.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
        if (cartManager == null)
            return;
        // Stores the freshly loaded menu on the shared cart manager.
        cartManager.setMenuModel(menuModel);
    }

    @Override
    public void onFailedGetModel() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showProgress(String tag) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checks the basket with the server again each time the fragment comes back to the front.
        updateBasket();
    }

    /**
     * Skips the check while a pull-to-refresh is already running, and when the cart has no
     * restaurant.
     */
    public void updateBasket() {
            if (pCheckBasket != null && cartManager != null) {
                if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
                    if (cartManager.getResturantModel() != null) {
                        pCheckBasket.doCheckBasket(cartManager);
                    }
                }
            }
    }

    @Override
    public void onItemRemoved() {

        boolean validToPay = true;

        for (StructCartItem item : cartManager.getCartItems()) {
            if (!item.isAvailable()) {
                validToPay = false;
                break;
            }
        }
        if (!validToPay) {
            relError.setVisibility(View.VISIBLE);
            textError.setText(getString(R.string.non_existing_item_in_cart));
            btnStartOrder.setBackgroundResource(R.drawable.gray_medium_rounded_r4);
            cardState = CardState.Error;
        } else {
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
        // Requests the menu again, so the cart manager gets an up-to-date copy after the removal.
        updateCartProducts();
    }

    /**
     * Pay-button state; only Error is tested in startOrderButton.
     */
    private enum CardState {
        OutOfOrderTime,
        ThereIsANotAvalableFood,
        Error, ReadyToPay, NotLoggedIn
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the bound views, so later callbacks must
        // check for null or that the fragment is running.
        unbinder.unbind();
    }
}
