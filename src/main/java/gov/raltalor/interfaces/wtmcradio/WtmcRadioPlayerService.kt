/*
 * Plays one remote audio stream in a long-lived background service and reports its playback state
 * to bound clients. onCreate builds the ExoPlayer, starts playback at once, and then connects a
 * PlayerNotificationManager whose listener keeps the service in the foreground while the
 * notification is ongoing and stops the service when the notification is cancelled. A
 * MediaSessionCompat and a MediaSessionConnector drive the same player, so system media controls
 * and the notification act on one instance. Clients bind, observe playerStatusLiveData and call
 * play, resume or pause, and onDestroy detaches everything before it releases the player.
 */
package gov.raltalor.interfaces.wtmcradio

import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import gov.raltalor.R
import gov.raltalor.data.remote.backendUrl
import gov.raltalor.interfaces.splash.RaltalorHomeActivity

class WtmcRadioPlayerService : LifecycleService() {

    companion object {
        /**
         * Builds an explicit intent for this service, which works with both startService and
         * bindService.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, WtmcRadioPlayerService::class.java)
        }
    }

    /**
     * onBind hands this out. Clients in the same process reach the service and its player through
     * it, and exoPlayer reads the field on each access, so it returns null after onDestroy.
     */
    inner class AudioServiceBinder : Binder() {
        val service = this@WtmcRadioPlayerService
        val exoPlayer: SimpleExoPlayer?
            get() = exoAudioPlayer
    }

    /**
     * Set in onCreate and set to null in onDestroy. All calls on it use safe calls, so play,
     * resume and pause do nothing once it is released.
     */
    private var exoAudioPlayer: SimpleExoPlayer? = null
    private var playerNotificationManager: PlayerNotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null
    private var mediaSessionConnector: MediaSessionConnector? = null
    /**
     * Only the player listener and the notification listener write it. They assign value directly,
     * which has to happen on the main thread.
     */
    private val _playerStatusLiveData = MutableLiveData<PlayerStatus>()

    val playerStatusLiveData: LiveData<PlayerStatus>
        get() = _playerStatusLiveData

    override fun onBind(intent: Intent): IBinder {
        return AudioServiceBinder()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and onCreate then
     * starts the stream again because it calls play.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()

        val context: Context = this

        exoAudioPlayer = SimpleExoPlayer.Builder(this).build()

        //set audio attributes
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .build()
        // Passing true lets the player manage audio focus, so it pauses or lowers its volume when
        // another app takes focus.
        exoAudioPlayer?.setAudioAttributes(audioAttributes, true)

        //add listener
        exoAudioPlayer?.addListener(PlayerEventListener())

        // Playback starts before the notification manager exists, and the notification first
        // appears when setPlayer is called further down.
        play()

        //setup notification manager
        playerNotificationManager = PlayerNotificationManager.Builder(this,
            11, "gov")
            .setChannelNameResourceId(R.string.wtmc_playback_channel_name)
            .setChannelDescriptionResourceId(R.string.wtmc_playback_channel_description)
            //set media description adapter
            .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                //creates the content intent (what happens when the notification is tapped)
                override fun createCurrentContentIntent(player: Player): PendingIntent? {
                    val intent = Intent(context, RaltalorHomeActivity::class.java)
                    val pendingIntent: PendingIntent?
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        pendingIntent = PendingIntent.getActivity(
                            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    } else {
                        pendingIntent = PendingIntent.getActivity(
                            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }

                    return pendingIntent
                }

                //large icon to display in notification
                override fun getCurrentLargeIcon(
                    player: Player,
                    callback: PlayerNotificationManager.BitmapCallback
                ): Bitmap? {
                    // The bitmap is returned synchronously and the callback goes unused, so the
                    // vector is rasterised again on every notification update.
                    return getBitmapFromVectorDrawable(applicationContext, R.drawable.raltalor_traffic_radio)
                }

                //title of the content
                override fun getCurrentContentTitle(player: Player): String {
                    return "Traveler Information Station"
                }

                override fun getCurrentContentText(player: Player): String? {
                    return "RaltaLor - WTMC"
                }

            })
            .setNotificationListener(object: PlayerNotificationManager.NotificationListener {
                // Any cancellation, whether by the user or by dismissal, marks the status
                // Cancelled and stops the service, which leads to onDestroy.
                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    _playerStatusLiveData.value = PlayerStatus.Cancelled(true)
                    this@WtmcRadioPlayerService.stopSelf()
                }

                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean
                ) {
                    // While the notification is ongoing the service runs in the foreground so the
                    // system keeps playback alive. Otherwise stopForeground(false) leaves
                    // foreground but keeps the notification visible.
                    if (ongoing)
                        startForeground(notificationId, notification)
                    else
                        stopForeground(false)
                }

            })
            .build()

        playerNotificationManager!!.setSmallIcon(R.drawable.ic_stat_notify_raltalor)
        playerNotificationManager!!.setUseStopAction(true)
        playerNotificationManager!!.setColorized(false)
        playerNotificationManager!!.setPlayer(exoAudioPlayer)

        // The session must be active to receive media buttons and system controls. Its token lets
        // the notification show media-style controls tied to the session.
        mediaSession = MediaSessionCompat(applicationContext, MEDIA_SESSION_TAG)
        mediaSession!!.isActive = true
        playerNotificationManager!!.setMediaSessionToken(mediaSession!!.sessionToken)

        mediaSessionConnector = MediaSessionConnector(mediaSession!!).also {
            // Each timeline window gets the same title and icon, since only one stream item is
            // ever loaded.
            it.setQueueNavigator(object : TimelineQueueNavigator(it.mediaSession) {
                override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                    val largeIcon = getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_stat_notify_raltalor)
                    val metadataExtras = Bundle().apply {
                        putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, largeIcon)
                        putParcelable(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, largeIcon)
                    }
                    return MediaDescriptionCompat.Builder().apply {
                        setIconBitmap(largeIcon)
                        setTitle("RaltaLor - " + "Traveler Information Station")
                        setExtras(metadataExtras)
                    }.build()
                }
            })
            it.setPlayer(exoAudioPlayer)
        }

    }

    /**
     * Draws any drawable, vectors included, into a new ARGB_8888 bitmap at its intrinsic pixel
     * size. It returns null when the resource cannot be loaded.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.let {
            // mutate gives this drawable its own state, so changes made here do not reach other
            // users of the same resource.
            val wrappedDrawable = DrawableCompat.wrap(it).mutate()
            val bitmap = Bitmap.createBitmap(
                wrappedDrawable.intrinsicWidth,
                wrappedDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds must be set before draw or the drawable renders into an empty rectangle. For
            // example, a 24dp vector at density 3 reports 72×72, so the bitmap is 72×72 and is
            // filled edge to edge.
            wrappedDrawable.setBounds(0, 0, canvas.width, canvas.height)
            wrappedDrawable.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * Builds a new progressive source from the backend URL in a string resource on each call, so
     * calling it again replaces the loaded media and opens a fresh connection.
     */
    fun play() {
        val audioMediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                applicationContext,
                Util.getUserAgent(applicationContext, "RaltaLor")
            )
        ).createMediaSource(MediaItem.fromUri(backendUrl(resources.getString(R.string.wtmc_audio_stream))))
        // prepare moves the player out of idle, and with playWhenReady set it starts sound once
        // enough data is buffered.
        exoAudioPlayer?.prepare(audioMediaSource)

        exoAudioPlayer?.playWhenReady = true
    }

    /**
     * Only flips playWhenReady. After an error or STATE_IDLE the player has nothing prepared, so
     * play is needed instead.
     */
    fun resume() {
        exoAudioPlayer?.playWhenReady = true
    }

    fun pause() {
        exoAudioPlayer?.playWhenReady = false
    }

    /**
     * Releases the session, then detaches the connector and the notification manager, which
     * removes the notification, before it releases the player. It then sets the field to null so
     * binder users see that the player is gone.
     */
    override fun onDestroy() {
        mediaSession?.release()
        mediaSessionConnector?.setPlayer(null)
        playerNotificationManager!!.setPlayer(null)
        exoAudioPlayer?.release()
        exoAudioPlayer = null

        super.onDestroy()
    }

    /**
     * Scans the services that ActivityManager reports for this class name. Because it is a member,
     * a caller already needs a service instance to ask.
     */
    fun isRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (WtmcRadioPlayerService::class.java.name.equals(service.service.className)) {
                return true
            }
        }
        return false
    }

    private inner class PlayerEventListener : Player.Listener {
        /**
         * READY becomes Playing or Paused depending on playWhenReady, and BUFFERING falls into
         * Other. For example, calling pause while ready fires READY with playWhenReady false,
         * giving Paused.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_IDLE) {
                _playerStatusLiveData.value = PlayerStatus.Idle(true)
            } else if (playbackState == Player.STATE_READY) {
                if (exoAudioPlayer?.playWhenReady!!) {
                    _playerStatusLiveData.value = PlayerStatus.Playing(true)
                } else {
                    _playerStatusLiveData.value = PlayerStatus.Paused(true)
                }
            } else if (playbackState == Player.STATE_ENDED) {
                _playerStatusLiveData.value = PlayerStatus.Ended(true)
            } else {
                _playerStatusLiveData.value = PlayerStatus.Other(true)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // PlaybackException extends Exception, so this cast always succeeds.
            _playerStatusLiveData.value = PlayerStatus.Error(true, error as Exception)
        }
    }
}

private const val PLAYBACK_NOTIFICATION_ID = 1
private const val PLAYBACK_CHANNEL_ID = "playback_channel"
/**
 * Tag passed to MediaSessionCompat in onCreate.
 */
private const val MEDIA_SESSION_TAG = "sed_audio"
