/*
 * Shorthand checks on a media session playback state; buffering and connecting both count as
 * loading.
 */
package app.webview

import android.support.v4.media.session.PlaybackStateCompat

fun PlaybackStateCompat.isPlaying() = state == PlaybackStateCompat.STATE_PLAYING
fun PlaybackStateCompat.isLoading() = (state == PlaybackStateCompat.STATE_BUFFERING)||(state == PlaybackStateCompat.STATE_CONNECTING)
fun PlaybackStateCompat.isError() = state == PlaybackStateCompat.STATE_ERROR
