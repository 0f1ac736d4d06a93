/*
 * Displays a web page inside a bottom sheet and trims the loaded page with injected JavaScript.
 * Callers pass "url", "title" and optionally "city" in the arguments, and onViewCreated reads them
 * and wires the close button. It then configures the WebView by title: "Live Video" enables DOM
 * storage with a chrome client, while any other title disables it and installs a WebViewClient
 * whose onPageFinished runs a cleanup script chosen by city. JavaScript is switched on after
 * either branch and the url is loaded last, so the clients are in place before the first page
 * starts.
 */
package gov.raltalor.interfaces.events

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentTransaction

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.R

class EventsBottomSheetWebView : SuperBottomSheetFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var webView_title: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container; the fragment framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_events_webview, container, false)
    }

    /**
     * The lint check is silenced because javaScriptEnabled is set to true below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keys must match the caller's Bundle. EventAdapter puts only "url" and "title", so on
        // that path workshopName is null.
        val url = arguments?.getString("url")
        val title = arguments?.getString("title")
        val workshopName = arguments?.getString("city")
        // Each `as` cast throws if its id is missing from the layout or names a different view
        // type.
        val progressBar = view.findViewById<View>(R.id.eventProgressBar) as ProgressBar
        val view_web = view.findViewById<View>(R.id.events_web_view) as WebView
        webView_title = view.findViewById<View>(R.id.webView_title) as AppCompatTextView
        val closeBtn = view.findViewById<View>(R.id.eventClose) as AppCompatImageView



        // Removes this fragment through its own FragmentManager. When the fragment is detached,
        // that manager is null and the tap does nothing.
        closeBtn.setOnClickListener {
            val fragmentTransaction: FragmentTransaction? =
                fragmentManager?.beginTransaction()
            if (fragmentTransaction != null) {
                fragmentTransaction.remove(this).commit()
            }
        }

        // Exact, case-sensitive match. EventAdapter sends "Event Details", which takes the else
        // branch.
        if (title == "Live Video") {
            webView_title.text = title
            // DOM storage (localStorage and sessionStorage) is turned on only for this title.
            view_web.settings.domStorageEnabled = true
            // No WebViewClient is installed in this branch, so by WebView's default behaviour,
            // links tapped in the page are handed to the system instead of loading here.
            view_web.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {

                }
            }

        } else {
            // A null title leaves the text view with whatever text the layout sets.
            if (title != null) {
                webView_title.text = title
            }
            // Disabled for every title other than "Live Video".
            view_web.settings.domStorageEnabled = false
            view_web.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                }

                // Returning false lets this WebView load every followed link itself, so
                // onPageFinished and its script run again on each new page.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    return false
                }

                // Strips the page's header, navigation and footer; the city picks which tabs stay visible
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Matches workshopName exactly; null or any other value falls to else. Each
                    // script is an IIFE that returns undefined, so the javascript: URL runs in the
                    // current page without replacing it. Statements run in order, and if an
                    // element is absent, its remove() call throws a TypeError that stops the rest
                    // of that script.
                    when (workshopName) {
                        "Dover" -> {
                            // The four city scripts share the same removals and differ only in
                            // which h2 indexes they hide inside the first resp-tabs-container.
                            // Dover hides 0, 1 and 3, leaving 2; Georgetown hides 0, 1 and 2,
                            // leaving 3; Wilmington hides 1, 2 and 3, leaving 0; Delaware City
                            // hides 0, 2 and 3, leaving 1. getElementsByTagName returns a live
                            // collection, so removing header[0] twice drops the first two headers.
                            view?.loadUrl(("javascript:(function() { " +
                                    "document.getElementById('hg6').remove();" +
                                    "document.getElementById('hgp1').remove();" +
                                    "\n" +
                                    "document.getElementById('translate').remove();" +
                                    "\n" +
                                    "document.getElementById('st1').remove();" +
                                    "\n" +
                                    "document.getElementById('mcanav1').remove();" +
                                    "\n" +
                                    "document.getElementById('ftr1').remove();" +
                                    "\n" +
                                    " document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[0].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[1].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[3].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementById('videoBtn').remove();\n" +
                                    " })()"))
                            // Hidden only after the script is injected, so the bar stays visible
                            // while the page loads.
                            progressBar.visibility = View.GONE
                        }
                        "Georgetown" -> {
                            view?.loadUrl(
                                ("javascript:(function() { " +
                                        "document.getElementById('hg6').remove();" +
                                        "document.getElementById('hgp1').remove();" +
                                        "\n" +
                                        "document.getElementById('translate').remove();" +
                                        "\n" +
                                        "document.getElementById('st1').remove();" +
                                        "\n" +
                                        "document.getElementById('mcanav1').remove();" +
                                        "\n" +
                                        "document.getElementById('ftr1').remove();" +
                                        "\n" +
                                        " document.getElementsByTagName('header')[0].remove();" +
                                        "\n" +
                                        "document.getElementsByTagName('header')[0].remove();" +
                                        "\n" +
                                        "document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[0].style.display = 'none';" +
                                        "\n" +
                                        " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[1].style.display = 'none';" +
                                        "\n" +
                                        " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[2].style.display = 'none';" +
                                        "\n" +
                                        " document.getElementById('videoBtn').remove();\n" +
                                        " })()"))
                            progressBar.visibility = View.GONE
                        }
                        "Wilmington" -> {
                            // Every script removes 'videoBtn' last, so that removal is skipped
                            // whenever an earlier lookup finds nothing.
                            view?.loadUrl(("javascript:(function() { " +
                                    "document.getElementById('hg6').remove();" +
                                    "document.getElementById('hgp1').remove();" +
                                    "\n" +
                                    "document.getElementById('translate').remove();" +
                                    "\n" +
                                    "document.getElementById('st1').remove();" +
                                    "\n" +
                                    "document.getElementById('mcanav1').remove();" +
                                    "\n" +
                                    "document.getElementById('ftr1').remove();" +
                                    "\n" +
                                    " document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[1].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[2].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[3].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementById('videoBtn').remove();\n" +
                                    " })()"))
                            progressBar.visibility = View.GONE
                        }
                        "Delaware City" ->{
                            // The match includes the space, so a value with other spacing or case
                            // goes to else.
                            view?.loadUrl(("javascript:(function() { " +
                                    "document.getElementById('hg6').remove();" +
                                    "document.getElementById('hgp1').remove();" +
                                    "\n" +
                                    "document.getElementById('translate').remove();" +
                                    "\n" +
                                    "document.getElementById('st1').remove();" +
                                    "\n" +
                                    "document.getElementById('mcanav1').remove();" +
                                    "\n" +
                                    "document.getElementById('ftr1').remove();" +
                                    "\n" +
                                    " document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[0].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[2].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementsByClassName('resp-tabs-container')[0].getElementsByTagName('h2')[3].style.display = 'none';" +
                                    "\n" +
                                    " document.getElementById('videoBtn').remove();\n" +
                                    " })()"))
                            progressBar.visibility = View.GONE
                        }
                        else -> {
                            // The default script removes 'hg1' where the city scripts remove
                            // 'hg6', and it leaves the tab headings untouched.
                            view?.loadUrl(("javascript:(function() { " +
                                    "document.getElementById('hg1').remove();" +
                                    "document.getElementById('hgp1').remove();" +
                                    "\n" +
                                    "document.getElementById('translate').remove();" +
                                    "\n" +
                                    "document.getElementById('st1').remove();" +
                                    "\n" +
                                    "document.getElementById('mcanav1').remove();" +
                                    "\n" +
                                    "document.getElementById('ftr1').remove();" +
                                    "\n" +
                                    " document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementsByTagName('header')[0].remove();" +
                                    "\n" +
                                    "document.getElementById('videoBtn').remove();\n" +
                                    " })()"))
                            // Hidden here too, so every branch of this switch ends with the bar
                            // gone.
                            progressBar.visibility = View.GONE
                        }

                    }

                }
            }
        }
        // Set after the clients and before loadUrl, because both the page's own scripts and the
        // injected javascript: URLs need it.
        view_web.settings.javaScriptEnabled = true

        // A missing "url" argument makes !! throw NullPointerException here, after the listeners
        // are already set.
        view_web.loadUrl(url!!)

    }

    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    override fun isSheetAlwaysExpanded(): Boolean {
        return true
    }

    override fun animateStatusBar(): Boolean {
        return super.animateStatusBar()

    }

    /**
     * Outside touches do not dismiss the sheet, so closeBtn's listener is its in-view way out.
     */
    override fun isSheetCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
    }
}
