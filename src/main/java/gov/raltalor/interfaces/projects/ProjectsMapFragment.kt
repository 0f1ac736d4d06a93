/*
 * Declares an empty Fragment with no members of its own.
 */
package gov.raltalor.interfaces.projects

import androidx.fragment.app.Fragment

class ProjectsMapFragment : Fragment()
