// Stands in for androidx.profileinstaller.ProfileInstallerInitializer: only its async-handler helper is called.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public final class ProfileInstallerInitializer {
    /** The API 28 helper. */
    public static final class b_2 {
        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
