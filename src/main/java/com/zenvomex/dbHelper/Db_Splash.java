/*
 * Loads the town list and the user addresses from the local database. Both queries use one Sql
 * helper that the constructor creates, and each method closes that helper when it finishes.
 */
package com.zenvomex.dbHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.mvp.db.Sql;

import java.util.ArrayList;

public class Db_Splash {
    private Context context ;
    /**
     * Created once for each instance and used by both methods.
     */
    private Sql sql;
    public Context getContext() {
        return context;
    }
    public Db_Splash(Context _context){
        context = _context;
        sql = new Sql(getContext(),3);
    }
    public ArrayList<Town> getCities(){

        ArrayList<Town> towns = new ArrayList<Town>();
        SQLiteDatabase db = null;
        db = sql.getReadableDatabase();
        // If no database is returned, the method gives back null rather than an empty list, so
        // callers have to check for null.
        if(db == null){
            towns = null;
        }else{
            // Columns are read by position below, so this order must match indexes 0 to 3.
            String[] columns = new String[] { "id", "title","lat","lng"};
            Cursor c = db.query("town", columns, null, null, null, null, null);
            // moveToFirst returns false on an empty table, which leaves the list empty.
            if (c.moveToFirst()) {
                // The loop runs getCount times and moves to the next row after reading each one.
                for (int i = 0; i < c.getCount(); i++) {
                    Town t = new Town();
                    t.setId(c.getInt(0));
                    t.setText(c.getString(1));
                    t.setLat(c.getDouble(2));
                    t.setLng(c.getDouble(3));
                    towns.add(t);
                    c.moveToNext();
                }
            }
            sql.Close();
        }
        return towns;
    }
    public ArrayList<UserAddress> getUserAddress(){
        ArrayList<UserAddress> uaddresses = new ArrayList<>();
        // This is the same join as in Db_Address, so an address with no matching town is left out.
        String sql = "SELECT addresses.id, addresses.address, towns.title as town, addresses.is_default FROM addresses INNER JOIN towns ON addresses.town_id = towns.id";
        // The local string named sql hides the field, so the helper is reached through this.sql.
        Cursor cu = this.sql.getReadableDatabase().rawQuery(sql,null);
        while (cu.moveToNext()){
            UserAddress uAddress = new UserAddress();
            uAddress.setId(cu.getInt(cu.getColumnIndex("id")));
            uAddress.setTitle(cu.getString(cu.getColumnIndex("town")));
            uAddress.setText(cu.getString(cu.getColumnIndex("address")));
            uAddress.setIs_default(cu.getInt(cu.getColumnIndex("is_default")) == 1);
            uaddresses.add(uAddress);
        }
        this.sql.Close();
        return  uaddresses;
    }
}
