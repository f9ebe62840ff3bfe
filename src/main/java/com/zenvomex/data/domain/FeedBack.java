/*
 * A user's review: name, comment and submission time, the delinoComment and restaurnatComment
 * texts, the ordered items and an overall rate. Everything is read-only, and the time stays an
 * unparsed string.
 */
package com.zenvomex.data.domain;

import java.util.ArrayList;

public class FeedBack {
    private String fullname;
    private String comment;
    private String submissionDateTime;
    private String delinoComment;
    private String restaurnatComment;
    /**
     * Null when never filled, since no code here creates the list.
     */
    private ArrayList<OrderItem> items;
    private int overallRate;

    public String getFullname() {
        return fullname;
    }

    public String getComment() {
        return comment;
    }

    public String getSubmissionDateTime() {
        return submissionDateTime;
    }

    public String getDelinoComment() {
        return delinoComment;
    }

    public String getRestaurnatComment() {
        return restaurnatComment;
    }

    public ArrayList<OrderItem> getItems() {
        return items;
    }

    public int getOverallRate() {
        return overallRate;
    }
}
