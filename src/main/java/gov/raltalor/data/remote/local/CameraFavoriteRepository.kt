package gov.raltalor.data.remote.local

import android.content.Context
import gov.raltalor.data.model.response.VideoCameraX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Favourite cameras, kept in the "CAMERA_PREFS" preferences that the travel map also uses: key
 * "MFC_" + title, value "url|lat|lon". Callers see the titles without the prefix.
 */
class CameraFavoriteRepository(context: Context) {

    private val preferences = context.getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)

    fun getFavoriteCameras(): Flow<HashMap<String, String>> = flow {
        val favorites = HashMap<String, String>()
        preferences.all.forEach { (key, value) ->
            if (key.startsWith(FAVORITE_CAMERA_KEY_PREFIX) && value is String)
                favorites[key.removePrefix(FAVORITE_CAMERA_KEY_PREFIX)] = value
        }
        emit(favorites)
    }

    fun checkFavorite(title: String): Boolean? =
        preferences.contains(FAVORITE_CAMERA_KEY_PREFIX + title)

    /**
     * A null camera saves nothing.
     */
    fun insert(camera: VideoCameraX?) {
        camera ?: return
        preferences.edit().putString(
            FAVORITE_CAMERA_KEY_PREFIX + camera.title,
            "${camera.urls.mssmooth}|${camera.lat}|${camera.lon}"
        ).apply()
    }

    /**
     * True once the entry is gone from the stored preferences.
     */
    fun removeFavorite(title: String): Boolean =
        preferences.edit().remove(FAVORITE_CAMERA_KEY_PREFIX + title).commit()

    companion object {
        const val FAVORITE_CAMERA_KEY_PREFIX = "MFC_"
    }
}
