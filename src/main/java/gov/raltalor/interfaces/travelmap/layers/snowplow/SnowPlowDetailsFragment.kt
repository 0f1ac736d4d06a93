/*
 * Bottom sheet that shows the name, travel direction and last-update time of one snow plow. The
 * caller supplies the arguments Bundle, which must hold a VehiclesItem under "data". onCreateView
 * inflates the view and wires the close button, which removes this fragment through a fragment
 * transaction. onViewCreated then fills the text fields from the vehicle.
 */
package gov.raltalor.interfaces.travelmap.layers.snowplow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.model.snow.vehicle.VehiclesItem
import gov.raltalor.databinding.SnowPlowDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

class SnowPlowDetailsFragment : SuperBottomSheetFragment() {
    private var _binding: SnowPlowDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val TAG = "SnowPlowDetails"

        fun newInstance(bundle: Bundle): SnowPlowDetailsFragment {
            val f = SnowPlowDetailsFragment()
            f.arguments = bundle

            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SnowPlowDetailsFragmentBinding.inflate(inflater, container, false)

        // Removes this sheet; when fragmentManager is null, the safe-call chain does nothing.
        binding.snowPlowClose.setOnClickListener {

            fragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commit()

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if "data" is absent or holds no VehiclesItem.
        val vehiclesItem = arguments?.getSerializable("data") as VehiclesItem

        binding.trafficSnowPlowName.text = vehiclesItem.name
        // The comparison ignores case, so "STATIONARY" also shows "Currently stationary". A null
        // direction fails the test, and the else branch then sets the text to null.
        if (vehiclesItem.direction.equals("Stationary", ignoreCase = true)) {
            binding.trafficSnowPlowDirection.text = "Currently stationary"
        } else {
            binding.trafficSnowPlowDirection.text = vehiclesItem.direction
        }
        // When asOf is null, the date text is set to null instead of calling convertLongToTime.
        binding.trafficSnowPlowLastUpdatedDate.text = vehiclesItem.asOf?.let { Utils.convertLongToTime(it) }
    }

}
