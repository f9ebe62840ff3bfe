/*
 * Keeps one process-wide shopping cart in memory and keeps it in step with the server's cart
 * calculation. Several setters and cart changes call submitBasketItems. It builds a request from
 * the shared fields through getGeneralCardRequst and sends it with sendDataToServer. On success,
 * cartItems is rebuilt from the answer and published to liveCartItems, and the coupon, cookie,
 * address and factor are kept for the next request. getUserCard loads a saved cart the same way
 * but sends nothing back. The verifyOrder callback, onCalculate and onBasketEmptied are one-shot
 * hooks, cleared after they run.
 */
package com.zenvomex.utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.BasketItem;
import com.zenvomex.models.CardFoodItem;
import com.zenvomex.models.Coupon;
import com.zenvomex.models.Factor;
import com.zenvomex.models.Food;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResponseUserBasket;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.StructCartItem;
import com.zenvomex.models.requests.CardCalculateRequest;
import com.zenvomex.models.responses.CardCalculateResponse;
import com.zenvomex.models.viewModels.CartItemsLiveData;
import com.zenvomex.mvp.pay.serialize.ResponseSubmitOrder;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.SuccessfulCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances come from getInstance, which keeps one static copy, or from CREATOR. The context is
 * held through a WeakReference, so once it is gone saveToCacheUpdate writes nothing, since
 * PreferencesHelper skips a null context.
 */
@Singleton
public class CartManager implements Parcelable {

    /**
     * Unparceling builds a new instance through the Parcel constructor instead of returning the
     * static one, and that instance's context field stays null.
     */
    public static final Creator<CartManager> CREATOR = new Creator<CartManager>() {
        @Override
        public CartManager createFromParcel(Parcel in) {
            return new CartManager(in);
        }

        @Override
        public CartManager[] newArray(int size) {
            return new CartManager[size];
        }
    };
    private static CartManager instance;
    private String deliveryType;
    private int selectedAddress;
    /**
     * Sent as the payment method on every request; getUserCard only replaces it with a non-empty
     * value from the server.
     */
    private String paymentMethod = "bank";
    private String orderDescription;
    private boolean isOrderAvailable = true;
    /**
     * Sent as the restaurant id; stays "0" until an added product, an increase with a non-empty
     * id, or a saved cart with a restaurant sets it.
     */
    private String resturandId = "0";
    /**
     * -1 means no address chosen; getGeneralCardRequst sends it as 0, and clearCart and clearLocal
     * reset it to -1.
     */
    private int addressId = -1;
    /**
     * Local edits change this list in place, but every successful calculation or saved-cart answer
     * swaps in a new list built from the response.
     */
    private ArrayList<StructCartItem> cartItems = new ArrayList<>();
    private CartItemsLiveData liveCartItems = new CartItemsLiveData();
    private ResturantModel resturantModel;
    private WeakReference<Context> context;
    private boolean forSubmission;
    private MenuModel menuModel;
    private String gate;
    private Factor factor;
    /**
     * One-shot: set by verifyOrder and cleared after the next successful calculation hands it the
     * raw response.
     */
    private Callback<CardCalculateResponse> responseSubmitOrderCallback;
    private boolean shouldSendCookie;

    public boolean isShouldSendCookie() {
        return shouldSendCookie;
    }

    public void setShouldSendCookie(boolean shouldSendCookie) {
        this.shouldSendCookie = shouldSendCookie;
    }

    /**
     * Taken from the last calculation or saved-cart response and sent back only while
     * shouldSendCookie is true.
     */
    private String cookieValue;

    /**
     * The runnable fires after the next successful calculation of any request and is then cleared,
     * so it must be set again for each use.
     */
    public void setOnCalculate(Runnable onCalculate) {
        this.onCalculate = onCalculate;
    }

    private Runnable onCalculate;

    public boolean isUseCredit() {
        return useCredit;
    }

    /**
     * Unlike setPickUp, setNote or setGate, this setter recalculates the cart at once with the new
     * flag.
     */
    public void setUseCredit(boolean useCredit) {
        this.useCredit = useCredit;
        submitBasketItems(cartItems);
    }

    private boolean useCredit;

    private Runnable onBasketEmptied;


    private String note;

    private Coupon coupon;

    /**
     * Pickup or send
     */
    private boolean pickUp;

    public boolean getPickUp() {
        return pickUp;
    }

    /**
     * No request is sent here; the new value travels with the next recalculation.
     */
    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }
    private CartManager(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Reads fields in the same order writeToParcel writes them; the cart, coupon, callbacks and
     * context keep their defaults.
     */
    protected CartManager(Parcel in) {
        deliveryType = in.readString();
        selectedAddress = in.readInt();
        paymentMethod = in.readString();
        orderDescription = in.readString();
        isOrderAvailable = in.readByte() != 0;
        resturandId = in.readString();
    }

    /**
     * After the first call the context argument is ignored and the stored instance is returned.
     */
    public static CartManager getInstance(Context context) {

        if (instance != null)
            return instance;

        instance = new CartManager(context.getApplicationContext());
        return instance;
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

    public void setAddressId(int addressId) {
        this.addressId = addressId;
        submitBasketItems(cartItems);
    }

    /**
     * Turns each cart line into a food id and count, attaches them to a request built from the
     * shared fields, and sends it; the server's answer then replaces the local cart.
     */
    private void submitBasketItems(ArrayList<StructCartItem> cartItems) {

        ArrayList<CardFoodItem> basketItems = new ArrayList<>();

        for (StructCartItem cartItem : cartItems) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId(cartItem.getProduct().getStringId());
            cardFoodItem.setCount(cartItem.getQuantity());
            basketItems.add(cardFoodItem);
        }

        // An empty cart still sends one line with id "0" and count 0, so the request list is never
        // empty.
        if (cartItems.isEmpty()) {
            CardFoodItem cardFoodItem = new CardFoodItem();
            cardFoodItem.setFoodId("0");
            cardFoodItem.setCount(0);
            basketItems.add(cardFoodItem);
        }

        CardCalculateRequest request = getGeneralCardRequst();
        request.setBasketItems(basketItems);
        sendDataToServer(request);
    }

    /**
     * Snapshot of the current shared state; a field changed after this call only reaches the
     * server with the next request.
     */
    private CardCalculateRequest getGeneralCardRequst() {
        CardCalculateRequest request = new CardCalculateRequest();
        if (addressId != -1) {
            request.setAddressId(addressId);
        } else {
            request.setAddressId(0);
        }

        request.setAppToken(DelinoApplication.GUID);
        request.setRestaurantId(resturandId);
        request.setPaymentMethod(paymentMethod);
        request.setUseCredit(useCredit);
        request.setPickUp(pickUp);
        request.setForSubmission(forSubmission);
        // A set note is also written into the payment method field, but any non-empty
        // paymentMethod below replaces it again.
        if (null != note) {
            request.setNote(note);
            request.setPaymentMethod(note);
        }
        if (null != paymentMethod && !paymentMethod.isEmpty())
            request.setPaymentMethod(paymentMethod);
        // The label wins when present; coupons made by setCoupon and getUserCard only set a title,
        // so their title is sent.
        if (null != coupon) {
            if (coupon.getLabel() != null) {
                request.setCoupon(coupon.getLabel());
            } else {
                request.setCoupon(coupon.getTitle());
            }
        }

        if (null != gate)
            request.setBank(gate);

        request.setDevice("android-app");

        // Both must hold: a cookie kept from an earlier response and the shouldSendCookie flag.
        if (null != cookieValue && shouldSendCookie)
            request.setCookieValue(cookieValue);

        return request;
    }

    private void sendDataToServer(CardCalculateRequest request) {
        ApiClientProvider
                .getInstance(context.get())
                .getTService()
                .calculateCard(request)
                .enqueue(new SuccessfulCallback<CardCalculateResponse>(null) {
                    @Override
                    public void onSuccessfulResponse(Call<CardCalculateResponse> call, Response<CardCalculateResponse> response) {

                        forSubmission = false;

                        // A response without a coupon keeps the local one; only clearCart,
                        // clearLocal, removeCoupon, setResturantModel or setCoupon change it
                        // locally.
                        Coupon coupon = response.body().getCoupon();
                        if (null != coupon){
                            CartManager.this.coupon = coupon;
                        }

                        CardCalculateResponse cardResponse = response.body();
                        cartItems = new ArrayList<>();
                        for (CardFoodItem cardItem : cardResponse.getFoodItems()) {
                            Food food = new Food();
                            food.setTitle(cardItem.getTitle());
                            food.setId(Integer.valueOf(cardItem.getFoodId()));
                            food.setImg(cardItem.getImage());
                            food.setPrice(Integer.valueOf(cardItem.getEachFoodItemPrice()));
                            // Stores the per-unit discount: a line discount of 3000 over a count
                            // of 3 gives 1000.
                            food.setDiscount(cardItem.getDiscount() / cardItem.getCount());

                            StructCartItem item = new StructCartItem(food, cardItem.getCount());
                            cartItems.add(item);
                        }

                        liveCartItems.setValue(cartItems);

                        if (null != cardResponse.getCookieValue()) {
                            cookieValue = cardResponse.getCookieValue();
                        }

                        // A factor address of 0 leaves the current addressId untouched, so a
                        // chosen address survives answers without one.
                        if (null != cardResponse.getFactor()) {
                            int addressId = cardResponse.getFactor().getAddressId();

                            if (addressId != 0)
                                CartManager.this.addressId = addressId;
                        }

                        // Unlike the address, the factor itself is replaced even when the response
                        // has none.
                        factor = response.body().getFactor();


                        // The waiting verifyOrder caller gets the raw call and response, then the
                        // callback is cleared so only one answer reaches it.
                        if (null != responseSubmitOrderCallback) {
                            ResponseSubmitOrder responseSubmitOrder = new ResponseSubmitOrder();
                            responseSubmitOrder.setFactorId(response.body().getFactorId());
                            responseSubmitOrder.setIsPayed(response.body().isPayed());
                            responseSubmitOrder.setTrackCode(response.body().getTrackCode());
                            responseSubmitOrder.setUrl(response.body().getUrl());
                            responseSubmitOrderCallback.onResponse(call, response);
                            responseSubmitOrderCallback = null;
                        }

                        if (null != onCalculate) {
                            onCalculate.run();
                            onCalculate = null;
                        }
                    }
                });
    }

    /**
     * Loads the saved cart from the server and copies its settings into the shared fields without
     * sending a recalculation.
     */
    public void getUserCard(){

        ApiClientProvider.getInstance(context.get()).getTService().getUserCart().enqueue(new SuccessfulCallback<ResponseUserBasket>(null) {
            @Override
            public void onSuccessfulResponse(Call<ResponseUserBasket> call, Response<ResponseUserBasket> response) {

                ResponseUserBasket responseUserBasket = response.body();
                cartItems = new ArrayList<>();
                for (BasketItem basketItem : responseUserBasket.getBasketItems()) {
                    Food food = new Food();
                    food.setTitle(basketItem.getTitle());
                    food.setId(basketItem.getFoodId());
                    food.setImg(basketItem.getImage());
                    food.setPrice(basketItem.getPrice());

                    StructCartItem item = new StructCartItem(food, basketItem.getCount());
                    cartItems.add(item);
                }

                liveCartItems.setValue(cartItems);


                // set the required parameters anyway
                addressId = responseUserBasket.getAddressId();
                resturantModel = responseUserBasket.getRestaurant();
                // A missing restaurant keeps the current restaurant id.
                if (null != resturantModel)
                    resturandId = resturantModel.getId();

                // Only the payment method is guarded; credit use and the cookie are overwritten
                // even with false or null, and addressId above is taken as-is, so even 0 replaces
                // the current one.
                String pMethod = responseUserBasket.getPaymentMethod();
                if (null != pMethod && !pMethod.isEmpty())
                    paymentMethod = pMethod;
                useCredit = responseUserBasket.isUseCredit();
                cookieValue = responseUserBasket.getCookieValue();
                // The saved coupon arrives as a plain string, so it is stored as a title only.
                if (null != responseUserBasket.getCoupon()) {

                    coupon = new Coupon();
                    coupon.setTitle(responseUserBasket.getCoupon());
                }
            }
        });
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Wraps the typed code as a coupon title and recalculates at once.
     */
    public void setCoupon(String coupon) {
        this.coupon = new Coupon();
        this.coupon.setTitle(coupon);
        submitBasketItems(cartItems);

    }

    public MenuModel getMenuModel() {
        return menuModel;
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;

        submitBasketItems(cartItems);

    }

    public ResturantModel getResturantModel() {
        return resturantModel;
    }

    /**
     * Switching restaurant drops the coupon without recalculating.
     */
    public void setResturantModel(ResturantModel resturantModel) {
        this.resturantModel = resturantModel;

        coupon = null;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these six fields are written; the cart, coupon and address are not parceled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deliveryType);
        dest.writeInt(selectedAddress);
        dest.writeString(paymentMethod);
        dest.writeString(orderDescription);
        dest.writeByte((byte) (isOrderAvailable ? 1 : 0));
        dest.writeString(resturandId);
    }

    public CartItemsLiveData getLiveCartItems() {
        return liveCartItems;
    }

    /**
     * Returns the field itself; after a server answer swaps in a new list, a reference held from
     * here no longer follows the cart.
     */
    public ArrayList<StructCartItem> getCartItems() {
        return cartItems;
    }

    /**
     * Sums quantity times unit price into a long: 2 × 15000 plus 1 × 8000 gives 38000.
     */
    public long getTotalPrice() {
        long p = 0;
        for (StructCartItem item : cartItems) {
            p += item.getQuantity() * item.getProduct().getPrice();
        }
        return p;
    }

    /**
     * A product already in the cart is ignored, not merged; its quantity only changes through
     * increaseItemQuantity.
     */
    public void addItemToCartAsProduct(Food product, int quantity, String resturandId) {

        if (hasProduct(product))
            return;

        StructCartItem item = new StructCartItem(product, quantity);
        cartItems.add(item);

        this.resturandId = resturandId;
        submitBasketItems(cartItems);
    }

    /**
     * Matches by string id, so two Food objects with the same id count as the same product.
     */
    public boolean hasProduct(Food product) {
        for (StructCartItem item : cartItems) {
            if (item.getProduct().getStringId().equals(product.getStringId())) {
                return true;
            }
        }
        return false;
    }

    public int getProductQuantity(String foodKey) {

        for (StructCartItem item : cartItems) {
            if (item.getProduct().getStringId().equals(foodKey)) {
                return item.getQuantity();
            }
        }
        return 0;
    }

    /**
     * Changes the local list and its LiveData only; the server sees the new quantity after a later
     * submit or other recalculation.
     */
    public int increaseItemQuantity(String foodId, String resturantId) {

        int q = 0;

        saveToCacheUpdate();

        // The loop does not stop at the first match, so every line with this id is increased and q
        // is the last one's quantity; 0 means no match.
        for (StructCartItem item : cartItems) {

            if (item.getProduct().getStringId().equals(foodId)) {
                item.setQuantity(item.getQuantity() + 1);
                q = item.getQuantity();
            }
        }

        liveCartItems.setValue(cartItems);

        if (!resturantId.isEmpty()) {
            this.resturandId = resturantId;
        }

        return q;
    }

    private void saveToCacheUpdate() {
        PreferencesHelper.saveToPreferences(context.get(), "should update", true);
    }

    public void submit() {
        submitBasketItems(cartItems);

    }

    /**
     * Lowers the first matching line by one: 3 becomes 2 and 2 is returned, while a line at 1 is
     * removed and 0 returned.
     */
    public int decreaseItemQuantity(String foodId) {
        int q = 0;

        Iterator<StructCartItem> iterator = cartItems.iterator();
        while (iterator.hasNext()) {
            StructCartItem item = iterator.next();

            if (!item.getProduct().getStringId().equals(foodId))
                continue;


            if (item.getQuantity() > 1) {
                item.setQuantity(item.getQuantity() - 1);
                q = item.getQuantity();
            } else {
                iterator.remove();
            }

            break;
        }

        // Emptying the cart fires onBasketEmptied once and clears it, then clearCart resets the
        // rest and sends the empty cart to the server.
        if (cartItems.size() == 0) {
            if (null != onBasketEmptied) {
                onBasketEmptied.run();
                onBasketEmptied = null;
            }

            resturantModel = null;
            clearCart();
        }

        liveCartItems.setValue(cartItems);
        return q;
    }

    /**
     * Full reset: publishes the empty list and tells the server through a request carrying only
     * the "0" placeholder line.
     */
    public void clearCart() {
        cartItems.clear();

        resturantModel = null;
        forSubmission = false;
        addressId = -1;
        coupon = null;
        note = null;
        liveCartItems.setValue(cartItems);

        submitBasketItems(new ArrayList<StructCartItem>());
    }

    /**
     * Same reset as clearCart but without publishing to liveCartItems or calling the server.
     */
    public void clearLocal() {
        cartItems.clear();
        forSubmission = false;
        addressId = -1;
        coupon = null;
        resturantModel = null;
        note = null;
    }

    public void removeCoupon() {
        coupon = null;
        submitBasketItems(cartItems);
    }

    /**
     * Marks the next request as a submission and parks the callback; the success handler clears
     * both.
     */
    public void verifyOrder(Callback<CardCalculateResponse> responseCallback) {

        forSubmission = true;
        responseSubmitOrderCallback = responseCallback;
        submitBasketItems(cartItems);
    }

    /**
     * Stored for the bank field of the next request; no recalculation here.
     */
    public void setGate(String gate) {
        this.gate = gate;
    }

    /**
     * Counts units, not lines: quantities 2 and 3 give 5.
     */
    public int getBasketCount() {

        int count = 0;
        for (StructCartItem item : cartItems) {
            count += item.getQuantity();
        }
        return count;
    }

    public void setOnBasketEmptied(Runnable onBasketEmptied) {
        this.onBasketEmptied = onBasketEmptied;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
