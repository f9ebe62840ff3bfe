/*
 * Holds the city list, read-only and null until filled.
 */
package com.zenvomex.data.domain;

import java.util.ArrayList;

public class InitData {
    private ArrayList<City> city;

    public ArrayList<City> getCity() {
        return city;
    }
}
