/*
 * Shows one water-on-roadway sign item in a bottom sheet. The caller passes a Bundle holding the
 * item under "data" through newInstance. onCreateView inflates the layout and wires the close
 * button. onViewCreated then reads the item back and fills in its title, formatted timestamp and
 * message.
 */
package gov.raltalor.interfaces.travelmap.layers.wateronroadway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.wateronroadway.WaterRoadwaySignsItem
import gov.raltalor.databinding.WaterRoadwayDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

class WaterOnRoadwayDetailsFragment: SuperBottomSheetFragment() {

    private var _binding: WaterRoadwayDetailsFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "WaterOnRoadSignDetailsFragment"
        fun newInstance(args: Bundle) = WaterOnRoadwayDetailsFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = WaterRoadwayDetailsFragmentBinding.inflate(inflater, container, false)

        val view = binding.root

        binding.waterRoadwayClose.setOnClickListener {
            // Removes this sheet in a new transaction; nothing happens when fragmentManager is
            // null.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Bundle must hold a WaterRoadwaySignsItem under "data", otherwise the cast throws.
        val data = arguments?.getSerializable("data") as WaterRoadwaySignsItem

        binding.waterRoadwayType.text = data.title
        binding.waterRoadwayTimestamp.text = Utils.convertLongToTime(data.timestamp)
        binding.waterDescription.text = data.message
    }
}
