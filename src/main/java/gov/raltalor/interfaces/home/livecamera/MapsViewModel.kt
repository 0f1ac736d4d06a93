/*
 * The view model turns repository flows of camera results into UI state flows, tracks the tapped
 * marker and the map move to it, and holds one ExoPlayer for the selected camera's stream.
 * getCameras and getAllFavCameras each launch a collector that writes into private
 * MutableStateFlows, which are exposed read-only. isFavoriteClicked records which list was
 * requested last, so saving or removing a favorite reloads the favorite list only when that list
 * is showing. favoriteHashMap caches the latest favorite map and answers checkIfCameraInprefs
 * before the repository is asked.
 */
package gov.raltalor.interfaces.home.livecamera

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import gov.raltalor.data.model.response.UrlsX
import gov.raltalor.data.model.response.VideoCameraX
import gov.raltalor.data.remote.local.Camera
import gov.raltalor.data.remote.local.CameraFavoriteRepository
import gov.raltalor.data.repository.CameraRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class MapsViewModel(
    private val context: Context,
    private val cameraFavoriteRepository: CameraFavoriteRepository,
    private val cameraRepository: CameraRepository,
) : ViewModel() {

    /**
     * Null until the first emission collected by getAllFavCameras, then replaced on each emission;
     * keys are camera titles.
     */
    var favoriteHashMap: HashMap<String, String>? = null
    /**
     * Assigned only in markerClicked, just before playMediaPlayer; reading it before any marker
     * tap throws UninitializedPropertyAccessException.
     */
    internal lateinit var msSmoothUrl: String

    var isCameraUpdateDone = false

    var isFavoriteClicked = false

    internal var dataSourceFactory: DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory()
    /**
     * Built once at construction from context and released in onCleared, so it must not be used
     * after the view model is cleared.
     */
    internal var mediaPlayer: ExoPlayer =
        ExoPlayer.Builder(context).build()


    /**
     * Collapses repeated equal results, then maps each one to a UIDataState; shareIn with replay 1
     * hands a late subscriber the latest state, and the upstream runs only while someone collects.
     */
    val videoCameras =
        cameraRepository.getAllCameras()
            .distinctUntilChanged()
            .map {
                when (it) {
                    is ResponseResult.Success -> {
                        UIDataState.success(it.data)
                    }

                    is ResponseResult.Error -> {
                        UIDataState.failed(null, it.message)
                    }

                    is ResponseResult.InProgress -> {
                        UIDataState.loading()
                    }
                }
            }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val _uiState: MutableStateFlow<UIDataState<List<VideoCameraX>>> =
        MutableStateFlow(UIDataState.loading())

    /**
     * The 5000 ms WhileSubscribed window keeps sharing alive for five seconds after the last
     * collector leaves, so a quick re-subscribe does not restart the upstream.
     */
    val uiState: StateFlow<UIDataState<List<VideoCameraX>>> =
        _uiState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UIDataState.loading()
        )

    private val _uiFavCameraState: MutableStateFlow<UIDataState<List<VideoCameraX>>> =
        MutableStateFlow(UIDataState.loading())

    val uiFavCameraState: StateFlow<UIDataState<List<VideoCameraX>>> =
        _uiFavCameraState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UIDataState.loading()
        )

    /**
     * Last tapped camera; saveMarkerFavorite reads it, and it stays null until markerClicked runs.
     */
    private val _uiMarkerClick: MutableStateFlow<VideoCameraX?> =
        MutableStateFlow<VideoCameraX?>(null)

    val uiMarkerClick: StateFlow<VideoCameraX?> =
        _uiMarkerClick.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    private val _uiMarkerCamera: MutableStateFlow<CameraUpdate?> =
        MutableStateFlow(null)

    val uiMarkerCamera: StateFlow<CameraUpdate?> =
        _uiMarkerCamera.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * Set to false by each emission in getCameras and to true by each emission in
     * getAllFavCameras.
     */
    private val _uiFavCameraIconState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val uiFavCameraIconState: StateFlow<Boolean> =
        _uiFavCameraIconState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )


    var mediaPlayerState: MutableLiveData<MediaPlayerState> = MutableLiveData()

    var mediaPlayerVm: MutableLiveData<ExoPlayer> = MutableLiveData()

    /**
     * Receives "success" after a favorite is inserted and "fail" after a favorite is removed.
     */
    var favoriteSuccessVm: MutableLiveData<String> = MutableLiveData()

    init {
        initMediaPlayer()
    }

    fun getCameraUpdate(): Boolean {
        return isCameraUpdateDone
    }

    fun getCameras() {
        //  -- consumer flow
        viewModelScope.launch {
            // Reset first so that later saves or removals do not reload the favorite list.
            isFavoriteClicked = false
            println("THREAD in EXECUTION====>" + Thread.currentThread())
            try {
                // Each call launches its own collector, which keeps running until viewModelScope
                // is cancelled.
                cameraRepository.getAllCameras()
                    .collect {
                        val cameras: UIDataState<List<VideoCameraX>> = when (it) {
                            is ResponseResult.Success -> {
                                UIDataState.success(it.data)
                            }

                            is ResponseResult.Error -> {
                                UIDataState.failed(null, it.message)
                            }

                            is ResponseResult.InProgress -> {
                                UIDataState.loading()
                            }
                        }
                        // Every emission, including loading, clears the favorite icon state before
                        // the list state is published.
                        _uiFavCameraIconState.emit(false)
                        _uiState.emit(cameras)
                    }
            } catch (e: Exception) {
                // An exception from the flow ends this collection, and uiState keeps whatever
                // value it last held.
                Log.e("In MapViewModel", "Can't find videos")
            }
        }
    }

    fun markerClicked(markerDetails: VideoCameraX) {
        _uiMarkerClick.value = markerDetails
        // Centers the map on the camera at zoom 11; for example, lat 40.0 and lon -3.7 gives a
        // move to (40.0, -3.7) at zoom 11.
        _uiMarkerCamera.value = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                markerDetails.lat,
                markerDetails.lon
            ), 11f
        )

        msSmoothUrl = markerDetails.urls.mssmooth
        playMediaPlayer()
    }

    override fun onCleared() {
        super.onCleared()
        mediaPlayer.release()
        println("IN ViewModel OnCLEARED()====>>")
        Log.d("MAPSVIEWMODEL", "IN ViewModel OnCLEARED()====>>")
    }

    fun setCameraUpdate(b: Boolean) {
        // Once this runs, the flag stays true for the view model's lifetime, because no code here
        // resets it.
        isCameraUpdateDone = true
    }

    fun getAllFavCameras() {
        viewModelScope.launch {
            try {
                isFavoriteClicked = true
                cameraFavoriteRepository.getFavoriteCameras()
                    .collect {
                        favoriteHashMap = it
                        // Example: the entry "Cam A" -> "u|12.5|-70.1" becomes a VideoCameraX with
                        // lat 12.5, lon -70.1, title "Cam A" and "u" in the fourth UrlsX slot. A
                        // value with fewer than three parts, or with non-numeric coordinates,
                        // throws; the outer catch then ends the collection.
                        val cameras: List<VideoCameraX> =
                            it.map { favCamera ->
                                // stored value: stream url and two coordinates separated by '|'
                                val favCameDet =
                                    favCamera.value.split("|")
                                VideoCameraX(
                                    "", true, "", "",
                                    favCameDet[1].toDouble(),
                                    favCameDet[2].toDouble(),
                                    favCamera.key,
                                    UrlsX("", "", "", favCameDet[0], "", "")
                                )

                            }
                        _uiFavCameraIconState.emit(true)
                        // An empty favorite map is published as a failure that carries the empty
                        // list and a message, not as an empty success.
                        if (cameras.isNotEmpty())
                            _uiFavCameraState.emit(UIDataState.success(cameras))
                        else
                            _uiFavCameraState.emit(
                                UIDataState.failed(
                                    cameras,
                                    "No favorite cameras are found to be displayed"
                                )
                            )
                        Log.d(
                            "GET_ALL_FAVORITE_CAMERAS",
                            "++++++++++++++++-------=====+++++" + it
                        )
                    }
            } catch (e: Exception) {
                Log.e("In MapViewModel", "Can't find fav videos")
            }
        }
    }

    fun insert(camera: Camera): Job =
        viewModelScope.launch {
        }

    fun checkIfCameraInprefs(title: String): Boolean? {
        // The cache is used only when it is non-empty; with a null or empty map, the repository is
        // asked instead.
        return if ((favoriteHashMap != null && !favoriteHashMap!!.isEmpty())) {
            favoriteHashMap?.containsKey(title)
        } else {
            cameraFavoriteRepository.checkFavorite(title)
        }
    }

    fun saveMarkerFavorite() {
        // Captured before the launch, so the marker tapped at call time is the one saved; it is
        // null if no marker was tapped.
        val cameraMarker = _uiMarkerClick.value

        viewModelScope.launch {
            cameraFavoriteRepository.insert(cameraMarker)
            favoriteSuccessVm.value = "success"
            // Refreshes the favorite list only when it is the list currently showing.
            if (isFavoriteClicked) {
                getAllFavCameras()
            }
        }


    }

    fun removeMarker(title: String?) {
        if (title != null) {
            // Runs on the caller's thread; the reload and the "fail" notice happen only when
            // removeFavorite returns true, and a null title does nothing.
            if (cameraFavoriteRepository.removeFavorite(title)) {
                if (isFavoriteClicked) {
                    getAllFavCameras()
                }
                favoriteSuccessVm.value = "fail"
            }
        }
    }

}
