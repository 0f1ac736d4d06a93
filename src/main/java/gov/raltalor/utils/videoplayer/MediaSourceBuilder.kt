/*
 * Turns a URI, or an array of them, into an ExoPlayer media source, choosing its type from the
 * URI's last path segment and loading over HTTP with a fixed user agent.
 */
package gov.raltalor.utils.videoplayer

import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class MediaSourceBuilder {

    fun build(uri: Uri): MediaSource {

        // A URI with no path gives an empty segment, which matches no format and so falls to the
        // SmoothStreaming branch.
        val lastSegment = uri.lastPathSegment ?: ""

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(PlayerConstants.USER_AGENT)

        // First match wins: mp3 and mp4 may appear anywhere in the segment, but m3u8 must end it,
        // so "a.m3u8" goes to HLS.
        return when {
            lastSegment.contains(PlayerConstants.FORMAT_MP3) -> {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            lastSegment.contains(PlayerConstants.FORMAT_MP4) -> {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            lastSegment.endsWith(PlayerConstants.FORMAT_M3U8) -> {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            else -> {
                SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            }
        }
    }

    /**
     * Children play in array order, and an empty array gives an empty source.
     */
    fun build(uriList: Array<Uri>): MediaSource = ConcatenatingMediaSource().apply {
        for (uri in uriList) {
            addMediaSource(build(uri))
        }
    }
}
