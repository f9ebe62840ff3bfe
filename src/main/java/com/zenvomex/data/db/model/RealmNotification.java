/*
 * Realm-stored record keyed by an int id, holding a Date. It reads and writes only through the
 * realmGet$/realmSet$ accessors, so a managed proxy subclass can override them to reach the
 * database. Through the public methods, id can only be read and date can only be written.
 */
package com.zenvomex.data.db.model;

import java.util.Date;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_zenvomex_data_db_model_RealmNotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A notification id already shown, with the time it was recorded.
 */
@RealmClass
public class RealmNotification implements RealmModel, com_zenvomex_data_db_model_RealmNotificationRealmProxyInterface {

    public RealmNotification() {
        // a managed proxy needs its Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Primary key, so each id value identifies at most one stored object.
     */
    @PrimaryKey
    private int id;
    private Date date;

    /**
     * Reads through the accessor rather than the field, so a managed proxy returns the stored
     * value and not the plain field.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
