/*
 * Name, title and image strings with getters only; nothing in the class assigns them, so any value
 * never filled reads null.
 */
package com.zenvomex.data.domain;

public class BankGateway {
    private String name;
    private String title;
    private String image;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
