/*
 * Carries the fields of an order request. Gson writes and reads the fields marked @Expose under
 * their @SerializedName keys, and the object can also travel through Java serialization or an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, because Parcel values are read back by position and not by name. deliveryCount and
 * totalFoodPrice carry no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * leaves them out of the JSON, while the Parcel still carries them.
 */
package com.zenvomex.mvp.pay.serialize;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsOrder implements Serializable, Parcelable {

    /**
     * A fixed id keeps serialized instances readable for as long as the field set stays
     * compatible.
     */
    private final static long serialVersionUID = -6375072947614938839L;

    @SerializedName("restaurantId")
    @Expose
    private String restaurantId;
    @SerializedName("basketItems")
    @Expose
    private String basketItems;
    @SerializedName("areaId")
    @Expose
    private Integer areaId;
    /**
     * The default is an empty string rather than null, so with Gson's default omission of nulls,
     * the key is still sent when no method was set.
     */
    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod = "";
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("device")
    @Expose
    private String device = "android-app";

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("pickupValue")
    @Expose
    private String pickupValue;

    @SerializedName("coupon")
    @Expose
    private String coupon;


    @SerializedName("useCredit")
    @Expose
    private boolean useCredit = false;

    /**
     * These are plain int counters with no Gson name, so wherever Gson includes them, they keep
     * their Java field names.
     */
    private int deliveryCount=0;
    private int totalFoodPrice=0;

    public int getTotalFoodPrice() {
        return totalFoodPrice;
    }

    public void setTotalFoodPrice(int totalFoodPrice) {
        this.totalFoodPrice = totalFoodPrice;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    /**
     * The coordinates are primitive doubles that stay 0.0 when never set; lat is declared further
     * down and goes into the Parcel before lng.
     */
    @SerializedName("lng")
    @Expose
    private double lng;

    /**
     * bank is serialized to JSON and is written last to the Parcel, so it survives a parcel round
     * trip.
     */
    @SerializedName("bank")
    @Expose
    private String bank;

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    @SerializedName("lat")
    @Expose
    private double lat;


    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getBasketItems() {
        return basketItems;
    }

    public void setBasketItems(String basketItems) {
        this.basketItems = basketItems;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPickupValue() {
        return pickupValue;
    }

    public void setPickupValue(String pickupValue) {
        this.pickupValue = pickupValue;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public final static Parcelable.Creator<ParamsOrder> CREATOR = new Creator<ParamsOrder>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ParamsOrder createFromParcel(Parcel in) {
            // Every field is overwritten from the Parcel, so the initializers for paymentMethod,
            // device and useCredit do not carry into a parceled copy.
            ParamsOrder instance = new ParamsOrder();
            instance.restaurantId = ((String) in.readValue((String.class.getClassLoader())));
            instance.basketItems = ((String) in.readValue((String.class.getClassLoader())));
            // areaId is boxed and comes back null when null was written.
            instance.areaId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.paymentMethod = ((String) in.readValue((String.class.getClassLoader())));
            instance.note = ((String) in.readValue((String.class.getClassLoader())));
            instance.device = ((String) in.readValue((String.class.getClassLoader())));
            instance.deviceId = ((String) in.readValue((String.class.getClassLoader())));
            instance.pickupValue = ((String) in.readValue((String.class.getClassLoader())));
            instance.coupon = ((String) in.readValue((String.class.getClassLoader())));
            // writeValue boxed these primitives on the way in, and the casts unbox them here; for
            // example, a deliveryCount of 2 travels as an Integer 2 and returns as int 2.
            instance.deliveryCount = ((int) in.readValue((Integer.class.getClassLoader())));
            instance.totalFoodPrice = ((int) in.readValue((Integer.class.getClassLoader())));
            // lat is read before lng, matching the write order rather than the declaration order.
            instance.lat = ((double) in.readValue((Double.class.getClassLoader())));
            instance.lng = ((double) in.readValue((Double.class.getClassLoader())));
            instance.useCredit = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            // If any read or write here moves, every value after it lands in the wrong field, so
            // new fields must take the same position on both sides.
            instance.bank = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ParamsOrder[] newArray(int size) {
            return (new ParamsOrder[size]);
        }

    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the read contract for createFromParcel; bank is written last.
        dest.writeValue(restaurantId);
        dest.writeValue(basketItems);
        dest.writeValue(areaId);
        dest.writeValue(paymentMethod);
        dest.writeValue(note);
        dest.writeValue(device);
        dest.writeValue(deviceId);
        dest.writeValue(pickupValue);
        dest.writeValue(coupon);
        dest.writeValue(deliveryCount);
        dest.writeValue(totalFoodPrice);
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeValue(useCredit);
        dest.writeValue(bank);
    }

    public void setUseCredit(boolean useCredit) {
        this.useCredit = useCredit;
    }

    /**
     * The getter is named getUseCredit while the JSON key stays useCredit.
     */
    public boolean getUseCredit() {
        return useCredit;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
