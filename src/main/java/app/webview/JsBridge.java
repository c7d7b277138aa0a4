/*
 * A JavaScript bridge whose annotated methods the page calls. Each method wraps its call to
 * WebHost in a Runnable and posts it to the main looper. host is read when the posted call runs,
 * not when the page makes it, so clearing host in between drops the call. Some bridge names differ
 * from the host methods they reach: exportPng goes to exportFile, and backToLogin goes to
 * closeSite.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Added to the page as "androidInterface". Each call is passed to the host on the main thread;
 * calls made after the host is cleared are dropped.
 */
public final class JsBridge {
    /** What the page can ask of the app. */
    public interface WebHost {
        void openUrl(String url);
        void showMessage(String message);
        void showNotice(String title, String message);
        void recordPublish();
        void closeSite();
        void exportFile(String path);
        void downloadFile(String url);
        void setLanguage(String lang);
        void reloadPage();
        void getPushToken();
        void openApp(String packageName);
        void setLoadingState(boolean state);
        void setProgressVisible(boolean state);
        void requestStoragePermissions();
    }

    /**
     * Set and cleared by the owner; it is read on the main thread as each posted call runs.
     */
    public WebHost host;

    /**
     * WebView calls bridge methods on a background thread, so each call is moved to the main
     * thread, where views may be touched.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private void post(Runnable call) {
        main.post(() -> {
            // Checked when the posted block runs, not when it is posted; a page call made just
            // before host is cleared reaches nothing.
            if (host != null) call.run();
        });
    }

    /**
     * Every bridge method returns at once with no value, before the host has run, so an answer can
     * reach the page only through a later script from the app side.
     */
    @JavascriptInterface
    public void openUrl(String url) { post(() -> host.openUrl(url)); }

    @JavascriptInterface
    public void showMessage(String message) { post(() -> host.showMessage(message)); }

    @JavascriptInterface
    public void showNotice(String title, String message) { post(() -> host.showNotice(title, message)); }

    @JavascriptInterface
    public void recordPublish() { post(() -> host.recordPublish()); }

    @JavascriptInterface
    public void closeSite() { post(() -> host.closeSite()); }

    /** Saves the screen as a PNG under the given name. */
    @JavascriptInterface
    public void exportPng(String path) { post(() -> host.exportFile(path)); }

    @JavascriptInterface
    public void downloadFile(String url) { post(() -> host.downloadFile(url)); }

    @JavascriptInterface
    public void setLanguage(String lang) { post(() -> host.setLanguage(lang)); }

    @JavascriptInterface
    public void reloadPage() { post(() -> host.reloadPage()); }

    @JavascriptInterface
    public void getPushToken() { post(() -> host.getPushToken()); }

    /** Opens the app, or its store page when it isn't installed. */
    @JavascriptInterface
    public void openApp(String packageName) { post(() -> host.openApp(packageName)); }

    @JavascriptInterface
    public void setLoadingState(boolean state) { post(() -> host.setLoadingState(state)); }

    @JavascriptInterface
    public void setProgressVisible(boolean state) { post(() -> host.setProgressVisible(state)); }

    @JavascriptInterface
    public void requestStoragePermissions() { post(() -> host.requestStoragePermissions()); }

    /** Called by a page without site data: the site closes, which leaves the login screen. */
    @JavascriptInterface
    public void backToLogin() { post(() -> host.closeSite()); }
}
