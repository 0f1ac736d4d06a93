/*
 * Playback phases that MapsViewModel's player listener publishes to observers.
 */
package gov.raltalor.interfaces.home.livecamera

enum class MediaPlayerState { ERROR, LOADING, PLAYING, PAUSED, BUFFERING }
