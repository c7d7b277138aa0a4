/*
 * Reads the ANDROID_ID secure setting through the stored context each time getDeviceId is called,
 * and keeps nothing between calls.
 */
package settings;

import android.content.Context;
import android.provider.Settings;

/** This device's Android id, sent with the login and password reset requests. */
public final class DeviceIdHelper {
    public final Context context;

    public DeviceIdHelper(Context context) {
        this.context = context;
    }

    /** "" when the system has no id. */
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Callers always get a non-null string.
        return id != null ? id : "";
    }
}
