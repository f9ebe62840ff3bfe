/*
 * Holds four values (containsKey, fullname, block and hasPassword), with getX-style getters even
 * for the booleans.
 */
package com.zenvomex.models.responses;

public class SMSResponse {

    /**
     * The three booleans default to false and fullname to null when never set.
     */
    private boolean containsKey;
    private String fullname;
    private boolean block;
    private boolean hasPassword;

    public boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean getBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean getContainsKey() {
        return containsKey;
    }

    public void setContainsKey(boolean containsKey) {
        this.containsKey = containsKey;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
