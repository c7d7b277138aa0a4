/*
 * Builds an HTML fragment of labelled lines joined with br tags, describing the app and the device
 * for a feedback message.
 */
package report;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/** The HTML body of the feedback e-mail: app, system, device, language and network. */
public final class ReportBuilder {
    public final Activity activity;

    public ReportBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * notOnMobileData true prints "no" on the mobile data line; for example, false gives "Mobile
     * data: yes".
     */
    public String build(boolean notOnMobileData) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info cannot be read, the version shows as "?" and the report is
            // still built.
            version = "?";
        }
        return "<b>App version:</b> " + version
                + "<br><b>Android:</b> " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "<br><b>Device:</b> " + Build.MANUFACTURER + " " + Build.MODEL
                + "<br><b>Language:</b> " + Locale.getDefault()
                + "<br><b>Mobile data:</b> " + (notOnMobileData ? "no" : "yes");
    }
}
