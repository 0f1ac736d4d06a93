/*
 * Builds MapsViewModel instances for a ViewModelProvider from the context and two repositories the
 * factory holds, and rejects any other requested class with an exception.
 */
package gov.raltalor.interfaces.home.livecamera

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.raltalor.data.remote.local.CameraFavoriteRepository
import gov.raltalor.data.repository.CameraRepository

class CameraViewModelFactory(
    private val context: Context,
    private val cameraFavoriteRepository: CameraFavoriteRepository,
    private val repository: CameraRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of MapsViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(MapsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MapsViewModel(context, cameraFavoriteRepository, repository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
