/*
 * Realm entity for one town: a primary-key id, coordinates and display text, plus a read-only
 * backlink to the zones whose area lists contain it. All three constructors bind a proxy's Realm
 * context and then clear the backlink field. The int and String variants also preset the id or the
 * text on the new object. The id is stored as a long and read back as an int.
 */
package com.zenvomex.data.db.model;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_zenvomex_data_db_model_RealmTownRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmTown implements RealmModel, com_zenvomex_data_db_model_RealmTownRealmProxyInterface {

    @PrimaryKey
    private long id;
    private double lat;
    private double lng;
    private String text;

    /**
     * Backlink computed by Realm from RealmZone.area for managed objects: a town listed in two
     * zones yields both, and a town in none yields an empty result.
     */
    @LinkingObjects("area")
    RealmResults<RealmZone> realmZone;
    public RealmTown() {
        // a managed proxy needs its Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts the backlink field as null; an unmanaged town has no backlinks.
        realmSet$realmZone(null);
    }

    public RealmResults<RealmZone> getRealmZone() {
        return realmGet$realmZone();
    }

    public RealmTown(int id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmZone(null);
        realmSet$id(id);
    }

    public RealmTown(String text) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmZone(null);
        realmSet$text(text);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * Narrowing cast, so ids beyond the int range wrap.
     */
    public int getId() {
        return (int) realmGet$id();
    }

    /**
     * Int and long overloads both store into the same long field.
     */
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
