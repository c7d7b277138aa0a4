// Stands in for androidx.profileinstaller.DeviceProfileWriter under its R8 name: b is its diagnostics callback.
package androidx.profileinstaller;

public final class a_2 {
    public final DiagnosticsCallback b;

    public a_2(DiagnosticsCallback b) {
        this.b = b;
    }

    /** ProfileInstaller.DiagnosticsCallback; a is onResultReceived. */
    public interface DiagnosticsCallback {
        void a(int code, Object data);
    }
}
