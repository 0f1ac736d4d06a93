/*
 * Shows the user's favorite traffic cameras as a bottom sheet, plays the stream of the one tapped
 * and lets the user remove it from the favorites. On view creation it reads every preference entry
 * under the favorite prefix into favoriteCameras, and the keys of that map become the list's row
 * titles. A row click comes back through OnItemClickListener, records the row and its title, takes
 * the URL out of the stored value and hands it to the player view. setImageState switches which of
 * the placeholder, player and error views are visible. Player callbacks resize the root layout for
 * fullscreen and HTTP errors, and the lifecycle methods pause, stop or restart playback.
 */
package gov.raltalor.interfaces.travelmap.layers.livecamera.favorite

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource

import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.livecamera.VideoCamerasItem
import gov.raltalor.databinding.FavLiveCameraDetailsFragmentBinding
import gov.raltalor.utils.exo_video_library.globalInterfaces.ExoPlayerCallBack
import gov.raltalor.utils.videoplayer.AndroidPlayer

class FavCameraFragment : SuperBottomSheetFragment(), OnItemClickListener, ExoPlayerCallBack {
    private var _binding: FavLiveCameraDetailsFragmentBinding? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private var recyclerView: RecyclerView? = null
    /**
     * Title of the selected row, or null when none is selected; setImageState(BANNER) sets it back
     * to null, and both removal and onResume check it.
     */
    private var displayedCamera: String? = null
    /**
     * Adapter position of the last clicked row; removal reads it only while displayedCamera is
     * non-null.
     */
    private var itemPosition: Int = 0
    /**
     * Row currently marked selected, kept so that a new click or closing the player can unselect
     * it.
     */
    private var previousView: View? = null
    private lateinit var imageState: ImageState
    private lateinit var m_preference: SharedPreferences
    /**
     * Throws if it is read before onCreateView inflates the layout.
     */
    private val binding get() = _binding!!

    /**
     * Set in onItemClicked right before playTrafficCamera reads it; reading it before any row
     * click throws.
     */
    lateinit var uriString: String

    /**
     * Taken from the camera view after a source is set; it stays null until the first camera
     * plays, and onResume relies on that.
     */
    private var trafficCameraPlayer: AndroidPlayer? = null

    /**
     * Maps each favorite key, without its prefix, to the stored preference value; a removal must
     * update both this map and the adapter's own list.
     */
    private var favoriteCameras: HashMap<String, String> = HashMap()

    /**
     * setImageState changes views only for BANNER, CAMERA, LOADING and ERROR; STREAMING and
     * STOPPED are only recorded.
     */
    private enum class ImageState {
        BANNER,
        CAMERA,
        LOADING,
        STREAMING,
        STOPPED,
        ERROR,
    }

    companion object {
        const val TAG = "FavCameraFragment"
        /**
         * Marks favorite entries in the preferences; getFavoriteCameras strips exactly 4
         * characters, which is the length of this prefix.
         */
        const val FAVORITE_CAMERA_KEY_PREFIX = "MFC_"

        fun newInstance() = FavCameraFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FavLiveCameraDetailsFragmentBinding.inflate(inflater, container, false)

        binding.favCameraClose.setOnClickListener {
            // The close button removes this sheet through its fragment manager.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.getRoot()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "====INSIDE FavCameraFragment onViewCreated======")
        // Starts with the placeholder shown and no camera selected.
        setImageState(ImageState.BANNER)
        this.activity?.let {
            m_preference = it.getSharedPreferences("CAMERA_PREFS", Context.MODE_PRIVATE)
        }

        // Needs m_preference from the block above, so the fragment must be attached to an activity
        // here.
        getFavoriteCameras(m_preference)

        viewManager = LinearLayoutManager(context)

        // toMutableList gives the adapter a list separate from the map, in the map's iteration
        // order, so later removals must be made in both places.
        viewAdapter = FavCameraListAdapter(favoriteCameras.keys.toMutableList(), this)

        binding.favCameraRecyclerView.apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify an viewAdapter
            adapter = viewAdapter
        }

        val removeFavoriteCamera = view.findViewById<View>(R.id.favLiveVideoCameraBtn) as AppCompatCheckedTextView
        removeFavoriteCamera.setOnClickListener {
            // Acts only while the button shows as checked; every dialog outcome except closing the
            // sheet puts it back to checked.
            if (binding.favLiveVideoCameraBtn.isChecked) {
                context?.let { context ->
                    AlertDialog.Builder(context)
                        .setMessage(R.string.favorite_camera_list_remove)
                        .setPositiveButton(android.R.string.yes) { _, _ ->
                            trafficCameraPlayer?.stop()
                            // Playback stops and the row loses its highlight before the favorite
                            // is deleted.
                            previousView?.isSelected = false

                            // Removes the entry from storage first and then from the in-memory
                            // map; this runs only when a camera is selected.
                            displayedCamera?.let {
                                // Remove value from preferences
                                removeFavorite(it)
                                favoriteCameras.remove(it)
                            }

                            // Removing the last favorite closes the sheet. Otherwise the row is
                            // dropped from the list and the player goes back to the placeholder.
                            if (favoriteCameras.isEmpty()) {
                                fragmentManager?.beginTransaction()?.remove(this)?.commit()
                            } else {
                                // displayedCamera is still set at this point because BANNER clears
                                // it only on the next line. For example, with rows A, B and C,
                                // tapping B gives itemPosition 1, and confirming leaves A and C.
                                if (displayedCamera != null) (viewAdapter as FavCameraListAdapter).removeItemFromList(itemPosition)
                                setImageState(ImageState.BANNER)
                                binding.favLiveVideoCameraBtn.isChecked = true

                                Toast.makeText(
                                    this@FavCameraFragment.context,
                                    R.string.favorite_camera_remove,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    .setNegativeButton(android.R.string.no) { _, _ ->
                        binding.favLiveVideoCameraBtn.isChecked = true
                    }
                    .setOnCancelListener {
                        binding.favLiveVideoCameraBtn.isChecked = true
                    }
                    .show()
                }
            }
        }

        // Closing the player clears the selection, so a later onResume does not restart a stream.
        binding.favCameraPlayerClose.setOnClickListener {
            trafficCameraPlayer?.stop()
            previousView?.isSelected = false
            setImageState(ImageState.BANNER)
        }
    }

    private fun removeFavorite(displayedCamera: String) {
        // For example, camera "12" is stored under the key "MFC_12".
        val prefKey = FAVORITE_CAMERA_KEY_PREFIX + displayedCamera
        // commit writes synchronously, so the entry is gone from storage before the map and the
        // list are updated.
        m_preference.edit().remove(prefKey).commit()
    }

    private fun init() {
        // Registers this fragment so that fullscreen and error events from the camera view reach
        // it.
        binding.favTrafficCameraView.setExoPlayerCallBack(this)
    }

    /**
     * Only STREAMING changes, to STOPPED; every other state is left as it is.
     */
    private fun stopStreaming() {
        when (imageState) {
            ImageState.STREAMING -> setImageState(ImageState.STOPPED)
            else -> {}
        }
    }

    /**
     * The field is set before the views change. BANNER is the only state that clears
     * displayedCamera.
     */
    private fun setImageState(imageState: ImageState) {
        this.imageState = imageState
        when (imageState) {
            ImageState.BANNER -> {
                displayedCamera = null
                binding.favCameraPlaceholder.visibility = View.VISIBLE
                binding.favCameraError.visibility = View.INVISIBLE
                binding.favCameraPlayerHeader.visibility = View.INVISIBLE
                binding.favTrafficCameraView.visibility = View.INVISIBLE
            }
            ImageState.CAMERA -> {
                binding.favCameraPlaceholder.visibility = View.INVISIBLE
                binding.favCameraError.visibility = View.INVISIBLE
                binding.favCameraPlayerHeader.visibility = View.VISIBLE
                binding.favTrafficCameraView.visibility = View.VISIBLE
            }
            ImageState.LOADING -> {
                binding.favCameraError.visibility = View.INVISIBLE
            }
            ImageState.ERROR -> {
                binding.favCameraError.visibility = View.VISIBLE
                binding.favCameraPlayerHeader.visibility = View.INVISIBLE
                binding.favTrafficCameraView.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    /**
     * Called by the adapter when a row is tapped.
     */
    override fun onItemClicked(view: View, position: Int, title: String) {
        // Unselects the previous row so that only one row stays highlighted.
        previousView?.isSelected = false
        previousView = view
        view.isSelected = true
        // position is the adapter position that was bound to the row when it was last drawn.
        itemPosition = position
        displayedCamera = title

        title?.let {
            binding.favCameraPlayerTitle.text = it
        }

        // Row titles come from this map's keys, so the lookup finds a value. The stored value is
        // "url|lat|lon"; the stream is the URL part.
        uriString = favoriteCameras[title]!!.substringBefore("|")

        playTrafficCamera()
    }

    /**
     * Keeps only the keys that start with the prefix, and every matching value must be a String
     * because of the cast.
     */
    private fun getFavoriteCameras(sharedPreferences: SharedPreferences) {
        val mDataPrefs: MutableMap<String, *> = sharedPreferences.all
        val mFilteredList = mDataPrefs.filterKeys { key -> key.startsWith(FAVORITE_CAMERA_KEY_PREFIX) }
        mFilteredList.forEach {
            // substring(4) strips the prefix, so "MFC_12" is stored under the key "12".
            favoriteCameras[it.key.substring(4)] = it.value as String
        }
    }

    /**
     * Saves the title, stream URL, latitude and longitude as a string set under the prefix plus
     * the camera id; apply() writes asynchronously.
     */
    private fun setFavoriteCamera(videoCamera : VideoCamerasItem) {
        m_preference.edit().putStringSet(
            "${FAVORITE_CAMERA_KEY_PREFIX}${videoCamera.id}", hashSetOf(
                videoCamera.title,
                videoCamera.urls?.mssmooth,
                videoCamera.lat.toString(),
                videoCamera.lon.toString()
            )
        ).apply()
    }

    /**
     * Passes the call to the deprecated Fragment.onAttach(Activity) and logs it.
     */
    @Suppress("DEPRECATION")
    fun onAttach(activity: AppCompatActivity) {
        super.onAttach(activity)
        Log.i(TAG, "====INSIDE FavCameraFragment onAttach======")

    }

    override fun onStart() {
        super.onStart()
        Log.i(TAG, "====INSIDE FavCameraFragment onStart======")
    }

    override fun onPause() {
        // Pauses playback before the framework pause runs.
        trafficCameraPlayer?.pause()
        super.onPause()
        Log.i(TAG, "====INSIDE FavCameraFragment onPause======")
    }

    override fun onResume() {
        super.onResume()
        // With no player, only registers this fragment for player callbacks. Otherwise restarts
        // the selected camera, if one is still selected.
        if (trafficCameraPlayer == null) {
            init()
        } else if (displayedCamera != null) {
            playTrafficCamera()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so that the recycler view releases it when the view is destroyed.
        binding.favCameraRecyclerView.adapter = null
        Log.i(TAG, "====INSIDE FavCameraFragment onDestroyView======")

    }

    override fun onStop() {
        super.onStop()
        // Stops the stream; onResume restarts it later if a camera is still selected.
        trafficCameraPlayer?.stop()

        Log.i(TAG, "====INSIDE FavCameraFragment onStop======")

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "====INSIDE FavCameraFragment onDestroy======")

    }

    /**
     * Shows the player views first, then sets the source and reads back whichever player the view
     * holds once the source is set.
     */
    private fun playTrafficCamera() {
        setImageState(ImageState.CAMERA)
        binding.favTrafficCameraView.setSource(uriString)
        trafficCameraPlayer = binding.favTrafficCameraView.player
    }

    private fun playVideo(uri: Uri) {
        trafficCameraPlayer?.play(uri)
    }

    /**
     * Fullscreen makes the root fill its parent in both dimensions; onFullScreenExit puts the
     * height back to wrap content.
     */
    override fun onFullScreenEnter() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        binding.liveVideoCameraRoot.layoutParams = params
    }

    override fun onFullScreenExit() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding.liveVideoCameraRoot.layoutParams = params
    }

    /**
     * Keeps the sheet fully expanded.
     */
    override fun isSheetAlwaysExpanded(): Boolean {
        return true
    }

    /**
     * Only failures caused by the HTTP data source show the error view and reset the root height;
     * any other playback error leaves the views unchanged.
     */
    override fun onError(error: PlaybackException) {
        val code = error.errorCodeName
        if (error.cause is HttpDataSource.HttpDataSourceException) {
            setImageState(ImageState.ERROR)

            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            binding.liveVideoCameraRoot.layoutParams = params
        }
    }
}
