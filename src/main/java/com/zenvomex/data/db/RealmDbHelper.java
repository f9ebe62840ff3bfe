/*
 * Caches server data in the default Realm and turns it back into plain domain objects: a
 * city–zone–town tree, tags, restaurant menus kept as Gson JSON, and notification ids stamped with
 * the time they were first seen. Bulk inserts wipe the matching tables and rebuild them inside one
 * transaction, so readers see either the old set or the new one. Getters copy every field out of
 * the Realm objects into new domain instances, so results can be kept after the query. The
 * notification methods share a one-day window counted back from the current clock time.
 */
package com.zenvomex.data.db;

import android.content.Context;
import android.util.Log;

import com.zenvomex.data.db.model.RealmCity;
import com.zenvomex.data.db.model.RealmMenu;
import com.zenvomex.data.db.model.RealmNotification;
import com.zenvomex.data.db.model.RealmTag;
import com.zenvomex.data.db.model.RealmTown;
import com.zenvomex.data.db.model.RealmZone;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.Tag;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.Zone;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RealmDbHelper {

    /**
     * Held weakly so this long-lived helper does not keep the context alive; get() returns null
     * once the context has been collected.
     */
    private WeakReference<Context> context;

    public static final String ID = "id";

    @Inject
    public RealmDbHelper(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Zones and towns are cleared along with cities because createObject with a primary key throws
     * if that key already exists. A duplicate id inside the input list throws the same way and
     * rolls back the whole transaction. A null list returns early and leaves the stored tree
     * untouched.
     */
    public void insertCities(ArrayList<City> cities) {
        if (cities == null) return;
        long l = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            realm1.delete(RealmCity.class);
            realm1.delete(RealmZone.class);
            realm1.delete(RealmTown.class);
            for (City city : cities) {
                RealmCity realmCity = realm1.createObject(RealmCity.class, city.getId());
                realmCity.setName(city.getName());
                realmCity.setText(city.getText());
                realmCity.setLat(city.getLat());
                realmCity.setLng(city.getLng());
                // Collects this city's managed zones so they can be attached as one list after all
                // of them are created.
                RealmList<RealmZone> realmZones = new RealmList<>();
                // A city without zones is stored with an empty zone list.
                if (city.getZone() != null)
                for (Zone zone : city.getZone()) {
                    RealmZone realmZone = realm1.createObject(RealmZone.class, zone.getId());
                    realmZone.setText(zone.getText());
                    RealmList<RealmTown> realmTowns = new RealmList<>();
                    // Likewise a zone without towns is stored with an empty town list.
                    if (zone.getArea() != null)
                    for (Town town : zone.getArea()) {
                        RealmTown realmTown = realm1.createObject(RealmTown.class, town.getId());
                        realmTown.setLat(town.getLat());
                        realmTown.setLng(town.getLng());
                        realmTown.setText(town.getText());
                        realmTowns.add(realmTown);
                    }
                    realmZone.setArea(realmTowns);
                    realmZones.add(realmZone);
                }
                realmCity.setRealmZones(realmZones);
                // Logged once per city, so the value is the cumulative time since the start, not
                // the time for this city alone.
                Log.d("Tag insert", "" + (System.currentTimeMillis() - l));
            }
        });
    }

    public void addMenuModel(Menu menu) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {

            RealmResults res = realm.where(RealmMenu.class).equalTo(ID, menu.getRestaurantId())
                    .findAll();

            // An existing menu for this restaurant id ends the transaction with no change, so the
            // first cached menu stays until clearMenu removes it.
            if (res != null && !res.isEmpty()) return;
            RealmMenu realmMenu = realm1.createObject(RealmMenu.class, menu.getRestaurantId());


            realmMenu.setMenu(new Gson().toJson(menu));
        });
    }

    public Menu getMenuModel(String id) {

        Realm realm = Realm.getDefaultInstance();
        RealmMenu realmMenu = realm.where(RealmMenu.class).equalTo(ID, id).findFirst();

        // Null means nothing is cached for that restaurant id; otherwise each call parses a fresh
        // Menu from the stored JSON.
        if (realmMenu == null) return null;

        return new Gson().fromJson(realmMenu.getMenu(), Menu.class);
    }

    /**
     * Replaces every tag in one transaction; tags must be non-null and hold unique ids, since
     * createObject throws on a repeated primary key.
     */
    public void insertTags(ArrayList<Tag> tags) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            realm1.delete(RealmTag.class);
            for (Tag tag : tags) {
                RealmTag realmTag = realm1.createObject(RealmTag.class, tag.getId());
                realmTag.setText(tag.getText());
                realmTag.setTag(tag.getTag());
                realmTag.setIconName(tag.getIconName());
            }
        });
    }

    public void insertNotification(int notId) {
        Realm realm = Realm.getDefaultInstance();

        // The lookup runs before the transaction. A known id returns early, so its date stays the
        // time of the first insert and is not refreshed.
        RealmNotification realmNotification = realm.where(RealmNotification.class).equalTo("id", notId).findFirst();
        if (realmNotification != null) return;

        realm.executeTransaction(realm1 -> {
            RealmNotification realmNotification1 = realm1.createObject(RealmNotification.class, notId);
            realmNotification1.setDate(new Date());
        });
    }

    /**
     * Collects ids stamped at or after the same clock time one day ago. For example, at 10:00 the
     * cutoff is 10:00 yesterday, so an entry from 09:59 yesterday is left out.
     */
    public ArrayList<Integer> getNotifications() {
        Realm realm = Realm.getDefaultInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);

        RealmResults<RealmNotification> notifications = realm.where(RealmNotification.class)
                .greaterThanOrEqualTo("date", calendar.getTime())
                .findAll();

        ArrayList<Integer> ids = new ArrayList<>();

        for (RealmNotification notification : notifications) {
            ids.add(notification.getId());
        }

        return ids;
    }

    public void deleteNotification(int notId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            // Deletes the record for this id if present; a missing id deletes nothing.
            realm1.where(RealmNotification.class).equalTo(ID, notId).findAll().deleteAllFromRealm();
        });
    }

    public void deleteOutdatedNotifications() {
        Realm realm = Realm.getDefaultInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        realm.executeTransaction(realm1 -> {
            // Uses lessThan on the same one-day cutoff, so an entry exactly at the cutoff survives
            // here and is still returned by getNotifications.
            realm1.where(RealmNotification.class)
                    .lessThan("date", calendar.getTime())
                    .findAll()
                    .deleteAllFromRealm();
        });
    }

    public void clearMenu() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.delete(RealmMenu.class));
    }

    public String getStringResource(int id){
        return context.get().getString(id);
    }

    public ArrayList<City> getCities() {
        long l = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmCity> realmCities = realm.where(RealmCity.class).findAll();

        ArrayList<City> cities = new ArrayList<>();

        for (RealmCity realmCity : realmCities) {
            City city = new City();
            city.setName(realmCity.getName());
            city.setText(realmCity.getText());
            city.setLat(realmCity.getLat());
            city.setLng(realmCity.getLng());
            city.setId(realmCity.getId());

            ArrayList<Zone> zones = new ArrayList<>();

            // Iterates the zone and town lists without null checks; insertCities always sets both
            // lists, leaving them empty when the input had none.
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
        Log.d("Tag read", "" + (System.currentTimeMillis() - l));
        return cities;
    }

    /**
     * Copies each stored tag into a new Tag, in the order the query yields them.
     */
    public ArrayList<Tag> getTags() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmTag> tags = realm.where(RealmTag.class).findAll();
        ArrayList<Tag> realTags = new ArrayList<>();
        for (RealmTag tag : tags) {
            Tag t = new Tag();
            t.setIconName(tag.getIconName());
            t.setText(tag.getText());
            t.setId(tag.getId());
            t.setTag(tag.getTag());
            realTags.add(t);
        }
        return realTags;
    }
}
