package gov.raltalor.interfaces.travelmap.layers.trafficflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.databinding.RestrictionsDetailsFragmentBinding

/**
 * This Fragment acts as a bottom sheet that displays details for a single traffic flow device,
 * with one tab per station.
 * Use newInstance to create a new instance of this Fragment with the supplied arguments.
 */
class TrafficFlowDetailsFragment : SuperBottomSheetFragment() {
    /**
     * This sheet reuses the restrictions details layout, so its heading is replaced in
     * onViewCreated.
     */
    private var _binding: RestrictionsDetailsFragmentBinding? = null

    // This property is only valid after onCreateView.
    private val binding get() = _binding!!

    companion object {
        /*
        A TAG is used for debugging or other identification purposes.
         */
        const val TAG = "TrafficFlowDetailsFragment"

        /**
         * Creates a new instance of this Fragment with the given arguments.
         * The arguments are expected to hold a DeviceItem under the key "data".
         */
        fun newInstance(args: Bundle): TrafficFlowDetailsFragment {
            val fragment = TrafficFlowDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Overwrites the heading that comes with the shared restrictions layout.
        binding.restrictionsTitle.text = "Traffic Flow Details"

        //Get the parameters which were passed from the calling Activity or Fragment and assign to variables
        val requestedTrafficFlowEntity: DeviceItem =
            arguments?.get("data") as DeviceItem

        // setupWithViewPager keeps following the pager's adapter, so the tabs are built once the
        // adapter is assigned below.
        val requestedTrafficFlowTabsViewPager = binding.restrictionsViewPager
        val requestedTrafficFlowTabLayout = binding.restrictionsTabLayout
        //Link the TabLayout of this Fragment to the ViewPager
        requestedTrafficFlowTabLayout.setupWithViewPager(requestedTrafficFlowTabsViewPager)

        //The tab fragments are children of the current Fragment, so we need to use childFragmentManager
        val requestedTrafficFlowFragmentAdapter = TrafficFlowFragmentPageAdapter(
            childFragmentManager,
            requestedTrafficFlowEntity
        )
        // Tab titles come from each station's direction code. An unlisted code is shown as given.
        requestedTrafficFlowTabsViewPager.adapter = requestedTrafficFlowFragmentAdapter

    }

    /**
     * Runs before onViewCreated, so the binding is ready when onViewCreated reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RestrictionsDetailsFragmentBinding.inflate(inflater, container, false)
        // Removes this sheet. The click does nothing if fragmentManager is null.
        binding.restrictionsClose.setOnClickListener {
            fragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commit()
        }
        return binding.root
    }
}
