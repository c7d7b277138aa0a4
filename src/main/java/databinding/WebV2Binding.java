/*
 * Holds the web screen's views in final fields set once by the constructor. ActionRunnable reads
 * loading and ProgressRunnable reads progress.animator, each after checking the fragment's binding
 * for null.
 */
package databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.zenvavio.freesite.v2.SdWebView;

import loader.ProgressBinding;

/** Binding of webv2_layout: the site's web view, the babel (placeholder) web view and the overlays. */
public final class WebV2Binding {
    public final RelativeLayout root;
    public final WebView babelWebView;
    public final RelativeLayout loading;
    /**
     * A nested binding whose animator frame is the view that ProgressRunnable shows or hides.
     */
    public final ProgressBinding progress;
    public final SdWebView web;

    public WebV2Binding(RelativeLayout root, WebView babelWebView, RelativeLayout loading, ProgressBinding progress, SdWebView web) {
        this.root = root;
        this.babelWebView = babelWebView;
        this.loading = loading;
        this.progress = progress;
        this.web = web;
    }
}
