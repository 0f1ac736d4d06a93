/*
 * Shows a three-page social media screen in which the ViewPager, the bottom navigation and the
 * header text are kept in step through the view model's navigation LiveData. onCreate injects
 * dependencies, binds the layout to the view model, registers the navigation observer and then
 * builds the pager. The observer is registered before viewPager is assigned, but LiveData delivers
 * only once the activity is started, and by then setupView has run. Each resume builds a
 * no-internet dialog and each pause destroys it; a regained connection posts the Twitter event
 * again.
 */
package gov.raltalor.interfaces.socialmedia

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.databinding.ActivitySocialMediaBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.MainActivity
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class SocialMediaMainActivity: MainActivity(), LifecycleOwner {

    @Inject
    lateinit var socialMediaViewModel: SocialMediaViewModel

    lateinit var binding: ActivitySocialMediaBinding

    lateinit var viewPager: ViewPager

    private var activeFragment: Fragment? = null

    /**
     * The same injected builder is reconfigured with apply on every resume, so each new dialog
     * gets the same settings.
     */
    @Inject lateinit var noInternetDialogBuilder: NoInternetDialog.Builder
    /**
     * Null until the first onResume; kept so onPause can destroy the dialog built for the current
     * resume.
     */
    private var noInternetDialog: NoInternetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first so the lateinit fields are assigned before the binding and
        // the observers read them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = ActivitySocialMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.socialMediaViewModel = socialMediaViewModel
        setupObservers()
        setupView()

        binding.socialMediaAppBar.findViewById<AppCompatImageView>(R.id.social_media_app_header_logo).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        onLogEvent("From Main Activity to Social Media", "Social Media")
        // A new dialog is built on each resume and paired with destroy in onPause, so no dialog
        // outlives the visible activity.
        noInternetDialog = noInternetDialogBuilder
            .apply {
                connectionCallback = object : ConnectionCallback {
                    override fun hasActiveConnection(hasActiveConnection: Boolean) {
                        // A lost connection does nothing here. A regained one posts the Twitter
                        // event again, so the pager returns to page 1.
                        if (hasActiveConnection){
                            this@SocialMediaMainActivity.runOnUiThread {
                                socialMediaViewModel.onViewCreated()
                            }
                        }
                    }
                }
                // The dialog can't be dismissed while there is no connection.
                cancelable = false
                noInternetConnectionTitle = "No Internet"
                noInternetConnectionMessage = "Check your Internet connection and try again."
                showInternetOnButtons = true
                pleaseTurnOnText = "Please turn on"
                wifiOnButtonText = "Wifi"
                mobileDataOnButtonText = "Mobile data"

                onAirplaneModeTitle = "No Internet"
                onAirplaneModeMessage = "You have turned on the airplane mode."
                pleaseTurnOffText = "Please turn off"
                airplaneModeOffButtonText = "Airplane mode"
                showAirplaneModeOffButtons = true
            }
            .build()
    }

    override fun onPause() {
        super.onPause()
        noInternetDialog?.destroy()
    }

    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun setupObservers() {
        socialMediaViewModel.navigation.observe(this) {
            // A null result ends the callback without touching the pager or the header.
            val navType = it.getIfNotHandled() ?: return@observe
            when(navType) {
                // For example, FACEBOOK selects page 0 and sets the header to "Facebook"; the page
                // indexes match the positions handled in onPageSelected.
                BottomMenuNavigation.FACEBOOK -> {
                    viewPager.currentItem = 0
                    binding.socialMediaRoot.findViewById<AppCompatTextView>(R.id.social_media_app_header_text).text = "Facebook"
                }

                BottomMenuNavigation.TWITTER -> {
                    viewPager.currentItem = 1
                    binding.socialMediaRoot.findViewById<AppCompatTextView>(R.id.social_media_app_header_text).text = "Twitter"
                }

                BottomMenuNavigation.YOUTUBE -> {
                    viewPager.currentItem = 2
                    binding.socialMediaRoot.findViewById<AppCompatTextView>(R.id.social_media_app_header_text).text = "Youtube"
                }

                else -> {
                    // Any other value falls back to the same page and header as TWITTER.
                    viewPager.currentItem = 1
                    binding.socialMediaRoot.findViewById<AppCompatTextView>(R.id.social_media_app_header_text).text = "Twitter"
                }
            }
        }

    }

    private fun setupView() {
        setSupportActionBar(binding.socialMediaAppBar.findViewById<Toolbar>(R.id.socialMediaToolbar))
        val fragmentPageAdapter = GooglePlusFragmentPageAdapter(supportFragmentManager)
        viewPager = findViewById(R.id.social_media_view_pager)
        viewPager.adapter = fragmentPageAdapter
        // With three pages the limit is 2, so every page stays alive while the user swipes.
        viewPager.offscreenPageLimit = fragmentPageAdapter.count - 1

        // Keep the bottom navigation selection in sync with the swiped page
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){
            }
            // Swiping moves the bottom navigation selection to match. Positions other than 0 to 2
            // leave the selection unchanged.
            override fun onPageSelected(position: Int) {
                when(position)
                {
                    0 -> {
                        binding.bottomNavigation.selectedItemId = R.id.itemFacebook
                    }
                    1 -> {
                        binding.bottomNavigation.selectedItemId = R.id.itemTwitter
                    }
                    2 -> {
                        binding.bottomNavigation.selectedItemId = R.id.itemYoutube
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A null tint list lets the menu icons show their own colors instead of a tint.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).itemIconTintList = null
        // Posts the initial TWITTER event, so the screen opens on page 1.
        socialMediaViewModel.onViewCreated()
    }

    companion object {
        const val TAG: String = "MainActivity"
    }
}
