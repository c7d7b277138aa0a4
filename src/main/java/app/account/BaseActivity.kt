/*
 * Sets up a base Android activity for the account screens. On creation it registers a connectivity
 * receiver and applies the saved app language to the default locale and resources, and on
 * destruction it unregisters that receiver. It tracks whether the screen is in the foreground and
 * shows a pending error toast on the next resume. It also launches another app by package name,
 * falling back to that app's store page.
 */
package app.account

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.zenvavio.freesite.R
import app.network.ConnectivityReceiver
import util.LanguagePrefs
import java.util.Locale

abstract class BaseActivity : ComponentActivity() {

    /**
     * Set only between onCreate and onDestroy, so both network getters return false outside that
     * window.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * True from onResume until onPause.
     */
    @JvmField var isResumed: Boolean = false

    /***
     * true = connected through mobile data
     */
    val isOnMobileData: Boolean
        get() {
            // No receiver means no ConnectivityManager to ask, so mobile data is reported as
            // false.
            if (connectivityReceiver == null) return false
            val connectivityManager = connectivityReceiver!!.connectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            val isConnected = networkInfo != null && networkInfo.isConnected
            return isConnected && connectivityManager.activeNetworkInfo!!.type == ConnectivityManager.TYPE_MOBILE
        }

    val isNetworkConnected: Boolean
        get() {
            if (connectivityReceiver == null) return false
            val networkInfo = connectivityReceiver!!.connectivityManager.activeNetworkInfo
            // A missing active network counts as disconnected.
            return networkInfo?.isConnected ?: false
        }

    // When set, an error toast is shown once on the next resume
    var showErrorOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        connectivityReceiver = ConnectivityReceiver(this)
        registerReceiver(connectivityReceiver, intentFilter)

        // An empty saved language leaves the system locale untouched.
        val lang = LanguagePrefs.Holder.instance.getLanguage()
        if (lang.isNotEmpty()) {
            // put the language you need
            val he = if (lang.startsWith("zh") && lang.length > 2) {
                val parts = lang.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                Locale(parts[0], parts[1].uppercase(Locale.getDefault()))
            } else if (lang == "be" || lang == "hy" || lang == "ka" || lang == "kk" || lang == "uz") {
                // These five codes are all shown with the Russian locale.
                Locale("ru")
            } else {
                Locale(
                    when (lang) {
                        "he" -> "iw"
                        "id" -> "in"
                        else -> lang
                    }
                )
            }
            // Sets both the JVM default and this activity's resource configuration, so
            // locale-aware formatting and string lookup use the same language.
            Locale.setDefault(he)

            val config = resources.configuration
            config.setLocale(he)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    /**
     * Declared final so subclasses cannot change how configuration changes are handled.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (showErrorOnResume) {
            // The flag is cleared before the toast, so the message appears once and not on every
            // later resume.
            showErrorOnResume = false
            Toast.makeText(
                this,
                R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /* Launches the given app, or opens its store page when it isn't installed. */
    fun openPackageOrStore(packageName: String) {
        val pm = packageManager
        var marketURL: String // url for google play
        try {
            // Throws NameNotFoundException when the package isn't installed, which moves control
            // to the store fallback below.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

            val intent = pm.getLaunchIntentForPackage(packageName)
            startActivity(intent)

            return
        } catch (ex: PackageManager.NameNotFoundException) {
            var msg: String? = null
            // The chooser title is a localized string for one specific package and a fixed English
            // label for any other package.
            when (packageName) {
                "com.zenvavio.android" -> {
                    msg =
                        getString(R.string.grp_freesite__pnl__login__dialog_msg_goto_simdif_bnt)
                }
                else -> {
                    msg = "Open App"
                }
            }
            marketURL =
                "market://details?id=$packageName"
            val intent = Intent(Intent.ACTION_VIEW).setData(
                Uri.parse(marketURL)
            )
            val chooser = Intent.createChooser(intent, msg)
            startActivity(chooser)
        }
    }

    final override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field after unregistering stops a second unregister and makes the network
        // getters return false.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
            connectivityReceiver = null
        }
    }
}
