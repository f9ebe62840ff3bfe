/*
 * Flags the payment methods pos, bank and cash as three independent booleans. All are false until
 * set, and more than one can be true at once.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Payment implements Serializable {
    private boolean pos;

    private boolean bank;

    private boolean cash;

    public boolean getPos() {
        return pos;
    }

    public void setPos(boolean pos) {
        this.pos = pos;
    }

    public boolean getBank() {
        return bank;
    }

    public void setBank(boolean bank) {
        this.bank = bank;
    }

    public boolean getCash() {
        return cash;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }
}
