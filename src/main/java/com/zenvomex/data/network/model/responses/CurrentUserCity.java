/*
 * Read-only city record with a numeric id, a name and a separate text field.
 */
package com.zenvomex.data.network.model.responses;

public class CurrentUserCity {
    private int id;
    private String name;
    private String text;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
