/*
 * Boots the app through Robolectric's application object and the package's launch intent. It then
 * follows each newly started activity, recording screen names and printing each screen's texts. A
 * SiteServer is started on its default port before each test and stopped after it. With no
 * start.user property set, the route must be exactly the two asserted screens.
 */
package com.zenvavio.freesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteServer;

import java.util.ArrayList;
import java.util.List;
import util.LanguagePrefs;

/**
 * The app starts as Android starts it (SDApplication, then the manifest's launcher) and
 * routes a new user to the welcome screen. Also the README's start command: it prints each screen
 * it reaches; -Dstart.user and -Dstart.password give the site stand-in server that account and
 * save it in the app, so the splash logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private SiteServer server;

    @Before
    public void startServer() throws Exception {
        // Started before every test and stopped in stopServer, so the port is free again for the
        // next test.
        server = SiteServer.start(SiteServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startsAsAndroidDoesAndRoutesANewUserToWelcome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SDApplication);
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            String password = System.getProperty("start.password", "");
            // The account goes to the server and into the app's store before any activity starts,
            // so the first screen already sees it.
            server.addAccount(user, password, "http://freesite-edt.localhost:8089/site");
            LanguagePrefs.Holder.instance.saveLogin(user, password, null);
        }
        List<String> screens = new ArrayList<>();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Capped at five screens, so a route that loops between activities still ends.
        while (intent != null && screens.size() < 5) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screens.add(activity.getClass().getSimpleName());
            // intent is cleared so the inner loop can tell when a new activity starts. If none
            // starts within 3000 ms, intent stays null and the walk stops.
            intent = null;
            for (long end = System.currentTimeMillis() + 3000; intent == null && System.currentTimeMillis() < end; ) {
                TestSupport.await(() -> true);
                intent = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + TestSupport.texts(activity));
        }
        // The route is asserted only for a new user; with a saved account the screens are just
        // printed.
        if (user.isEmpty()) {
            assertEquals(List.of("SplashActivity", "BeGooglableActivity"), screens);
        }
    }
}
