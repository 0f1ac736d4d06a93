package gov.raltalor.data

import gov.raltalor.RaltalorApplication
import gov.raltalor.backend.TestBackend
import gov.raltalor.data.remote.response.projects.Project
import gov.raltalor.data.repository.ProjectsRepository
import gov.raltalor.di.module.ApplicationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class ProjectsRepositoryTest {

    private val backend = TestBackend(File(javaClass.getResource("/backend")!!.toURI()))

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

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
