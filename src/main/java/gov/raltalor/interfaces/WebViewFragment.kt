package gov.raltalor.interfaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import gov.raltalor.databinding.WebviewFragmentBinding

/**
 * A pager page showing the web page in its "url" argument. Links open in the same view, and the
 * spinner goes once a page has loaded.
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebviewFragmentBinding.inflate(inflater, container, false)
        binding.eventsWebView.settings.javaScriptEnabled = true
        binding.eventsWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.eventProgressBar.visibility = View.GONE
            }
        }
        binding.eventsWebView.loadUrl(requireArguments().getString("url")!!)
        return binding.root
    }

    companion object {
        fun newInstance(bundle: Bundle): Fragment = WebViewFragment().apply { arguments = bundle }
    }
}
