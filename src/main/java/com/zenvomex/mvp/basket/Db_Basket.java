/*
 * Stores a single basket in local SQLite, with the restaurant in tbl_restaurant and one row per
 * cart item in tbl_food, through the Sql helper. getCartManager reads the first restaurant row and
 * all food rows into a CartManager. inserBasket clears both tables and then writes the given
 * basket. Each method opens the database itself and closes it before returning.
 */
package com.zenvomex.mvp.basket;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenvomex.helpers.CartManager;
import com.zenvomex.models.Food;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.StructCartItem;
import com.zenvomex.mvp.db.Sql;

import java.util.ArrayList;

public class Db_Basket {

    private Context context;
    private Sql sql;


    public Db_Basket(Context context) {
        this.context = context;/***************** create data base ************************/
        sql = new Sql(this.context, 3);
    }

    public CartManager getCartManager() {
        ResturantModel restaurantModel = null;
        ArrayList<StructCartItem> arrCartitem = new ArrayList<>();
        CartManager cartManager;
        /**********************Open Data base *******************/

        SQLiteDatabase db = sql.Open();
        Cursor c;

        // The getString indices 0 to 4 below follow the order of this array.
        String[] colunm = {"id", "domain", "logo", "name", "branch"};

        c = db.query("tbl_restaurant", colunm, null, null, null, null, null);
        // Only the first restaurant row is read; inserBasket deletes old rows before writing, so
        // at most one is expected.
        if (c.moveToFirst()) {

            restaurantModel = new ResturantModel();
            restaurantModel.setId(c.getString(0));
            restaurantModel.setDomain(c.getString(1));
            restaurantModel.setLogo(c.getString(2));
            restaurantModel.setName(c.getString(3));
            restaurantModel.setBranch(c.getString(4));

        }

        c.close();

        // Price is read with getInt, and index 4 supplies the quantity for each StructCartItem.
        String[] colunm1 = {"id", "price", "img", "title", "quantity"};
        c = db.query("tbl_food", colunm1, null, null, null, null, null);

        if (c.moveToFirst()) {
            // Walks rows by count, moving the cursor after each one; the cursor is closed
            // after the loop.
            for (int i = 0; i < c.getCount(); i++) {

                Food food = new Food();
                food.setId(c.getInt(0));
                food.setPrice(c.getInt(1));
                food.setImg(c.getString(2));
                food.setTitle(c.getString(3));
                StructCartItem cartItem = new StructCartItem(food, c.getInt(4));
                arrCartitem.add(cartItem);
                c.moveToNext();
            }
        }

        c.close();

        Log.d("ZENVOMEX", "get cart is :1->" + (restaurantModel != null));
        Log.d("ZENVOMEX", "get cart is :2->" + (arrCartitem.size()));

        // Both a restaurant and at least one item are needed. A restaurant row with no food rows
        // yields a bare CartManager, which CardFragment treats as an empty basket.
        if (restaurantModel != null && arrCartitem.size() > 0) {
            cartManager = new CartManager();
            cartManager.setResturandId(restaurantModel.getId());
            cartManager.setResturantModel(restaurantModel);
            cartManager.setCartItems(arrCartitem);
            sql.Close();
        } else {
            cartManager = new CartManager();
            sql.Close();
        }

        return cartManager;
    }

    /**
     * Replaces the stored basket. Both tables are cleared first, so a null basket or one without a
     * restaurant model leaves storage empty, and items are written only when a restaurant model is
     * present.
     */
    public void inserBasket(CartManager Cartlist) {

        SQLiteDatabase db = sql.Open();
        if (db != null)
            try {

                db.delete("tbl_food", null, null);
                db.delete("tbl_restaurant", null, null);

                // Holds the row id returned by insert, which is -1 when the insert fails; it is
                // only logged.
                long count = -1;
                Log.i("inserBasket", "called");
                if (Cartlist != null) {
                    if (Cartlist.getResturantModel() != null) {
                        ContentValues cv = new ContentValues();

                        cv.put("id", Cartlist.getResturantModel().getId());
                        cv.put("domain", Cartlist.getResturantModel().getDomain());
                        cv.put("logo", Cartlist.getResturantModel().getLogo());
                        cv.put("name", Cartlist.getResturantModel().getName());
                        cv.put("branch", Cartlist.getResturantModel().getBranch());

                        count = db.insert("tbl_restaurant", null, cv);

                        Log.d("ZENVOMEX", "Restaurant insert restaurant->" + count);

                        for (StructCartItem cardItem : Cartlist.getCartItems()) {
                            // The ContentValues is reused, so it must be cleared, or the
                            // restaurant's domain, logo, name and branch keys would be sent with
                            // the food row.
                            cv.clear();
                            cv.put("id", cardItem.getProduct().getId());
                            cv.put("price", cardItem.getProduct().getPrice());
                            cv.put("img", cardItem.getProduct().getImg());
                            cv.put("title", cardItem.getProduct().getTitle());
                            cv.put("quantity", cardItem.getQuantity());
                            db.insert("tbl_food", null, cv);
                            Log.d("ZENVOMEX", "Restaurant insert Food");
                        }

                    }
                }

            } catch (Exception e) {
                return;
            } finally {
                // Runs on both normal and exceptional exit, so the database is closed in every
                // case once it was opened.
                sql.Close();
            }
    }

}
