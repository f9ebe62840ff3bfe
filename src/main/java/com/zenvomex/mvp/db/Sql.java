/*
 * Opens or creates zenvomex.db at the version its caller passes, making five tables the first time
 * the file is created. A version higher than the file's triggers onUpgrade, which throws every
 * table away and builds them again empty. Open and Close wrap the helper's own writable-database
 * and close calls.
 */
package com.zenvomex.mvp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The old versions' local SQLite database: the towns, addresses and the saved cart that
 * dbHelper/Db_Address, Db_Splash and mvp/basket/Db_Basket read and write.
 */
public class Sql extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "zenvomex.db";

    /**
     * The version is not fixed here; each caller's number decides whether opening the file runs an
     * upgrade.
     */
    public Sql(Context context, int version) {
        super(context, DATABASE_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE town (id INTEGER PRIMARY KEY, title TEXT, lat REAL, lng REAL)");
        db.execSQL("CREATE TABLE towns (id INTEGER PRIMARY KEY, title TEXT)");
        db.execSQL("CREATE TABLE addresses (id INTEGER PRIMARY KEY, address TEXT, town_id INTEGER, is_default INTEGER)");
        db.execSQL("CREATE TABLE tbl_restaurant (id TEXT, domain TEXT, logo TEXT, name TEXT, branch TEXT)");
        db.execSQL("CREATE TABLE tbl_food (id INTEGER, price INTEGER, img TEXT, title TEXT, quantity INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping every table loses all towns, addresses and the saved cart on any upgrade; IF
        // EXISTS keeps the loop from failing where a table was never created.
        for (String table : new String[]{"town", "towns", "addresses", "tbl_restaurant", "tbl_food"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /**
     * getWritableDatabase creates or upgrades the file on its first call, so the first Open does
     * that work and can throw if the database cannot be opened.
     */
    public SQLiteDatabase Open() {
        return getWritableDatabase();
    }

    public void Close() {
        close();
    }
}
