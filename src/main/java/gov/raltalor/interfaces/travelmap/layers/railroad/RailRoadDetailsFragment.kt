/*
 * Shows one railroad sign item in a bottom sheet: newInstance stores the caller's Bundle as
 * arguments, onCreateView inflates the layout and wires the close icon, and onViewCreated copies
 * the item's title and message into the view.
 */
package gov.raltalor.interfaces.travelmap.layers.railroad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.railroad.RailRoadSignsItem
import gov.raltalor.databinding.RailroadMessageDetailsFragmentBinding

class RailRoadDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "RailRoadDetailsFragment"

        fun newInstance(args: Bundle): RailRoadDetailsFragment {
            val fragment = RailRoadDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable holder for the inflated views; binding reads it with !!, so any access before
     * onCreateView throws.
     */
    private var _binding: RailroadMessageDetailsFragmentBinding? = null
    private val binding: RailroadMessageDetailsFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RailroadMessageDetailsFragmentBinding.inflate(inflater, container, false)

        binding.railRoadClose.setOnClickListener {
            // Removes the sheet with a transaction on its fragment manager; when that manager is
            // null the ?. chain makes the click do nothing.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data") as RailRoadSignsItem

        binding.railRoadLocation.text = data.title
        binding.railRoadMessage.text = data.message
    }
}
