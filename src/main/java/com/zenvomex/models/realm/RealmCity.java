/*
 * Holds a stored city keyed by a long id, with a name, a text and a RealmList of RealmZone links.
 * Every public getter and setter goes through a realmGet$ or realmSet$ accessor instead of the
 * field, so a Realm proxy subclass that overrides those accessors serves stored values while a
 * plain instance uses its own fields.
 */
package com.zenvomex.models.realm;

import io.realm.RealmCityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmCity implements RealmModel, RealmCityRealmProxyInterface {

    @PrimaryKey
    private long id;

    private String name;

    private String text;

    private RealmList<RealmZone> realmZones;

    /**
     * Narrows the stored long to int and keeps only the low 32 bits, so an id of 4294967301 reads
     * back as 5.
     */
    public int getId() {
        return (int) realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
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

    /**
     * The instanceof check is true only for a proxy subclass, which gets its Realm context before
     * any accessor runs.
     */
    public RealmCity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getText() {
        return realmGet$text();
    }


    @Override
    public long realmGet$id() {
        return id;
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
