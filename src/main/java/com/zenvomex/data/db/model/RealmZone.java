/*
 * Realm entity for one zone: a primary-key id, display text, an ordered list of towns named area,
 * and a backlink to the cities whose realmZones list holds it. Accessors delegate to the
 * realmGet$/realmSet$ pair that Realm's proxy overrides for managed objects. The long id is read
 * back through an int cast.
 */
package com.zenvomex.data.db.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_zenvomex_data_db_model_RealmZoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmZone implements RealmModel, com_zenvomex_data_db_model_RealmZoneRealmProxyInterface {

    public RealmZone() {
        // a managed proxy needs its Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears the backlink field on a new object; only a managed zone gets its cities from
        // Realm.
        realmSet$city(null);
    }

    public RealmResults<RealmCity> getCity() {
        return realmGet$city();
    }

    @PrimaryKey
    private long id;
    private String text;
    /**
     * Owning side of the zone–town link; RealmTown.realmZone is derived from this field by its
     * name.
     */
    private RealmList<RealmTown> area;
    /**
     * For a managed zone, lists every city that includes it, and is empty if there are none.
     */
    @LinkingObjects("realmZones")
    private RealmResults<RealmCity> city;

    public int getId() {
        return (int) realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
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
