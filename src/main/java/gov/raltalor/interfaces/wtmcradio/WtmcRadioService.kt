package gov.raltalor.interfaces.wtmcradio

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.widget.Toast

import gov.raltalor.R
import gov.raltalor.interfaces.splash.RaltalorHomeActivity
import gov.raltalor.utils.PermissionHandler

import timber.log.Timber

/** A WTMC radio service which handles all interactions with a [MediaPlayer].
  *
  */
class WtmcRadioService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    companion object {
        /** Test to see if [WtmcRadioService] is running.
          *
          * @param context [Context]: The context to test.
          * @return [Boolean]: `true` if running, `false` if otherwise.
          */
        fun isRunning(context: Context): Boolean {
            val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // From Android 8.0 this returns only the caller's own services, which still covers
            // this check.
            val runningServices: List<ActivityManager.RunningServiceInfo> = activityManager.getRunningServices(Integer.MAX_VALUE)

            // Check through the services to determine if WtmcRadioService is running.
            val serviceName: String = WtmcRadioService::class.java.name

            for (runningService: ActivityManager.RunningServiceInfo in runningServices) {
                // Matched by fully qualified class name.
                if (serviceName == runningService.service.className) return true
            }

            return false
        }
    }

    // Constants

    /** The volume ducking level when audio focus is in "transient duck" state. */
    private val VOLUME_DUCK = 50

    /** The volume value when volume is unducked and is the normal set value. */
    private val VOLUME_MAX = 100

    /** State of target audio destination */
    private enum class AudioFocusState {

        /** We have full audio focus */
        GAIN,

        /**
         * We currently don't have audio focus,
         * but we might have it again after the focus has released by the interruptor
         */
        LOSS_TRANSIENT,

        /**
         * We currently don't have audio focus,
         * but we're allowed to duck the media to a lower volume while still playing audio
         */
        LOSS_TRANSIENT_DUCK
    }

    /** States of the media player */
    private enum class MediaPlayerState {

        /** Player is resetting and preparing */
        PREPARING,

        /** The media player is playing */
        STARTED,

        /** The media player is paused purposefully */
        PAUSED,

        /** The media player is playing with a ducked volume. */
        DUCKING
    }

    /** The WTMC [MediaPlayer] object. */
    private var mediaPlayer: MediaPlayer? = null

    /** The audio focus state for playing WTMC audio stream. */
    private var audioFocusState: AudioFocusState? = null

    /** The state of the [MediaPlayer]. */
    private var mediaPlayerState: MediaPlayerState? = null

    /** The notification id for the notification manager. */
    private var notificationId = 0

    /** The notification manager. */
    private var notificationManager: NotificationManager? = null

    /** Whether the service is started or not. */
    private var serviceStarted = false

    /** The factor at which the volume should be ducked during an audio focus "transient duck". */
    private var volumeDuck = 0f

    /** The list of [WtmcServiceListener] objects interested in being notified of service events. */
    private var wtmcServiceListeners: MutableList<WtmcServiceListener>? = null

    /** The [AudioManager] to gain audio focus and channel the media player. */
    private var audioManager: AudioManager? = null

    /** A core component which deals with audio focus operations. */
    private val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
        when (focusChange) {
            // Only PAUSED and DUCKING are resumed here; a player still PREPARING is started by
            // onPrepared.
            AudioManager.AUDIOFOCUS_GAIN -> {
                audioFocusState = AudioFocusState.GAIN

                // Restart media player if it was paused prior to audio focus being lost.
                if (mediaPlayerState == MediaPlayerState.PAUSED) {
                    mediaPlayer!!.start()
                    mediaPlayerState = MediaPlayerState.STARTED
                }

                if (mediaPlayerState == MediaPlayerState.DUCKING) {
                    // 1.0 is full volume, undoing the volumeDuck factor.
                    mediaPlayer!!.setVolume(1.0f, 1.0f)
                    mediaPlayerState = MediaPlayerState.STARTED
                }
            }

            // A permanent loss ends the whole service rather than pausing.
            AudioManager.AUDIOFOCUS_LOSS -> {
                stopService()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                audioFocusState = AudioFocusState.LOSS_TRANSIENT

                // Pause playback immediately
                if (mediaPlayerState == MediaPlayerState.STARTED || mediaPlayerState == MediaPlayerState.DUCKING) {
                    mediaPlayer!!.pause()
                    mediaPlayer!!.setVolume(1.0f, 1.0f)
                    mediaPlayerState = MediaPlayerState.PAUSED
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                audioFocusState = AudioFocusState.LOSS_TRANSIENT_DUCK

                // Lower the volume, keep playing
                if (mediaPlayerState == MediaPlayerState.STARTED) {
                    // volumeDuck is 1 - ln(100 - 50) / ln(100), which is 1 - 3.912 / 4.605, or
                    // about 0.15 of full volume, on a log scale rather than half.
                    mediaPlayer!!.setVolume(volumeDuck, volumeDuck)
                    mediaPlayerState = MediaPlayerState.DUCKING
                }
            }
        }
    }

    /** Binder handed to clients that bind to the service.
      *
      */
    inner class WtmcServiceBinder : Binder() {
        val service: WtmcRadioService
            /** Get the [WtmcRadioService] instance this binder is attached to.
              *
              * @return [WtmcRadioService]: The service that this binder is bound to.
              */
            get() = this@WtmcRadioService

    }

    /** Service Listener to subscribe for any changes in the service such as "service is over." */
    interface WtmcServiceListener {
        /** Signals that the service will stop its media player. */
        fun onWtmcServiceStop()
    }


    override fun onCreate() {
        // Initialize some dependencies and utilities.
        mediaPlayerState = MediaPlayerState.PREPARING
        // Focus is assumed held until a change arrives, so onPrepared starts playback when no
        // change came during preparation.
        audioFocusState = AudioFocusState.GAIN

        mediaPlayer = MediaPlayer()
        mediaPlayer!!.isLooping = false
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnErrorListener(this)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationId = resources.getInteger(R.integer.wtmc_notification_id)

        // Calculate the appropriate volume ducking factor.
        volumeDuck = (1 - Math.log((VOLUME_MAX - VOLUME_DUCK).toDouble()) / Math.log(VOLUME_MAX.toDouble())).toFloat()

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        wtmcServiceListeners = ArrayList()
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed; playback does not
     * resume until play is called again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Do nothing; ask the system to restart the service if it gets killed.
        return Service.START_STICKY
    }


    /**
     * Each bind gets a fresh binder, but every one hands back this same service instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return WtmcServiceBinder()
    }

    /** Start the WTMC [MediaPlayer] by establishing audio focus and a prepare start.
      *
      * @param listener [WtmcServiceListener]: A listener interested in getting notified of service events.
      */
    fun play(listener: WtmcServiceListener?) {
        // A null listener is rejected before any network or focus check.
        if (listener == null) throw IllegalArgumentException("A listener is required to start the WTMC Service.")

        // Check for network connection.
        if (PermissionHandler.isNetworkAvailable(this)) {

            addWtmcServiceListener(listener)

            // Make sure there isn't already a service running.
            if (!serviceStarted) {
                // Get audio focus.
                serviceStarted = true
                // serviceStarted is set before focus is requested, so a second play call neither
                // requests focus again nor sets a second data source. Nothing in this class sets
                // it back to false; a stopped service is not reused.
                val audioFocusResult: Int = audioManager!!.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Prepare the audio stream to start playing.
                    try {
                        val wtmcAudioStream: String = resources.getString(R.string.wtmc_audio_stream)

                        // Use the context and from Android SDK documentation,
                        // "If the resource URI is from a remote server, the application requires the Manifest.permission#INTERNET permission".
                        mediaPlayer!!.setDataSource(this, Uri.parse(wtmcAudioStream))
                        // Returns at once; playback begins in onPrepared, and failures arrive
                        // through onError.
                        mediaPlayer!!.prepareAsync()
                    } catch (exception: Exception) {
                        Timber.e(exception, "Error while trying to start WTMC audio")
                        // The listener added above is notified and removed here as well.
                        stopService()
                    }

                } else {

                    // Notify the user and shut down.
                    Toast.makeText(this, R.string.audio_focus_denied, Toast.LENGTH_LONG).show()
                    // Without focus nothing is prepared; listeners, including the new one, are
                    // told the service stops.
                    stopService()
                }
            }
        } else {
            // Without a network no listener is added and nothing starts.
            PermissionHandler.showNoConnectionDialog(ctx1 = this)
        }
    }

    /** Stop the service. */
    fun stop() {
        stopService()
    }

    /** Stop the service responding to a request to stop or internal process requiring service shutdown. */
    private fun stopService() {

        // Iterate over a copy because each listener is removed from the live list inside the loop;
        // removing from the list being iterated would throw ConcurrentModificationException. Every
        // listener is told once and the list ends empty.
        wtmcServiceListeners!!.toList().forEach { listener: WtmcServiceListener ->
            listener.onWtmcServiceStop()
            wtmcServiceListeners!!.remove(listener)
        }

        // Automatically invokes onDestroy()
        stopSelf()
    }

    /** Final cleanup stage of [WtmcRadioService] and remove [MediaPlayer] dependencies. */
    override fun onDestroy() {

        // Focus is given up first so no focus callback reaches the player after it is released and
        // set to null.
        audioManager!!.abandonAudioFocus(audioFocusChangeListener)

        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }

        // Reset then release frees the native player; the null keeps later calls from reusing it.
        mediaPlayer?.reset()
        mediaPlayer!!.release()
        mediaPlayer = null

        wtmcServiceListeners!!.clear()
        // true also removes the notification tied to the foreground state, if any.
        stopForeground(true)
    }

    /** Create a [Notification] with a specified intent and string.
      *
      * @return [Notification]
      */
    private fun createNotification(): Notification {

        // Build notification.
        val notification = Notification()
        notification.icon = R.drawable.ic_stat_notify_raltalor
        notification.`when` = System.currentTimeMillis()
        notification.tickerText = resources.getString(R.string.wtmc_notification_loading)

        val description: String = resources.getString(R.string.wtmc_notification_description)

        // A null state gives a null title.
        val title: String? = when (mediaPlayerState) {
            MediaPlayerState.PREPARING -> resources.getString(R.string.wtmc_notification_loading)

            MediaPlayerState.DUCKING,
            MediaPlayerState.STARTED -> resources.getString(R.string.wtmc_notification_playing)

            MediaPlayerState.PAUSED -> resources.getString(R.string.wtmc_notification_paused)

            null -> null
        }

        val notificationIntent = Intent(this, RaltalorHomeActivity::class.java)
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)

        return notification
    }

    /** Upon media player ready, change media player state based on [audioFocusState]
      *
      * @param mediaPlayer [MediaPlayer]: The provided media player.
      */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // Focus can change while the stream prepares, so start only as far as the current focus
        // allows. A null focus state leaves the player unstarted.
        when (audioFocusState) {
            AudioFocusState.GAIN -> {
                mediaPlayer.start()
                mediaPlayerState = MediaPlayerState.STARTED
            }

            // The player stays unstarted but is marked PAUSED, so a later AUDIOFOCUS_GAIN starts
            // it.
            AudioFocusState.LOSS_TRANSIENT -> mediaPlayerState = MediaPlayerState.PAUSED

            AudioFocusState.LOSS_TRANSIENT_DUCK -> {
                // Marked DUCKING before start so a GAIN arriving next restores full volume.
                mediaPlayerState = MediaPlayerState.DUCKING
                mediaPlayer.start()
                mediaPlayer.setVolume(volumeDuck, volumeDuck)
            }

            null -> {}
        }
    }

    /** Handle media player errors. */
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.e("WTMC Media Player Error:  what = " + what + "  extra = " + extra)
        stopService()
        // Returning true marks the error as handled, so MediaPlayer does not go on to call an
        // OnCompletionListener.
        return true
    }

    /** Displays an error notification in the notification tray. */
    private fun displayErrorNotification() {
        val status = Notification()
        val notificationID = resources.getInteger(R.integer.wtmc_notification_error_id)
        status.`when` = System.currentTimeMillis()
        status.flags = Notification.FLAG_AUTO_CANCEL
        status.tickerText = resources.getString(R.string.wtmc_notification_error)
        val title: String = resources.getString(R.string.wtmc_notification_error)
        val description: String = resources.getString(R.string.wtmc_notification_error_description)
        val notifyIntent = Intent(this, RaltalorHomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, 0)

        notificationManager!!.notify(notificationID, status)
    }

    /** Add a [WtmcServiceListener] to the list of instances interested in being notified with service events.
      *
      * @param listener [WtmcServiceListener]: The listener interested in being notified.
      */
    fun addWtmcServiceListener(listener: WtmcServiceListener?) {
        if (listener != null) {
            // Any listener of the same class is dropped first, so the list holds at most one
            // listener per class and a newer instance replaces an older one.
            removeWtmcServiceListener(listener)
            wtmcServiceListeners!!.add(listener)
        }
    }


    /** Remove every [WtmcServiceListener] of the same class as the given one from the list of interested listeners.
      *
      * @param listener [WtmcServiceListener]: An existing callback to remove from the listener queue.
      * @return [Boolean]: `true` if at least one listener was removed, `false` otherwise.
      */
    fun removeWtmcServiceListener(listener: WtmcServiceListener?): Boolean {
        var removed = false

        if (listener != null) {
            val listenerClass: String = listener.javaClass.name

            val iterator: MutableIterator<WtmcServiceListener> = wtmcServiceListeners!!.iterator()
            while (iterator.hasNext()) {

                val wtmcServiceListener: WtmcServiceListener = iterator.next()
                // Matching is by class name, not by instance, so two different objects of one
                // class count as the same listener.
                if (wtmcServiceListener.javaClass.name == listenerClass) {
                    iterator.remove()
                    removed = true
                }
            }
        }

        return removed
    }

}
