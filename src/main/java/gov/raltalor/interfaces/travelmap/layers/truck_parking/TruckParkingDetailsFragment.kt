/*
 * Displays one truck-parking lot in a bottom sheet, with the lot passed as a serialized Lot under
 * "data". onCreateView inflates a view binding and wires the close button. onViewCreated then
 * copies the lot's fields into the binding. _binding is assigned only in onCreateView, so binding
 * must not be read before that.
 */
package gov.raltalor.interfaces.travelmap.layers.truck_parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.truck_parking.Lot
import gov.raltalor.databinding.TruckParkingDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

class TruckParkingDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "TruckParkingDetailsFragment"



        fun newInstance(args: Bundle): TruckParkingDetailsFragment {
            val fragment = TruckParkingDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: TruckParkingDetailsFragmentBinding? = null
    /**
     * Throws while _binding is still null, that is, before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)


        _binding = TruckParkingDetailsFragmentBinding.inflate(inflater, container, false)
        binding.truckParkingClose.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val arguments = this.arguments
        // The cast throws if "data" is missing or holds another type, so callers must pass a Lot.
        val data = arguments?.getSerializable("data") as Lot

        binding.truckParkingHeaderText.text = "LOT-${data.id}"
        binding.truckParkingTitle.text = data.name
        // Produces three lines: the street, the city, then "state, zip".
        binding.truckParkingAddress.text = "${data.address.street}\n${data.address.city}\n${data.address.state}, ${data.address.zip}"


        // A true truckParking flag selects the truck wording. A false flag selects the wording for
        // all other vehicles.
        binding.truckParkingVehiclesText.text = if(data.truckParking){"Trucks/ Tractor Trailers"}else{"All vehicles except trucks/ tractor trailers"}

        binding.truckParkingASpotsText.text = data.availableSpots.toString()
        binding.truckParkingOSpotsText.text = data.occupiedSpots.toString()
        binding.truckParkingTSpotsText.text = data.totalSpots.toString()

        binding.truckParkingMessageText.text = data.message

        // timestamp.ms goes through the same formatter the travel-time sheet uses.
        binding.truckParkingLastUpdated.text = Utils.convertLongToTime(data.timestamp.ms)



    }





}
