/*
 * Stores a town keyed by a long id, with a latitude, a longitude, a text, and a RealmResults of
 * RealmZone held in realmZone. Each of the three constructors injects the Realm context when the
 * instance is a proxy, sets realmZone to null, and then sets at most one more field. All public
 * accessors go through realmGet$/realmSet$ methods, so a proxy subclass can redirect them.
 */
package com.zenvomex.models.realm;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.RealmTownRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmTown implements RealmModel, RealmTownRealmProxyInterface {
    /**
     * Package-private, unlike the other fields, and typed as RealmResults rather than RealmList;
     * no public setter assigns it.
     */
    RealmResults<RealmZone> realmZone;

    @PrimaryKey
    private long id;

    private double lat;

    private double lng;

    private String text;

    public RealmTown() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmZone(null);
    }

    /**
     * Sets only the id; lat and lng stay 0.0 and text stays null until their setters run.
     */
    public RealmTown(int id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmZone(null);
        realmSet$id(id);
    }

    /**
     * Sets only text; id stays 0, the same value as an unset key, until setId is called.
     */
    public RealmTown(String text) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmZone(null);
        realmSet$text(text);
    }

    /**
     * Both setId overloads store a long; setId(7) with an int literal picks the int overload, and
     * both end in realmSet$id.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public RealmResults<RealmZone> getRealmZone() {
        return realmGet$realmZone();
    }

    public int getId() {
        return (int) realmGet$id();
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

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public RealmResults realmGet$realmZone() {
        return realmZone;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    public void realmSet$realmZone(RealmResults realmZone) {
        this.realmZone = realmZone;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
