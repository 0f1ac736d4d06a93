/*
 * Shows one advisory in a bottom sheet. newInstance stores the caller's Bundle as arguments, and
 * onCreateView inflates the binding and wires the close button. onViewCreated casts the "data"
 * argument to AdvisoriesItem and fills the text fields, putting placeholder text in place of
 * missing values. The binding is assigned in onCreateView and read in onViewCreated, so that order
 * is required.
 */
package gov.raltalor.interfaces.travelmap.layers.advisory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem
import gov.raltalor.databinding.AdvisoryDetailsFragmentBinding
import gov.raltalor.utils.common.Utils

/**
 *
 * Bottom sheet that displays the details of an advisory
 *
 */
class AdvisoryDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "AdvisoryDetailsFragment"

        /**
         * The Bundle must hold a serializable AdvisoriesItem under "data", or the cast in
         * onViewCreated throws.
         */
        fun newInstance(args: Bundle): AdvisoryDetailsFragment {
            val fragment = AdvisoryDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: AdvisoryDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = AdvisoryDetailsFragmentBinding.inflate(inflater, container, false)
        binding.advisoryClose.setOnClickListener {
            // Removes this fragment through a transaction, and does nothing if fragmentManager is
            // null.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data")
        data as AdvisoriesItem
        // Missing type or county names fall back to fixed text instead of leaving the field empty.
        binding.advisoryType.text = data.type?.name ?: "Construction"
        binding.advisoryCounty.text = data.where?.county?.name ?: "N/A"

        // Null, empty or whitespace-only effect and impact values show placeholder text.
        binding.advisoryEffect.text =
            if (data.effect.isNullOrBlank()) "No effect" else data.effect
        binding.advisoryImpact.text =
            if (data.impact.isNullOrBlank()) "No impact" else data.impact
        // timestampMS must be present, since !! throws on null; the value is widened to Long
        // before Utils.convertLongToTime formats it.
        binding.advisoryTimestamp.text =
            Utils.convertLongToTime(data.timestampMS!!.toLong())
        binding.advisoryLocation.text = data.where?.location ?: "N/A"
    }
}
