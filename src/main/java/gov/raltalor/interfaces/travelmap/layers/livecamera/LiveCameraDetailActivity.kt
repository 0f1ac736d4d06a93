/*
 * Shows one live camera stream in an activity. onCreate reads the camera item from the intent and
 * sets its title, and the lifecycle callbacks create and release an ExoPlayer around the visible
 * period. initializePlayer fills the nullable player field and releasePlayer clears it, so
 * onResume can check for null to see whether a player exists. On API levels above 23 the player
 * spans onStart to onStop; on 23 and below it spans onResume to onPause.
 */
package gov.raltalor.interfaces.travelmap.layers.livecamera

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.livecamera.VideoCamerasItem
import gov.raltalor.databinding.LiveCameraDetailsFragmentBinding
import gov.raltalor.utils.videoplayer.MediaSourceBuilder

class LiveCameraDetailActivity : AppCompatActivity() {

    private lateinit var videoCamera: VideoCamerasItem
    private lateinit var binding: LiveCameraDetailsFragmentBinding
    private var player: ExoPlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveCameraDetailsFragmentBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // The "data" extra must hold a VideoCamerasItem; if it is absent, the cast of null to a
        // non-null type throws.
        videoCamera = intent?.getSerializableExtra("data") as VideoCamerasItem
        binding.liveVideoTitle.text = videoCamera.title
    }

    override fun onStart() {
        super.onStart()
        // Example: on API 30 the player is built here, and onResume then sees a non-null player
        // and skips. On API 23 nothing happens here, and onResume builds it.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On newer APIs the null check stops a second player being built when onStart has already
        // made one.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initializePlayer() {
        // Each call builds a new player and attaches it to the PlayerView nested inside videoView.
        // The !! on urls.mssmooth throws if the camera has no URL. playWhenReady is set before
        // prepare, so playback starts once the player is ready.
        player = SimpleExoPlayer.Builder(this).build()
        binding.videoView.findViewById<PlayerView>(R.id.simpleExoPlayerView).player = player
        player?.setMediaSource(MediaSourceBuilder().build(Uri.parse(videoCamera.urls?.mssmooth!!)))
        player?.playWhenReady = true
        player?.prepare()
    }

    private fun releasePlayer() {
        player?.release()
        // Clearing the field lets the check in onResume see that a new player is needed.
        player = null
    }
    private fun buildMediaSource(uri: Uri) : MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this, "user-agent")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
    }
    private fun hideSystemUi(){
        binding.videoView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION


    }
}
