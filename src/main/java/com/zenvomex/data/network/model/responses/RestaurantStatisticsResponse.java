/*
 * Holds counts for three kinds of reply (satisfied, pokerFace and notSatisfied) as plain ints,
 * each 0 until set. Nothing ties the three to a total or rejects negative values.
 */
package com.zenvomex.data.network.model.responses;

public class RestaurantStatisticsResponse {

    private int satisfied;
    private int pokerFace;
    private int notSatisfied;

    public int getSatisfied() {
        return satisfied;
    }

    public void setSatisfied(int satisfied) {
        this.satisfied = satisfied;
    }

    public int getPokerFace() {
        return pokerFace;
    }

    public void setPokerFace(int pokerFace) {
        this.pokerFace = pokerFace;
    }

    public int getNotSatisfied() {
        return notSatisfied;
    }

    public void setNotSatisfied(int notSatisfied) {
        this.notSatisfied = notSatisfied;
    }
}
