package gov.raltalor.data.remote.response.projects

import com.google.gson.annotations.SerializedName

/**
 * One entry of the projects feed.
 */
data class ProjectsData(
    @SerializedName("project")
    val project: Project? = null
)
