/*
 * Shows one red-light camera item in a bottom sheet: newInstance stores the caller's Bundle as
 * arguments, onCreateView inflates the layout and wires the close icon, and onViewCreated copies
 * the item's title, county and enforcing body into the view.
 */
package gov.raltalor.interfaces.travelmap.layers.redlightenforcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.rle.RedLightCameraItem
import gov.raltalor.databinding.RleDetailsFragmentBinding

class RedlightEnforcementDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "RedlightEnforcementDetailsFragment"

        fun newInstance(args: Bundle): RedlightEnforcementDetailsFragment {
            val fragment = RedlightEnforcementDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: RleDetailsFragmentBinding? = null
    private val binding: RleDetailsFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container; the root returned below becomes the sheet's
        // content, and the base call's own return value is dropped.
        _binding = RleDetailsFragmentBinding.inflate(inflater, container, false)

        binding.rleClose.setOnClickListener {
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Bundle must hold a RedLightCameraItem under "data"; a missing Bundle or key makes
        // this cast fail with an exception.
        val data = arguments?.getSerializable("data") as RedLightCameraItem

        binding.rleLocation.text = data.title
        binding.rleCounty.text = data.county
        binding.rleDescription.text = data.enforcedBy
    }
}
