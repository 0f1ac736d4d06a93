/*
 * Fills a project details layout from a Projects object passed under the "data" argument: the
 * binding is inflated in onCreateView, every text field is set in onViewCreated, and the binding
 * is cleared in onDestroyView. Each field takes one Projects property straight across, with no
 * formatting.
 */
package gov.raltalor.interfaces.travelmap.layers.restrictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import gov.raltalor.data.model.Projects
import gov.raltalor.databinding.FragmentProjectDetailsInfoBinding

class RestrictionsInfoFragment : Fragment() {

    companion object {
        const val TAG = "ProjectInfoFragment"

        fun newInstance(args: Bundle): RestrictionsInfoFragment {
            val fragment = RestrictionsInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Valid only while the view exists; binding's !! throws before onCreateView or after
     * onDestroyView.
     */
    private var _binding: FragmentProjectDetailsInfoBinding? = null
    private val binding: FragmentProjectDetailsInfoBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProjectDetailsInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires a Projects instance under "data"; a missing argument or another type
        // throws.
        val projectData = arguments?.getSerializable("data") as Projects

        binding.projectPrimavera.text = projectData.primaveraId
        binding.projectDescription.text = projectData.description
        binding.projectJustification.text = projectData.justification
        binding.projectStatus.text = projectData.status
        binding.projectRepDist.text = projectData.repDistricts
        binding.projectSenDist.text = projectData.senDistricts
        binding.projectCounty.text = projectData.county
        binding.projectPhase.text = projectData.phase
        // The category field shows the project's type value.
        binding.projectCategory.text = projectData.type
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
