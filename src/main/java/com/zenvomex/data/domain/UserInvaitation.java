/*
 * Holds one invitation record: from, code, self and isValid flags and an int amount, each set and
 * read unchanged through plain accessors.
 */
package com.zenvomex.data.domain;

public class UserInvaitation {
    private String from;

    private String code;

    private boolean self;

    /**
     * Both flags default to false, so an unset record reads as neither self nor valid.
     */
    private boolean isValid;

    private int amount;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
