package gov.raltalor.utils.exo_video_library

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import gov.raltalor.R
import gov.raltalor.databinding.LayoutPlayerBaseBinding
import gov.raltalor.utils.exo_video_library.globalInterfaces.ExoPlayerCallBack
import gov.raltalor.utils.videoplayer.AndroidPlayer

/**
 * Plays a stream URL in ExoPlayer. Shows the loading view while buffering and the retry view
 * after an error; errors and the full-screen button go to the ExoPlayerCallBack. The player is
 * released when the view leaves the window.
 */
class AndExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPlayerBaseBinding.inflate(LayoutInflater.from(context), this, true)
    /** The player of the stream shown, from the first setSource until the view leaves the window. */
    var player: AndroidPlayer? = null
        private set
    private var source: String? = null
    private var exoPlayerCallBack: ExoPlayerCallBack? = null
    private var isFullScreen = false

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            binding.linearLayoutLoading.root.visibility =
                if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        }

        override fun onPlayerError(error: PlaybackException) {
            binding.linearLayoutLoading.root.visibility = View.GONE
            binding.linearLayoutRetry.root.visibility = View.VISIBLE
            exoPlayerCallBack?.onError(error)
        }
    }

    init {
        binding.linearLayoutLoading.root.visibility = View.GONE
        binding.linearLayoutRetry.root.visibility = View.GONE
        binding.linearLayoutRetry.appCompatButtonTryAgain.setOnClickListener {
            source?.let { setSource(it) }
        }
        binding.simpleExoPlayerView.findViewById<View>(R.id.exoFullscreen)?.setOnClickListener {
            isFullScreen = !isFullScreen
            if (isFullScreen) exoPlayerCallBack?.onFullScreenEnter() else exoPlayerCallBack?.onFullScreenExit()
        }
    }

    fun setExoPlayerCallBack(exoPlayerCallBack: ExoPlayerCallBack) {
        this.exoPlayerCallBack = exoPlayerCallBack
    }

    /**
     * Starts playing the stream at the URL, replacing whatever played before.
     */
    fun setSource(source: String) {
        this.source = source
        val androidPlayer = player ?: AndroidPlayer(context).also {
            it.player.addListener(playerListener)
            binding.simpleExoPlayerView.player = it.player
            player = it
        }
        binding.linearLayoutRetry.root.visibility = View.GONE
        androidPlayer.play(Uri.parse(source))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.simpleExoPlayerView.player = null
        player?.release()
        player = null
    }
}
