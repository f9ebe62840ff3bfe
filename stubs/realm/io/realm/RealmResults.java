package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.
// A snapshot of the objects a query found.

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, List<E> found) {
        super(found);
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Realm throws outside a write transaction; this stub never checks.
     */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        realm.table(clazz).values().removeIf(this::contains);
        clear();
        return any;
    }
}
