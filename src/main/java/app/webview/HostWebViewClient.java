/*
 * WebViewClient of the babel web view that sends every followed link to the host fragment's
 * openUrl instead of loading it in place.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Client of the babel (placeholder) web view: a link followed there opens in the site's web view. */
public final class HostWebViewClient extends WebViewClient {
    public final SiteWebFragment host;

    public HostWebViewClient(SiteWebFragment host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        host.openUrl(request.getUrl().toString());
        // Returning true cancels the load in the babel web view itself.
        return true;
    }
}
