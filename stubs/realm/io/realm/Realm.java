/*
 * Stored objects are shared plain instances, so a rolled-back transaction restores which keys each
 * table holds but not field changes made to stored objects, which Realm itself would undo.
 */
package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.
// Objects are kept in memory by class and primary key, one store per database file (the app's files
// folder and the configuration's name); createObject refuses a key already stored, and a
// transaction that throws is rolled back.

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, Map<Object, Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    static File filesDir;

    private final Map<Class<?>, Map<Object, Object>> store;

    private Realm(Map<Class<?>, Map<Object, Object>> store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null)
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.name, n -> new HashMap<>()));
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            Map<Class<?>, Map<Object, Object>> before = new HashMap<>();
            store.forEach((c, table) -> before.put(c, new LinkedHashMap<>(table)));
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.clear();
                store.putAll(before);
                throw e;
            }
        }
    }

    /**
     * Realm throws IllegalStateException when createObject or delete runs outside a write
     * transaction; this stub accepts both anywhere.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Map<Object, Object> table = table(clazz);
        Object key = key(primaryKeyValue);
        if (table.containsKey(key))
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                if (!field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) continue;
                field.setAccessible(true);
                if (field.getType() == long.class) field.setLong(object, ((Number) primaryKeyValue).longValue());
                else if (field.getType() == int.class) field.setInt(object, ((Number) primaryKeyValue).intValue());
                else field.set(object, primaryKeyValue);
            }
            table.put(key, object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        table(clazz).clear();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    Map<Object, Object> table(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /** Whole numbers compare by value whatever their boxed type (an int key finds a long one). */
    static Object key(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short
                ? ((Number) value).longValue() : value;
    }
}
