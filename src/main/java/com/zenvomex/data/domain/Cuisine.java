/*
 * A cuisine title, Serializable so it can be written out whole.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Cuisine implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
