/*
 * Caches reference data in Realm and reads it back as plain model objects. That data is the city,
 * zone and town hierarchy, the tag list, and one menu per restaurant stored as Gson JSON. Each
 * method opens the default Realm, runs writes inside a transaction, and closes the Realm before
 * returning, so no managed object is handed out. Writes of cities and tags clear the matching
 * tables first, so each insert replaces the whole stored set. Instances come from Dagger injection
 * or the static instance accessor, and they hold their Context only weakly for string lookups.
 */
package com.zenvomex.mvp.repository;

import android.content.Context;
import android.util.Log;

import com.zenvomex.models.City;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.Town;
import com.zenvomex.models.Zone;
import com.zenvomex.models.realm.RealmCity;
import com.zenvomex.models.realm.RealmMenu;
import com.zenvomex.models.realm.RealmTag;
import com.zenvomex.models.realm.RealmTown;
import com.zenvomex.models.realm.RealmZone;
import com.zenvomex.models.tag;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Repository {
    /**
     * Held weakly, so the repository does not keep the Context alive; getStringResource throws a
     * NullPointerException once the Context has been collected.
     */
    private WeakReference<Context> context;
    private static Repository repository;

    @Inject
    public Repository(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Fills a static field that is separate from Dagger's scope, so an injected Repository and
     * this one can be distinct objects; it stores the application context rather than the
     * argument.
     */
    public static Repository instance(Context context) {
        if (repository == null) {
            repository = new Repository(context.getApplicationContext());
        }
        return repository;
    }


    public void insertCities(ArrayList<City> cities) {
        long start = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realmm -> {

            // All three tables are cleared in one transaction, so towns and zones from an earlier
            // load do not linger; if anything below throws, executeTransaction cancels and the old
            // data stays.
            realmm.delete(RealmCity.class);
            realmm.delete(RealmZone.class);
            realmm.delete(RealmTown.class);

            for (City city : cities) {


                // createObject with a primary key rejects an id that is already present, so
                // duplicate city, zone or town ids in the input abort the whole transaction.
                RealmCity realmCity = realmm.createObject(RealmCity.class, city.getId());
                realmCity.setName(city.getName());
                realmCity.setText(city.getText());
                RealmList<RealmZone> realmZones = new RealmList<>();

                for (Zone zone : city.getZone()) {
                    RealmZone realmZone = realmm.createObject(RealmZone.class, zone.getId());
                    realmZone.setText(zone.getText());

                    RealmList<RealmTown> realmTowns = new RealmList<>();
                    for (Town town : zone.getArea()) {
                        RealmTown realmTown = realmm.createObject(RealmTown.class, town.getId());
                        realmTown.setLat(town.getLat());
                        realmTown.setLng(town.getLng());
                        realmTown.setText(town.getText());
                        realmTowns.add(realmTown);
                    }
                    realmZone.setArea(realmTowns);
                    realmZones.add(realmZone);
                }
                realmCity.setRealmZones(realmZones);
                // Logged once per city, and it measures the time since the method began, not the
                // time for that city.
                long end = System.currentTimeMillis();
                Log.d("tag insert", "" + (end - start));
            }
        });
        realm.close();


    }

    public void insertTags(ArrayList<tag> tags) {

        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realmm -> {

            // Same replace-all pattern as insertCities: the old tags are removed before the new
            // ones are created.
            realmm.delete(RealmTag.class);

            for (tag tag : tags) {

                RealmTag realmTag = realmm.createObject(RealmTag.class, tag.getId());
                realmTag.setText(tag.getText());
                realmTag.setTag(tag.getTag());
                realmTag.setIconName(tag.getIconName());
            }
        });
        realm.close();


    }

    public ArrayList<City> getCities() {
        long start = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmCity> realmCities = realm.where(RealmCity.class).findAll();


        ArrayList<City> cities = new ArrayList<>();

        // Fields are copied into new plain objects because the results are no longer usable once
        // the Realm is closed below.
        for (RealmCity realmCity : realmCities) {
            City city = new City();
            city.setName(realmCity.getName());
            city.setText(realmCity.getText());
            city.setId(realmCity.getId());

            ArrayList<Zone> zones = new ArrayList<>();
            for (RealmZone realmZone : realmCity.getRealmZones()) {
                Zone zone = new Zone();
                zone.setId(realmZone.getId());
                zone.setText(realmZone.getText());

                ArrayList<Town> towns = new ArrayList<>();
                for (RealmTown realmTown : realmZone.getArea()) {
                    Town town = new Town();
                    town.setId(realmTown.getId());
                    town.setLat(realmTown.getLat());
                    town.setLng(realmTown.getLng());
                    town.setText(realmTown.getText());
                    towns.add(town);
                }
                zone.setArea(towns);
                zones.add(zone);
            }
            city.setZone(zones);
            cities.add(city);
        }
        long end = System.currentTimeMillis();
        Log.d("tag read", "" + (end - start));
        realm.close();

        return cities;
    }

    public boolean isUserLoggedIn(){
        return false;
    }

    public ArrayList<tag> getTags() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmTag> realmTags = realm.where(RealmTag.class).findAll();

        ArrayList<tag> tags = new ArrayList<>();
        for (RealmTag realmTag : realmTags) {
            tag tag = new tag();
            tag.setIconName(realmTag.getIconName());
            tag.setText(realmTag.getText());
            tag.setId(realmTag.getId());
            tag.setTag(realmTag.getTag());

            tags.add(tag);
        }
        realm.close();
        return tags;

    }

    public void addMenuModel(MenuModel menuModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            // An existing menu for the restaurant id is left unchanged, so a newer menu is stored
            // only after clearMenu empties the table.
            RealmResults<RealmMenu> realmMenus = realm.where(RealmMenu.class)
                    .equalTo("id", menuModel.getRestaurantId())
                    .findAll();
            if (realmMenus == null || realmMenus.isEmpty()) {
                RealmMenu realmMenu = realm1.createObject(RealmMenu.class, menuModel.getRestaurantId());
                realmMenu.setMenu(new Gson().toJson(menuModel));
            }
        });
        realm.close();
    }

    public MenuModel getMenuModel(String resid) {
        Realm realm = Realm.getDefaultInstance();
        RealmMenu realmMenu = realm.where(RealmMenu.class)
                .equalTo("id", resid).findFirst();
        // The JSON string is read before close because the managed object cannot be accessed
        // afterwards; parsing runs after close on the copied string.
        String menu = realmMenu != null ? realmMenu.getMenu() : null;
        realm.close();
        if (realmMenu != null) {
            return new Gson().fromJson(menu, MenuModel.class);
        }
        return null;
    }

    public void clearMenu() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmm -> {
            realmm.delete(RealmMenu.class);
        });
        realm.close();
    }

    public String getStringResource(int resId) {
        return context.get().getString(resId);
    }
}
