package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

public interface com_zenvomex_data_db_model_RealmTownRealmProxyInterface {
    long realmGet$id();
    double realmGet$lat();
    double realmGet$lng();
    RealmResults realmGet$realmZone();
    String realmGet$text();
    void realmSet$id(long id);
    void realmSet$lat(double lat);
    void realmSet$lng(double lng);
    void realmSet$text(String text);
}
