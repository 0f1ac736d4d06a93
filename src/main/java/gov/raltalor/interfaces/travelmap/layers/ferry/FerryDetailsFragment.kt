/*
 * Shows one ferry sign in a bottom sheet. The Bundle passed to newInstance becomes the fragment's
 * arguments, onCreateView inflates the layout and wires the close button, and onViewCreated reads
 * the FerrySignsItem under "data" to fill in the location and message text.
 */
package gov.raltalor.interfaces.travelmap.layers.ferry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.data.repository.layers.models.ferry.FerrySignsItem
import gov.raltalor.databinding.FerryMessageDetailsFragmentBinding

class FerryDetailsFragment : SuperBottomSheetFragment() {
    private var _binding: FerryMessageDetailsFragmentBinding? = null
    /**
     * Non-null view of _binding, usable only after onCreateView has assigned it; reading it
     * earlier throws.
     */
    private val binding get() = _binding!!
    companion object {
        const val TAG = "FerryDetailsFragment"
        fun newInstance(args: Bundle): FerryDetailsFragment {
            return FerryDetailsFragment().apply {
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
        _binding = FerryMessageDetailsFragmentBinding.inflate(inflater, container, false)

        binding.ferryClose.setOnClickListener {
            // Closes the sheet by removing this fragment; when no manager is attached, the safe
            // calls make the click do nothing.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Bundle must hold a FerrySignsItem under "data"; otherwise the cast throws.
        val item: FerrySignsItem = arguments?.getSerializable("data") as FerrySignsItem
        binding.ferryLocation.text = item.title
        binding.ferryMessage.text = item.message
    }

}
