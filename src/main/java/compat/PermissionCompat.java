/*
 * Static permission check for the running process that returns PERMISSION_GRANTED or
 * PERMISSION_DENIED from Context.checkPermission.
 */
package compat;

import android.content.Context;
import android.os.Process;

/** Permission check of this process, as ContextCompat.checkSelfPermission does it. */
public final class PermissionCompat {
    /**
     * Not instantiable; only the static method is used.
     */
    private PermissionCompat() {}

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
