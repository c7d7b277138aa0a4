/*
 * Logs at debug level under the tag "Memory", using integer division, so 1536 bytes is logged as
 * "1 KB".
 */
package util;

import android.util.Log;

/** Small helpers for the web screen. */
public final class ViewUtils {
    /** Logs a memory figure, in bytes, when the system asks the app to trim memory. */
    public static void recordMemory(long bytes) {
        Log.d("Memory", (bytes / 1024) + " KB");
    }
}
