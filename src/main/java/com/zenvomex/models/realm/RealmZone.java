/*
 * Stores a zone keyed by a long id, with a text, a RealmList of RealmTown entries in area, and a
 * RealmResults of RealmCity in city. The constructor injects the Realm context on a proxy instance
 * and sets city to null. The public methods read and write through realmGet$/realmSet$, so a proxy
 * subclass can supply stored values.
 */
package com.zenvomex.models.realm;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.RealmZoneRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmZone implements RealmModel, RealmZoneRealmProxyInterface {

    @PrimaryKey
    private long id;

    private String text;

    private RealmList<RealmTown> area;

    /**
     * Has a getter but no public setter; in this class only realmSet$city assigns it, and the
     * constructor calls it with null.
     */
    private RealmResults<RealmCity> city;

    public RealmZone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$city(null);
    }

    /**
     * Narrows the long id to int, so an id above 2147483647 comes back with its high bits lost.
     */
    public int getId() {
        return (int) realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public RealmResults<RealmCity> getCity() {
        return realmGet$city();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public RealmList<RealmTown> getArea() {
        return realmGet$area();
    }

    public void setArea(RealmList<RealmTown> area) {
        realmSet$area(area);
    }

    @Override
    public RealmList realmGet$area() {
        return area;
    }

    @Override
    public RealmResults realmGet$city() {
        return city;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$area(RealmList area) {
        this.area = area;
    }

    public void realmSet$city(RealmResults city) {
        this.city = city;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
