/*
 * Shows a bottom sheet with the details of either one snow accumulation station or one snow plow
 * vehicle, both passed in through the arguments bundle. newInstance attaches the bundle,
 * onCreateView inflates the binding and wires the close button, and onViewCreated reads "type" to
 * choose which section to reveal and which class to cast "data" to. The binding is held only
 * between onCreateView and onDestroyView.
 */
package gov.raltalor.interfaces.snow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.model.snow.accum.StationsItem
import gov.raltalor.data.model.snow.vehicle.VehiclesItem
import gov.raltalor.databinding.SnowAccumFragmentBinding
import gov.raltalor.utils.common.Utils

class SnowDetailsFragment : SuperBottomSheetFragment() {

    private var _binding: SnowAccumFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The bundle is expected to carry "type" and a Serializable "data" whose class matches
         * that type, as read in onViewCreated.
         */
        fun newInstance(args: Bundle): SnowDetailsFragment {
            val frag = SnowDetailsFragment()
            frag.arguments = args
            return frag
        }

        const val TAG = "SnowDetailsFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SnowAccumFragmentBinding.inflate(layoutInflater, container, false)
        binding.snowClose.setOnClickListener {
            // Removing the fragment in a transaction is what dismisses the sheet.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the exact string "SnowAccum" selects the station view; any other value, or no
        // "type" at all, falls through to the plow branch.
        if (arguments?.getString("type") == "SnowAccum") {
            binding.snowAccumRoot.visibility = View.VISIBLE
            binding.snowTitle.text = "Snow Accumulation Details"

            val item = arguments?.getSerializable("data") as StationsItem

            binding.trafficSnowLocation.text = item.where?.location
            binding.trafficSnowLastUpdated.text =
                item.lastDataReceived?.ms?.let { Utils.convertLongToTime(it) }
            binding.trafficSnowCounty.text = item.where?.county?.name
            binding.trafficSnowAccumulation.text =
                item.total?.value?.toString()
        } else {
            binding.snowTitle.text = "Snow Plow Details"
            binding.snowPlowRoot.visibility = View.VISIBLE

            val item = arguments?.getSerializable("data") as VehiclesItem

            binding.trafficSnowPlowName.text = item.name
            // Matching ignores case, so both "stationary" and "STATIONARY" get the longer wording.
            if (item.direction.equals("Stationary", ignoreCase = true)) {
                binding.trafficSnowPlowDirection.text = "Currently stationary"
            } else {
                binding.trafficSnowPlowDirection.text = item.direction
            }
            binding.trafficSnowPlowLastUpdatedDate.text = item.asOf?.let { Utils.convertLongToTime(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        _binding = null
    }
}
