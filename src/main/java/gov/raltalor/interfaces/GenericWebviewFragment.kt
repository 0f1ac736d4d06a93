/*
 * Shows a web page in a bottom sheet that stays fully expanded and is closed with its own icon.
 * newInstance stores a Bundle as the fragment arguments, and onViewCreated reads "url" and "title"
 * from it, configures the WebView and starts the load. The attached WebViewClient keeps each
 * navigation in the same view and hides the progress bar when a page finishes. It also turns
 * main-frame load errors into toasts.
 */
package gov.raltalor.interfaces

import android.annotation.TargetApi
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.R

class GenericWebviewFragment : SuperBottomSheetFragment() {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView_title: AppCompatTextView

    override fun isSheetAlwaysExpanded(): Boolean {
        return true
    }


    /**
     * Touches outside the sheet do not dismiss it, which leaves the close icon as the exit this
     * class wires up.
     */
    override fun isSheetCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_events_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing "url" key leaves url null, and the later loadUrl(url!!) then throws
        // NullPointerException.
        val url = arguments?.getString("url")
        val title: String? = arguments?.getString("title")
        val city: String? = arguments?.getString("city")


        // These casts throw if the layout lacks an id or the view there has a different type.
        val myProgressBar = view.findViewById<View>(R.id.eventProgressBar) as ProgressBar
        val myWebView = view.findViewById<View>(R.id.events_web_view) as WebView
        webView_title = view.findViewById<View>(R.id.webView_title) as AppCompatTextView
        val close_web_view = view.findViewById<View>(R.id.eventClose) as AppCompatImageView

        close_web_view.setOnClickListener {
            // The safe calls make this a no-op when the fragment is detached. commit() schedules
            // the removal rather than running it at once.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        // Pinch-to-zoom stays enabled while the on-screen zoom buttons are hidden.
        myWebView.settings.builtInZoomControls = true
        myWebView.settings.setDisplayZoomControls(false)
        webView_title.text = title

        // Disable DOM storage
        myWebView.settings.domStorageEnabled = false
        myWebView.settings.javaScriptEnabled = true




        // safeBrowsingEnabled exists only from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            myWebView.settings.safeBrowsingEnabled = true
        }

        // Enable responsive layout
        myWebView.settings.useWideViewPort = true

        // Zoom out if the content width is greater than the width of the viewport
        myWebView.settings.loadWithOverviewMode = true


        myWebView.webViewClient = object : WebViewClient() {
            // Every navigation is re-issued through loadUrl on this same view, and returning true
            // cancels the original request. If request is null, the safe call yields null and
            // toString() loads the text "null".
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                myWebView.loadUrl(request?.url.toString())

                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                Log.d("ProjectsWebViewActivity", "onPageStarted()!!")
            }

            // Nothing shows the bar again, so after the first finished page later navigations show
            // no progress.
            override fun onPageFinished(view: WebView, url: String) {
                Log.d("ProjectsWebViewActivity", "onPageFinished()!!")
                myProgressBar.visibility = View.GONE
            }

            // This request-based overload exists from API 23 and can fire for subresources too. It
            // forwards main-frame failures to the older overload so one handler maps all codes.
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // The !! operators throw NullPointerException if view or error arrives null for a
                // main-frame failure.
                if (request?.isForMainFrame == true) {
                    onReceivedError(view!!, error?.errorCode!!, error.description.toString(), request.url.toString())
                }
            }

            // As an example, ERROR_TIMEOUT shows the network-connection message and
            // ERROR_PROXY_AUTHENTICATION the 407 message. Toasts use activity, which is null once
            // the fragment is detached.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                when (errorCode) {
                    ERROR_CONNECT, ERROR_IO, ERROR_TIMEOUT -> {
                        Toast.makeText(activity, R.string.error_msg_network_connection, Toast.LENGTH_LONG).show()
                    }
                    ERROR_PROXY_AUTHENTICATION -> {
                        Toast.makeText(activity, R.string.error_msg_http_status_407, Toast.LENGTH_LONG).show()
                    }
                    ERROR_FILE_NOT_FOUND -> {
                        Toast.makeText(activity, R.string.project_not_found, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        // For an unmapped code, the message joins the failing URL and the platform
                        // description on two lines.
                        val errorMessage = "Error loading project data from: $failingUrl.\n$description"
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        // The client is attached before this first load so that its callbacks also cover the
        // initial page.
        myWebView.loadUrl(url!!)

        // The comparison is exact and case-sensitive. On a match the sheet removes itself right
        // after starting the load.
        if ((title == "Live Video")) {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    private fun getScreenHeight(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels
    }

    companion object {
        const val TAG = "GenericWebviewFragment"


        /**
         * Creates a new [GenericWebviewFragment] with the given arguments.
         */
        fun newInstance(args: Bundle): GenericWebviewFragment {
            // Arguments set here are kept by the fragment across recreation, unlike constructor
            // parameters, which is why values travel in the Bundle.
            val fragment = GenericWebviewFragment()

            fragment.arguments = args


            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun animateStatusBar(): Boolean {
        return super.animateStatusBar()
    }
}
