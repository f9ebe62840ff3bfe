package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

import java.util.Date;

public interface com_zenvomex_data_db_model_RealmNotificationRealmProxyInterface {
    Date realmGet$date();
    int realmGet$id();
    void realmSet$date(Date date);
    void realmSet$id(int id);
}
