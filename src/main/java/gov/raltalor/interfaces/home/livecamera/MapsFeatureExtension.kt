/*
 * Extension functions that drive MapsViewModel's ExoPlayer. initMediaPlayer publishes the player
 * and maps its callbacks onto mediaPlayerState. playMediaPlayer loads the Smooth Streaming source
 * from msSmoothUrl and starts playback. The other functions toggle playWhenReady. The listener is
 * added only in initMediaPlayer, so that call must come first for state changes to reach
 * observers.
 */
package gov.raltalor.interfaces.home.livecamera

import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import kotlinx.coroutines.launch

fun MapsViewModel.initMediaPlayer() {
    mediaPlayerVm.value = mediaPlayer
    // Observers see BUFFERING before the player's first callback arrives.
    mediaPlayerState.value = MediaPlayerState.BUFFERING
    mediaPlayer?.apply {
        addListener(object: Player.Listener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                println("Inside EXOPLYER onPlayerStateChanged")
                // READY is split by playWhenReady into PLAYING or PAUSED. IDLE and ENDED both fall
                // through to ERROR.
                val newState =
                    if (state == Player.STATE_READY && mediaPlayer!!.playWhenReady) MediaPlayerState.PLAYING
                    else if(state == Player.STATE_READY && !mediaPlayer!!.playWhenReady) MediaPlayerState.PAUSED
                    else if(state == Player.STATE_BUFFERING) MediaPlayerState.BUFFERING
                    else MediaPlayerState.ERROR

                println("Inside EXOPLYER onPlayerStateChanged value ${newState}")
                mediaPlayerState.value = newState
            }

            override fun onPlayerError(error: PlaybackException) {
                println("Inside EXOPLYER onPlayerStateChanged ERROR value ${error}")
                mediaPlayerState.value = MediaPlayerState.ERROR


            }
        })
    }
}

fun MapsViewModel.resumeMediaPlayer() {
    mediaPlayer!!.playWhenReady = true
}


fun MapsViewModel.stopMediaPlayer() {
    mediaPlayer!!.playWhenReady = false
}

/**
 * Hiding only pauses playback; the player stays prepared with its source set.
 */
fun MapsViewModel.hideMediaPlayer() {
    stopMediaPlayer()
}

fun MapsViewModel.playMediaPlayer(){
    viewModelScope.launch {
        println("Thread IN EXOPLAYER:=====>"+Thread.currentThread().name)
        mediaPlayer?.setMediaSource(SsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(msSmoothUrl)))

        // prepare must follow setMediaSource so the new source is loaded. Setting playWhenReady
        // then starts playback once the player reaches READY.
        mediaPlayer!!.prepare()
        mediaPlayer?.playWhenReady = true
    }
}
