package gov.raltalor.utils.videoplayer

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer

/**
 * Plays a media URI in ExoPlayer, with the source MediaSourceBuilder picks for it. Its owner
 * releases it once done with it.
 */
class AndroidPlayer(context: Context) {

    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    fun play(uri: Uri) {
        player.setMediaSource(MediaSourceBuilder().build(uri))
        player.playWhenReady = true
        player.prepare()
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun stop() {
        player.stop()
    }

    fun release() {
        player.release()
    }
}
