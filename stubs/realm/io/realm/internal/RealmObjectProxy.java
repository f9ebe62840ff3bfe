package io.realm.internal;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.
// The stand-in stores the model objects themselves, so no object is ever a proxy.

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
