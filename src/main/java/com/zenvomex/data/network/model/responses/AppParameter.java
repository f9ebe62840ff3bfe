/*
 * Immutable key-value pair. Both strings are set once in the constructor and exposed only through
 * getters.
 */
package com.zenvomex.data.network.model.responses;

public class AppParameter {
    private String key;
    private String value;

    public AppParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
