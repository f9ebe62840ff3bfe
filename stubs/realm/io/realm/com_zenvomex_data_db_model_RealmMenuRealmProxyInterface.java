package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

public interface com_zenvomex_data_db_model_RealmMenuRealmProxyInterface {
    String realmGet$id();
    String realmGet$menu();
    void realmSet$id(String id);
    void realmSet$menu(String menu);
}
