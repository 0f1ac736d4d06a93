package gov.raltalor.utils.exo_video_library.globalInterfaces

import com.google.android.exoplayer2.PlaybackException

/**
 * Told by AndExoPlayerView when playback fails and when its full-screen button is toggled.
 */
interface ExoPlayerCallBack {
    fun onError(error: PlaybackException)
    fun onFullScreenEnter()
    fun onFullScreenExit()
}
