/*
 * Carries a search result: a total count, a list of restaurants, and two SearchArea values, one
 * for the searched area and one for the user's area. All four are plain fields with no checks.
 */
package com.zenvomex.data.network.model.requests;

import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.SearchArea;

import java.util.ArrayList;

public class ResultRequest {

    private int total;
    private SearchArea area;
    private ArrayList<ResturantModel> result;
    private SearchArea userArea;

    /**
     * Returns the stored list itself, so a caller's changes to it also change this object.
     */
    public ArrayList<ResturantModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResturantModel> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public SearchArea getArea() {
        return area;
    }

    public void setArea(SearchArea area) {
        this.area = area;
    }

    public SearchArea getUserArea() {
        return userArea;
    }

    public void setUserArea(SearchArea userArea) {
        this.userArea = userArea;
    }
}
