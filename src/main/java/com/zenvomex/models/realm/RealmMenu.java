/*
 * Stores a menu string under a String primary key as a Realm object. The public getters and
 * setters go through the realmGet$/realmSet$ accessors, so a managed proxy can change where values
 * are read and written.
 */
package com.zenvomex.models.realm;

import io.realm.RealmMenuRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmMenu implements RealmModel, RealmMenuRealmProxyInterface {

    @PrimaryKey
    private String id;

    private String menu;

    /**
     * Only a proxy instance gets its Realm context injected; an object made with new keeps plain
     * fields.
     */
    public RealmMenu() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getMenu() {
        return realmGet$menu();
    }

    public void setMenu(String menu) {
        realmSet$menu(menu);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$menu() {
        return menu;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$menu(String menu) {
        this.menu = menu;
    }
}
