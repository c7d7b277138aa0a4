/*
 * Checks small components one per test under Robolectric through their public calls. These are a
 * priority mapping, shadow colours, theme overlays, drawable cache keys, executors, a main-thread
 * handler lock, a frame callback, task result delivery, and a runnable that switches on a kind
 * number. The tests share only the application context; each builds its own objects.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;

import androidx.profileinstaller.a_2;

import api.options.NoOptions;
import app.cache.DrawableCache;
import app.exec.SafeExecutor;
import app.handler.MainThreadHandler;
import app.results.ResultSink;
import app.tasks.ChoreographerFrameTask;
import app.tasks.DirectExecutor;
import app.tasks.ImmediateExecutor;
import app.tasks.MultiTaskRunnable;
import app.tasks.ProfileInstallTask;
import app.theme.ThemeOverlays;

import com.zenvavio.freesite.R;
import com.zenvavio.freesite.TestSupport;

import graphics.VectorImage;
import job.priority.PriorityMapping;
import task.result.TaskQueue;
import task.result.TaskResultCallback;
import tasks.ForgotSubmittableState;
import transport.Priority;
import ui.shadow.ShadowPainter;
import view.OverlayContextWrapper;
import work.Outcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.LockSupport;

/** The library-like parts, each through its public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void priorityMappingMapsBothWaysAndRejectsUnknowns() {
        // Round trip over every constant, so a new Priority fails here unless both directions
        // handle it.
        for (Priority priority : Priority.values()) {
            assertSame(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(0, PriorityMapping.toValue(Priority.DEFAULT));
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW));
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        // 3 is one past the largest mapped value, so fromValue rejects it with this exact message.
        assertEquals("Unknown Priority for value 3",
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3)).getMessage());
        // A null priority fails as a state error, not an argument error.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
    }

    @Test
    public void shadowPainterPaintsTheBaseColorAtItsShadeAlphas() {
        ShadowPainter painter = new ShadowPainter();
        // With an opaque base colour, the asserts show the RGB is kept and the alpha replaced by
        // 0x44, 0x14 and 0x00. The paint starts at the start alpha.
        painter.setBaseColor(0xFF336699);
        assertEquals(0x44336699, painter.startAlpha);
        assertEquals(0x14336699, painter.midAlpha);
        assertEquals(0x00336699, painter.endAlpha);
        assertEquals(0x44336699, painter.shadowPaint.getColor());
    }

    @Test
    public void themeOverlayWrapsTheContextOnlyWhenOneIsNamed() {
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // With no overlay attribute, the very same context comes back unwrapped.
        assertSame(context, ThemeOverlays.applyThemeOverlay(context, plain, 0, 0));
        // Both materialThemeOverlay and android:theme are given, and the wrapper's id shows the
        // overlay style is the one that was applied.
        AttributeSet overlaid = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/Style_Button_XL")
                .addAttribute(android.R.attr.theme, "@style/AppTheme").build();
        Context themed = ThemeOverlays.applyThemeOverlay(context, overlaid, 0, 0);
        assertEquals(R.style.Style_Button_XL, ((OverlayContextWrapper) themed).themeResource);
        TypedValue value = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.textSize, value, true);
        // complexToFloat unpacks the number from the packed dimension, so this checks the value
        // the overlay style sets, not its unit.
        assertEquals(20f, TypedValue.complexToFloat(value.data), 0f);
        themed.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        assertEquals(0xFF0D3B66, value.data);
        // An already overlaid context is returned as is, so repeated calls do not stack wrappers.
        assertSame(themed, ThemeOverlays.applyThemeOverlay(themed, overlaid, 0, 0));
    }

    @Test
    public void drawableCacheAndOptionsMatchKeysByValue() {
        Resources.Theme theme = context.getTheme();
        DrawableCache cache = new DrawableCache();
        DrawableCache.ImageVectorEntry entry = new DrawableCache.ImageVectorEntry(new VectorImage(), 1);
        // Values sit behind WeakReference; the local entry keeps the object reachable so get does
        // not return null.
        cache.cache.put(new DrawableCache.Key(7, theme), new WeakReference<>(entry));
        assertSame(entry, cache.cache.get(new DrawableCache.Key(7, theme)).get());
        // Keys compare on both id and theme: a different id misses, and so does a freshly created
        // Theme with the same id.
        assertFalse(cache.cache.containsKey(new DrawableCache.Key(8, theme)));
        assertFalse(cache.cache.containsKey(new DrawableCache.Key(7, context.getResources().newTheme())));
        // Same image with a different second field, so the entries are unequal.
        assertNotEquals(entry, new DrawableCache.ImageVectorEntry(entry.imageVector, 2));
        // NoOptions compares by value, so a fresh instance equals INSTANCE and has the same hash.
        assertEquals(NoOptions.INSTANCE, new NoOptions());
        assertEquals(NoOptions.INSTANCE.hashCode(), new NoOptions().hashCode());
    }

    @Test
    public void executorsHandlerAndFrameTaskRunWorkWhereTheySay() throws Exception {
        List<Thread> ran = new ArrayList<>();
        // Both executors run the task on the caller's thread before execute returns, so ran is
        // filled synchronously.
        new DirectExecutor(0).execute(() -> ran.add(Thread.currentThread()));
        new ImmediateExecutor(1).execute(() -> ran.add(Thread.currentThread()));
        assertEquals(List.of(Thread.currentThread(), Thread.currentThread()), ran);

        MainThreadHandler handler = MainThreadHandler.getInstance();
        assertSame(handler, MainThreadHandler.getInstance());
        boolean[] released = new boolean[1];
        // holder takes handler.lock and parks for 200 ms inside it. syncBarrier must wait for the
        // lock, so released is true once it returns.
        Thread holder = new Thread(() -> {
            synchronized (handler.lock) {
                LockSupport.parkNanos(200_000_000);
                released[0] = true;
            }
        });
        holder.start();
        while (holder.getState() != Thread.State.TIMED_WAITING) Thread.sleep(1);
        handler.syncBarrier();
        assertTrue(released[0]);

        // Posting does not run the task; ran stays at 2 until the paused main looper is idled 20
        // ms forward.
        Choreographer.getInstance().postFrameCallback(new ChoreographerFrameTask(() -> ran.add(null)));
        assertEquals(2, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(3, ran.size());
    }

    @Test
    public void profileInstallTaskAndTaskResultCallbackDeliverTheirResults() throws Exception {
        List<Object> received = new ArrayList<>();
        // run delivers 7 and "profile" to the lambda, which records them as "7:profile".
        new ProfileInstallTask(new a_2((code, data) -> received.add(code + ":" + data)), 7, "profile").run();
        assertEquals(List.of("7:profile"), received);

        TaskQueue queue = new TaskQueue();
        queue.add(() -> received.add("sent"));
        Outcome outcome = new Outcome();
        ForgotSubmittableState flushed = new ForgotSubmittableState();
        // Success path: a null error flushes the queue and completes the future with the outcome
        // object itself.
        new TaskResultCallback(queue, flushed, true, outcome).onScheduled(null);
        assertSame(outcome, flushed.get());
        // The index is 1 because "7:profile" already sits at 0.
        assertEquals("sent", received.get(1));
        ForgotSubmittableState failed = new ForgotSubmittableState();
        Exception error = new Exception("not scheduled");
        // Failure path: the queue is already empty, and the given error becomes the
        // ExecutionException's cause.
        new TaskResultCallback(queue, failed, true, outcome).onScheduled(error);
        assertSame(error, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void multiTaskRunnableKindsZeroToTwo() throws Exception {
        new MultiTaskRunnable(null, 0, context).run();
        // Kind 0 posts delayed work to the main looper. The gap from now is allowed anywhere from
        // 5000 to 5999 ms, because time passes between posting and measuring.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue("delay " + delay, delay >= 5000 && delay <= 5999);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // The log is awaited rather than checked at once, after idling 6000 ms past the delay.
        TestSupport.await(() -> !ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());

        RuntimeException failure = new RuntimeException("boom");
        // Kind 1 runs the runnable through the error handler. The throw does not escape run; it is
        // logged under SafeExecutor with the same throwable.
        new MultiTaskRunnable((Runnable) () -> { throw failure; }, 1, new SafeExecutor.DefaultErrorHandler()).run();
        assertSame(failure, ShadowLog.getLogsForTag("SafeExecutor").get(0).throwable);

        ResultSink done = new ResultSink();
        // Kind 2 completes the sink's state with the call's value. When the call throws, the state
        // completes exceptionally with that same exception.
        new MultiTaskRunnable((app.calls.PendingCall) () -> "value", 2, done).run();
        assertEquals("value", done.state.get());
        ResultSink broken = new ResultSink();
        new MultiTaskRunnable((app.calls.PendingCall) () -> { throw failure; }, 2, broken).run();
        assertSame(failure, assertThrows(ExecutionException.class, broken.state::get).getCause());
    }
}
