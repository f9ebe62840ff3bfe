/*
 * A credit balance held as a read-only long.
 */
package com.zenvomex.data.domain;

public class UserCredit {
    private long credit;

    public long getCredit() {
        return credit;
    }
}
