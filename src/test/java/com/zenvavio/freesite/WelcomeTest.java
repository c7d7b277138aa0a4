/*
 * Tests the welcome screen's texts, images and buttons under Robolectric, with no server. Buttons
 * are found by their label and clicked through their nearest clickable ancestor. The looper then
 * runs so the posted click handler executes. Started activities are read from the shadow activity.
 * Analytics events are read from the log lines tagged FirebaseAnalytics and compared as message
 * strings.
 */
package com.zenvavio.freesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvavio.freesite.v2.V2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The welcome screen (BeGooglableActivity with the Compose HomeScreen) and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void showsTheWelcomeAndStartOpensTheSignUpPageThenLogin() {
        BeGooglableActivity activity = Robolectric.buildActivity(BeGooglableActivity.class).setup().get();
        List<String> texts = TestSupport.texts(activity);
        // containsAll, because the screen may show other texts as well.
        assertTrue(texts.toString(), texts.containsAll(List.of("FreeSite", "Make your website from your phone",
                "Start a FreeSite", "Try the demo", "Log in")));
        // At least two images with a drawable are on the screen.
        assertTrue(images(activity.getWindow().getDecorView()) >= 2);

        click(activity, "Start a FreeSite");
        // Started for a result, so it is read from the activity's shadow rather than from the
        // application's list that nextStarted uses.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(V2Activity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("http://localhost:8089/start?lang=en", started.intent.getStringExtra("loginUrl"));
        // Sign-up and demo both use request code 1133.
        assertEquals(1133, started.requestCode);
        // Exactly one analytics event: the sign-up with method welcome.
        assertEquals(List.of("event sign_up Bundle[{method=welcome}]"), events());

        // A canceled result from the sign-up page moves on to the login screen and finishes the
        // welcome screen.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tryDemoOpensTheDemoAndLoginOpensTheLoginScreen() {
        BeGooglableActivity activity = Robolectric.buildActivity(BeGooglableActivity.class).setup().get();
        click(activity, "Try the demo");
        IntentForResult demo = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(V2Activity.class.getName(), demo.intent.getComponent().getClassName());
        assertEquals("http://localhost:8089/demo?lang=en", demo.intent.getStringExtra("loginUrl"));
        assertEquals(1133, demo.requestCode);
        // The demo leaves the welcome screen open.
        assertFalse(activity.isFinishing());

        click(activity, "Log in");
        Intent login = TestSupport.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // By the end, the demo and login taps have logged exactly these two events, in this order
        // and with no parameters.
        assertEquals(List.of("event tutorial_begin null", "event tutorial_complete null"), events());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeDropsTheTitleButKeepsTheButtons() {
        BeGooglableActivity activity = Robolectric.buildActivity(BeGooglableActivity.class).setup().get();
        List<String> texts = TestSupport.texts(activity);
        // In landscape the title is not among the visible texts.
        assertFalse(texts.toString(), texts.contains("FreeSite"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Start a FreeSite", "Try the demo", "Log in")));
    }

    /** Taps the clickable view holding the label, then lets the posted click run. */
    private static void click(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        // The label's TextView is usually not itself clickable, so its clickable ancestor takes
        // the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        // Runs the looper so the click handler finishes.
        TestSupport.await(() -> true);
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int images(View view) {
        // Counts only ImageViews that hold a drawable, so empty image slots are left out.
        int count = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += images(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static List<String> events() {
        // Each message is compared as it stands, including the event name and its Bundle text.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
