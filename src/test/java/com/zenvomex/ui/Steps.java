/*
 * Static helpers the UI tests share to act as a user through an AppHost. Views are located by
 * their visible text: find and texts walk the view tree depth first and skip invisible subtrees,
 * while row and tap climb from a found view to its list row. Every action ends in host.follow,
 * host.click or host.settle, so the app runs what the action started before the caller reads
 * host.current. Other helpers preload a city, read preferences and ask the server for a token
 * directly.
 */
package com.zenvomex.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.zenvomex.AppHost;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.ui.home.HomeFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the browse screens: read the texts under a view, tap a text where the app listens. */
public final class Steps {
    private Steps() {
    }

    /** The screen's fragment of this type. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // The first match in the fragment manager's order wins; none at all fails the test with
        // the type's name.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError("No " + type.getSimpleName());
    }

    /**
     * Leaves the city a past session chose (the keys DelinoApplication keeps it under) and reads it as the app's start
     * does. Without it the splash may ask for the landing before the server named the city (see the report).
     */
    public static void storeCity(AppHost host, int id, String name, String text) {
        // These values must be saved before setUpCurrentCity, which reads them back into the
        // application.
        PreferencesHelper.saveToPreferences(host.app, "city", id);
        PreferencesHelper.saveToPreferences(host.app, "city name", name);
        PreferencesHelper.saveToPreferences(host.app, "city text", text);
        ((DelinoApplication) host.app).setUpCurrentCity();
    }

    /** From the home tab on top, opens the restaurant through its category's list; returns its page. */
    public static Activity openRestaurant(AppHost host, String category, String restaurant) {
        // The top screen must hold a HomeFragment; the category tap opens the restaurant list
        // fragment, whose view the second tap searches.
        HomeFragment home = fragment((FragmentActivity) host.current(), HomeFragment.class);
        tap(host, home.getView(), category);
        tap(host, home.getRestaurantListFragment().getView(), restaurant);
        return host.current();
    }

    /** Selects a tab as a finger would. */
    public static void selectTab(AppHost host, FragmentActivity screen, int tabLayout, int index) {
        ((TabLayout) screen.findViewById(tabLayout)).getTabAt(index).select();
        // follow runs the page switch the selection starts, so the caller sees the new tab's
        // content.
        host.follow();
    }

    /** The visible text view under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so text on a hidden view is
        // never matched.
        if (root.getVisibility() != View.VISIBLE)
            return null;
        // Text is matched exactly after trimming; children are searched in order, and the first
        // hit at any depth is returned.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The visible texts under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE)
            return texts;
        // Text that is blank after trimming is left out, so spacer views add nothing to the list.
        if (root instanceof TextView && !((TextView) root).getText().toString().trim().isEmpty())
            texts.add(((TextView) root).getText().toString().trim());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return texts;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        // Climbs until the view whose parent is a RecyclerView; text outside any list runs out of
        // View parents and ends in the AssertionError.
        while (view != null && !(view.getParent() instanceof RecyclerView))
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null)
            throw new AssertionError("No row shows " + text);
        return view;
    }

    /** Taps the text: in a list a finger touches the list there, elsewhere its nearest view with a click listener. */
    public static void tap(AppHost host, View root, String text) {
        View view = find(root, text);
        if (view == null)
            throw new AssertionError("Nothing shows " + text);
        int[] at = new int[2], list = new int[2];
        // Both positions are in window coordinates, so their difference places the text inside the
        // list.
        view.getLocationInWindow(at);
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent())
            if (up.getParent() instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) up.getParent();
                recycler.getLocationInWindow(list);
                // The touch lands at the text's centre relative to the list. For example, a 80x40
                // text at (100, 500) in a list at (0, 300) is touched at (140, 220).
                touch(recycler, at[0] - list[0] + view.getWidth() / 2f, at[1] - list[1] + view.getHeight() / 2f);
                host.follow();
                return;
            }
        // Outside a list, the tap goes to the nearest ancestor that has a click listener, so the
        // text itself need not be clickable.
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        host.click(view);
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up land 50 ms apart at the same point, which a view reads as a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Turns the banners to the page and taps the banner shown there, before their autoplay moves on. */
    public static void tapBanner(AppHost host, ViewPager pager, int page) {
        // Jumping without smooth scrolling, then measuring and laying out at the current size,
        // puts the new page's view under the pager centre before the touch.
        pager.setCurrentItem(page, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        touch(pager, pager.getWidth() / 2f, pager.getHeight() / 2f);
        host.follow();
    }

    /** Clicks a button of the menu, then waits out the menu's half-second pause before it sends the cart. */
    public static void clickAndSend(AppHost host, View button) throws InterruptedException {
        host.click(button);
        // 700 ms outlasts the menu's pause with 200 ms to spare; settle then runs the send that
        // became due.
        Thread.sleep(700);
        host.settle();
    }

    /** The screen on top and its shown dialogs show these texts. */
    public static void shows(AppHost host, String... texts) {
        // On failure, the message names the top screen's class and everything it shows.
        assertTrue(host.current().getClass().getSimpleName() + " shows " + host.texts(), host.texts().containsAll(List.of(texts)));
    }

    /**
     * Clicks the view with this id on the top screen through the host, so what the click starts is
     * followed.
     */
    public static void click(AppHost host, int id) {
        host.click(host.current().findViewById(id));
    }

    /**
     * Sets the text directly, with no key events.
     */
    public static void type(AppHost host, int id, String text) {
        ((EditText) host.current().findViewById(id)).setText(text);
    }

    public static String pref(AppHost host, String key) {
        // A missing key reads as "".
        return PreferencesHelper.readFromPreferences(host.app, key, "");
    }

    /** Whether the server gives a token for this number and password. */
    public static boolean passwordWorks(AppHost host, String mobile, String password) throws IOException {
        // Calls the token endpoint synchronously with the "password" grant; only a successful HTTP
        // status counts.
        return ApiClientProvider.getInstance(host.app).getTService()
                .token("password", DelinoApplication.GUID, "android", mobile, password).execute().isSuccessful();
    }
}
