package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

public interface com_zenvomex_data_db_model_RealmZoneRealmProxyInterface {
    RealmList realmGet$area();
    RealmResults realmGet$city();
    long realmGet$id();
    String realmGet$text();
    void realmSet$area(RealmList area);
    void realmSet$id(long id);
    void realmSet$text(String text);
}
