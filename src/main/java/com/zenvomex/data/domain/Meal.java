/*
 * Serializable record of an id and a day, with from and to kept as unparsed strings; every field
 * is read-only.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Meal implements Serializable {
    private int id;
    private int day;
    private String from;
    private String to;

    public int getId() {
        return id;
    }

    public int getDay() {
        return day;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
