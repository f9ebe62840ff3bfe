/*
 * Serializable pre-order time slot: a long id, an int offset, and start and end times kept as
 * strings. Only the id can be reassigned.
 */
package com.zenvomex.data.network.model.responses;

import java.io.Serializable;

public class PreOrderItem implements Serializable {
    private long id;
    private int offset;
    private String startTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOffset() {
        return offset;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
