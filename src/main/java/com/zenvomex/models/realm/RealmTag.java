/*
 * Stores a tag record keyed by an int id, with tag, text and iconName strings. Each public getter
 * and setter calls the matching realmGet$/realmSet$ method. On a plain instance that method reads
 * or writes the field directly, and a Realm proxy subclass can override it to use stored data.
 */
package com.zenvomex.models.realm;

import io.realm.RealmModel;
import io.realm.RealmTagRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmTag implements RealmModel, RealmTagRealmProxyInterface {

    /**
     * Unlike the long ids of the city, town and zone models, this key is an int, so getId returns
     * it without narrowing.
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

    /**
     * The instanceof check is true only for a proxy subclass, which then receives its Realm
     * context; objects created with new skip it.
     */
    public RealmTag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
