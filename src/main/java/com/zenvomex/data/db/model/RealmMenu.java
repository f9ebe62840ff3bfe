/*
 * Realm entity caching one restaurant menu as a JSON string under the restaurant id. Its accessors
 * are routed through the realmGet$/realmSet$ pair so that a managed proxy can read and write the
 * database.
 */
package com.zenvomex.data.db.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_zenvomex_data_db_model_RealmMenuRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmMenu implements RealmModel, com_zenvomex_data_db_model_RealmMenuRealmProxyInterface {

    public RealmMenu() {
        // a managed proxy needs its Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * String primary key holding the restaurant id; RealmDbHelper checks for it before creating,
     * so each id is stored once.
     */
    @PrimaryKey
    private String id;
    /**
     * Serialized JSON of the domain Menu.
     */
    private String menu;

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
