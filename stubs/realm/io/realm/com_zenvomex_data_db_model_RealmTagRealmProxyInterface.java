package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

public interface com_zenvomex_data_db_model_RealmTagRealmProxyInterface {
    String realmGet$iconName();
    int realmGet$id();
    String realmGet$tag();
    String realmGet$text();
    void realmSet$iconName(String iconName);
    void realmSet$id(int id);
    void realmSet$tag(String tag);
    void realmSet$text(String text);
}
