/*
 * One past search, known only by its query string.
 */
package com.zenvomex.data.domain;

public class SearchHistory {
    private String query;

    public String getQuery() {
        return query;
    }
}
