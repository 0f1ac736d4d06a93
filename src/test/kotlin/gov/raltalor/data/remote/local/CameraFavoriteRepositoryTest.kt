package gov.raltalor.data.remote.local

import android.content.Context
import gov.raltalor.data.model.response.UrlsX
import gov.raltalor.data.model.response.VideoCameraX
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraFavoriteRepositoryTest {

    @Test
    fun favouritesAreSharedWithTheTravelMapsStore() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
        // as the travel map's camera sheet saves one
        prefs.edit().putString("MFC_Route 1 at Route 8", "http://localhost:9/cam101/Manifest|39.16|-75.52")
            .putString("unrelated", "x").apply()
        val repository = CameraFavoriteRepository(app)

        assertEquals(mapOf("Route 1 at Route 8" to "http://localhost:9/cam101/Manifest|39.16|-75.52"),
            repository.getFavoriteCameras().first())
        assertEquals(true, repository.checkFavorite("Route 1 at Route 8"))

        repository.insert(VideoCameraX("Sussex", true, "h2", "CAM202", 38.69, -75.38, "US 13 at Route 404",
            UrlsX("", "", "", "http://localhost:9/cam202/Manifest", "", "")))
        assertEquals("http://localhost:9/cam202/Manifest|38.69|-75.38", prefs.getString("MFC_US 13 at Route 404", null))

        repository.removeFavorite("Route 1 at Route 8")
        assertEquals(false, repository.checkFavorite("Route 1 at Route 8"))
        assertEquals(setOf("US 13 at Route 404"), repository.getFavoriteCameras().first().keys)
    }
}
