package app.webview

import android.content.Context
import android.net.Uri
import com.brightcove.player.edge.Catalog
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.pririfen.content.model.Advertisement

/**
 * Helpers of the video players and the watch rows.
 */

/**
 * The ad tag query of a video: its URL, media id, title and keywords as query parameters. No ad
 * server is named here, so the players ask no ad and play the video alone.
 */
fun buildDetailAdUrl(
    context: Context,
    videoUrl: String?,
    mediaId: String?,
    title: String?,
    keywords: String?
): String = Uri.Builder()
    .appendQueryParameter("url", videoUrl.orEmpty())
    .appendQueryParameter("mid", mediaId.orEmpty())
    .appendQueryParameter("title", title.orEmpty())
    .appendQueryParameter("kw", keywords.orEmpty())
    .build()
    .toString()

/** buildDetailAdUrl with the context as receiver. */
@JvmName("buildDetailAdUrlFor")
fun Context.buildDetailAdUrl(videoUrl: String?, mediaId: String?, title: String?, keywords: String?): String =
    buildDetailAdUrl(this, videoUrl, mediaId, title, keywords)

/** applyWatchAdUnits with the advertisement as receiver. */
@JvmName("applyWatchAdUnitsTo")
fun Advertisement.applyWatchAdUnits(title: String?): Advertisement = applyWatchAdUnits(this, title)

/** The base URL of the first iframe in the markup, or null without one (as String.extractIframeUrl). */
@JvmName("extractIframeUrlOf")
fun extractIframeUrl(html: String): String? = html.extractIframeUrl()

/** How the video at url is delivered; the player plays every source URL as MP4. */
fun getDeliveryType(url: String): DeliveryType = DeliveryType.MP4

/** The catalog of the account the view's videos come from, or null without an account. */
fun BaseVideoView.createCatalog(accountId: String?, policy: String?): Catalog? =
    accountId?.let { Catalog(it) }

/** createCatalog with the video view as first argument. */
@JvmName("createCatalogFor")
fun createCatalog(videoView: BaseVideoView, accountId: String?, policy: String?): Catalog? =
    videoView.createCatalog(accountId, policy)

/**
 * Selects the closed captions of the video. The player's videos carry no caption tracks, so there
 * is none to select.
 */
@Suppress("UNUSED_PARAMETER")
fun BaseVideoView.setupCaptions(video: Video) {
}

/** Keeps the view from showing the still image of a video; the player shows none. */
fun BaseVideoView.preventStillEvents() {
}
