/*
 * Helpers shared by the tests. They offer a polling wait that keeps the Robolectric main looper
 * running, a wait for the next started activity, and a depth-first collection of the visible texts
 * in a view tree.
 */
package com.zenvavio.freesite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for the app's background work, the next screen, and the texts a screen shows. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, while network and pool threads do their work (10 s at most). */
    public static void await(BooleanSupplier condition) {
        // A wall-clock deadline, because background threads run in real time while the looper's
        // clock stays paused.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every task due now without moving the looper's clock, so delayed tasks
            // still need idleFor in the tests.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked only after idling, so await(() -> true) flushes pending
            // looper tasks once.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short sleep lets network and pool threads make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app starts, waiting for it. */
    public static Intent nextStarted() {
        // A one-element array holds the result, because the lambda can assign to an element but
        // not to a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls yield the
        // started intents one by one.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the shown text views, buttons and fields of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in a window, such as a dialog's, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with all its children, even those that are
        // visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so fields with no input do not appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
