/*
 * Contact tab of the restriction sheet: it inflates its binding in onCreateView, reads a
 * RestrictionItemData from the "data" argument in onViewCreated, and clears the binding in
 * onDestroyView.
 */
package gov.raltalor.interfaces.travelmap.layers.restrictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import gov.raltalor.data.repository.layers.models.restrictions.RestrictionItemData
import gov.raltalor.databinding.FragmentRestrictionsContactInfoBinding

class RestrictionsContactFragment : Fragment() {

    companion object {
        const val TAG = "RestrictionsContactFragment"

        fun newInstance(args: Bundle): RestrictionsContactFragment {
            val fragment = RestrictionsContactFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds views only between onCreateView and onDestroyView; binding's !! throws outside that
     * span.
     */
    private var _binding: FragmentRestrictionsContactInfoBinding? = null
    private val binding: FragmentRestrictionsContactInfoBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestrictionsContactInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("data") as RestrictionItemData

        // Prefixes the impact type, so an impactType of "Lane Closure" shows as "Scheduled Lane
        // Closure".
        binding.restrictionContactimpactType.text =
            "Scheduled ${data.impactType}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself may live on.
        _binding = null
    }
}
