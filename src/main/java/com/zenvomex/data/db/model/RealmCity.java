/*
 * Realm entity for one city: a primary-key id, coordinates, display strings and an ordered list of
 * its zones. Public getters and setters go through the realmGet$ and realmSet$ accessors. On an
 * unmanaged object these touch the fields directly, while Realm's proxy subclass overrides them to
 * read and write the database, so code should use the accessors rather than the fields. The id is
 * stored as a long but exposed as an int.
 */
package com.zenvomex.data.db.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_zenvomex_data_db_model_RealmCityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmCity implements RealmModel, com_zenvomex_data_db_model_RealmCityRealmProxyInterface {

    public RealmCity() {
        // a managed proxy needs its Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overloads setId(int) below; both widen into the same long field.
     */
    public void setId(long id) {
        realmSet$id(id);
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

    /**
     * Set once by createObject; Realm rejects changing the primary key of a managed object.
     */
    @PrimaryKey
    private long id;
    private double lat;
    private double lng;
    /**
     * Owning side of the city–zone link; RealmZone.city is computed from this list.
     */
    private RealmList<RealmZone> realmZones;
    private String text;
    private String name;

    /**
     * Narrowing cast: an id above Integer.MAX_VALUE wraps, so 2147483648 reads back as
     * -2147483648.
     */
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

    public RealmList<RealmZone> getRealmZones() {
        return realmGet$realmZones();
    }

    public void setRealmZones(RealmList<RealmZone> realmZones) {
        realmSet$realmZones(realmZones);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$realmZones() {
        return realmZones;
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

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$realmZones(RealmList realmZones) {
        this.realmZones = realmZones;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
