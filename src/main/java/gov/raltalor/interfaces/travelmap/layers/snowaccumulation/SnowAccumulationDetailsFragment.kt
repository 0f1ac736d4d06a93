/*
 * Bottom sheet that shows the county, the last-received time and the total snow accumulation for
 * one station. The caller builds the arguments Bundle, which must hold a StationsItem under
 * "data". onCreateView inflates the view and wires the close button, and onViewCreated fills the
 * three text fields.
 */
package gov.raltalor.interfaces.travelmap.layers.snowaccumulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.model.snow.accum.StationsItem
import gov.raltalor.databinding.SnowAccumulationDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

class SnowAccumulationDetailsFragment : SuperBottomSheetFragment() {
    private var _binding: SnowAccumulationDetailsFragmentBinding? = null
    /**
     * Valid only while the view exists; it throws if read when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "SnowAccumulationDetails"
        fun newInstance(arguments: Bundle): SnowAccumulationDetailsFragment {
            val f = SnowAccumulationDetailsFragment()
            f.arguments = arguments

            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SnowAccumulationDetailsFragmentBinding.inflate(inflater, container, false)

        binding.snowAccumClose.setOnClickListener {

            // If fragmentManager is null, the safe calls make the click do nothing.
            fragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commit()

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if "data" is missing or is not a StationsItem.
        val data = arguments?.getSerializable("data") as StationsItem

        binding.trafficSnowCounty.text = data.where?.county?.name
        // If lastDataReceived or its ms is null, the text is set to null and nothing is shown.
        binding.trafficSnowUpdated.text = data.lastDataReceived?.ms?.let { Utils.convertLongToTime(it) }
        // Stays empty if either total or its value is null.
        binding.trafficSnowAccumulation.text = data.total?.value?.toString()
    }
}
