package com.zenvomex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.PicassoProvider;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.data.viewModels.BookmarkObserver;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.utils.LocationUtils;
import com.zenvomex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the app on the JVM as a device would: the stub server on loopback with the app's base URL setting pointed at
 * it, the library content provider the manifest declares, Android's main-thread delivery of Retrofit callbacks, and
 * the activities the app starts. It supplies no class or layout of the app's own.
 */
public final class AppHost {
    static {
        // Retrofit delivers callbacks on the main thread when it runs on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public final StubServer server = StubServer.start();
    public final Application app;
    private final List<Activity> screens = new ArrayList<>();
    private final Map<Activity, ActivityController<? extends Activity>> lifecycles = new HashMap<>();
    /** The intents the app handed to other apps (a browser, the dialer), in order. */
    public final List<Intent> outside = new ArrayList<>();

    public AppHost() {
        System.setProperty("zenvomex.api.url", server.url());
        newProcess();
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    }

    /** Robolectric keeps the app's static state from test to test; a new install starts without it. */
    private static void newProcess() {
        DelinoApplication.GUID = "";
        DelinoApplication.username = "";
        DelinoApplication.Language = "fa";
        DelinoApplication.REFRESH_TOKEN = "";
        DelinoApplication.currentUserCredit = 0;
        DelinoApplication.showNonAlcoholic = false;
        DelinoApplication.nullLocationCount = 0;
        DelinoApplication.isOrderReceiverRegistered = false;
        ApiClientProvider.clear();
        try {
            for (Class<?> singleton : new Class<?>[]{FiltersObserver.class, BookmarkObserver.class}) {
                Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Leaves the state a past session of the app leaves: a registered device, a login (tokens from the server, under
     * the keys the app's login stores) and a chosen location.
     */
    public void storeLogin(String mobile, String password, double lat, double lng) throws IOException {
        PreferencesHelper.saveToPreferences(app, "LANG", "en");
        PreferencesHelper.saveToPreferences(app, "GUID_UNIC", "device-" + mobile);
        TokenResponse token = ApiClientProvider.getInstance(app).getTService()
                .token("password", "device-" + mobile, "android", mobile, password).execute().body();
        PreferencesHelper.saveToPreferences(app, "TOKEN", token.getAccessToken());
        PreferencesHelper.saveToPreferences(app, "REFRESH_TOKEN", token.getRefresh_token());
        PreferencesHelper.saveToPreferences(app, "PHONE_NUMBER", mobile);
        LocationUtils.saveLocationToCache(new LatLng(lat, lng), app);
    }

    /** Launches the manifest's launcher activity and follows what the app does; returns the screen on top. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launcher);
    }

    /** Starts the activity the intent names and follows what the app does from there; returns the screen on top. */
    public Activity open(Intent intent) {
        start(intent);
        return follow();
    }

    /** Clicks the view as a user would and follows what the app does; returns the screen on top. */
    public Activity click(View view) {
        view.performClick();
        return follow();
    }

    /**
     * Settles, then opens each activity the app started and closes each that finished, handing its result to the
     * screen under it as Android does, until nothing changes; returns the screen on top.
     */
    public Activity follow() {
        settle();
        while (true) {
            Intent next = shadowOf(app).getNextStartedActivity();
            Activity top = current();
            for (Activity screen : new ArrayList<>(screens))
                if (screen != top && screen.isFinishing())
                    close(screen);
            if (next != null && next.getComponent() == null) {
                outside.add(next);
            } else if (next != null) {
                start(next);
            } else if (top.isFinishing() && screens.size() > 1) {
                screens.remove(top);
                lifecycles.get(top).pause();
                // The uncovered screen restarts, gets the result, then resumes; the finished one then ends.
                ActivityController<? extends Activity> under = lifecycles.get(current()).restart();
                try {
                    shadowOf(current()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: no result to hand on
                }
                under.resume();
                close(top);
            } else {
                return top;
            }
            settle();
        }
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity open = null;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
                for (Activity screen : screens)
                    if (screen.getClass() == type && !screen.isFinishing())
                        open = screen;
            // The screen it covers pauses and stops, as on a device.
            if (!screens.isEmpty() && !current().isFinishing()) {
                lifecycles.get(current()).pause();
                if (open != current())
                    lifecycles.get(current()).stop();
            }
            if (open != null) {
                // The open screen comes to the top, gets the intent through onNewIntent and resumes.
                ActivityController<? extends Activity> reordered = lifecycles.get(open);
                if (open != current())
                    reordered.restart();
                screens.remove(open);
                screens.add(open);
                reordered.newIntent(intent).resume();
                return;
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            lifecycles.put(screen.get(), screen);
            screens.add(screen.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the device: Android destroys the screen on top and builds it again from its saved state. */
    public Activity rotate() {
        ActivityController<? extends Activity> turned = lifecycles.remove(screens.remove(screens.size() - 1)).recreate();
        lifecycles.put(turned.get(), turned);
        screens.add(turned.get());
        return follow();
    }

    /** The screen on top. */
    public Activity current() {
        return screens.get(screens.size() - 1);
    }

    public List<Activity> screens() {
        return screens;
    }

    /**
     * Runs the main thread until the app's work has settled: for a fifth of a second no request reached the server and
     * no task reached the main thread (background libraries post there), and nothing is due within a few seconds.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 30_000;
        long virtualBudget = 10_000;
        int quietPolls = 0;
        int needed = 10;
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !looper.isIdle() || !server.quiet(150);
            looper.idle();
            if (busy || ++quietPolls < needed) {
                quietPolls = busy ? 0 : quietPolls;
                sleep();
                continue;
            }
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() - SystemClock.uptimeMillis() > 5_000 || virtualBudget <= 0)
                return;
            // Runs at once what falls due in the next seconds (animations post a frame every few milliseconds).
            long step = Math.min(5_000, virtualBudget);
            virtualBudget -= step;
            looper.idleFor(Duration.ofMillis(step));
            quietPolls = 0;
            needed = 5;
        }
        throw new IllegalStateException("The app did not settle within 30 s");
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts a user sees on the screen on top and on its shown dialogs. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.getWindow() != null)
                collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty())
                texts.add(text);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Ends a finished screen's lifecycle (pause, stop, destroy as far as it has not gone) as Android does. */
    private void close(Activity screen) {
        screens.remove(screen);
        lifecycles.remove(screen).close();
    }

    /** Closes the app's screens, top first, as when the user leaves it, and stops the server. */
    public void stop() {
        try {
            while (!screens.isEmpty())
                close(current());
        } finally {
            server.stop();
        }
    }
}
