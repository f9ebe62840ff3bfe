/*
 * Exercises RealmDbHelper on a fresh Realm for each test. It covers four things: the city, zone
 * and town tree the location pickers read; the menu cache keyed by restaurant id; the tag list,
 * which is replaced whole and survives a failed replace; and the record of notification ids.
 * Helper builders make domain objects whose derived fields, such as a town's lat or a tag's icon
 * name, are what the assertions compare against.
 */
package com.zenvomex.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.Tag;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.domain.Zone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The local store behind the location pickers, the menu cache and the food tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealmDbHelperTest {

    private RealmDbHelper dbHelper;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        // The Realm name comes from System.nanoTime(), so each test writes to its own new file and
        // sees no cities, tags or notifications left by another test.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("test-" + System.nanoTime()).build());
        dbHelper = new RealmDbHelper(context);
    }

    @Test
    public void cityZoneTownTreeIsReplacedAndReadBack() {
        dbHelper.insertCities(new ArrayList<>(Arrays.asList(
                city(1, "tehran", zone(10, town(100, "Vanak"), town(101, "Tajrish")))
        )));
        // This second insert replaces the first tree instead of merging with it, so tehran ends up
        // with only Vanak and Tajrish is gone.
        dbHelper.insertCities(new ArrayList<>(Arrays.asList(
                city(1, "tehran", zone(10, town(100, "Vanak"))),
                city(2, "shiraz", zone(20, town(200, "Eram")), zone(21, town(210, "Zand")))
        )));

        ArrayList<City> cities = dbHelper.getCities();
        assertEquals(2, cities.size());
        assertEquals("tehran", cities.get(0).getName());
        // tehran has one town after the replace, which shows the towns from the first insert were
        // dropped.
        assertEquals(1, cities.get(0).getTowns().size());
        City shiraz = cities.get(1);
        assertEquals(2, shiraz.getId());
        assertEquals(20, shiraz.getZone().get(0).getId());
        // getTowns flattens the towns of all a city's zones in zone order, giving Eram from zone
        // 20 and then Zand from zone 21.
        assertEquals(Arrays.asList("Eram", "Zand"), texts(shiraz.getTowns()));
        // town(210, ...) set lat to 210 / 10.0 = 21.0, so the coordinate came back from storage
        // unchanged.
        assertEquals(21.0, shiraz.getTowns().get(1).getLat(), 0);
    }

    @Test
    public void menuCacheKeepsTheFirstMenuUntilCleared() {
        dbHelper.addMenuModel(menu("r1", "first"));
        // A second menu for the same restaurant id does not overwrite the cached one, so "first"
        // is still read back below.
        dbHelper.addMenuModel(menu("r1", "second"));

        assertEquals("first", dbHelper.getMenuModel("r1").getCategories().get(0).getSub().get(0).getTitle());
        assertNull(dbHelper.getMenuModel("r2"));

        // clearMenu empties the whole cache; afterwards even the first restaurant's menu reads as
        // null.
        dbHelper.clearMenu();
        assertNull(dbHelper.getMenuModel("r1"));
    }

    @Test
    public void tagsAreReplacedAndAFailedReplaceKeepsTheOldOnes() {
        dbHelper.insertTags(new ArrayList<>(Arrays.asList(tag(1, "pizza"), tag(2, "kebab"))));
        dbHelper.insertTags(new ArrayList<>(Arrays.asList(tag(3, "salad"))));
        assertEquals(1, dbHelper.getTags().size());

        // Both failing calls must leave the stored tags untouched: a null list throws
        // NullPointerException, and two tags sharing id 4 throw IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> dbHelper.insertTags(null));
        assertThrows(IllegalArgumentException.class,
                () -> dbHelper.insertTags(new ArrayList<>(Arrays.asList(tag(4, "a"), tag(4, "b")))));

        // Only "salad", with its icon name, is still stored, so the failed replaces did not delete
        // the earlier set.
        List<Tag> tags = dbHelper.getTags();
        assertEquals(1, tags.size());
        assertEquals("salad", tags.get(0).getTag());
        assertEquals("salad icon", tags.get(0).getIconName());
    }

    @Test
    public void aNotificationIsRecordedOnceAndDeleted() {
        // Inserting id 7 twice keeps a single entry, and the freshly inserted ids survive
        // deleteOutdatedNotifications.
        dbHelper.insertNotification(7);
        dbHelper.insertNotification(7);
        dbHelper.insertNotification(8);
        dbHelper.deleteOutdatedNotifications();
        assertEquals(Arrays.asList(7, 8), dbHelper.getNotifications());

        // Deleting one id leaves the others in place.
        dbHelper.deleteNotification(7);
        assertEquals(Arrays.asList(8), dbHelper.getNotifications());
    }

    /**
     * City text is derived from the name, and the zones are copied into a mutable list for the
     * setter.
     */
    private static City city(int id, String name, Zone... zones) {
        City city = new City();
        city.setId(id);
        city.setName(name);
        city.setText(name + " text");
        city.setZone(new ArrayList<>(Arrays.asList(zones)));
        return city;
    }

    /**
     * A zone's towns are set as its area.
     */
    private static Zone zone(int id, Town... towns) {
        Zone zone = new Zone();
        zone.setId(id);
        zone.setText("zone " + id);
        zone.setArea(new ArrayList<>(Arrays.asList(towns)));
        return zone;
    }

    private static Town town(int id, String text) {
        Town town = new Town();
        town.setId(id);
        town.setText(text);
        // Lat is derived from the id (101 gives 10.1), so a test can check a stored coordinate
        // without keeping a table; lng is always 30.
        town.setLat(id / 10.0);
        town.setLng(30);
        return town;
    }

    /**
     * Builds the Menu from JSON with Gson: one category, one sub titled subTitle and one food.
     * getCategories().get(0).getSub().get(0) therefore reaches the title being checked.
     */
    private static Menu menu(String restaurantId, String subTitle) {
        return new Gson().fromJson("{\"restaurantId\":\"" + restaurantId + "\",\"categories\":[{\"sub\":[{\"title\":\""
                + subTitle + "\",\"foods\":[{\"id\":5,\"title\":\"pizza\",\"price\":1000}]}]}]}", Menu.class);
    }

    private static Tag tag(int id, String name) {
        Tag tag = new Tag();
        tag.setId(id);
        tag.setTag(name);
        tag.setText(name + " text");
        // Icon name is the tag name plus " icon", so "salad" gives the "salad icon" asserted
        // above.
        tag.setIconName(name + " icon");
        return tag;
    }

    /**
     * Collects town texts in list order so a whole town list can be compared with one
     * assertEquals.
     */
    private static List<String> texts(List<Town> towns) {
        List<String> texts = new ArrayList<>();
        for (Town town : towns)
            texts.add(town.getText());
        return texts;
    }
}
