/*
 * A saved user address with a title, text, phone, the area it belongs to by id and title,
 * coordinates and a default flag. Every field has a getter and a setter, and the class is
 * Serializable so an address can be stored or passed whole.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class UserAddress implements Serializable {
    private int id;
    private String title;
    private String text;
    private String tel;
    /**
     * areaId and areaTitle are kept side by side, and setting one does not update the other, so
     * callers must change both together.
     */
    private int areaId;
    private String areaTitle;
    private double lat;
    private double lng;
    /**
     * Unset it reads false, so an address is not the default unless it has been marked as such.
     */
    private boolean is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }
}
