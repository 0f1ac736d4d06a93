package gov.raltalor.data.repository

import gov.raltalor.BackendTest
import gov.raltalor.RaltalorApplication
import gov.raltalor.di.module.ApplicationModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReportRoadConditionRepositoryTest : BackendTest() {

    private lateinit var repository: ReportRoadConditionRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        repository = ReportRoadConditionRepository(ApplicationModule(app).provideNetworkService())
    }

    @Test
    fun reportsArePostedAsFormPartsWithTheOptionalPhoto() {
        val report = """{"conditionType":"P","roadName":"Main St","county":"K"}"""
        val photo = byteArrayOf(1, 2, 3)
        repository.postAnIssue(report, photo).blockingGet()
        repository.postAnIssue(report, null).blockingGet()
        repository.postPedestrianIssue(report, """{"answer1":["Yes"]}""", null).blockingGet()

        val (withPhoto, withoutPhoto, pedestrian) = backend.posts
        assertEquals("raltalor.gov/report-an-issue", withPhoto.path)
        assertEquals(report, withPhoto.parts["report"]!!.text)
        val image = withPhoto.parts["cameraImage"]!!
        assertTrue(image.headers["Content-Disposition"]!!.contains("filename=\"report_an_issue_img.jpg\""))
        assertArrayEquals(photo, image.body)
        assertEquals(setOf("report"), withoutPhoto.parts.keys)
        assertEquals("raltalor.gov/report-an-issue/pedestrian", pedestrian.path)
        assertEquals("""{"answer1":["Yes"]}""", pedestrian.parts["questionnaire"]!!.text)
    }

    @Test
    fun aRefusedReportGivesNoReply() {
        backend.answer("raltalor.gov/report-an-issue", 500)
        repository.postAnIssue("{}", null).test().assertNoValues().assertError(retrofit2.HttpException::class.java)
    }
}
