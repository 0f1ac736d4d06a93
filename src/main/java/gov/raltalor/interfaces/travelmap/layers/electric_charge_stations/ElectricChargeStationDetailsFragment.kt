/*
 * Shows one electric charging station in a bottom sheet. newInstance stores the caller's Bundle,
 * and onCreateView inflates the binding and wires the close button. onViewCreated casts the "data"
 * argument to ElectricChargeStationsData. Each optional field has its own table row, which is
 * shown with the value when the field is non-blank and hidden otherwise. Most rows set their
 * visibility in both branches, so the result does not depend on the layout's defaults.
 * getMonthFromDate turns the last-confirmed date into a month name and year.
 */
package gov.raltalor.interfaces.travelmap.layers.electric_charge_stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.electricstations.ElectricChargeStationsData
import gov.raltalor.databinding.ElectricChargeDetailsFragmentBinding

import java.text.DateFormatSymbols

/**
 *
 * Bottom sheet that displays the details of an electric charge station
 *
 */
class ElectricChargeStationDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "ElectricChargeStationDetailsFragment"

        /**
         * The Bundle must hold a serializable ElectricChargeStationsData under "data", or the cast
         * in onViewCreated throws.
         */
        fun newInstance(args: Bundle): ElectricChargeStationDetailsFragment {
            val fragment = ElectricChargeStationDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ElectricChargeDetailsFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ElectricChargeDetailsFragmentBinding.inflate(inflater, container, false)
        binding.electricStationClose.setOnClickListener {
            // Removes this fragment through a transaction, and does nothing if fragmentManager is
            // null.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data")
        data as ElectricChargeStationsData
        // The station name is set with no blank check, unlike every field below it.
        binding.electricStationLocation.text = data.stationName

        //#region address related layouts
        if (!data.address.isNullOrBlank()) {
            binding.tbRwEcAddress.visibility = View.VISIBLE
            binding.electricStationAddress.text = data.address
        } else
            binding.tbRwEcAddress.visibility = View.GONE

        if (!data.city.isNullOrBlank()) {
            binding.tbRwEcCity.visibility = View.VISIBLE
            binding.electricStationCity.text = data.city
        } else
            binding.tbRwEcCity.visibility = View.GONE

        if (!data.state.isNullOrBlank()) {
            binding.tbRwEcState.visibility = View.VISIBLE
            binding.electricStationState.text = data.state
        } else
            binding.tbRwEcState.visibility = View.GONE

        if (!data.zip.isNullOrBlank()) {
            binding.tbRwEcZipcode.visibility = View.VISIBLE
            binding.electricStationZipcode.text = data.zip
        } else
            binding.tbRwEcZipcode.visibility = View.GONE
        //#endregion address related layouts

        if (!data.stationPhone.isNullOrBlank()) {
            binding.tbRwEcPhNo.visibility = View.VISIBLE
            binding.electricStationPhoneNumber.text = data.stationPhone
        } else
            binding.tbRwEcPhNo.visibility = View.GONE

        if (!data.accessDaysTime.isNullOrBlank()) {
            binding.tbRwEcAccessible.visibility = View.VISIBLE
            binding.electricStationAccessible.text = data.accessDaysTime
        } else
            binding.tbRwEcAccessible.visibility = View.GONE

        if (!data.evConnectorTypes.isNullOrBlank()) {
            binding.tbRwEcConnectorTypes.visibility = View.VISIBLE
            binding.electricStationConnectors.text = data.evConnectorTypes
        } else
            binding.tbRwEcConnectorTypes.visibility = View.GONE

        if (!data.dateLastConfirmed.isNullOrBlank()) {
            binding.tbRwEcDate.visibility = View.VISIBLE
            // The !! cannot fail here, because the enclosing check already ruled out null.
            binding.electricStationDateConfirmed.text = getMonthFromDate(
                data.dateLastConfirmed!!
            )
        } else {
            binding.tbRwEcDate.visibility = View.GONE
        }

        if (!data.evNetwork.isNullOrBlank()) {
            binding.tbRwEcChargingNetwork.visibility = View.VISIBLE
            // The website is appended after " - " only when it is non-blank; otherwise only the
            // network name is shown.
            binding.electricStationChargingNetwork.text =
                data.evNetwork +
                if (!data.evNetworkWeb.isNullOrBlank()) {
                    " - " + data.evNetworkWeb
                } else ""
        } else
            binding.tbRwEcChargingNetwork.visibility = View.GONE

        if (!data.intersection.isNullOrBlank()) {
            binding.electricStationIntersection.text = data.intersection
            binding.tbRwEcIntersection.visibility = View.VISIBLE
        } else
            binding.tbRwEcIntersection.visibility = View.GONE

        // The outlets row is hidden only when both counts are blank. Otherwise a branch below
        // makes it visible.
        if (data.evLevel1EVSENum.isNullOrBlank() && data.evLevel2EVSENum.isNullOrBlank())
            binding.tbRwEcOutlets.visibility = View.GONE

        // Level 1 wins: when both counts are present, only the Level 1 count and its label are
        // shown.
        if (!data.evLevel1EVSENum.isNullOrBlank()) {
            binding.tbRwEcOutlets.visibility = View.VISIBLE
            binding.electricStationOutlets.text = data.evLevel1EVSENum
            binding.labelEcOutlets.text = "Level 1 Outlets:"
        } else if (!data.evLevel2EVSENum.isNullOrBlank()) {
            binding.tbRwEcOutlets.visibility = View.VISIBLE
            binding.electricStationOutlets.text = data.evLevel2EVSENum
            binding.labelEcOutlets.text = "Level 2 Outlets:"
        }

        // The DC fast count has its own row, separate from the Level 1 and Level 2 outlets row.
        if (!data.evDCFastCount.isNullOrBlank()) {
            binding.electricStationFastOutlet.text = data.evDCFastCount
            binding.tbRwFastOutlets.visibility = View.VISIBLE
        } else
            binding.tbRwFastOutlets.visibility = View.GONE
    }

    // Formats a dash-separated date as "<month name> <year>", taking the year from the
    // first part and the month number from the second.
    private fun getMonthFromDate(lastDate: String): String {
        // Trailing empty parts are dropped after splitting on "-". Fewer than two parts throws an
        // index error, and a non-numeric second part throws NumberFormatException.
        val split = lastDate.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        // The month number is 1-based, so "03" becomes 3 and selects index 2 of the months array.
        val monthFromDate = split[1].toInt()
        // DateFormatSymbols() uses the default locale, so the month name is localized. A month of
        // 0 gives index -1 and throws, while 13 hits the array's empty thirteenth entry.
        return DateFormatSymbols().months[monthFromDate - 1] + " " + split[0]
    }
}
