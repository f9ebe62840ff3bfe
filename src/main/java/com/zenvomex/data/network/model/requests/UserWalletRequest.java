/*
 * Holds a wallet amount as a whole int, together with the bank name to use.
 */
package com.zenvomex.data.network.model.requests;

public class UserWalletRequest {
    private int amount;
    private String bank;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
