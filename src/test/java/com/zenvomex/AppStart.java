/*
 * Runs the app end to end as a test rather than checking anything. An AppHost brings up the stub
 * server and the app, and launch starts it from the launcher. The test then prints every screen
 * the host saw and the texts on show. The finally block stops the host even if launch or printing
 * throws.
 */
package com.zenvomex;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (see the README): launches the app from its manifest's launcher under Robolectric, against
 * the stub server, and prints each screen it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppHost host = new AppHost();
        System.out.println("[start] stub server at " + host.server.url());
        try {
            host.launch();
            for (Activity screen : host.screens())
                System.out.println("[start] screen: " + screen.getClass().getName());
            System.out.println("[start] it shows: " + String.join(" | ", host.texts()));
        } finally {
            host.stop();
        }
    }
}
