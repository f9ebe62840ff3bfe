/*
 * Read-only holder: no setter or constructor here assigns status, text or date, so its own code
 * only returns them.
 */
package com.zenvomex.models.responses;

import java.util.Date;

/**
 * One step of an order's timeline in TimelineResponse: its status code, text and time.
 */
public class TimelineStatu {
    private int status;
    private String text;
    private Date date;

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Date getDate() {
        return date;
    }
}
