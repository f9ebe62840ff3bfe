/*
 * Restaurant listing record covering identity, address, images, delivery price and time, discount,
 * online state, rating, coordinates, and pick-up, favourite and pre-order flags. It is
 * Serializable so it can be written out whole, and Cloneable so that clone returns a shallow copy.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class ResturantModel implements Serializable, Cloneable {
    private String id;
    private String domain;
    private String name;
    private String branch;
    private String address;
    private String fullAddress;
    private String logo;
    private String cover;
    /**
     * deliveryPrice and deliveryTime are kept as text, unlike the int discount, so callers must
     * parse them before doing any arithmetic.
     */
    private String deliveryPrice;
    private String deliveryTime;
    private int discount;
    private String mealTime;
    private boolean online;
    private String offlineText;
    /**
     * rate is a string while rateCount is an int; a missing rate reads null, not 0.
     */
    private String rate;
    private int rateCount;
    private double lat;
    private double lng;
    private boolean hasPickUp;
    private boolean favourite;
    private boolean preorder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranch() {
        return branch;
    }

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDiscount() {
        return discount;
    }

    public String getMealTime() {
        return mealTime;
    }

    public boolean getOnline() {
        return online;
    }

    public String getOfflineText() {
        return offlineText;
    }

    public String getRate() {
        return rate;
    }

    public int getRateCount() {
        return rateCount;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean getHasPickUp() {
        return hasPickUp;
    }

    public void setHasPickUp(boolean hasPickUp) {
        this.hasPickUp = hasPickUp;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes only this object; a clone made earlier keeps its old flag.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isPreorder() {
        return preorder;
    }

    /**
     * Object.clone copies each field, so the copy has its own primitives and flags but shares the
     * String references, which cannot change. Making it public lets any caller clone; callers
     * still have to handle the checked exception, even though implementing Cloneable means it is
     * not thrown here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
