/*
 * Shows one restriction item in a tab. newInstance sets the given bundle as the arguments, and
 * onCreateView inflates the layout and keeps its binding. onViewCreated copies the item's fields
 * into the views, and onDestroyView drops the binding. The binding getter throws while _binding is
 * null, so it may be used only between onCreateView and onDestroyView.
 */
package gov.raltalor.interfaces.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import gov.raltalor.data.repository.layers.models.restrictions.RestrictionItemData
import gov.raltalor.databinding.FragmentRestrictionDetailsInfoBinding

/**
 * Restrictions tab. It reads "data" from the shared bundle as a RestrictionItemData.
 */
class RestrictionsInfoFragment : Fragment() {

    companion object {
        const val TAG = "RestrictionsInfoFragment"

        fun newInstance(args: Bundle): RestrictionsInfoFragment {
            val fragment = RestrictionsInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentRestrictionDetailsInfoBinding? = null
    private val binding: FragmentRestrictionDetailsInfoBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestrictionDetailsInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the bundle has no "data" entry, because the null result is cast to a non-null
        // type.
        val data = arguments?.getSerializable("data") as RestrictionItemData

        binding.restrictionType.text = data.title
        binding.restrictionLocation.text = data.location
        binding.restrictionCounty.text = data.county
        binding.restrictionsImpactType.text = data.impactType
        // Null dates are dropped before joining. A start and an end give "start - end", a start
        // alone gives just the start, and no dates give empty text.
        binding.restrictionDateRange.text =
            listOfNotNull(data.startDate, data.actualEndDate).joinToString(" - ")
        binding.restrictionDetail.text = data.impactedRoadway
        // The press-release row shows only for an item with a release.
        if (data.releaseId == null || data.releaseId == 0) {
            binding.restrictionPressReleaseRow.visibility = View.GONE
        } else {
            binding.restrictionPressRelease.text = "Press release ${data.releaseId}"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
