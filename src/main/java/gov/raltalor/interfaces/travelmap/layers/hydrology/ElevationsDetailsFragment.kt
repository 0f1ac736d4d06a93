/*
 * Shows one water elevation reading in a bottom sheet. The Bundle passed to newInstance becomes
 * the arguments, onCreateView inflates the layout and hooks up the close button, and onViewCreated
 * reads the ElevationsItem stored under "data" to fill in the name, status and reading.
 */
package gov.raltalor.interfaces.travelmap.layers.hydrology

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.hydrology.ElevationsItem
import gov.raltalor.databinding.ElevationsDetailsFragmentBinding

class ElevationsDetailsFragment : SuperBottomSheetFragment() {
    private var _binding: ElevationsDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val TAG = "ElevationsDetailsFragment"
        fun newInstance(args: Bundle): ElevationsDetailsFragment {
            return ElevationsDetailsFragment().apply {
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
        _binding = ElevationsDetailsFragmentBinding.inflate(inflater, container, false)

        binding.elevationsClose.setOnClickListener {
            // Removes this fragment to dismiss the sheet; if fragmentManager is null, nothing
            // happens.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or differently typed "data" entry makes this cast throw.
        val item: ElevationsItem = arguments?.getSerializable("data") as ElevationsItem
        binding.elevationsLocation.text = item.name
        binding.elevationStatusText.text = item.status
        // Joins value and unit with a space, so a value of 12.5 with uom "ft" shows "12.5 ft"; a
        // null elevation, value or unit is printed as the word null.
        binding.elevationDetailsText.text = "${item.elevation?.value} ${item.elevation?.uom}"
    }
}
