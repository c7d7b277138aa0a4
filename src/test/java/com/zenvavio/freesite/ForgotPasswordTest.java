/*
 * Drives the forgot-password screen through its views under Robolectric, against a SiteServer that
 * is started fresh before each test and stopped after it. Each test types into the screen's single
 * EditText and clicks the clickable view that holds a label. It then calls TestSupport.await,
 * which runs the main looper while the request crosses the network, and reads the screen or the
 * latest dialog. The loading overlay's progress bar, reached through find(null), marks a request
 * in flight. Idling the looper 1000 ms after a send lets delayed work posted by the screen run
 * before the answer is checked.
 */
package com.zenvavio.freesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;

import server.SiteServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The forgot-password screen (ForgotPasswordActivity with the Compose ForgotScreen) against the site stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * The hint shown while the form waits for input; after a successful reset request it must no
     * longer be among the visible texts.
     */
    private static final String HINT = "Enter the e-mail address of your account.\n\n"
            + "We will send you an e-mail to reset your password.";
    private SiteServer server;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        // A new server for every test, so server.requests.get(0) below is this test's own first
        // request.
        server = SiteServer.start(SiteServer.DEFAULT_PORT);
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sendsTheResetRequestShowsTheAnswerAndBackCloses() {
        server.addAccount("ann@example.com", "secret", "http://freesite-edt.localhost:8089/site");
        // Set after the activity is built but before Send is pressed; the form check below expects
        // this value under the language key.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        assertTrue(TestSupport.texts(activity).contains(HINT));
        // Send starts disabled because the field is empty.
        assertFalse(find("Send").isEnabled());

        type("ann@example.com");
        assertTrue(find("Send").isEnabled());
        find("Send").performClick();
        // Waits until the overlay's progress bar is in the view tree, which shows the request is
        // under way before its answer is handled.
        TestSupport.await(() -> find(null) != null);
        // Moves the main looper's clock on by 1000 ms so that delayed work posted by the screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        TestSupport.await(() -> TestSupport.texts(activity).contains("We sent an e-mail to ann@example.com to reset your password."));

        SiteServer.Request request = server.requests.get(0);
        assertEquals("/forgot_password", request.path());
        // Map.of equality means the form holds exactly these two fields and nothing more.
        assertEquals(Map.of("email", "ann@example.com", "language", "device-7"), request.form());
        assertFalse(TestSupport.texts(activity).contains(HINT));
        // On success the field is emptied and the overlay is removed, so find(null) no longer
        // finds a ProgressBar.
        assertEquals("", field().getText().toString());
        assertEquals(null, find(null));

        // The click finishes the activity through the looper, so await is needed before
        // isFinishing turns true.
        find("Back").performClick();
        TestSupport.await(activity::isFinishing);
    }

    @Test
    public void enablesSendOnlyForAValidEmail() {
        // Rejected: a one-letter ending after the last dot, no dot after the @, and no @ at all.
        for (String email : List.of("a@b.c", "ann@example", "ann example.com", "ann@example.c")) {
            type(email);
            assertFalse(email, find("Send").isEnabled());
        }
        // Accepted: dots, hyphens and digits before the @, upper case, a plus sign, and a long
        // ending.
        for (String email : List.of("ann.lee-2@mail.example.co", "ANN@EXAMPLE.ORG", "ann+news@example.company")) {
            type(email);
            assertTrue(email, find("Send").isEnabled());
        }
    }

    /** The message shows in a window of its own, above the Back button that lies where its OK is on a small phone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void showsTheServersReasonAndRequestFailedInADialog() {
        // Neither address has an account; the loop checks that the reason dialog can be shown and
        // closed twice in a row while the input is kept.
        for (String email : List.of("bob@example.com", "dan@example.com")) {
            send(email);
            TestSupport.await(() -> dialogTexts().contains("No account uses the e-mail " + email + "."));
            assertTrue(TestSupport.texts(activity).contains(HINT));
            // A real touch routed by screen position rather than performClick, so the tap goes to
            // whichever window lies on top at that spot.
            touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // Closing the dialog leaves the screen open with the typed address still in the field.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());
            assertEquals(email, field().getText().toString());
        }

        // In maintenance mode the dialog holds only the generic Unknown error text and an OK
        // button, which the exact list equality checks.
        server.maintenance = true;
        send("ann@example.com");
        TestSupport.await(() -> dialogTexts().equals(List.of("Unknown error", "OK")));
        // Dismissed directly, so that dialogTexts reads the next send's dialog rather than this
        // one.
        ShadowDialog.getLatestDialog().dismiss();

        // With the server stopped the request cannot connect, and the screen reports Request
        // Failed.
        server.stop();
        send("carl@example.com");
        TestSupport.await(() -> dialogTexts().equals(List.of("Request Failed", "OK")));
    }

    /**
     * Returns an empty list when there is no dialog or the latest one is dismissed, so await
     * conditions on it simply keep waiting.
     */
    private List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? TestSupport.texts(dialog.getWindow().getDecorView()) : List.of();
    }

    /** A finger's tap at the middle of the view's place on the screen, to whichever window is there. */
    private static void touch(View view) {
        // Screen coordinates, so the tap lands wherever the view appears on the display, across
        // windows.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Down and then up at the same time stamp and point make one complete tap.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // Runs the looper once so the handlers the tap triggers get processed.
        TestSupport.await(() -> true);
    }

    private void send(String email) {
        type(email);
        find("Send").performClick();
        // Unlike the success path, this does not wait for the progress bar; it flushes the looper
        // and then advances the clock 1000 ms.
        TestSupport.await(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void type(String email) {
        field().setText(email);
        // The text change is handled on the main looper, and running it updates whether Send is
        // enabled.
        TestSupport.await(() -> true);
    }

    private EditText field() {
        // The screen has one EditText; the first one in depth-first order is taken.
        return (EditText) find(activity.getWindow().getDecorView(), v -> v instanceof EditText);
    }

    /** The clickable view holding the label, or the loading overlay's progress bar for null. */
    private View find(String label) {
        // A label must equal the text exactly; null selects the first ProgressBar instead.
        View view = find(activity.getWindow().getDecorView(), label == null ? v -> v instanceof ProgressBar
                : v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        // The label sits in a TextView inside a clickable container, so the loop climbs parents
        // until it reaches a clickable one; for null the progress bar is returned as it is.
        while (label != null && view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Pre-order depth-first search: the view itself, then each child subtree in order, returning
     * null if nothing matches.
     */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
