package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

import java.util.ArrayList;

/**
 * Plain ArrayList; Realm's managed RealmList writes through to the database.
 */
public class RealmList<E> extends ArrayList<E> {
}
