/*
 * Chrome client of the babel web view that hands a closed window back to
 * SiteWebFragment.resetWebView, together with its host fragment.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Chrome client of the babel (placeholder) web view: closing its window shows the site again. */
public final class HostChromeClient extends WebChromeClient {
    public final SiteWebFragment host;

    public HostChromeClient(SiteWebFragment host) {
        this.host = host;
    }

    @Override
    public void onCloseWindow(WebView window) {
        SiteWebFragment.resetWebView(host);
    }
}
