/*
 * Shows one Waze report in a bottom sheet. The report is passed in a Bundle under "data" through
 * newInstance. onCreateView inflates the layout and wires the close button, and onViewCreated
 * fills the type, description, county, location, time and source. Missing text fields are shown as
 * "N/A".
 */
package gov.raltalor.interfaces.travelmap.layers.waze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.waze.WazeDataItem
import gov.raltalor.databinding.WazeDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

class WazeDetailsFragment: SuperBottomSheetFragment() {

    private var _binding: WazeDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val TAG = "WazeDetailsFragment"
        fun newInstance(args: Bundle) = WazeDetailsFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = WazeDetailsFragmentBinding.inflate(inflater, container, false)

        val view = binding.root

        binding.wazeClose.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data") as WazeDataItem

        binding.wazeType.text = data.type?.name
        // A null, empty or whitespace-only description shows as "N/A".
        var wazedesc = if(data.description.isNullOrBlank()){"N/A"}else{data.description}
        binding.wazeDescription.text = wazedesc
        binding.wazeCounty.text = data.where?.address?.county ?: "N/A"
        // Example: city "Dover" becomes ", Dover", so street "Main St" shows "Main St, Dover";
        // with no city the street stands alone, and with no street the location is "N/A" even if a
        // city exists.
        val city = data.where?.address?.city?.let { city -> ", " + city } ?: ""
        binding.wazeLocation.text = data.where?.address?.street?.let { street -> street + city } ?: "N/A"
        // timestampMS must be non-null here, or the !! throws.
        binding.wazeTimestamp.text = Utils.convertLongToTime(data.timestampMS!!.toLong())
        binding.wazeSource.text = "Waze"
    }

    /**
     * Tells the sheet library to animate the status bar while this sheet is shown.
     */
    override fun animateStatusBar(): Boolean {
        return true
    }

    /**
     * Lets the sheet be collapsed rather than held fully expanded.
     */
    override fun isSheetAlwaysExpanded(): Boolean {
        return false
    }

}
