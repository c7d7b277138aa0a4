/*
 * Tests behaviour every screen shares, driven through LoginActivity with Robolectric. It covers
 * the locale chosen from the stored language, the connectivity getters, a single error toast after
 * a lost connection, and opening another app or its store page. Each helper builds a fresh
 * activity after changing stored or network state, so the activity reads the new state during
 * setup.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenvavio.freesite.LoginActivity;
import com.zenvavio.freesite.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import util.LanguagePrefs;

/** The base of the app's screens, seen through LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * commit finishes the write before the activity is built, so setup reads the new language. The
     * assert then checks that the screen's locale was also made the JVM default.
     */
    private static Locale localeFor(String language) {
        LanguagePrefs.Holder.instance.getPreferences().edit()
                .putString("com.zenvavio.android.app.language", language).commit();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
        assertEquals(locale, Locale.getDefault());
        return locale;
    }

    private static void network(ConnectivityManager manager, int type) {
        // A negative type means there is no active network at all, so the getters see null network
        // info.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void storedLanguageSetsTheScreensLocale() {
        assertEquals(new Locale("de"), localeFor("de"));
    }

    @Test
    public void languageMapsToLocale() {
        Locale system = Locale.getDefault();
        assertEquals(system, localeFor(""));
        // An empty value keeps the system locale, and "zh-tw" gives zh with country TW. "he" and
        // "id" give the codes iw and in.
        assertEquals(new Locale("zh", "TW"), localeFor("zh-tw"));
        assertEquals(new Locale("iw"), localeFor("he"));
        assertEquals(new Locale("in"), localeFor("id"));
        // These five languages all fall back to Russian. The language is passed as the assertion
        // message so a failure names it.
        for (String language : new String[] {"be", "hy", "ka", "kk", "uz"}) {
            assertEquals(language, new Locale("ru"), localeFor(language));
        }
        // An ordinary code passes straight through.
        assertEquals(new Locale("fr"), localeFor("fr"));
    }

    @Test
    public void connectivityGettersFollowTheActiveNetwork() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Wi-Fi counts as connected but not mobile; a mobile network counts as both.
        network(manager, ConnectivityManager.TYPE_WIFI);
        assertTrue(activity.isNetworkConnected());
        assertFalse(activity.isOnMobileData());
        network(manager, ConnectivityManager.TYPE_MOBILE);
        assertTrue(activity.isNetworkConnected() && activity.isOnMobileData());
        // After destroy both getters report false, even though the shadow's network is still
        // mobile.
        controller.pause().stop().destroy();
        assertFalse(activity.isNetworkConnected() || activity.isOnMobileData());
    }

    @Test
    public void lostConnectionShowsErrorToastOnNextResumeOnce() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        network(activity.getSystemService(ConnectivityManager.class), -1);
        assertFalse(activity.isNetworkConnected());
        // The connectivity broadcast arrives while the activity is resumed and shows no toast; the
        // toast waits for the next resume.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.await(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
        controller.pause().resume();
        assertEquals(activity.getString(com.zenvavio.freesite.R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again),
                ShadowToast.getTextOfLatestToast());
        // The count stays at 1, so a later resume does not repeat the toast.
        controller.pause().resume();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void openPackageOrStoreLaunchesTheAppOrItsStorePage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the package not installed, a chooser titled "Go to the app" wraps a store details
        // intent for that package id.
        activity.openPackageOrStore("com.zenvavio.android");
        Intent chooser = TestSupport.nextStarted();
        assertEquals("Go to the app", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals("market://details?id=com.zenvavio.android",
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getDataString());

        // Once the package has a launcher activity, the same call starts that activity directly
        // instead of the store.
        ComponentName main = new ComponentName("com.zenvavio.android", "com.zenvavio.android.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        activity.openPackageOrStore("com.zenvavio.android");
        assertEquals(main, TestSupport.nextStarted().getComponent());
    }
}
