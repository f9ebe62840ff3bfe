/*
 * A food tag with an id, tag and text strings and an icon name, all settable. It is Serializable,
 * which Food needs in order to serialize its tag list.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Tag implements Serializable {
    private int id;
    private String tag;
    private String text;
    private String iconName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
