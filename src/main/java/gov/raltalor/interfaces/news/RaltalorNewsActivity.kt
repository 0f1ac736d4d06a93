/*
 * Shows a news list with sticky section headers, and tapping an item opens a release page in a web
 * view dialog. Dagger supplies the layout manager, the view model and the no-internet dialog
 * builder, and onCreate wires the observers and the adapter. Loading starts from onResume: the
 * dialog built there calls onViewCreated when its callback reports an active connection. The view
 * model's data then either fills the adapter or shows the empty-list text. The dialog is rebuilt
 * on every resume and destroyed on every pause.
 */
package gov.raltalor.interfaces.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.databinding.ActivityNewsListBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.MainActivity
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class RaltalorNewsActivity : MainActivity(), LifecycleOwner, NewsOnItemClickListener {

    /**
     * Set from the "callingClass" extra in onCreate and passed to the view model as the class name
     * for the load.
     */
    private var feature = "RaltalorNewsActivity"
    /**
     * Becomes true after the first non-empty list, so the sticky header decoration is added once
     * and not once per update.
     */
    var firstCall = false
    /**
     * Created at field initialization with the activity as click listener; it needs no injected
     * values.
     */
    private var newsAdapter = NewsAdapter(this)
    private var noInternetDialog : NoInternetDialog?=null
    lateinit var newsBinding: ActivityNewsListBinding

    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var newsViewModel: NewsViewModel
    @Inject lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setupObservers and setupView read the injected fields.
        injectDependencies()
        super.onCreate(savedInstanceState)

        newsBinding = ActivityNewsListBinding.inflate(layoutInflater)
        val view = newsBinding.root
        setContentView(view)
        newsBinding.lifecycleOwner = this
        feature = intent.getStringExtra("callingClass") ?: "RaltalorNewsActivity"

        setupObservers()
        setupView()

        //Header Setup
        newsBinding.newsAppHeaderLogo.setOnClickListener {finish()}
        newsBinding.newsAppHeaderText.text = "RaltaLor News"
    }

    private fun setupObservers() {
        newsViewModel.data.observe(this, Observer {
            // The view model sets data only through Resource.success with a list.
            val newsList = it.data!!
            if(newsList.isNotEmpty()) {
                newsBinding.noNewsTextview.visibility = View.GONE
                newsBinding.newsRecyclerView.visibility = View.VISIBLE
                newsAdapter.setData(newsList)
                if (!firstCall) {
                    // The decoration reads header positions, layout and text through the adapter's
                    // sticky header methods.
                    newsBinding.newsRecyclerView.addItemDecoration(StickyHeaderItemDecoration(newsAdapter, newsBinding.newsRecyclerView))
                }
                updateValue()
            } else {
                newsBinding.newsRecyclerView.visibility = View.GONE
                newsBinding.noNewsTextview.visibility = View.VISIBLE
            }
        })
    }

    private fun updateValue() {
        firstCall = true
    }

    override fun onResume() {
        super.onResume()
        // Log Event
        onLogEvent("From Main Activity to News", "NewsActivity")
        // Set up the NoInternetDialog
        noInternetDialog = noInternetDialogBuilder.apply {
            setConnectionCallback(object : ConnectionCallback { // Optional
                override fun hasActiveConnection(hasActiveConnection: Boolean) {
                    if (hasActiveConnection) {
                        // Switches to the main thread because onViewCreated sets isLoading.value,
                        // and LiveData allows setValue only on the main thread.
                        runOnUiThread {
                            newsViewModel.onViewCreated(feature)
                        }
                    }
                }
            })

            //PROPERTIES
            setCancelable(false) // Optional
            setNoInternetConnectionTitle("No Internet") // Optional
            setNoInternetConnectionMessage("Check your Internet connection and try again.") // Optional
            setShowInternetOnButtons(true) // Optional
            setPleaseTurnOnText("Please turn on") // Optional
            setWifiOnButtonText("Wifi") // Optional
            setMobileDataOnButtonText("Mobile data") // Optional

            setOnAirplaneModeTitle("No Internet") // Optional
            setOnAirplaneModeMessage("You have turned on the airplane mode.") // Optional
            setPleaseTurnOffText("Please turn off") // Optional
            setAirplaneModeOffButtonText("Airplane mode") // Optional
            setShowAirplaneModeOffButtons(true) // Optional
        }.build()

    }

    override fun onPause() {
        super.onPause()
        // Releases the dialog built in onResume, so each resumed period has its own dialog.
        noInternetDialog?.destroy()
    }

    private fun setupView() {
        newsBinding.newsListViewModel = newsViewModel
        newsBinding.newsRecyclerView.layoutManager = linearLayoutManager
        newsBinding.newsRecyclerView.adapter = newsAdapter
        newsBinding.className = feature
    }

    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun onItemClicked(releaseId: String) {
        val bundle = Bundle()
        // The news_url string resource is a format string that takes the release id as its
        // argument.
        val newsUrl = resources.getString(R.string.news_url, releaseId)
        bundle.putString("title", "News Details")
        bundle.putString("url", newsUrl)
        val newsDetailsFragment = GenericWebviewFragment()
        newsDetailsFragment.arguments = bundle
        // Shown as a dialog fragment, with the title and url passed in its arguments.
        newsDetailsFragment.show(supportFragmentManager, "newsWebViewFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        newsBinding.newsRecyclerView.adapter = null
    }
}
