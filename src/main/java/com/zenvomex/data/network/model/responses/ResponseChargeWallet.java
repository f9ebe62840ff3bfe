/*
 * Carries one long number from a wallet charge reply.
 */
package com.zenvomex.data.network.model.responses;

public class ResponseChargeWallet {
    private long number;

    public long getNumber() {
        return number;
    }
}
