/*
 * Hosts the DMV menu. Each click handler logs an event through the inherited onLogEvent, then
 * opens a target: the practice-test activity, the branch-map activity, a titled web-view sheet
 * (wait times, live video, red-light lookup) or the saved-branch sheet. The handlers take a View,
 * the signature Android's XML onClick attribute requires. A private preferences file decides on
 * every resume whether the my-branch entry is shown.
 */
package gov.raltalor.interfaces.dmv

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import gov.raltalor.databinding.DmvMainActivityBinding
import gov.raltalor.interfaces.GenericWebviewFragment
import gov.raltalor.interfaces.MainActivity
import gov.raltalor.interfaces.dmv.branches.DmvBranchMarkerTitleBS
import gov.raltalor.interfaces.dmv.branches.DmvBranchesMapActivity
import gov.raltalor.interfaces.dmv.practicetest.DmvTestMainActivity
import gov.raltalor.interfaces.events.EventsBottomSheetWebView

class DmvMainActivity: MainActivity()  {
    /**
     * Only whether this file is empty is read here, in onResume.
     */
    private lateinit var  m_preference: SharedPreferences
    private lateinit var binding: DmvMainActivityBinding
    /**
     * Passed as the second onLogEvent argument by every handler. The fields below are the event
     * names.
     */
    val dmv = "DMV"
    val practice_test = "Practice Test"
    val branch_selection = "dmv_branch"
    val wait_times = "dmv_wait_times"
    val live_video = "live_video"
    val red_light = "red_light_enforcement"
    val my_dmv_branch = "my_branch"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DmvMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set here because onResume, which runs after onCreate, reads it.
        m_preference = getSharedPreferences("dmvFavBranch", Context.MODE_PRIVATE)
        binding.appHeaderLogo.setOnClickListener {
            // The header logo works as a back button by finishing this activity.
            finish()
        }
    }

    fun onDmvPracticeTestClick(view: View) {
        onLogEvent(practice_test,dmv)
        val intent = Intent(this, DmvTestMainActivity::class.java)
        startActivity(intent)
    }

    fun onDmvBranchesClick(view: View) {
        onLogEvent(branch_selection,dmv)
        val intent = Intent(this, DmvBranchesMapActivity::class.java)
        startActivity(intent)
    }

    fun onDmvWaittimesClick(view: View){
        onLogEvent(wait_times,dmv)
        val eventsBottomSheetWebView = EventsBottomSheetWebView()
        val bundle = Bundle()
        // The title and URL reach the sheet through its arguments bundle under the keys "title"
        // and "url".
        bundle.putString("title", "Wait Times")
        bundle.putString("url", "https://dmv.de.gov/wait-times/index.shtml")
        eventsBottomSheetWebView.arguments = bundle
        // The tag names this sheet in supportFragmentManager, separate from the live-video sheet
        // below.
        eventsBottomSheetWebView.show(supportFragmentManager, "DmvWaitTimesWebViewFragment")
    }

    fun onDmvLivevideoClick(view: View){
        onLogEvent(live_video,dmv)
        val eventsBottomSheetWebView = EventsBottomSheetWebView()
        val bundle = Bundle()
        bundle.putString("title", "Live Video")
        bundle.putString("url", "https://dmv.de.gov/video/index.shtml")
        eventsBottomSheetWebView.arguments = bundle
        eventsBottomSheetWebView.show(supportFragmentManager, "DmvLiveVideoWebViewFragment")
    }

    fun onDmvRedLightEnforceClick(view: View){
        onLogEvent(red_light,dmv)
        // Uses GenericWebviewFragment rather than the events sheet, with the same title and url
        // argument keys.
        val homeMenuFragment = GenericWebviewFragment()
        val bundle = Bundle()
        bundle.putString("title", "Redlight Enforcement")
        bundle.putString("url", "https://public.cite-web.com/PublicINQ/default.asp")
        homeMenuFragment.arguments = bundle
        homeMenuFragment.show(supportFragmentManager, "DmvRedlightEnforcementWebViewFragment")
    }

    fun onMyDmvBranchClick(view: View){
        onLogEvent(my_dmv_branch, dmv)
        val dmvBranchMarkerTitleBS : DmvBranchMarkerTitleBS = DmvBranchMarkerTitleBS()
        dmvBranchMarkerTitleBS.show(supportFragmentManager, "DmvBranchMarkerTitleBS")
    }

    /**
     * Hides the entry without checking preferences. The next onResume shows it again if any
     * preference entry remains.
     */
    fun hideMyBranch() {
        binding.myDmvBranch.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Any stored key counts as a saved branch. One entry under any name shows the entry, and
        // an empty file hides it. This is rechecked on each resume, so changes made while the
        // activity was paused show on return.
        val branch = m_preference.all
        if(branch.isNotEmpty()){
            binding.myDmvBranch.visibility = View.VISIBLE
        } else {
            binding.myDmvBranch.visibility = View.GONE
        }

    }



}
