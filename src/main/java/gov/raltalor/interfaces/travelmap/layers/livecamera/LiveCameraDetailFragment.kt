/*
 * Shows a live camera in an always-expanded bottom sheet with a favorite toggle. newInstance
 * stores the argument bundle, and onCreateView inflates the layout and wires the close button.
 * onViewCreated reads the camera item, restores the toggle from the "CAMERA_PREFS" store and saves
 * the stream URL in uriString. onResume hands that URL to the video view and keeps its player so
 * onPause can pause it.
 */
package gov.raltalor.interfaces.travelmap.layers.livecamera

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatToggleButton
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.livecamera.VideoCamerasItem
import gov.raltalor.databinding.LiveCameraDetailsFragmentBinding
import gov.raltalor.utils.videoplayer.AndroidPlayer

class LiveCameraDetailFragment : SuperBottomSheetFragment() {

    private var _binding: LiveCameraDetailsFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private var player: AndroidPlayer? = null


    private lateinit var m_preference: SharedPreferences

    lateinit var uriString: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LiveCameraDetailsFragmentBinding.inflate(inflater, container, false)

        binding.liveVideoClose.setOnClickListener {
            // Removes this fragment in a transaction; nothing happens if fragmentManager is null.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        return binding.root
    }

    fun onAttach(activity: AppCompatActivity) {
        super.onAttach(activity)
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onAttach======")
    }

    override fun onPause() {
        // Stops the stream while the sheet is not in the foreground; onResume starts it again.
        player?.pause()
        super.onPause()
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onPause======")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onDestroyView======")
    }
    override fun onStop() {
        super.onStop()
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onStop======")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onDestroy======")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onViewCreated======")

        activity?.apply {
            // m_preference is set only when an activity is attached, and checkForFavorite and
            // setFavoriteCamera need it initialized.
            m_preference = getSharedPreferences("CAMERA_PREFS", 0)
        }


        // The bundle's "data" entry must be a VideoCamerasItem; a missing entry makes this cast
        // throw.
        val item = arguments?.get("data") as VideoCamerasItem
        binding.liveVideoTitle.text = item.title

        // checkForFavorite returns true when nothing is stored, so the negation checks the toggle
        // only for a saved camera.
        binding.favLiveVideoCamera.isChecked = !checkForFavorite(
                FAVORITE_CAMERA_KEY_PREFIX + item.title)

        var favVideoCamera = view.findViewById(R.id.favLiveVideoCamera) as AppCompatToggleButton
        favVideoCamera.setOnClickListener {
            // A toggle button flips its state before the click listener runs, so isChecked is
            // already the new state: checked saves, unchecked removes.
            if(binding.favLiveVideoCamera.isChecked){
                setFavoriteCamera(item, true)
                Toast.makeText(activity, R.string.favorite_camera_add ,Toast.LENGTH_LONG).show()
            } else{
                setFavoriteCamera(item, false)
                Toast.makeText(activity, R.string.favorite_camera_remove ,Toast.LENGTH_LONG).show()
            }

        }
        // onResume reads this, and onViewCreated runs before it; the !! throws when the camera has
        // no mssmooth URL.
        uriString = item.urls?.mssmooth!!

    }

    private fun checkForFavorite(checkString: String): Boolean  {
        // isNullOrBlank treats both a missing key and a blank value as not saved.
        return m_preference.getString(checkString, null).isNullOrBlank()
    }

    private fun setFavoriteCamera(videoCamera: VideoCamerasItem, saveCamera: Boolean) {
        if(saveCamera){
            // Example: a camera titled "Main St" at 45.1, -93.2 is stored under "MFC_Main St" as
            // "<url>|45.1|-93.2"; a null URL is written as the text "null".
            val cameraItem = "${videoCamera.urls?.mssmooth}|${videoCamera.lat}|${videoCamera.lon}"
            m_preference.edit().putString(FAVORITE_CAMERA_KEY_PREFIX+videoCamera.title, cameraItem).apply()

        } else {
            m_preference.edit().remove(FAVORITE_CAMERA_KEY_PREFIX+videoCamera.title).apply()

        }

    }

    override fun onStart() {
        super.onStart()
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onStart======")
    }
    override fun onResume() {
        super.onResume()
        Log.i("LiveCameraFragment", "====INSIDE LiveCameraFragment onResume======")
        // Runs on every resume, so the source is set again after each pause.
        startDemoOfAndroidPlayer()
    }

    private fun startDemoOfAndroidPlayer() {
        //path of the video
        binding.videoView.setSource(uriString)
        player = binding.videoView.player
    }

    override fun isSheetAlwaysExpanded(): Boolean = true


    private fun playVideo(uri: Uri){

    }

    companion object {

        const val TAG = "LiveCameraDetailFragment"
        const val FAVORITE_CAMERA_KEY_PREFIX = "MFC_"
        /**
         * The args bundle should carry the "data" VideoCamerasItem that onViewCreated reads.
         */
        fun newInstance(args: Bundle) =
                LiveCameraDetailFragment().apply {
                    arguments = args
                }

    }
}
