// Stands in for an R8 bag of runnables; kind 3 is ProfileInstallerInitializer's delayed profile write.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.Log;

public final class c1_2 implements Runnable {
    private final int kind;
    private final Object arg;

    public c1_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /** Writes the profile off the main thread; this build ships no baseline profile, so there is nothing to write. */
    @Override
    public void run() {
        if (kind == 3) {
            String packageName = ((Context) arg).getPackageName();
            new Thread(() -> Log.d("ProfileInstaller", "No baseline profile to install for " + packageName)).start();
        }
    }
}
