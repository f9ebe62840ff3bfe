/*
 * Read-only pair made of a header and an extra phrase.
 */
package com.zenvomex.data.network.model.responses;

public class DescResponse {
    private String header;
    private String extraPhrase;

    public String getHeader() {
        return header;
    }

    public String getExtraPhrase() {
        return extraPhrase;
    }
}
