/*
 * Hosts the app's site in a WebView and answers the page's requests to the native side.
 * onCreateView must run first: it binds the layout and sets web and binding. onViewCreated then
 * sets up both WebViews, registers JsBridge as "androidInterface", points the view and chrome
 * clients back at this fragment, starts the spinner and loads the "url" argument. Most host
 * callbacks post their work to the UI thread through runnables. Permission, download and
 * file-chooser results come back through numbered request codes. onDestroyView breaks the links
 * from the bridge and clients back to the fragment.
 */
package app.webview

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.edit
import androidx.viewbinding.ViewBindings

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import app.account.BaseActivity
import com.zenvavio.freesite.R
import com.zenvavio.freesite.v2.SdWebView
import com.zenvavio.freesite.v2.V2Activity

import actions.ActionRunnable
import anim.AnimatorUpdater
import app.image.PngSaveThread
import app.tasks.MultiTaskRunnable
import bitmaps.BitmapHolder
import callbacks.ReviewCallback
import compat.PermissionCompat
import databinding.WebV2Binding
import dialogs.MessageDialog
import dialogs.ReviewDialog
import listeners.TokenListener
import loader.ProgressBinding
import messages.MessageRunnable
import notices.NoticeRunnable
import util.LanguagePrefs
import ui.LoadingRunnable
import util.ViewUtils

import java.util.Locale

/** WebView host: loading overlay, URL routing, camera/file pickers, JS bridge. */
class SiteWebFragment : Fragment(),
    JsBridge.WebHost, ChromeClient.ChromeCallbacks, SiteWebViewClient.ClientCallbacks {

    /**
     * Null before onCreateView and after onDestroyView, so every binding!! use outside that window
     * throws.
     */
    @JvmField var binding: WebV2Binding? = null
    /**
     * Set in onCreateView to the same R.id.web view held by binding; using it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var web: SdWebView

    /**
     * Created in onViewCreated and cleared in onDestroyView; only this fragment can replace it.
     */
    var jsBridge: JsBridge? = null
        private set
    /**
     * client and chrome are set in onViewCreated, and onDestroyView, onActivityResult and
     * onRequestPermissionsResult use them, so those all rely on onViewCreated having run.
     */
    lateinit var client: SiteWebViewClient
        private set
    lateinit var chrome: ChromeClient
        private set

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var loadStartTime = 0L
    var loadFailed = false

    override fun markLoaded() {
        loadFailed = true
    }

    /**
     * Does nothing unless the host is a V2Activity; otherwise the state change is dropped without
     * notice.
     */
    override fun setLoadingState(state: Boolean) {
        val activity = context
        if (activity is V2Activity) {
            activity.runOnUiThread(LoadingRunnable(1, this, state))
        }
    }

    override fun showLoading() {
        // Changes the view directly instead of posting it, so callers must already be on the UI
        // thread.
        binding!!.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        activity.runOnUiThread(ActionRunnable(4, this))
    }

    /**
     * Raises a stored publish counter, logs it, and offers a review on the 2nd, 7th and 15th
     * publish. Example: a stored 6 becomes 7, "publish" is logged with count 7, and the dialog
     * opens unless "dialog_reviewed" is true or one is already showing.
     */
    override fun recordPublish() {
        val prefs = LanguagePrefs.Holder.instance
        val count = prefs.getPreferences().getInt("publish_count", 0) + 1
        prefs.getPreferences().edit { putInt("publish_count", count) }
        // edit {} applies the change to the in-memory preferences at once, so this read returns
        // the incremented value.
        val newCount = prefs.getPreferences().getInt("publish_count", 0)
        val params = Bundle()
        params.putInt("count", newCount)
        mFirebaseAnalytics.logEvent("publish", params)
        if (prefs.getPreferences().getBoolean("dialog_reviewed", false)) return
        if (newCount == 2 || newCount == 7 || newCount == 15) {
            // The tag lookup stops a second review dialog from stacking on one that is already
            // showing.
            val existing = fragmentManager.findFragmentByTag("reviewDialog")
            existing?.toString()
            if (existing == null) {
                // The static callback is set before show so the dialog can report back to this
                // fragment.
                ReviewDialog.callback = ReviewCallback(3, this)
                ReviewDialog().show(fragmentManager, "reviewDialog")
            }
        }
    }

    /**
     * Loads a blank page first so the current page stops running, then clears cache, history and
     * child views before the activity finishes.
     */
    override fun closeSite() {
        web.loadUrl("about:blank")
        web.clearCache(true)
        web.clearHistory()
        web.removeAllViews()
        activity.finish()
    }

    override fun showMessage(message: String?) {
        activity.runOnUiThread(MessageRunnable(this, 5, message))
    }

    override fun setProgressVisible(state: Boolean) {
        val activity = context
        if (activity is V2Activity) {
            activity.runOnUiThread(ProgressRunnable(this, state))
        }
    }

    override fun onEmptyEvent() {}

    /**
     * Saving on a separate thread keeps PNG encoding off the UI thread.
     */
    override fun exportFile(path: String) {
        val bitmap = BitmapHolder(activity)
        PngSaveThread(bitmap, path).start()
    }

    override fun showNotice(title: String?, message: String?) {
        activity.runOnUiThread(NoticeRunnable(this, title, message, 1))
    }

    /**
     * On API 23+ without storage permission, asks for it under code 6722 and stores the URL as
     * "site_download_url" so onRequestPermissionsResult can resume the same download. Otherwise it
     * queues the file with DownloadManager at once.
     */
    override fun downloadFile(url: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            PermissionCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                6722
            )
            val prefs = LanguagePrefs.Holder.instance
            prefs.getPreferences().edit().putString("site_download_url", url).apply()
            return
        }
        val uri = Uri.parse(url)
        val fileName = downloadFileName(url, uri.getQueryParameter("name"))
        val request = DownloadManager.Request(uri).apply {
            setMimeType("application/zip")
            // Sends the WebView's cookies for this URL, so the download uses the page's session.
            addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            addRequestHeader("Accept", "application/zip")
            setDescription("Downloading")
            setTitle(fileName)
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val dm = web.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
    }

    /**
     * Keeps only the last path segment of the "name" parameter, so "a/b/report.zip" gives
     * "report.zip". A null or empty name, ".", or ".." falls back to URLUtil.guessFileName with an
     * application/zip type.
     */
    private fun downloadFileName(url: String, name: String?): String? {
        val base = name?.substringAfterLast('/')
        if (base.isNullOrEmpty() || base == "." || base == "..") {
            return URLUtil.guessFileName(url, null, "application/zip")
        }
        return base
    }

    override fun reloadPage() {
        web.reload()
    }

    /**
     * Lowercase Chinese codes get an uppercase region. Example: "zh-tw" becomes "zh-TW", then
     * Locale("zh","TW"), stored as "zh-TW". "fr" becomes Locale("fr"), stored as "fr". Nothing
     * happens unless the host is a V2Activity.
     */
    override fun setLanguage(lang: String) {
        var language = lang
        if (language == "zh-cn") language = "zh-CN"
        else if (language == "zh-tw") language = "zh-TW"

        val activity = context
        if (activity is V2Activity) {
            val locale = when (language) {
                "zh-CN" -> Locale("zh", "CN")
                "zh-TW" -> Locale("zh", "TW")
                else -> Locale(language)
            }
            // Changes the default locale for the whole process, not just this screen.
            Locale.setDefault(locale)
            locale.toString()
            locale.language
            locale.country
            val prefs = activity.prefs
            if (prefs != null) {
                // Chinese keeps its region, other languages are stored without it
                val tag = if (locale.language == "zh") locale.language + "-" + locale.country
                else locale.language
                prefs.getPreferences().edit { putString("com.zenvavio.android.app.language", tag) }
            }
        }
    }

    /**
     * Code 1202 is answered in onRequestPermissionsResult, which calls chrome.onPermissionsGranted
     * whatever the grant results are. Below API 23 nothing is requested and no callback follows.
     */
    override fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                1202
            )
        }
    }

    /**
     * The token arrives asynchronously through TokenListener once the Firebase task completes.
     */
    override fun getPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener(5, this))
    }

    override fun openApp(packageName: String) {
        val context = context
        if (context is BaseActivity) context.openPackageOrStore(packageName)
    }

    override fun onChromeProgress(progress: Int) {
        Log.d("V2Fragment", "chrome progress: $progress " + web.url)
    }

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity. The dialog appears
     * only when the network is up and the activity is resumed, so it is never shown on a stopped
     * screen.
     */
    override fun onLoadingTimeout() {
        val mainActivity = activity as BaseActivity
        if (mainActivity.isNetworkConnected && mainActivity.isResumed) {
            MessageDialog.newInstance(
                R.string.grp_home__pnl_web_login__forget_pwd_someting_wrong_please_again,
                R.string.grp_essent__pnl_mainterms__ok,
                R.string.grp_essent__pnl_mainterms__cancel,
                null,
                LoadingTimeoutAction(this)
            ).show(fragmentManager, "LoadingTimeout")
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface", "ObsoleteSdkInt")
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bridge gets its host before it is exposed as "androidInterface", the name the script
        // injected in onResume calls.
        jsBridge = JsBridge().also { it.host = this }
        web.addJavascriptInterface(jsBridge!!, "androidInterface")

        web.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            domStorageEnabled = true
        }

        // This block runs after the first one, so its LOAD_NO_CACHE replaces
        // LOAD_CACHE_ELSE_NETWORK.
        web.settings.apply {
            textZoom = 100
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = true
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
        }

        web.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        web.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        WebView.setWebContentsDebuggingEnabled(true)

        val sb = StringBuilder()
        val activity = context
        // If the package lookup fails, "0.0" is appended as the version instead.
        val versionName = try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "0.0"
        }
        val agentString = activity.getString(R.string.user_agent) + versionName
        Build.VERSION.RELEASE
        Build.MODEL
        val prefs = LanguagePrefs.Holder.instance
        prefs.getLanguage()
        prefs.getUsername()
        // The final user agent is WebView's default string followed directly by
        // R.string.user_agent and the version name, with no separator.
        sb.append(web.settings.userAgentString).append(agentString)
        web.settings.userAgentString = sb.toString()

        // Each callbacks field points back here and is set to null in onDestroyView.
        client = SiteWebViewClient()
        web.webViewClient = client
        client.callbacks = this
        chrome = ChromeClient()
        web.webChromeClient = chrome
        chrome.callbacks = this

        // babelWebView is a second WebView with its own host clients. resetWebView hides it,
        // blanks it and shows web again.
        binding!!.babelWebView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            domStorageEnabled = true
        }
        binding!!.babelWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding!!.babelWebView.webViewClient = HostWebViewClient(this)
        binding!!.babelWebView.webChromeClient = HostChromeClient(this)

        mFirebaseAnalytics = w6.a_2.a()
        System.currentTimeMillis()

        // Both animators share a 1500 ms infinite cycle so they stay in step: one full turn while
        // the size goes 64dp to 30dp and back. At density 2 that is 128 px to 60 px to 128 px.
        val baseline = binding!!.progress.animator
        val rotateAnim = ObjectAnimator.ofFloat(baseline, "rotation", 0f, 360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        val highPoint = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt()
        val lowPoint = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics).toInt()
        val scaleAnim = ValueAnimator.ofInt(highPoint, lowPoint, highPoint).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        scaleAnim.addUpdateListener(AnimatorUpdater(1, baseline))
        rotateAnim.start()
        scaleAnim.start()

        // Runs only on first creation; after a recreation the "url" argument is not loaded again.
        if (savedInstanceState == null) {
            val args = arguments
            if (args != null && args.containsKey("url")) {
                args.getString("url")?.let { web.loadUrl(it) }
            }
            web.isHardwareAccelerated
        }
    }

    override fun openUrl(url: String) {
        activity.runOnUiThread(MultiTaskRunnable(this, 4, url))
    }

    private fun resetWebView() {
        web.visibility = View.VISIBLE
        binding!!.babelWebView.visibility = View.GONE
        binding!!.babelWebView.loadUrl("about:blank")
    }

    override fun onPause() {
        // Tells the page it is going to the background before pausing. The typeof guard keeps
        // pages without r2c_info from throwing.
        web.loadUrl("javascript:if(typeof(r2c_info) !== 'undefined') r2c_info.sendCSIFromApp(false)")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        web.loadUrl("javascript:if(typeof(r2c_info) !== 'undefined') r2c_info.sendCSIFromApp(true)")
        // A fully loaded page without sd_data sends the user back to login
        if (activity is V2Activity && web.progress == 100) {
            // Waits 3000 ms after resume, then calls the bridge's backToLogin if the page never
            // defined sd_data. It runs only when the page had already reached 100% progress.
            web.loadUrl("""javascript:(function(){
            setTimeout(function() {
                if (typeof sd_data !== 'undefined') {
                    console.log("sd_data");
                } else {
                    console.log("sd_data is undefined");
                    androidInterface.backToLogin();
                }
            }, 3000);
})();""")
        }
    }

    /**
     * For code 1101, chrome always gets an answer: the picked URI, or null when the result carries
     * no data URI, so the chooser is never left pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1101) {
            val result: Uri? = data?.data
            result.toString()
            if (result == null) {
                if (data != null) {
                    val extras: Bundle? = data.extras
                    if (extras != null) {
                        val rawBitmap = extras["data"]
                        if (rawBitmap != null) {
                            val bitmap = rawBitmap as Bitmap
                            bitmap.byteCount
                            bitmap.width
                            bitmap.height
                        }
                    }
                }
                chrome.onFileChosen(null)
            } else {
                chrome.onFileChosen(result)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Finds each required view in order and sets missingId before each lookup, so a failed lookup
     * reports that ID. Example: with no R.id.progress, the exception names the progress resource.
     * square1 to square4 must sit inside the progress view, which must be a FrameLayout or the
     * cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = R.layout.webv2_layout
        val root = inflater.inflate(layoutId, container, false)
        // Binds the layout's required views; a missing one is reported by its resource name
        var missingId = R.id.babelWebView
        run lookup@{
            val babelWebView = ViewBindings.findChildViewById<WebView>(root, R.id.babelWebView) ?: return@lookup
            missingId = R.id.loading
            val loading = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.loading) ?: return@lookup
            missingId = R.id.progress
            val progressView = ViewBindings.findChildViewById<View>(root, R.id.progress) ?: return@lookup
            val animator = progressView as FrameLayout
            var missingSquareId = R.id.square1
            if (ViewBindings.findChildViewById<View>(progressView, R.id.square1) != null) {
                missingSquareId = R.id.square2
                if (ViewBindings.findChildViewById<View>(progressView, R.id.square2) != null) {
                    missingSquareId = R.id.square3
                    if (ViewBindings.findChildViewById<View>(progressView, R.id.square3) != null) {
                        missingSquareId = R.id.square4
                        if (ViewBindings.findChildViewById<View>(progressView, R.id.square4) != null) {
                            val progress = ProgressBinding(animator)
                            missingId = R.id.web
                            val webView = ViewBindings.findChildViewById<SdWebView>(root, R.id.web) ?: return@lookup
                            val rootLayout = root as RelativeLayout
                            binding = WebV2Binding(rootLayout, babelWebView, loading, progress, webView)
                            // Looks up the same R.id.web view already bound as webView, so web and
                            // binding share one instance.
                            web = rootLayout.findViewById(R.id.web)!!
                            return rootLayout
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + progressView.resources.getResourceName(missingSquareId)
            )
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Passes straight to the framework, which delivers 1101 results to onActivityResult.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Cuts the links from the bridge and clients back to this fragment so callbacks arriving late
     * find no host. After this, binding!! uses throw.
     */
    override fun onDestroyView() {
        jsBridge?.host = null
        binding = null
        jsBridge = null
        client.callbacks = null
        chrome.callbacks = null
        web.webChromeClient = null
        super.onDestroyView()
    }

    /**
     * Records used memory (total minus free), then free memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val freeMem = Runtime.getRuntime().freeMemory()
        ViewUtils.recordMemory(Runtime.getRuntime().totalMemory() - freeMem)
        ViewUtils.recordMemory(freeMem)
    }

    /**
     * At every trim level, also clears the main WebView's cache and history.
     */
    override fun onTrimMemory(pressure: Int) {
        super.onTrimMemory(pressure)
        val freeMem = Runtime.getRuntime().freeMemory()
        ViewUtils.recordMemory(Runtime.getRuntime().totalMemory() - freeMem)
        ViewUtils.recordMemory(freeMem)
        web.clearCache(true)
        web.clearHistory()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1202 -> {
                if (grantResults.isNotEmpty()) { grantResults[0] }
                chrome.onPermissionsGranted()
            }
            6722 -> {
                // Only on a grant is the stored URL downloaded, this time through the enqueue
                // branch, and then cleared. On a denial it stays stored.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val prefs = LanguagePrefs.Holder.instance
                    val url = prefs.getPreferences().getString("site_download_url", null)
                    if (url != null) {
                        downloadFile(url)
                        prefs.getPreferences().edit().putString("site_download_url", null).apply()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Returns the host Activity, so the is-V2Activity and is-BaseActivity checks above test the
     * activity itself.
     */
    override fun getContext(): Activity {
        return activity
    }

    companion object {
        const val NO_FLAGS = 0
        /**
         * Static entry for callers outside this class to reach the private resetWebView.
         */
        @JvmStatic
        fun resetWebView(host: SiteWebFragment) = host.resetWebView()
    }
}
