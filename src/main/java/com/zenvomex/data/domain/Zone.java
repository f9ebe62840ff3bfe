/*
 * A zone of a City with an id, text and its area list of towns; City.getTowns skips a zone whose
 * area is null.
 */
package com.zenvomex.data.domain;

import java.util.ArrayList;

public class Zone {
    private int id;
    private String text;
    private ArrayList<Town> area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<Town> getArea() {
        return area;
    }

    public void setArea(ArrayList<Town> area) {
        this.area = area;
    }
}
