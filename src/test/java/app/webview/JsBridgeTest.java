/*
 * Tests the object V2Activity registers on its WebView under "androidInterface". Each method is
 * called from a separate thread, as page scripts do, and the main looper is then idled so posted
 * UI work runs. It covers navigation, the review prompt counter, dialogs, language, the push
 * token, the loading and progress views, PNG export, opening another app, permissions and closing.
 * State such as publish_count and the language is kept in the shared preferences store.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvavio.freesite.R;
import com.zenvavio.freesite.TestSupport;
import com.zenvavio.freesite.v2.V2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.LanguagePrefs;

/** What the page asks of the app through the "androidInterface" bridge. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private static final String URL = "http://freesite-edt.localhost:8089/site";
    private V2Activity activity;
    private WebView web;

    /** Starts the web host and gives the bridge as the page gets it. */
    private JsBridge start() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(V2Activity.class,
                new Intent(app, V2Activity.class).putExtra("loginUrl", URL)).setup().get();
        web = activity.findViewById(R.id.web);
        // The shadow returns the object the activity registered under that name, which is the same
        // instance the page would call.
        return (JsBridge) shadowOf(web).getJavascriptInterface("androidInterface");
    }

    /** Runs a call as the page does, on another thread, then lets the main thread act on it. */
    private void fromPage(Runnable call) throws InterruptedException {
        Thread page = new Thread(call);
        page.start();
        page.join();
        // join comes before idle, so every piece of UI work the bridge call posted is queued
        // before the main looper drains it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageOpensAUrlAndGoesBackToLogin() throws Exception {
        JsBridge bridge = start();
        fromPage(() -> bridge.openUrl(URL + "/pages"));
        assertEquals(URL + "/pages", shadowOf(web).getLastLoadedUrl());
        // Opening a URL also shows the loading overlay and makes the web view visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        fromPage(bridge::backToLogin);
        // Going back to login loads a blank page, clears the history and finishes the activity.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).wasClearHistoryCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publishingAsksForAReviewAtTheSecondSeventhAndFifteenth() throws Exception {
        JsBridge bridge = start();
        List<Integer> asked = new ArrayList<>();
        // Sixteen publishes. The prompts at 2 and 7 are declined with the negative button; the one
        // at 15 is accepted with the positive button, which opens the store page checked below.
        for (int count = 1; count <= 16; count++) {
            fromPage(bridge::recordPublish);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                asked.add(count);
                assertEquals(activity.getString(R.string.review_dialog_message), shadowOf(dialog).getMessage().toString());
                dialog.getButton(count < 15 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Declining does not stop later prompts, and publish_count keeps rising whether or not a
        // prompt appears.
        assertEquals(List.of(2, 7, 15), asked);
        SharedPreferences prefs = LanguagePrefs.Holder.instance.getPreferences();
        assertEquals(16, prefs.getInt("publish_count", 0));
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // reviewed: the dialog is not offered again
        prefs.edit().putInt("publish_count", 1).apply();
        // The count was reset to 1, so this publish makes 2, a prompting count. No dialog shows,
        // so the accepted review is remembered separately from publish_count.
        fromPage(bridge::recordPublish);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void bridgeCallsShowTheirEffects() throws Exception {
        JsBridge bridge = start();
        fromPage(() -> bridge.showMessage("Your site is saved"));
        assertEquals("Your site is saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        fromPage(() -> bridge.showNotice("Published", "Your site is online"));
        assertEquals("Published", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Your site is online", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        fromPage(() -> bridge.setLanguage("zh-tw"));
        // The page's lower-case "zh-tw" is stored as "zh-TW", while "de" is stored unchanged.
        assertEquals("zh-TW", LanguagePrefs.Holder.instance.getLanguage());
        fromPage(() -> bridge.setLanguage("de"));
        assertEquals("de", LanguagePrefs.Holder.instance.getLanguage());

        fromPage(bridge::getPushToken);
        // A second idle runs work that the first idle posted, such as the token listener. The
        // token is then handed back by loading a URL that ends in a call to r2c_info.setPushToken
        // with it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(
                "r2c_info.setPushToken('" + FirebaseMessaging.getInstance().getToken().getResult() + "')"));

        // false hides each view with GONE, not INVISIBLE.
        fromPage(() -> bridge.setLoadingState(false));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        fromPage(() -> bridge.setProgressVisible(false));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        fromPage(bridge::reloadPage);
        assertEquals(1, shadowOf(web).getReloadInvocations());

        fromPage(() -> bridge.exportPng("site"));
        File png = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "site.png");
        // The exported file is polled for rather than checked at once, because it is written after
        // the call returns.
        TestSupport.await(() -> png.length() > 0);

        fromPage(() -> bridge.openApp("com.zenvavio.android"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The package is not installed, so a chooser to its store page starts, titled with the
        // app's string resource.
        assertEquals(activity.getString(R.string.grp_freesite__pnl__login__dialog_msg_goto_simdif_bnt),
                chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("market://details?id=com.zenvavio.android",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        fromPage(bridge::requestStoragePermissions);
        // Write access to storage and the camera are asked for together in one system permission
        // request.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(activity).getNextStartedActivityForResult().intent
                        .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));

        fromPage(bridge::closeSite);
        assertTrue(activity.isFinishing());
    }
}
