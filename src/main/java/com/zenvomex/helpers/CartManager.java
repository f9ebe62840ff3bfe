/*
 * Keeps a shopping cart of StructCartItem entries matched by the product's string id, together
 * with order settings such as delivery type, payment type, address index, description,
 * availability flag and restaurant id. The add methods skip a product whose id is already in the
 * list, and the quantity methods look up an item by id and change it in place. Totals multiply
 * quantity by product price, and the cart is exported as JSON or as an id:quantity list. Parceling
 * carries only the order settings and restaurant id, so items, menu, restaurant model and listener
 * are empty or null after unparceling.
 */
package com.zenvomex.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvomex.models.Food;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.StructCartItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartManager implements Parcelable {
    /**
     * The default is true until setOrderAvailable changes it.
     */
    private boolean isOrderAvailable=true;
    private MenuModel menuModel;
    private ResturantModel resturantModel;
    private String deliveryType;
    private int selectedAddress;
    private String paymentType;
    /**
     * Starts as the string "0" rather than null, and this value also survives parceling.
     */
    private String resturandId="0";
    private String orderDescription;
    private CartListeners cartListener;
    /**
     * The list reference is shared: setCartItems and the list constructor adopt the caller's list,
     * and getCartItems returns this live list without a copy.
     */
    private ArrayList<StructCartItem> cartItems = new ArrayList<StructCartItem>();

    public CartManager() {
    }

    public String getResturandId() {
        return resturandId;
    }

    public void setResturandId(String resturandId) {
        this.resturandId = resturandId;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. cartItems keeps its
     * empty initializer because it is not in the parcel.
     */
    protected CartManager(Parcel in) {
        deliveryType = in.readString();
        selectedAddress = in.readInt();
        paymentType = in.readString();
        orderDescription = in.readString();
        // This is the reverse of the 1/0 byte written for the flag in writeToParcel.
        isOrderAvailable = in.readByte() != 0;
        resturandId = in.readString();
    }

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

    public boolean isOrderAvailable() {
        return isOrderAvailable;
    }

    public void setOrderAvailable(boolean orderAvailable) {
        isOrderAvailable = orderAvailable;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(int selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public MenuModel getMenuModel() {
        return menuModel;
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }

    public ResturantModel getResturantModel() {
        return resturantModel;
    }

    public void setResturantModel(ResturantModel resturantModel) {
        this.resturantModel = resturantModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(deliveryType);
        parcel.writeInt(selectedAddress);
        parcel.writeString(paymentType);
        parcel.writeString(orderDescription);
        parcel.writeByte((byte) (isOrderAvailable ? 1 : 0));
        parcel.writeString(resturandId);

    }

    public void setCartListener(CartListeners Listener) {
        this.cartListener = Listener;
    }

    public ArrayList<StructCartItem> getCartItems() {
        return cartItems;
    }

    /**
     * Adopts the given list as is, so duplicate ids in it are not filtered out the way
     * addItemToCart filters them.
     */
    public CartManager(ArrayList<StructCartItem> arrCatItems) {
        this.cartItems = arrCatItems;

    }

    public void setCartItems(ArrayList<StructCartItem> arrCatItems) {
        this.cartItems = arrCatItems;
    }

    /**
     * Counts list entries, not units. Two entries with quantities 2 and 3 give 2 here and 5 from
     * getTotalProductsCount.
     */
    public int getProductsCount() {
        return this.cartItems.size();
    }

    public int getTotalProductsCount() {
        int qty = 0;
        for (StructCartItem cartItem : this.cartItems) {
            {
                qty += cartItem.getQuantity();
            }

        }
        return qty;
    }

    /**
     * Sums quantity times unit price over all entries. For example, 2 × 15000 plus 1 × 8000 gives
     * 38000; an empty cart gives 0.
     */
    public long getTotalPrice() {
        long price = 0;
        for (StructCartItem cartItem : this.cartItems) {
            {
                price += cartItem.getQuantity() * cartItem.getProduct().getPrice();
            }

        }
        return price;
    }

    /**
     * Returns the first entry whose product string id equals id, or null when none does.
     */
    public StructCartItem getItemByID(String id) {
        for (StructCartItem item : this.cartItems) {
            if (item.getProduct().getStringId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * When the product's id is already present, the call does nothing: the existing entry's
     * quantity is not increased and the new item is dropped.
     */
    public void addItemToCart(StructCartItem item) {
        if (!this.hasProduct(item.getProduct())) {
            this.cartItems.add(item);

        }

    }

    /**
     * Applies the same duplicate check as addItemToCart and wraps the product with the given
     * quantity only when its id is new.
     */
    public void addItemToCartAsProduct(Food product, int Quantity) {

        if (!this.hasProduct(product)) {
            StructCartItem structCartItem = new StructCartItem(product, Quantity);
            this.cartItems.add(structCartItem);

        }

    }

    /**
     * Removing through the iterator lets the loop delete every entry with this id without a
     * ConcurrentModificationException.
     */
    public void removeItemByID(String id) {
        Iterator<StructCartItem> iterator = cartItems.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next().getProduct().getStringId();
            if (key.equals(id)) {
                iterator.remove();
            }
        }
    }

    /**
     * Gives 0 for an id that is not in the cart, the same result as a removed item.
     */
    public int getProductQuantity(String id) {
        for (StructCartItem item : this.cartItems) {
            if (item.getProduct().getStringId().equals(id)) {
                return item.getQuantity();
            }
        }
        return 0;
    }

    /**
     * There is no break, so every entry with this id is incremented. The method returns the new
     * quantity of the last match, or 0 when nothing matched.
     */
    public int increaseItemQuantity(String id) {
        final int[] qty = {0};
        for(StructCartItem item: cartItems){
                if (item.getProduct().getStringId().equals(id)) {
                    item.setQuantity(item.getQuantity() + 1);
                    qty[0] = item.getQuantity();
                }
        }
        return qty[0];
    }

    /**
     * Only the first matching entry is changed. A quantity above 1 drops by one, so 3 becomes 2
     * and 2 is returned; a quantity of 1 or less removes the entry and returns 0, and an unknown
     * id also returns 0.
     */
    public int decreaseItemQuantity(String id) {
        final int[] qty = {0};

        Iterator<StructCartItem> iterator = cartItems.iterator();
        while(iterator.hasNext()){
            StructCartItem item = iterator.next();
            if(item.getProduct().getStringId().equals(id)){
                if (item.getQuantity() > 1) {
                    item.setQuantity(item.getQuantity() - 1);
                    qty[0]= item.getQuantity();

                } else {
                    iterator.remove();
                    qty[0]= 0;

                }


                break;
            }

        }
        return qty[0];
    }

    /**
     * Returns quantity times price for the first matching entry, for example 3 × 12000 = 36000, or
     * 0 when the id is absent.
     */
    public long getProductTotalPrice(String id) {
        final long[] price = {0};


        Iterator<StructCartItem> iterator = cartItems.iterator();
        while(iterator.hasNext()){
            StructCartItem item = iterator.next();
            if(item.getProduct().getStringId().equals(id)){
                price[0] = item.getQuantity() * item.getProduct().getPrice();
                break;
            }

        }

        return price[0];
    }


    /**
     * Builds {"products":[{"id":…,"quantity":…},…]} using each product's string id. An entry whose
     * put fails is left out after its stack trace is printed, and an empty cart yields
     * {"products":[]}.
     */
    public String getJsonCart() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for(StructCartItem item:this.cartItems){
            JSONObject product = new JSONObject();
            try {
                product.put("id", item.getProduct().getStringId());
                product.put("quantity", item.getQuantity());

                jsonArray.put(product);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("products", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /**
     * Uses getId() rather than the string id. Entries 4 with quantity 2 and 9 with quantity 1 give
     * "4:2,9:1".
     */
    public String getCSVCart() {
        String CSV = "";
        for(StructCartItem item:this.cartItems){
            CSV += item.getProduct().getId()+":"+item.getQuantity()+",";
        }

        // The empty-cart case has to return here, because substring(0, -1) would throw.
        if (CSV.isEmpty()) {
            return CSV;
        }
        // drop the trailing comma
        return CSV.substring(0,CSV.length() -1);
    }

    /**
     * The return inside the lambda ends only the current forEach step, so every entry is still
     * checked. The one-element array holds the flag because a lambda cannot assign a local
     * variable.
     */
    public boolean hasProduct(Food product) {
        boolean[] hasProduct = {false};
        this.cartItems.forEach((item) -> {
            if (item.getProduct().getStringId().equals(product.getStringId())) {
                hasProduct[0] = true;
                return;
            }
        });
        return hasProduct[0];
    }

    /**
     * Empties the shared list in place, so any reference obtained from getCartItems also sees it
     * empty; the order settings are left unchanged.
     */
    public void clearCart() {
        this.cartItems.clear();
    }

    public interface CartListeners {
        public void onQuantityChange(int count);
    }

}
