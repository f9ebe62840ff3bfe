/*
 * Read-only favourite flag, returned together with a comment string.
 */
package com.zenvomex.data.network.model.responses;

public class IsBookmarkedResponse {
    private boolean favourite;
    private String comment;

    public boolean getFavourite() {
        return favourite;
    }

    public String getComment() {
        return comment;
    }
}
