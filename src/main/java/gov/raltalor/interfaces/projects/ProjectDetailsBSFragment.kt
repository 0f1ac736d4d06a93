/*
 * Fills a bottom sheet with the fields of one project. The sheet layout is inflated first, and the
 * details and timeline layouts are then added inside its root. Each text view is given one field
 * of the Project read from the arguments. Nothing is kept between calls: each onCreateView call
 * makes new bindings and reads the arguments again.
 */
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
        // The view returned by the parent is discarded; the view returned below is binding.root,
        // with the two layouts added to it.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ProjectDetailsBottomsheetBinding.inflate(inflater, container, false)
        // With attachToRoot true, both layouts are added inside the sheet root, details before
        // timeline, so returning binding.root is enough to show all three.
        val details = FragmentProjectDetailsInfoBinding.inflate(inflater, binding.root, true)
        val timeline = FragmentProjectTimelineInfoBinding.inflate(inflater, binding.root, true)
        // The cast to a non-null Project throws when there are no arguments or no "data" entry,
        // because both cases give null.
        val project = arguments?.getSerializable("data") as Project

        binding.projectTitle.text = project.projectname
        details.projectDescription.text = project.projectdesc
        details.projectCategory.text = project.projecttype
        details.projectStatus.text = project.projectstatus
        details.projectPhase.text = project.projectphasedesc
        details.projectCounty.text = project.projectcounty
        details.projectJustification.text = project.projectjustification
        details.projectPrimavera.text = project.projectid
        // Districts are joined with ", " by default, and a null district becomes an empty entry:
        // "12" followed by null gives "12, ". A null list makes the text null.
        details.projectRepDist.text = project.representativedist?.joinToString { it.district ?: "" }
        details.projectSenDist.text = project.senatorialdist?.joinToString { it.district ?: "" }
        timeline.projectEstConsSt.text = project.plannedconstructionstartdate
        timeline.projectEstConsEnd.text = project.plannedconstructionfinishdate
        timeline.projectActStrDt.text = project.actualconstructionstartdate
        timeline.projectActEndDt.text = project.actualconstructionfinishdate
        return binding.root
    }
}
