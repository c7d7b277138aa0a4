/*
 * Hosts a web page in a fragment inside a swipe-to-refresh layout and routes back presses to the
 * page's history. onCreate passes the required "loginUrl" extra to the fragment as its "url"
 * argument, then either adds the fragment or picks up the one restored by the system. mV2Fragment
 * is shared by the refresh listener and back handling, so both rely on onCreate having set it
 * first.
 */
package com.zenvavio.freesite.v2

import app.account.BaseActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.zenvavio.freesite.R
import databinding.ActivityBinding
import java.util.Objects
import util.LanguagePrefs
import app.webview.SiteWebFragment

class V2Activity : BaseActivity() {
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.v2_activity_layout, null, false)
        val content = ViewBindings.findChildViewById<FrameLayout>(view, R.id.content)
        // findChildViewById gives null when the layout has no content view, so inflation fails at
        // once with the missing resource name.
        if (content == null) {
            val resourceName = view.resources.getResourceName(R.id.content)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // the root layout is also the swipe-to-refresh container
        val root = view as SwipeRefreshLayout
        ActivityBinding(root, content, root)
    }
    lateinit var prefs: LanguagePrefs
    private var ready = true
    override fun onBackPressed() {
        // The cast throws if the fragment's layout has no WebView with the id web.
        val web = binding.content.findViewById<View>(R.id.web) as WebView
        if (web.canGoBack())
            web.goBack()
        else {
            if (mV2Fragment.loadFailed)
                mV2Fragment.hideLoading()
            // Sends the task to the background instead of finishing, so the activity and its page
            // stay alive.
            moveTaskToBack(true)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.swipe.setOnRefreshListener()
        { mV2Fragment.reloadPage() }
        // refreshEnabled starts false, so swiping stays disabled unless that field is set to true.
        binding.swipe.isEnabled = refreshEnabled
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        prefs = LanguagePrefs.Holder.instance
        // A missing extra throws NullPointerException here.
        val loginUrl = intent.getStringExtra("loginUrl")!!

        val fragment = SiteWebFragment()
        val args = Bundle()
        args.putString("url", loginUrl)
        fragment.arguments = args
        mV2Fragment = fragment

        // The fragment is added on a fresh start; a recreated activity takes the restored one.
        if (savedInstanceState == null) {
            fragmentManager
                .beginTransaction()
                .add(R.id.content, mV2Fragment)
                .commit()
        } else {
            // The fragment built above is dropped, and the restored one keeps its own arguments.
            mV2Fragment = fragmentManager.findFragmentById(R.id.content) as SiteWebFragment
        }
    }
    private var refreshEnabled = false

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4991 || requestCode == 4992)
            Objects.toString(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    object EditorUrls {
        /**
         * A URL whose host is "freesite-edt2" returns true, and a URL with no host, such as a bare
         * path, returns false.
         */
        @JvmStatic fun isEditor(url: String): Boolean {
            val host = Uri.parse(url).host
            if (host != null) {
                Log.d("V2Act", "isEditor $host")
                return host.startsWith("freesite-edt")
            }
            Log.i("V2Act", "isEditor failed: $url")
            return false
        }
    }

    private lateinit var mV2Fragment: SiteWebFragment
}
