/*
 * Holds the shopping basket and its checkout settings in one injected singleton and keeps them in
 * step with a server-side calculation. Setters that change a priced setting (credit, coupon,
 * payment method, pick-up, and address when items exist) rebuild the whole basket through
 * submitBasketItems. That method combines the items with the settings from getGeneralCardRequst
 * and posts them through sendDataToServer, whose response replaces cartItems, coupon, cookie,
 * address, factor and pre-order time. getUserCard restores a saved basket and then recalculates.
 * verifyOrder sets the submission flag and a one-shot callback that the next response or failure
 * consumes.
 */
package com.zenvomex.data.viewModels;

import android.util.Log;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.BasketItem;
import com.zenvomex.data.domain.CardFoodItem;
import com.zenvomex.data.domain.Coupon;
import com.zenvomex.data.domain.Factor;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.StructCartItem;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.CardCalculateRequest;
import com.zenvomex.data.network.model.requests.CheckFactorRequest;
import com.zenvomex.data.network.model.responses.CardCalculateResponse;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.network.model.responses.ResponseUserBasket;
import com.zenvomex.data.viewModels.model.CartItemsLiveData;
import com.zenvomex.data.viewModels.model.PreOrderLiveData;
import com.zenvomex.data.viewModels.model.PreOrderTimeFilterLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class CartManager {

    /**
     * Only stored and published to filterPreOrderLiveData; none of the requests built here read
     * it.
     */
    private PreOrderItem localPreOrderFilter;
    /**
     * One-shot hook, run after a successful calculation or a loaded user basket and then cleared.
     */
    private Runnable onCalculate;
    /**
     * Sent as the bank on every calculation request when non-null; the factor-check request sends
     * it only when paymentMethod is "bank".
     */
    private String gate;
    private CartItemsLiveData liveCartItems;
    /**
     * Replaced by a new list on server responses, so a list obtained earlier from getCartItems
     * stops reflecting the basket after that.
     */
    private ArrayList<StructCartItem> cartItems;
    /**
     * Restaurant id to chosen pre-order time; an entry for the current restaurantId becomes the
     * request's time.
     */
    private HashMap<String, PreOrderItem> preOrderId;
    /**
     * Fallback map, moved into preOrderId the first time a request finds the current restaurant in
     * it and then set to null.
     */
    private HashMap<String, PreOrderItem> reservedPreOrder;
    private PreOrderLiveData preOrderLiveData;
    private PreOrderLiveData reservedPreOrderLiveData;
    private PreOrderTimeFilterLiveData filterPreOrderLiveData;
    private ApiInterface apiInterface;
    /**
     * One-shot callback, cleared when it receives a response or a failure.
     */
    private Callback<CardCalculateResponse> responseSubmitOrderCallback;
    private Coupon coupon;
    private Factor factor;
    /**
     * Set by verifyOrder; cleared by a successful response, a failure or either clear method.
     */
    private boolean forSubmission;
    private String paymentMethod = "bank";
    private String restaurantId = "0";
    /**
     * 0 means no address, and the request then sends 0 as well.
     */
    private int addressId = 0;
    private boolean pickUp;
    private boolean useCredit;
    private String note;
    private ResturantModel restaurantModel;
    /**
     * Once received from the server, it is sent back on every later request.
     */
    private String cookieValue;
    /**
     * One-shot hook, run when decreaseItemQuantity empties the basket.
     */
    private Runnable onBasketEmptied;
    /**
     * Only stored; setting it also resets paymentMethod to "bank".
     */
    private boolean isTaxi;

    @Inject
    public CartManager(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;

        preOrderId = new HashMap<>();
        reservedPreOrder = new HashMap<>();
        preOrderLiveData = new PreOrderLiveData();
        reservedPreOrderLiveData = new PreOrderLiveData();
        filterPreOrderLiveData = new PreOrderTimeFilterLiveData();
        liveCartItems = new CartItemsLiveData();
        cartItems = new ArrayList<>();
    }

    public HashMap<String, PreOrderItem> getPreOrderId() {
        return preOrderId;
    }

    /**
     * Replaces the map reference and publishes it. getUserCard later puts into this same map
     * without publishing again.
     */
    public void setPreOrderId(HashMap<String, PreOrderItem> preOrderId) {
        this.preOrderId = preOrderId;
        this.preOrderLiveData.setValue(preOrderId);
    }

    public HashMap<String, PreOrderItem> getReservedPreOrder() {
        return reservedPreOrder;
    }

    public void setReservedPreOrder(HashMap<String, PreOrderItem> reservedPreOrder) {
        this.reservedPreOrder = reservedPreOrder;
        this.reservedPreOrderLiveData.setValue(reservedPreOrder);
    }

    public PreOrderLiveData getReservedPreOrderLiveData() {
        return reservedPreOrderLiveData;
    }

    public Factor getFactor() {
        return factor;
    }

    public void setFactor(Factor factor) {
        this.factor = factor;
    }

    public int getAddressId() {
        return addressId;
    }

    /**
     * Recalculates only when the basket has items; otherwise the address just waits for the next
     * request.
     */
    public void setAddressId(int addressId) {
        this.addressId = addressId;
        if (!cartItems.isEmpty()) {
            submitBasketItems(cartItems);
        }

    }

    /**
     * Turns each item into an id and quantity pair and sends the full list with the current
     * settings, so every call re-prices the whole basket.
     */
    private void submitBasketItems(ArrayList<StructCartItem> items) {
        ArrayList<CardFoodItem> products = new ArrayList<>();
        if (items == null) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId("0");
            cardFoodItem.setCount(0);
            products.add(cardFoodItem);
        }

        for (StructCartItem item : items) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId(item.getProduct().getStringId());
            cardFoodItem.setCount(item.getQuantity());
            products.add(cardFoodItem);
        }
        // An empty basket is sent as one entry with id "0" and count 0, so the request always
        // carries at least one item; clearCart relies on this.
        if (items.isEmpty()) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId("0");
            cardFoodItem.setCount(0);
            products.add(cardFoodItem);
        }

        CardCalculateRequest cardCalculateRequest = getGeneralCardRequst();
        cardCalculateRequest.setBasketItems(products);

        sendDataToServer(cardCalculateRequest);
    }

    /**
     * Builds the settings part of a calculation request from the current fields; the caller adds
     * the items.
     */
    private CardCalculateRequest getGeneralCardRequst() {
        CardCalculateRequest cardCalculateRequest = new CardCalculateRequest();
        // The address is sent only when set and not picking up, e.g. addressId 12 with pickUp true
        // sends 0.
        if (addressId != 0 && !pickUp)
            cardCalculateRequest.setAddressId(addressId);
        else
            cardCalculateRequest.setAddressId(0);
        cardCalculateRequest.setAppToken(DelinoApplication.GUID);
        cardCalculateRequest.setRestaurantId(restaurantId);
        cardCalculateRequest.setPaymentMethod(paymentMethod);
        cardCalculateRequest.setUseCredit(useCredit);
        cardCalculateRequest.setPickUp(pickUp);
        cardCalculateRequest.setForSubmission(forSubmission);

        // The time comes from preOrderId first and from reservedPreOrder only when preOrderId has
        // no entry for this restaurant.
        if (preOrderId.keySet().contains(restaurantId)) {
            PreOrderItem preOrderItem = preOrderId.get(restaurantId);
            cardCalculateRequest.setTime(preOrderItem.getId());
        } else if (reservedPreOrder != null && reservedPreOrder.keySet().contains(restaurantId)) {
            // the reserved pre-order is moved over once and then consumed
            setPreOrderId(reservedPreOrder);
            reservedPreOrder = null;
            // setPreOrderId replaced the whole map, so entries for other restaurants that were in
            // preOrderId are gone.
            PreOrderItem preOrderItem = preOrderId.get(restaurantId);
            cardCalculateRequest.setTime(preOrderItem.getId());
        }

        if (note != null) {
            cardCalculateRequest.setNote(note);
            cardCalculateRequest.setPaymentMethod(note);
        }
        // Applied last, so a non-empty paymentMethod decides the payment method that is sent.
        if (paymentMethod != null && !paymentMethod.isEmpty()) {
            cardCalculateRequest.setPaymentMethod(paymentMethod);
        }
        // Coupons built from a plain code by setCoupon or getUserCard have only a title, so the
        // title is sent until a server coupon with a label replaces them.
        if (coupon != null) {
            if (coupon.getLabel() != null)
                cardCalculateRequest.setCoupon(coupon.getLabel());
            else
                cardCalculateRequest.setCoupon(coupon.getTitle());
        }
        if (gate != null)
            cardCalculateRequest.setBank(gate);

        cardCalculateRequest.setDevice("android-app");
        if (cookieValue != null) {
            cardCalculateRequest.setCookieValue(cookieValue);
        }
        return cardCalculateRequest;
    }


    public CheckFactorRequest getCurrentParams() {
        ArrayList<CardFoodItem> products = new ArrayList<>();
        for (StructCartItem item : cartItems
        ) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId(item.getProduct().getStringId());
            cardFoodItem.setCount(item.getQuantity());
            products.add(cardFoodItem);
        }
        if (cartItems.isEmpty()) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId("0");
            cardFoodItem.setCount(0);
            products.add(cardFoodItem);
        }

        CheckFactorRequest cardCalculateRequest = getFactorCheckRequests();
        cardCalculateRequest.setBasketItems(products);
        return cardCalculateRequest;

    }

    /**
     * Any response with a body replaces cartItems with the server's list, so local edits made
     * while the call is in flight are lost. Failures are not retried; they clear the submission
     * flag and are passed to a waiting submit callback.
     */
    private void sendDataToServer(CardCalculateRequest cardCalculateRequest) {
        apiInterface.calculateCard(cardCalculateRequest).enqueue(new Callback<CardCalculateResponse>() {
            @Override
            public void onResponse(Call<CardCalculateResponse> call, Response<CardCalculateResponse> response) {
                /// Calculate response
                if (response.body() != null) {
                    // A successful body resets forSubmission before anything else, including the
                    // early return below.
                    if (response.isSuccessful()) {
                        forSubmission = false;
                        // A text in the body goes to the submit callback and ends processing, so
                        // cart, coupon and factor keep their earlier values.
                        if (response.body().getText() != null) {
                            callSubmitCallback(call, response);
                            return;
                        }

                        // A missing coupon in the response keeps the local coupon rather than
                        // clearing it.
                        Coupon c = response.body().getCoupon();
                        if (c != null)
                            coupon = c;

                        CardCalculateResponse cartResp = response.body();
                        cartItems = new ArrayList<>();
                        for (CardFoodItem foodItem : cartResp.getFoodItems()
                        ) {
                            if (foodItem.getCount() == 0) // filter zero items
                                continue;
                            Food food = new Food();
                            food.setTitle(foodItem.getTitle());
                            food.setId(Integer.valueOf(foodItem.getFoodId()));
                            food.setImg(foodItem.getImage());
                            food.setPrice(Integer.valueOf(foodItem.getEachFoodItemPrice()));
                            // Integer division gives a per-unit discount, e.g. 3000 over 3 units
                            // is 1000, while 1000 over 3 is 333.
                            food.setDiscount(foodItem.getDiscount() / foodItem.getCount());  //Discount is an aggregated sum of all products
                            StructCartItem cartItem = new StructCartItem(food, foodItem.getCount());
                            cartItems.add(cartItem);
                        }
                        if (cartResp.getCookieValue() != null) {
                            cookieValue = cartResp.getCookieValue();
                        }
                        // A zero address from the server leaves the local addressId unchanged.
                        if (cartResp.getFactor() != null) {
                            int addrId = cartResp.getFactor().getAddressId();
                            if (addrId != 0)
                                addressId = addrId;
                        }
                        // Overwritten even with null, which also decides whether
                        // removeCouponIfNeccessory can act.
                        factor = response.body().getFactor();
                        // Time data from the factor replaces preOrderId with a single entry for
                        // the current restaurant and publishes it.
                        if (factor != null && factor.getTimeData() != null) {
                            HashMap<String, PreOrderItem> map = new HashMap<>();
                            map.put(restaurantId, factor.getTimeData());
                            CartManager.this.setPreOrderId(map);
                        }
                        // Called after the local state has been updated, so the callback can read
                        // the new factor and items.
                        callSubmitCallback(call, response);

                        if (onCalculate != null) {
                            onCalculate.run();
                            onCalculate = null;
                        }

                    } else {
                        // Unlike the successful branch, this one publishes the rebuilt list to
                        // liveCartItems, and forSubmission stays as it was.
                        cartItems = new ArrayList<>();
                        for (CardFoodItem foodItem : response.body().getFoodItems()
                        ) {
                            if (foodItem.getCount() == 0) // filter zero items
                                continue;
                            Food food = new Food();
                            food.setTitle(foodItem.getTitle());
                            food.setId(Integer.valueOf(foodItem.getFoodId()));
                            food.setImg(foodItem.getImage());
                            food.setPrice(Integer.valueOf(foodItem.getEachFoodItemPrice()));
                            food.setDiscount(foodItem.getDiscount() / foodItem.getCount());  //Discount is an aggregated sum of all products
                            StructCartItem cartItem = new StructCartItem(food, foodItem.getCount());
                            cartItems.add(cartItem);
                        }
                        liveCartItems.setValue(cartItems);
                        if (response.body().getText() != null)
                            callSubmitCallback(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<CardCalculateResponse> call, Throwable t) {
                // The callback is copied and cleared before it is invoked, so a new callback set
                // from inside it, for example by verifyOrder, is kept.
                forSubmission = false;
                if (responseSubmitOrderCallback != null) {
                    Callback<CardCalculateResponse> submitCallback = responseSubmitOrderCallback;
                    responseSubmitOrderCallback = null;
                    submitCallback.onFailure(call, t);
                }
            }
        });
    }

    /**
     * Cleared after the call returns, so one callback receives at most one response.
     */
    private void callSubmitCallback(Call<CardCalculateResponse> call, Response<CardCalculateResponse> response) {
        if (responseSubmitOrderCallback != null) {
            responseSubmitOrderCallback.onResponse(call, response);
            responseSubmitOrderCallback = null;
        }
    }

    public PreOrderLiveData getPreOrderLiveData() {
        return preOrderLiveData;
    }

    /**
     * Restores the saved basket and its settings from the server, runs the onCalculate hook, and
     * then calls submit to recalculate with the restored values.
     */
    public void getUserCard() {
        apiInterface.getUserCart().enqueue(new SuccessfulCallback<ResponseUserBasket>(null) {
            @Override
            public void onSuccessfulResponse(Call<ResponseUserBasket> call, Response<ResponseUserBasket> response) {
                ResponseUserBasket rp = response.body();
                if (response.body() != null) {
                    cartItems = new ArrayList<>();
                    for (BasketItem basketItem : rp.getBasketItems()
                    ) {
                        Food food = new Food();
                        food.setTitle(basketItem.getTitle());
                        food.setId(basketItem.getFoodId());
                        food.setImg(basketItem.getImage());
                        food.setPrice(basketItem.getPrice());
                        StructCartItem cartItem = new StructCartItem(food, basketItem.getCount());
                        cartItems.add(cartItem);
                    }
                    liveCartItems.setValue(cartItems);
                    // Taken as-is, so a saved basket without an address resets addressId to 0.
                    addressId = rp.getAddressId();
                    restaurantModel = rp.getRestaurant();
                    // A missing restaurant keeps the current restaurant id.
                    if (restaurantModel != null)
                        restaurantId = restaurantModel.getId();
                    if (rp.getPaymentMethod() != null) {
                        String payMethod = rp.getPaymentMethod();
                        if (!payMethod.isEmpty())
                            paymentMethod = payMethod;
                    }
                    useCredit = rp.isUseCredit();
                    // Overwritten even when the server sends null.
                    cookieValue = rp.getCookieValue();
                    if (rp.getCoupon() != null) {
                        coupon = new Coupon();
                        coupon.setTitle(rp.getCoupon());
                    }
                    PreOrderItem preOrderItem = new PreOrderItem();
                    // 0 means no saved time. Otherwise the time is put straight into preOrderId
                    // under the restaurantId chosen above, without publishing.
                    long timeId = response.body().getTime();
                    if (timeId != 0) {
                        preOrderItem.setId(timeId);
                        preOrderId.put(restaurantId, preOrderItem);
                    }
                    if (onCalculate != null) {
                        onCalculate.run();
                        onCalculate = null;
                    }
                    submit();

                }

            }


        });
    }

    /**
     * Re-prices the current basket with the current settings.
     */
    public void submit() {
        submitBasketItems(cartItems);
    }

    public void setOnCalculate(Runnable onCalculate) {
        this.onCalculate = onCalculate;
    }

    public boolean isUseCredit() {
        return useCredit;
    }

    public void setUseCredit(boolean useCredit) {
        this.useCredit = useCredit;
        // Every call recalculates, even when the value did not change.
        submitBasketItems(cartItems);

    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * The code is stored as the title of a new Coupon, replacing any coupon the server returned.
     */
    public void setCoupon(String coupon) {
        this.coupon = new Coupon();
        this.coupon.setTitle(coupon);
        submitBasketItems(cartItems);
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        submitBasketItems(cartItems);
    }

    public ResturantModel getRestaurantModel() {
        return restaurantModel;
    }

    /**
     * Drops the coupon without recalculating and leaves restaurantId unchanged.
     */
    public void setRestaurantModel(ResturantModel restaurantModel) {
        this.restaurantModel = restaurantModel;
        this.coupon = null;

    }

    public PreOrderItem getLocalPreOrderFilter() {
        return localPreOrderFilter;
    }

    /**
     * Publishes the filter to filterPreOrderLiveData.
     */
    public void setLocalPreOrderFilter(PreOrderItem localPreOrderFilter) {
        this.localPreOrderFilter = localPreOrderFilter;
        filterPreOrderLiveData.setValue(localPreOrderFilter);
    }

    public PreOrderTimeFilterLiveData getFilterPreOrderLiveData() {
        return filterPreOrderLiveData;
    }

    public CartItemsLiveData getLiveCartItems() {
        return liveCartItems;
    }

    public ArrayList<StructCartItem> getCartItems() {
        return cartItems;
    }

    /**
     * Local sum without discounts, e.g. 2 × 15000 plus 1 × 8000 gives 38000.
     */
    public long getTotalPrice() {
        long total = 0;
        for (StructCartItem item : cartItems) {
            total += item.getQuantity() * item.getProduct().getPrice();
        }
        return total;
    }

    /**
     * Does nothing for a product that is already present; use increaseItemQuantity for that. The
     * given name becomes restaurantId before the recalculation is sent.
     */
    public void addItemToCartAsProduct(Food food, int quantity, String name) {
        if (!hasProduct(food)) {
            StructCartItem item = new StructCartItem(food, quantity);
            cartItems.add(item);
            restaurantId = name;
            submitBasketItems(cartItems);
            liveCartItems.setValue(cartItems);
        }
    }

    /**
     * Matches by string id, so two Food objects with the same id count as the same product.
     */
    public boolean hasProduct(Food foodToCheck) {
        for (StructCartItem item : cartItems) {
            if (item.getProduct().getStringId().equals(foodToCheck.getStringId())) {
                return true;
            }
        }
        return false;
    }

    public int getProductQuantity(String productId) {
        for (StructCartItem item : cartItems
        ) {
            if (item.getProduct().getStringId().equals(productId))
                return item.getQuantity();
        }
        return 0;
    }

    /**
     * Sends no request, so the new quantity reaches the server only with the next submit or
     * recalculating setter. It returns 0 when no item matches, and an empty name keeps the current
     * restaurantId.
     */
    public int increaseItemQuantity(String productId, String name) {
        int quantity = 0;
        for (StructCartItem item : cartItems) {

            if (item.getProduct().getStringId().equals(productId)) {
                item.setQuantity(item.getQuantity() + 1);
                quantity = item.getQuantity();
            }
        }
        if (!name.isEmpty())
            restaurantId = name;
        liveCartItems.setValue(cartItems);
        Log.d("tag", "" + quantity);
        return quantity;
    }

    /**
     * Acts on the first matching item only. A quantity of 1 removes the item and returns 0, e.g. 3
     * becomes 2 and returns 2.
     */
    public int decreaseItemQuantity(String productId) {
        Iterator<StructCartItem> i = cartItems.iterator();
        int quantity = 0;
        while (i.hasNext()) {
            StructCartItem item = i.next();
            if (item.getProduct().getStringId().equals(productId)) {
                if(item.getQuantity() > 1){
                    item.setQuantity(item.getQuantity() - 1);
                    quantity = item.getQuantity();
                    removeCouponIfNeccessory(item);
                }
                else{
                    i.remove();
                    removeCouponIfNeccessory(item);
                }
                break;
            }
        }

        // An empty basket runs the one-shot hook first, then resets everything through clearCart,
        // which also sends the empty basket to the server.
        if (cartItems.size() == 0 ) {
            if(onBasketEmptied != null){
                onBasketEmptied.run();
                onBasketEmptied = null;
            }
            restaurantModel = null;
            clearCart();
        }

        liveCartItems.setValue(cartItems);

        return quantity;
    }

    private void removeCouponIfNeccessory(StructCartItem item) {
        // Drops the coupon once the factor amount minus one unit price would fall below its
        // threshold. This uses the last factor, not the local items, and keeps the coupon when no
        // factor is stored.
        if(coupon != null && coupon.getThreshold() > 0 && factor != null) {
            // E.g. threshold 50000, factor amount 60000 and unit price 15000 give 45000, which is
            // below 50000, so the coupon is dropped.
            if(coupon.getThreshold() > factor.getAmount() - item.getProduct().getPrice())
                coupon = null;
        }
    }

    /**
     * Resets the basket and its settings and tells the server. It keeps factor, restaurantId and
     * cookieValue, and it publishes empty pre-order maps.
     */
    public void clearCart() {
        cartItems.clear();
        pickUp = false;
        setReservedPreOrder(new HashMap<>());
        setPreOrderId(new HashMap<>());
        restaurantModel = null;
        forSubmission = false;
        addressId = 0;
        coupon = null;
        note =null;
        liveCartItems.setValue(cartItems);
        submitBasketItems(new ArrayList<>());
    }

    /**
     * Resets local state only, including factor, without a request. It keeps pre-order maps,
     * restaurantId and cookieValue.
     */
    public void clearLocal() {
        forSubmission = false;
        pickUp = false;
        this.addressId = 0;
        this.coupon = null;
        factor = null;
        restaurantModel = null;
        note = null;
        cartItems.clear();
        liveCartItems.setValue(cartItems);
    }

    public void removeCoupon() {
        this.coupon = null;
        submitBasketItems(cartItems);
    }

    /**
     * The callback fires on the next successful response, on any response with text, or on a
     * failure.
     */
    public void verifyOrder(Callback<CardCalculateResponse> callback) {
        forSubmission = true;
        responseSubmitOrderCallback = callback;
        submitBasketItems(cartItems);
    }

    /**
     * Sets the callback without sending a request, so it waits for whatever calculation response
     * comes next.
     */
    public void setResponseSubmitOrderCallback(Callback<CardCalculateResponse> responseSubmitOrderCallback) {
        this.responseSubmitOrderCallback = responseSubmitOrderCallback;
    }

    /**
     * Not recalculated here; the gate goes out with the next request.
     */
    public void setGate(String gate) {
        this.gate = gate;
    }

    /**
     * Counts units, not lines, e.g. 2 × A plus 1 × B gives 3.
     */
    public int getBasketCount() {
        int counter = 0;
        for (StructCartItem item : cartItems) {
            counter += item.getQuantity();
        }
        return counter;
    }

    public void setOnBasketEmptied(Runnable onBasketEmptied) {
        this.onBasketEmptied = onBasketEmptied;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public boolean getPickUp() {
        return pickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
        submitBasketItems(cartItems);

    }

    public String getNote() {
        return note;
    }

    /**
     * Not recalculated here; the next request picks the note up.
     */
    public void setNote(String note) {
        this.note = note;
    }


    /**
     * Unlike getGeneralCardRequst, this sends addressId even when picking up, and sends the gate
     * only for the "bank" method.
     */
    private CheckFactorRequest getFactorCheckRequests() {
        CheckFactorRequest factorRequest = new CheckFactorRequest();
        factorRequest.setAddressId(addressId);
        factorRequest.setPaymentMethod(paymentMethod);
        if (paymentMethod != null && !paymentMethod.isEmpty()) {
            factorRequest.setPaymentMethod(paymentMethod);
            if (gate != null) {
                if (paymentMethod.equals("bank"))
                    factorRequest.setBank(gate);
            }
        }
        return factorRequest;
    }

    public void setIsTaxi(boolean isTaxi) {
        this.isTaxi = isTaxi;
        this.paymentMethod = "bank";
    }

    public boolean getIsTaxi(){
        return isTaxi;
    }
}
