/*
 * Holds the HTTP user agent and the file-extension markers that MediaSourceBuilder matches
 * against.
 */
package gov.raltalor.utils.videoplayer

object PlayerConstants {
    const val USER_AGENT = "raltalor-live-video"
    const val FORMAT_M3U8 = "m3u8"
    const val FORMAT_MP3 = "mp3"
    const val FORMAT_MP4 = "mp4"
}
