/*
 * Builds and posts the media playback notification for MediaPlaybackService. The channel is
 * created at construction and checked again before each build. buildNotification reads the
 * session's current metadata for its title and text, adds the caller's action and links the
 * session to the media style. showNotification posts the result under a fixed ID, so each call
 * replaces the previous notification instead of adding another.
 */
package com.pririfen.ui.playback_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.ui.MainActivity
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringResources
import app.webview.getDrawableBitmap as getBitmap
import app.webview.getPendingIntentFlags
import app.webview.isAndroidOreoOrLater

class MediaNotificationManager(
    private val mediaPlaybackService: MediaPlaybackService
) {
    /**
     * Fetched once from the service and used both to create the channel and to post notifications.
     */
    private val notificationManager: NotificationManager =
        mediaPlaybackService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The logo bitmap is decoded on the first build and reused for every later notification.
     */
    private val largeIcon by lazy {
        mediaPlaybackService.getBitmap(DrawableIds.ic_logo)
    }

    init {
        createChannel()
    }

    fun buildNotification(
        context: Context,
        mediaSessionCompat: MediaSessionCompat,
        action: NotificationCompat.Action
    ): Notification {
        // This repeats the init call. Because createChannel only creates a missing channel, it is
        // a cheap no-op unless the channel was removed after construction.
        createChannel()

        val metaData = mediaSessionCompat.controller.metadata
        // With no metadata, playbackInfo is null, so the title falls back to the app name and the
        // content and sub texts become empty strings.
        val playbackInfo = metaData?.let { MediaPlaybackInfo.fromMetadata(it) }

        // Stop intent used both for the cancel button and when the notification is dismissed.
        val cancelIntent = MediaButtonReceiver
            .buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)

        // Index 0 is the only action added, so the caller's action is the one shown in compact
        // view.
        val mediaStyle = MediaStyle()
            .setShowActionsInCompactView(0)
            .setShowCancelButton(true)
            .setCancelButtonIntent(cancelIntent)
            .setMediaSession(mediaSessionCompat.sessionToken)

        // This channel ID must match the one createChannel registers, or the notification has no
        // channel on Oreo and later.
        return NotificationCompat.Builder(
            mediaPlaybackService,
            "com.pririfen.AUDIO_CHANNEL_ID"
        )
            .setContentTitle(playbackInfo?.title ?: context.getString(StringResources.app_name))
            .setContentText(playbackInfo?.subtitle ?: "")
            .setContentIntent(createContentIntent(context))
            .setSubText(playbackInfo?.description ?: "")
            .setDeleteIntent(cancelIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .addAction(action)
            .setStyle(mediaStyle)
            .setLargeIcon(largeIcon)
            .setSmallIcon(DrawableIds.ic_seithi_notification)
            .setColor(ContextCompat.getColor(context, ColorIds.seithi_purple))
            .build()
    }

    private fun createChannel() {
        // Notification channels exist only from Oreo on. Older versions skip this, and the compat
        // builder ignores the channel ID there.
        if (isAndroidOreoOrLater().not()) return

        if (notificationManager.getNotificationChannel("com.pririfen.AUDIO_CHANNEL_ID") == null) {
            val notificationChannel = NotificationChannel(
                "com.pririfen.AUDIO_CHANNEL_ID",
                "com.newsapp.AUDIO_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                description = "Channel ID for NEWSAPP"
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun createContentIntent(context: Context): PendingIntent {
        val openUI = Intent(context, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers the
        // intent to it, rather than stacking a new copy.
        openUI.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(
            context,
            0,
            openUI,
            getPendingIntentFlags()
        )
    }

    fun showNotification(
        context: Context,
        mediaSessionCompat: MediaSessionCompat,
        action: NotificationCompat.Action
    ) {
        val notification = buildNotification(context, mediaSessionCompat, action)
        // NOTIFICATION_ID is fixed at 412, so every call updates the same notification slot.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 412
    }
}
