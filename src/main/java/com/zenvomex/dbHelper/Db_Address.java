/*
 * Reads every saved user address from the local database. Each address is joined with its town so
 * that the town title becomes the address title. Each call opens a helper, copies all rows into a
 * list and then closes the helper.
 */
package com.zenvomex.dbHelper;

import android.content.Context;
import android.database.Cursor;

import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.mvp.db.Sql;

import java.util.ArrayList;

public class Db_Address {
    private Context context ;
    public Context getContext() {
        return context;
    }
    public Db_Address(Context _context){
        context=_context;
    }
    public ArrayList<UserAddress> getUserAddress(){
        ArrayList<UserAddress> uaddresses = new ArrayList<>();
        Sql s = new Sql(getContext(),3);
        // INNER JOIN leaves out any address whose town_id matches no town row.
        String sql = "SELECT addresses.id, addresses.address, towns.title as town, addresses.is_default FROM addresses INNER JOIN towns ON addresses.town_id = towns.id";
        Cursor cu = s.getReadableDatabase().rawQuery(sql,null);
        while (cu.moveToNext()){
            UserAddress uAddress = new UserAddress();
            uAddress.setId(cu.getInt(cu.getColumnIndex("id")));
            uAddress.setTitle(cu.getString(cu.getColumnIndex("town")));
            uAddress.setText(cu.getString(cu.getColumnIndex("address")));
            // is_default is stored as an integer, and only the value 1 counts as the default
            // address.
            uAddress.setIs_default(cu.getInt(cu.getColumnIndex("is_default")) == 1);
            uaddresses.add(uAddress);
        }
        // Closing waits until every row has been copied into the list.
        s.Close();
        return  uaddresses;
    }
}
