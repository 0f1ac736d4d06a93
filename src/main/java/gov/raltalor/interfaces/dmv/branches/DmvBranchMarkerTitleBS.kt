/*
 * Shows a bottom sheet for one DMV branch with its title, a favorite toggle, and buttons that open
 * web views for wait times, live video, and location hours. Branch data comes from a serialized
 * "data" argument or, when there are no arguments, from the favorite stored in the "dmvFavBranch"
 * preferences. The toggle writes or clears those stored keys. On destroy, the sheet tells the
 * hosting DmvMainActivity to hide its branch button when neither preferences nor arguments exist.
 * onViewCreated must run before getPeekHeight, because it sets height from the measured root.
 */
package gov.raltalor.interfaces.dmv.branches

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.model.dmv.branches.DmvBranches
import gov.raltalor.databinding.DmvBranchTitleBsFragmentBinding
import gov.raltalor.interfaces.dmv.DmvMainActivity
import gov.raltalor.interfaces.events.EventsBottomSheetWebView
import gov.raltalor.utils.extensions.getMeasurments

class DmvBranchMarkerTitleBS : SuperBottomSheetFragment() {

    /**
     * Holds one favorite branch under fixed keys, so saving a new favorite overwrites the old one.
     */
    private lateinit var m_preference: SharedPreferences
    private var _binding: DmvBranchTitleBsFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: DmvBranchTitleBsFragmentBinding get() = _binding!!
    private lateinit var root:RelativeLayout
    private var height = 0
    private var width = 0
    /**
     * Records whether the shown branch is the saved favorite. The toggle click decides between
     * saving and clearing from this flag, not from the checkbox.
     */
    private var favChecked = false

    private var city:String? = null
    private var liveVideoUrl:String? = null
    private var waitTimesUrl:String? = null
    private var allInfoUrl:String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DmvBranchTitleBsFragmentBinding.inflate(layoutInflater, container, false)

        // Keeps the root layout so onViewCreated can measure it for the peek height.
        return binding.root.also { root = binding.dmvBranchDetailRoot}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            m_preference = it.getSharedPreferences("dmvFavBranch", Context.MODE_PRIVATE)
        }
        binding.dmvBranchClose.setOnClickListener {
            // Removing the fragment runs onDestroyView, which may hide the activity's branch
            // button.
            fragmentManager?.beginTransaction()?.remove(this@DmvBranchMarkerTitleBS)?.commit()
        }


        if (arguments != null) {
            val branch = this.arguments?.getSerializable("data") as DmvBranches
            binding.dmvBranchTitle.text = branch?.city
            city = branch.city
            waitTimesUrl = branch.waitTimes
            liveVideoUrl = branch.videoFeed
            allInfoUrl = branch.locationInfo


            // The branch counts as the favorite when the stored city matches it ignoring case, so
            // a stored "dover" matches a branch city "Dover".
            if (m_preference.all.isNotEmpty()) {
                val dmvBranch = m_preference.getString("dmvCity", "")!!
                if (dmvBranch.equals(city, true)) {
                    binding.favDmvBranch.isChecked = true
                    favChecked = true
                } else {
                    binding.favDmvBranch.isChecked = false
                }
            } else {
                binding.favDmvBranch.isChecked = false
            }
        } else {

            // Without arguments, the sheet is showing the saved favorite itself, so any stored
            // data makes the toggle start checked.
            if (m_preference.all.isNotEmpty()) {
                favChecked = true
                binding.favDmvBranch.isChecked = true
            }
            // If nothing was saved, each of these reads as the "" default.
            city = m_preference.getString("dmvCity", "")
            liveVideoUrl = m_preference.getString("dmvLiveVideoFeedUrl", "")
            waitTimesUrl = m_preference.getString("dmvWaitTimesUrl", "")
            allInfoUrl = m_preference.getString("dmvBranchAllInfoUrl", "")

            binding.dmvBranchTitle.text = city


        }

        binding.favDmvBranch.setOnClickListener {

            val sharedPref = m_preference.edit()


            if (favChecked) {
                // clear removes every key in this preference file, not only the four written
                // below.
                sharedPref.clear().apply()
                favChecked = false
                binding.favDmvBranch.isChecked = false
            } else {

                sharedPref.putString("dmvCity", city)
                sharedPref.putString("dmvLiveVideoFeedUrl", liveVideoUrl)
                sharedPref.putString("dmvWaitTimesUrl", waitTimesUrl)
                sharedPref.putString("dmvBranchAllInfoUrl", allInfoUrl)
                // commit writes synchronously, so the favorite is stored before the checkbox is
                // updated.
                sharedPref.commit()

                favChecked = true
                binding.favDmvBranch.isChecked = true
            }

        }

        binding.dmvBranchTitle.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this@DmvBranchMarkerTitleBS)?.commit()
        }


        binding.dmvBranchWaitTimes.setOnClickListener {

            val dialog = EventsBottomSheetWebView()

            val args = Bundle()
            args.putString("title", "Wait Times")
            args.putString("url", waitTimesUrl)
            dialog.arguments = args

            dialog.show(requireFragmentManager(), "DmvDetailsWaitTimeWebViewFragment")
        }

        binding.dmvBranchLiveVideo.setOnClickListener {

            val dialog = EventsBottomSheetWebView()

            val args = Bundle()
            args.putString("title", "Live Video")
            // The match is exact and case-sensitive. "Dover" gets its own anchor, while "dover" or
            // an unknown city falls to the general page.
            val url = when(city) {
                "Georgetown" -> "https://dmv.de.gov/video/index.shtml#horizontalTab4"

                "Wilmington" -> "https://dmv.de.gov/video/index.shtml#horizontalTab1"

                "Dover" -> "https://dmv.de.gov/video/index.shtml#horizontalTab3"

                "Delaware City" -> "https://dmv.de.gov/video/index.shtml#horizontalTab2"


                else -> "https://dmv.de.gov/video/index.shtml"

            }
            args.putString("url", url)
            // Passes the city on to the web view sheet along with the URL.
            args.putString("city", city)
            dialog.arguments = args

            dialog.show(requireFragmentManager(), "DmvDetailsMapLiveVideoWebViewFragment")
        }

        binding.dmvBranchLocationHours.setOnClickListener {

            val dialog = EventsBottomSheetWebView()

            val args = Bundle()
            args.putString("title", "Location and Hours")
            args.putString("url", allInfoUrl)
            dialog.arguments = args

            dialog.show(requireFragmentManager(), "DmvDetailsLocationInfoWebViewFragment")
        }

        val measures = getMeasurments(root)
        // Only the second value of the measured pair is used, and it feeds getPeekHeight.
        height = measures.second

    }

    override fun onStart() {
        super.onStart()
    }

    override fun getPeekHeight(): Int {
        // Adds 60 to the measured height, so a measured 240 gives a peek height of 300.
        return height + 60
    }

    override fun isSheetCancelable(): Boolean {
        return super.isSheetCancelable()
    }

    /**
     * Returning false means the sheet is not forced to be always expanded.
     */
    override fun isSheetAlwaysExpanded(): Boolean {
        return false
    }

    override fun isSheetCancelableOnTouchOutside(): Boolean {
        return super.isSheetCancelableOnTouchOutside()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (m_preference.all.isNotEmpty() || arguments != null) {
            // Do nothing
            // This also runs when the sheet removes itself,
            // so if user has saved their favorite branch, prefer that over showing my branch floating button
        } else {
            (activity as DmvMainActivity).hideMyBranch()
        }

    }

    companion object {
        const val FAVORITE_BRANCH_KEY_PREFIX = "MFB_"
        const val TAG = "DmvBranchMarkerTitleBS"
    }
}
