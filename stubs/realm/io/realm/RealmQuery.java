package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> Objects.equals(Realm.key(v), Realm.key(value)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).compareTo(value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).compareTo(value) < 0);
    }

    /**
     * Realm's findAll results follow later writes; this one copies the matches once.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object object : realm.table(clazz).values()) {
            if (conditions.stream().allMatch(c -> c.test(object)))
                found.add(clazz.cast(object));
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field;
        try {
            // Only fields declared on the class itself resolve; a dotted link path, which Realm
            // accepts, throws here.
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
        field.setAccessible(true);
        conditions.add(object -> {
            try {
                return test.test(field.get(object));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }
}
