/*
 * Shows a web page inside a WebView and hands any link that asks for a new window to another app.
 * onCreateView inflates the layout, sets up the WebView, installs a chrome client and only then
 * loads the page, so every setting is in place before the first request. New-window requests reach
 * onCreateWindow only because multiple-window support is turned on, and the client turns each one
 * into an ACTION_VIEW intent.
 */
package gov.raltalor.interfaces.socialmedia.twitter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import gov.raltalor.R

class TwitterFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

  /**
   * Loaded each time a view is created; the chrome client's local url shadows this field.
   */
  private val url = "https://www.roads-agency.example/mobile/embeddedTwitteriPhone.shtml"

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_twitter_webview, container, false).apply{
      val webView = findViewById<WebView>(R.id.webview)

      val webSettings: WebSettings = webView.getSettings()
      webSettings.setJavaScriptEnabled(true)
      webSettings.setBlockNetworkImage(false)
      webSettings.setLoadsImagesAutomatically(true)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        webSettings.setSafeBrowsingEnabled(true)
      }
      // With setSupportMultipleWindows below, this lets page scripts and link targets request new
      // windows, which arrive in onCreateWindow.
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true)

      // media autoplay settings
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        webSettings.setMediaPlaybackRequiresUserGesture(false)
      }

      webSettings.setDomStorageEnabled(true)
      webSettings.setSupportMultipleWindows(true)
      webSettings.setAllowContentAccess(true)
      webSettings.setGeolocationEnabled(true)


      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        // Local file access stays off here and below, while content URLs stay allowed above.
        webSettings.setAllowUniversalAccessFromFileURLs(false)
      }
      webSettings.setAllowFileAccess(false)

      webView.setFitsSystemWindows(true)

      webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)


      webView.setWebChromeClient(object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
          super.onProgressChanged(view, newProgress)
        }

        // Returning false reports that no WebView window was created, so resultMsg is never sent
        // and the page stays where it is.
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
          // open the link that requested a new window in an external app instead
          val url = view?.hitTestResult?.extra ?: return false
          val context = view?.context
          // Reaching here means the last touched element carried a URL; if it had none, the elvis
          // above returned false and sent no intent.
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          context?.startActivity(intent)
          return false
        }
      })

      webView.loadUrl(url)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val TAG: String = "TwitterFragment"
        fun newInstance() =
            TwitterFragment().apply {
                arguments = Bundle()
            }
    }
}
