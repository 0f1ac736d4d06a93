package gov.raltalor.data.repository

import gov.raltalor.BackendTest
import gov.raltalor.RaltalorApplication
import gov.raltalor.data.remote.response.projects.Project
import gov.raltalor.di.module.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class ProjectsRepositoryTest : BackendTest() {

    @Test
    fun projectsArriveWithTheirLocationsAndSurviveTheBundle() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        val projects = ProjectsRepository(ApplicationModule(app).provideNetworkService())
            .getProjects().blockingFirst().map { it.project!! }

        assertEquals(listOf("Construction", "Design and Planning"), projects.map { it.projectphasedesc })
        // coordinates come as text or as numbers; the map reads both with toDouble()
        assertEquals(listOf(39.7 to -75.55, 39.71 to -75.56),
            projects[0].locations!!.map { it.lat!!.toDouble() to it.lon!!.toDouble() })

        // the marker's project is handed to the details sheet with putSerializable
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(projects[0]) }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as Project
        assertEquals(projects[0], copy)
    }
}
