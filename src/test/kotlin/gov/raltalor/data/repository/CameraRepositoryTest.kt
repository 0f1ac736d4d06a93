package gov.raltalor.data.repository

import gov.raltalor.BackendTest
import gov.raltalor.RaltalorApplication
import gov.raltalor.interfaces.home.livecamera.ResponseResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraRepositoryTest : BackendTest() {

    private lateinit var repository: CameraRepositoryImpl

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RaltalorApplication
        repository = CameraRepositoryImpl(app.provideNotyService())
    }

    @Test
    fun camerasOfANormalAnswerAreListed() = runBlocking {
        val result = repository.getAllCameras().first() as ResponseResult.Success
        assertEquals(listOf("CAM101", "CAM202"), result.data.map { it.id })
        assertEquals("http://localhost:9/cam101/Manifest", result.data[0].urls.mssmooth)
    }

    @Test
    fun anotherStatusPassesTheServersMessageAndAFailureTheGenericOne() = runBlocking {
        backend.answer("api.roadcams.example/cameras", 200, """{"cameraCount": 0, "cameraHash": "", "message": "Cameras are offline",
            "status": "maintenance", "timestamp": "", "timestampMS": "0", "uid": "", "version": "1", "videoCameras": []}""")
        assertEquals("Cameras are offline", (repository.getAllCameras().first() as ResponseResult.Error).message)

        backend.answer("api.roadcams.example/cameras", 500)
        assertEquals("Can't get the cameras", (repository.getAllCameras().first() as ResponseResult.Error).message)
    }
}
