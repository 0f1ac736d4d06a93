package gov.raltalor.interfaces.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

import gov.raltalor.data.remote.response.projects.Project
import gov.raltalor.databinding.FragmentProjectDetailsInfoBinding
import gov.raltalor.databinding.FragmentProjectTimelineInfoBinding
import gov.raltalor.databinding.ProjectDetailsBottomsheetBinding

/**
 * Sheet with a project's details and timeline; "data" in the arguments is the Project.
 */
class ProjectDetailsBSFragment : SuperBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ProjectDetailsBottomsheetBinding.inflate(inflater, container, false)
        val details = FragmentProjectDetailsInfoBinding.inflate(inflater, binding.root, true)
        val timeline = FragmentProjectTimelineInfoBinding.inflate(inflater, binding.root, true)
        val project = arguments?.getSerializable("data") as Project

        binding.projectTitle.text = project.projectname
        details.projectDescription.text = "Description: ${project.projectdesc ?: ""}"
        details.projectCategory.text = "Category: ${project.projecttype ?: ""}"
        details.projectStatus.text = "Status: ${project.projectstatus ?: ""}"
        details.projectPhase.text = "Phase: ${project.projectphasedesc ?: ""}"
        details.projectCounty.text = "County: ${project.projectcounty ?: ""}"
        details.projectJustification.text = "Justification: ${project.projectjustification ?: ""}"
        details.projectPrimavera.text = "Project number: ${project.projectid ?: ""}"
        details.projectRepDist.text =
            "Representative districts: ${project.representativedist?.joinToString { it.district ?: "" } ?: ""}"
        details.projectSenDist.text =
            "Senatorial districts: ${project.senatorialdist?.joinToString { it.district ?: "" } ?: ""}"
        timeline.projectEstConsSt.text = "Planned construction start: ${project.plannedconstructionstartdate ?: ""}"
        timeline.projectEstConsEnd.text = "Planned construction finish: ${project.plannedconstructionfinishdate ?: ""}"
        timeline.projectActStrDt.text = "Construction started: ${project.actualconstructionstartdate ?: ""}"
        timeline.projectActEndDt.text = "Construction finished: ${project.actualconstructionfinishdate ?: ""}"
        return binding.root
    }
}
