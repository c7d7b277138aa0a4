/*
 * Builds SplashActivity with saved credentials and checks what it starts, against a SiteServer
 * holding one account. On a successful login the splash starts the login screen and then the
 * editor, and both are read from Robolectric's list of started intents. On any failure it waits
 * 250 ms on the main looper and then starts only the login screen. Each run compares the server's
 * request count before and after to see whether a login request was sent.
 */
package com.zenvavio.freesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.zenvavio.freesite.v2.V2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteServer;

import java.time.Duration;

import util.LanguagePrefs;

/** The splash logs a returning user in with the saved credentials, or falls back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private static final String EDITOR = "http://freesite-edt.localhost:8089/site";
    private SiteServer server;

    @Before
    public void startServer() throws Exception {
        server = SiteServer.start(SiteServer.DEFAULT_PORT);
        server.addAccount("ann@example.com", "secret1", EDITOR);
        // apply is enough because SharedPreferences updates its in-memory values at once, and
        // those are what the app reads.
        LanguagePrefs.Holder.instance.getPreferences().edit().putInt("login_count", 3).apply();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void savedCredentialsLogInAndOpenTheEditorOverTheLoginScreen() {
        // Saved before the splash is built, since the splash reads them during setup.
        LanguagePrefs.Holder.instance.saveLogin("ann@example.com", "secret1", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // the latest start comes first: the editor lands over the login screen
        Intent editor = TestSupport.nextStarted();
        assertEquals(V2Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(EDITOR, editor.getStringExtra("loginUrl"));
        // The login screen was started first, so nextStarted returns it second.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // The splash finishes after handing over.
        assertTrue(splash.isFinishing());
        // The only request is the login with the saved credentials.
        SiteServer.Request request = server.requests.get(0);
        assertEquals("/login", request.path());
        assertEquals("ann@example.com", request.form().get("user"));
        assertEquals("secret1", request.form().get("password"));
    }

    /** A wrong password, the maintenance page and an unreachable server all open the login screen 250 ms later. */
    @Test
    public void failedLoginsOpenTheLoginScreenAfter250Ms() {
        for (String failure : new String[]{"invalid", "maintenance", "error"}) {
            // Only the invalid case uses a wrong password; the other two fail through the server.
            LanguagePrefs.Holder.instance.saveLogin("ann@example.com", failure.equals("invalid") ? "wrong12" : "secret1", null);
            server.maintenance = failure.equals("maintenance");
            if (failure.equals("error")) {
                // Stopped only in the last case, so the earlier cases still reach the server.
                server.stop();
            }
            // Counted before the splash, so each case adds one request, or none when the server is
            // down.
            int requests = server.requests.size();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // the task has answered once the splash waits on its 250 ms delay
            TestSupport.await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis() == 250);
            assertEquals(failure.equals("error") ? requests : requests + 1, server.requests.size());
            // Nothing is started yet, because the login screen waits for the delay.
            assertNull(failure, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // Advancing exactly 250 ms runs the delayed start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(failure, LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }
}
