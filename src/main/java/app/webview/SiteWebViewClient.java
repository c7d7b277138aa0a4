/*
 * WebViewClient that turns page events into host callbacks and keeps one loading timer on the main
 * looper. onPageStarted shows the overlay and restarts the timer. onPageFinished stops the timer
 * and hides the overlay, so the timeout fires only for a page that never finishes within the
 * window. A main-frame error calls only markLoaded.
 */
package app.webview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loading overlay while a page loads and hides it when the page finishes. A page still
 * loading after {@link #LOADING_TIMEOUT_MS} reports a loading timeout.
 */
public final class SiteWebViewClient extends WebViewClient {
    /** What the page client tells its host. */
    public interface ClientCallbacks {
        void showLoading();
        void hideLoading();
        void markLoaded();
        void onEmptyEvent();
        void onLoadingTimeout();
    }

    /**
     * Thirty seconds: a page that starts at 0 ms and has not finished by 30000 ms triggers
     * onLoadingTimeout.
     */
    public static final long LOADING_TIMEOUT_MS = 30000;

    public ClientCallbacks callbacks;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable timeout = () -> {
        if (callbacks != null) callbacks.onLoadingTimeout();
    };

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Removed before the null check, so a redirect or a second start never leaves an older
        // timer running.
        handler.removeCallbacks(timeout);
        if (callbacks == null) return;
        callbacks.showLoading();
        handler.postDelayed(timeout, LOADING_TIMEOUT_MS);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (callbacks != null) callbacks.onEmptyEvent();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        handler.removeCallbacks(timeout);
        if (callbacks != null) callbacks.hideLoading();
    }

    /** A page that fails to load is marked, so leaving the activity hides a stuck overlay. */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && callbacks != null) callbacks.markLoaded();
    }
}
