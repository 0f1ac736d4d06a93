/*
 * Shows a hydrology station's latest readings in a bottom sheet. The Bundle from newInstance
 * becomes the arguments, and onCreateView inflates the layout and wires the close button.
 * onViewCreated then reads the HydrologyStation under "data", fills in its title, county and last
 * update time, and scans its sensors to fill and reveal the level and battery sections.
 */
package gov.raltalor.interfaces.travelmap.layers.hydrology

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.hydrology.HydrologyStation
import gov.raltalor.databinding.HydrologyDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

class HydrologyDetailsFragment : SuperBottomSheetFragment() {
    private var _binding: HydrologyDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val TAG = "HydrologyDetailsFragment"
        fun newInstance(args: Bundle): HydrologyDetailsFragment {
            return HydrologyDetailsFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = HydrologyDetailsFragmentBinding.inflate(inflater, container, false)

        binding.hydrologyClose.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item: HydrologyStation = arguments?.getSerializable("data") as HydrologyStation
        binding.hydrologyLocation.text = item.title
        binding.hydrologyCountyText.text = item.county
        // The !! requires the station to carry lastDataReceived with a non-null ms; otherwise this
        // throws.
        binding.hydrologyLastUpdatedText.text =
            Utils.convertLongToTime(item.lastDataReceived?.ms!!)

        // Only sensors with abbrev LEVEL or BATT are used; others, and null entries, are skipped.
        // Each section is made visible only when a matching sensor appears, and if two sensors
        // share an abbrev, the later one's values stay on screen.
        item.sensors?.forEach {
            if (it?.abbrev == "LEVEL")
            {
                // A matching sensor must carry a timestamp with ms, or the !! throws.
                binding.hydrologyLevelDate.text = Utils.convertLongToTime(it.timestamp?.ms!!)
                // With a value of 3.2 and uom "ft", this shows "3.2 ft"; a null part is printed as
                // null.
                binding.hydrologyLevelData.text = "${it.data?.value} ${it.data?.uom}"
                binding.levelSensorLayout.visibility = View.VISIBLE
            } else if (it?.abbrev == "BATT") {
                binding.hydrologyBattDate.text = Utils.convertLongToTime(it.timestamp?.ms!!)
                binding.hydrologyBattData.text = "${it.data?.value} ${it.data?.uom}"
                binding.battSensorLayout.visibility = View.VISIBLE
            }
        }
    }
}
