/*
 * Carries only the name of the user's city.
 */
package com.zenvomex.data.network.model.requests;

public class UpdateUserCity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
