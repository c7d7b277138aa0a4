/*
 * Runs V2Activity under Robolectric from an intent carrying URL as its loginUrl extra, and checks
 * the activity through Robolectric shadows. Each test takes a fresh controller from build() and
 * drives the lifecycle as far as it needs. It then calls the web view's client, chrome client and
 * JavaScript bridge callbacks directly. Permission requests show up as activities started for
 * result, and grant answers them. Idling the main looper lets posted work and timeouts run.
 */
package com.zenvavio.freesite.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvavio.freesite.R;

import app.webview.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.time.Duration;

import util.LanguagePrefs;

/** The web host loads the editor, walks its history on back, shows its overlays and serves file inputs. */
@RunWith(RobolectricTestRunner.class)
public class WebHostTest {
    /**
     * Sent as the loginUrl extra and expected as the first load; the download URLs extend it.
     */
    static final String URL = "http://freesite-edt.localhost:8089/site";

    /**
     * Returns a controller that has not been created, so each test picks how far to drive the
     * lifecycle; setup() runs create, start, postCreate, resume and visible.
     */
    static ActivityController<V2Activity> build() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(V2Activity.class, new Intent(app, V2Activity.class).putExtra("loginUrl", URL));
    }

    @Test
    public void loadsTheLoginUrlAndBackWalksTheHistory() {
        // Stopping at start shows that the login URL is loaded before resume; after postCreate and
        // resume, a later load contains sendCSIFromApp(true).
        ActivityController<V2Activity> controller = build().create().start();
        V2Activity activity = controller.get();
        WebView web = activity.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(URL, shadow.getLastLoadedUrl());
        controller.postCreate(null).resume().visible();
        assertTrue(shadow.getLastLoadedUrl().contains("sendCSIFromApp(true)"));

        // With two entries, the first back press returns to URL; with one entry left, the second
        // press moves the task to back instead of finishing the activity.
        shadow.pushEntryToHistory(URL);
        shadow.pushEntryToHistory(URL + "/pages");
        activity.onBackPressed();
        assertEquals(URL, web.getUrl());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageLoadShowsTheOverlayAndATimeoutOffersAReload() {
        V2Activity activity = build().setup().get();
        WebView web = activity.findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        View loading = activity.findViewById(R.id.loading);
        // Started, then finished: the overlay is hidden, and 31 idle seconds bring no dialog.
        client.onPageStarted(web, URL, null);
        client.onPageFinished(web, URL);
        assertEquals(View.GONE, loading.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(ShadowDialog.getLatestDialog());

        // Started only: the overlay shows, 31 idle seconds bring the retry alert, and its positive
        // button reloads once.
        client.onPageStarted(web, URL, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // a page that failed to load leaves the overlay up until back is pressed
        client.onPageStarted(web, URL, null);
        // The proxy answers true to every method, so isForMainFrame reads true, and any getter
        // with a non-boolean return type would fail its cast; the error argument is null.
        client.onReceivedError(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> true), null);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void fileInputAndDownloadWaitForTheirPermissions() {
        V2Activity activity = build().setup().get();
        WebView web = activity.findViewById(R.id.web);
        // A one-slot array lets the callback lambda record what it receives.
        Uri[][] chosen = new Uri[1][];
        // With no permission yet, the file input first asks for one; the request shows up as an
        // activity started for result with code 1202.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1202, ask.requestCode);
        // After the grant, the chooser starts with code 1101, and a RESULT_OK pick reaches the
        // callback as a one-element array.
        grant(activity, ask, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(1101, chooser.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, chosen[0]);

        // granted now: the next file input opens the chooser at once; a cancelled pick gives nothing
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        chooser = shadowOf(activity).getNextStartedActivityForResult();
        // chosen[0] still held the earlier pick, so assertNull shows that the callback ran again
        // and received null.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);

        // a download asked for by the page waits for the storage permission, then is handed to the download manager
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("androidInterface");
        // The earlier grant stays on the application shadow, so storage is denied again to make
        // the download ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.downloadFile(URL + "/export?name=my%20site.zip");
        shadowOf(Looper.getMainLooper()).idle();
        ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6722, ask.requestCode);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Nothing is enqueued while the answer is pending. The grant enqueues exactly one request,
        // with the URL as given and the title decoded from the name parameter: my%20site.zip
        // becomes my site.zip.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        grant(activity, ask, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(URL + "/export?name=my%20site.zip", request.getUri().toString());
        assertEquals("my site.zip", request.getTitle().toString());
        // Once the download has been handed over, no URL is kept under site_download_url.
        assertNull(LanguagePrefs.Holder.instance.getPreferences().getString("site_download_url", null));
        // a link without a name takes the name guessed from the URL
        bridge.downloadFile(URL + "/export");
        shadowOf(Looper.getMainLooper()).idle();
        // Without a name parameter, the last path segment export gets .zip, which gives export.zip
        // on the second request.
        assertEquals("export.zip", shadowOf(shadowOf(downloads).getRequest(1)).getTitle().toString());
    }

    /**
     * Grants on the application shadow so that later permission checks agree. It then answers with
     * a results array of zeros, since PERMISSION_GRANTED is 0, one per name, and idles so the
     * follow-up runs.
     */
    private static void grant(Activity activity, IntentForResult ask, String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length]));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
