package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

public interface RealmModel {
}
