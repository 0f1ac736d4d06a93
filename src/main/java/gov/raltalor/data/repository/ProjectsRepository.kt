/*
 * Returns the project list observable from NetworkService unchanged, with no filtering or mapping.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.response.projects.ProjectsData
import io.reactivex.Observable
import javax.inject.Inject

class ProjectsRepository @Inject constructor(private val networkService: NetworkService) {

    fun getProjects(): Observable<List<ProjectsData>> {
        return networkService.getProjects()
    }
}
