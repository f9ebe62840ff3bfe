/*
 * Enumerates three market choices: BAZAAR, GOOGLE and DISABLED.
 */
package com.zenvomex.data.domain;

public enum MarketType {
    BAZAAR,
    GOOGLE,
    DISABLED
}
