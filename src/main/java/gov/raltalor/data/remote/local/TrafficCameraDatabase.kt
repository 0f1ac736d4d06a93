package gov.raltalor.data.remote.local

import android.content.Context

/**
 * The app's local camera store, one per process. Favourite cameras live in
 * CameraFavoriteRepository; nothing reads this store yet.
 */
class TrafficCameraDatabase private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: TrafficCameraDatabase? = null

        fun getDatabase(context: Context): TrafficCameraDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: TrafficCameraDatabase(context.applicationContext).also { INSTANCE = it }
            }
    }
}
