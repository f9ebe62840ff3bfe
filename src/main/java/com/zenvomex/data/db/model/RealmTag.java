/*
 * Realm entity for one tag: an int primary key plus three strings for the tag value, display text
 * and icon name. Each public accessor delegates to its realmGet$ or realmSet$ counterpart. These
 * work on the fields when the object is unmanaged and are overridden by Realm's proxy for managed
 * objects. Unlike the city, zone and town entities, the id is an int throughout, so no cast is
 * involved.
 */
package com.zenvomex.data.db.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_zenvomex_data_db_model_RealmTagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmTag implements RealmModel, com_zenvomex_data_db_model_RealmTagRealmProxyInterface {

    public RealmTag() {
        // a managed proxy needs its Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unique per stored tag; insertTags clears the table first, so ids from a new list do not
     * clash with old ones.
     */
    @PrimaryKey
    private int id;
    private String tag;
    private String text;
    private String iconName;

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getIconName() {
        return realmGet$iconName();
    }

    public void setIconName(String iconName) {
        realmSet$iconName(iconName);
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
