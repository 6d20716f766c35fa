/*
 * Shows a list of gallery items as full-screen, horizontally swiped pages in a dialog, with close,
 * share, previous and next controls. onCreate inflates the layout, wires a RecyclerView to
 * PageAdapter and a PagerSnapHelper, and registers SnapOnScrollListener. Each time scrolling comes
 * to rest, that listener reads the snapped page, updates the arrows through a callback and reports
 * a view event for a page other than the last one reported. PageAdapter binds each item's image, a
 * "n of count" label, its caption and, for type 2 items, a tappable duration that hands five item
 * values to onVideoClick. Analytics calls run on a background coroutine scope that the dialog
 * owns.
 */
package com.pririfen.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.GalleryDialogBinding
import app.binding.ImageCaptionBinding
import app.binding.ShareHeaderBinding
import app.resources.LayoutResources
import app.resources.StyleIds
import app.webview.applyBottomInsetsPadding
import app.webview.applyDialogTheme
import app.webview.createShareIntent
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.model.Article
import com.pririfen.content.model.Media
import com.pririfen.content.model.analytics.MediaViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * position is the page shown first and also sets the arrows' starting visibility; the same items
 * list feeds both the adapter and the listener, so adapter positions index straight into it.
 */
class GalleryDialog(
    context: Context,
    private val items: List<Article.HeroMedia.GalleryItem>,
    private val position: Int,
    private val analyticsManager: AnalyticsManager,
    private val galleryData: Media,
    private val shareLink: String?,
    private val onVideoClick: (String?, String?, String?, String?, String?) -> Unit,
) :
    Dialog(context, StyleIds.AppTheme_FullScreenDialog) {

    private lateinit var binding: GalleryDialogBinding

    /**
     * Uses the Default dispatcher with a SupervisorJob, so one failed analytics launch does not
     * cancel the others started from this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and first assigned here, so every use of it, including scrollToPage,
        // must come after this line.
        binding = GalleryDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        applyBottomInsetsPadding(binding.root) { }

        applyDialogTheme()

        // Sets both width and height to MATCH_PARENT, so the dialog fills the window in both
        // directions.
        setFullWidth()

        scrollToPage(0)

        binding.toolbar.close.setOnClickListener { dismiss() }
        // The button stays disabled for 2000 ms after a tap, so repeated taps within that time
        // start no second share; it is re-enabled even when shareLink is null and nothing was
        // shared.
        binding.toolbar.share.setOnClickListener {
            binding.toolbar.share.isEnabled = false

            // Share the link only when one was provided
            shareLink?.let { link ->
                context.startActivity(context.createShareIntent(link))
            }
            // Re-enable after 2 seconds
            binding.toolbar.share.postDelayed({ binding.toolbar.share.isEnabled = true }, 2000)
        }

        // Horizontal and not reversed, so page 0 sits at the left and later pages follow to the
        // right.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val recyclerView = binding.gallery
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = PageAdapter(items, onVideoClick)

        // PagerSnapHelper makes each fling or drag settle on exactly one page, which is the view
        // findSnapView later reports.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        // The callback also receives NO_POSITION (-1). With 5 items, 4 hides next and shows prev,
        // while -1 shows both arrows because it is neither 0 nor 4.
        val listener = SnapOnScrollListener(
            snapHelper = snapHelper,
            scope = scope,
            analyticsManager = analyticsManager,
            galleryData = galleryData,
            items = items,
            onPageChangedListener = { position ->
                binding.ivPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.ivNext.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            }
        )

        recyclerView.addOnScrollListener(listener)

        // Scroll to the initial position
        binding.gallery.layoutManager?.scrollToPosition(position)

        binding.ivPrev.setOnClickListener {
            // This is the current page only while one page fully fills the list. Mid-scroll it can
            // be NO_POSITION (-1), which fails the > 0 test, so the tap is ignored.
            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstPosition > 0) {
                scrollToPage(firstPosition - 1)
            }
        }

        binding.ivNext.setOnClickListener {
            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // The explicit NO_POSITION test matters: otherwise -1 < size - 1 would pass and scroll
            // to page 0.
            if (firstPosition != RecyclerView.NO_POSITION && firstPosition < items.size - 1) {
                scrollToPage(firstPosition + 1)
            }
        }

        // The arrows are set here from position because the listener only updates them after a
        // scroll comes to rest.
        binding.ivPrev.visibility = if (position == 0) View.GONE else View.VISIBLE

        // Hide the next button if it's the last item
        binding.ivNext.visibility = if (items.size - 1 == position) View.GONE else View.VISIBLE

        if (items.size == 1) {
            binding.ivPrev.visibility = View.GONE
            binding.ivNext.visibility = View.GONE
        }
    }

    private fun setFullWidth() {
        val window = window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * This scroll is animated, so it ends in SCROLL_STATE_IDLE, and the listener then updates the
     * arrows and tracks the new page.
     */
    private fun scrollToPage(position: Int) {
        binding.gallery.smoothScrollToPosition(position)
    }

    /**
     * Reacts only when scrolling becomes idle, not on every scrolled pixel, so one settle gives at
     * most one page change.
     */
    class SnapOnScrollListener(
        private val snapHelper: SnapHelper,
        private val scope: CoroutineScope,
        private val analyticsManager: AnalyticsManager,
        private val galleryData: Media,
        private val items: List<Article.HeroMedia.GalleryItem>,
        private val onPageChangedListener: (position: Int) -> Unit,
    ) : RecyclerView.OnScrollListener() {

        /**
         * Starts at -1, the value of NO_POSITION. The first settle on a real page therefore counts
         * as a change, while a settle that finds no snap view matches -1 and is ignored.
         */
        private var currentPosition: Int = -1

        // Tracks the position that was last 'viewed' to prevent multiple updates
        private var lastTrackedPosition: Int = 0

        /**
         * Reports items[0] when the listener is built and leaves lastTrackedPosition at 0, so a
         * later settle on page 0 is not reported again; the list therefore needs at least one
         * item.
         */
        init {
            scope.launch {
                trackMediaViewEvent(items[lastTrackedPosition], lastTrackedPosition)
            }
        }

        /**
         * Returns NO_POSITION when the RecyclerView has no layout manager or the snap helper finds
         * no view to snap to.
         */
        fun findSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
            val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
            val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            return layoutManager.getPosition(snapView)
        }

        private fun onSnapChanged(recyclerView: RecyclerView) {
            val newPosition = findSnapPosition(snapHelper, recyclerView)
            // Worked example: after page 2, settling on 3 sets currentPosition to 3, calls back
            // with 3 and tracks 3; swiping back to 2 tracks 2 again, because only the last tracked
            // page is remembered.
            if (currentPosition == newPosition) return

            // Update the current position regardless of analytics tracking
            currentPosition = newPosition
            onPageChangedListener(newPosition)

            // NO_POSITION is still passed to the page callback above, but it never reaches items[]
            // or analytics.
            if (newPosition == RecyclerView.NO_POSITION) return

            // Prevent duplicate tracking by checking if the item has already been tracked
            if (lastTrackedPosition != newPosition) {
                lastTrackedPosition = newPosition
                trackMediaViewEvent(items[newPosition], newPosition)
            }
        }

        /**
         * Launches on the shared scope. mediaId falls back to an empty string when null, and the
         * caption fills both title and caption, while the gallery's publishDate serves as both
         * article and media date.
         */
        private fun trackMediaViewEvent(item: Article.HeroMedia.GalleryItem, position: Int) {
            scope.launch {
                analyticsManager.trackMediaEvent(
                    MediaViewEvent(
                        articleId = galleryData.id,
                        articleTitle = galleryData.title,
                        articlePubDate = galleryData.publishDate,
                        categories = galleryData.ciaKeywords,
                        mediaId = item.mediaId ?: "",
                        mediaTitle = item.caption,
                        publishDate = galleryData.publishDate,
                        provider = null,
                        mediaCaption = item.caption,
                        mediaType = "Photo",
                        topMedia = null,
                        imageUrl = item.imageUrl,
                        mediaPosition = position,
                        navigationSource = galleryData.path,
                        mediaName = "Photo"
                    )
                )
            }
        }

        /**
         * IDLE arrives after a drag, a fling or smoothScrollToPosition finishes, including the
         * snap helper's settling scroll.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onSnapChanged(recyclerView)
            }
        }
    }

    /**
     * Every page's label uses itemCount as the total, so 5 items read "1 of 5" through "5 of 5".
     */
    class PageAdapter(
        private val items: List<Article.HeroMedia.GalleryItem>,
        private val onVideoClick: (String?, String?, String?, String?, String?) -> Unit,
    ) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            // Every page uses one layout and viewType is ignored; the holder keeps onVideoClick
            // for its click listener.
            return PageViewHolder(parent.inflateView(LayoutResources.item_gallery_page), onVideoClick)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            holder.bind(items[position], position, itemCount)
        }

        class PageViewHolder(
            view: View,
            private val onVideoClick: (String?, String?, String?, String?, String?) -> Unit,
        ) : RecyclerView.ViewHolder(view) {
            /**
             * Bound once per holder and reused each time the holder is rebound to another item.
             */
            private val binding: ImageCaptionBinding = ImageCaptionBinding.bind(view)

            /**
             * The listener is replaced on every bind, so a recycled holder always acts on the item
             * it currently shows.
             */
            fun bind(item: Article.HeroMedia.GalleryItem, position: Int, count: Int) {
                binding.ivContent.loadImage(item.imageUrl)
                binding.page.text = "${position + 1} of $count"
                binding.caption.setHtmlText(item.caption)

                // Show video duration only for video items (type 2)
                binding.tvDuration.visibility = if (item.type == 2) View.VISIBLE else View.GONE
                // The text is set even when the view is hidden, so a holder reused for a video
                // item shows that item's own duration.
                binding.tvDuration.text = item.videoDuration

                // Tapping the duration of a video item triggers playback
                binding.tvDuration.setOnClickListener {
                    // The item is captured at bind time, and this check repeats the visibility
                    // rule so only type 2 items trigger the callback.
                    if (item.type == 2) {
                        // The values are passed in a fixed order: the video URL, mediaId, then the
                        // three remaining item fields; any may be null.
                        onVideoClick(
                            item.videoSourceUrl,
                            item.mediaId,
                            item.brightcoveId,
                            item.brightcoveAccount,
                            item.brightcovePlayer,
                        )
                    }
                }
            }
        }
    }
}

/* The views and fields under the names this dialog uses. */
private val GalleryDialogBinding.ivPrev get() = prev
private val GalleryDialogBinding.ivNext get() = next
private val ShareHeaderBinding.close get() = ivBack
private val ShareHeaderBinding.share get() = ivShare
private val ImageCaptionBinding.ivContent get() = zoomImage
private val ImageCaptionBinding.tvDuration get() = duration
private val Article.HeroMedia.GalleryItem.mediaId get() = mediaid
private val Article.HeroMedia.GalleryItem.videoDuration get() = duration
private val Article.HeroMedia.GalleryItem.videoSourceUrl get() = videoUrl
private val Article.HeroMedia.GalleryItem.brightcovePlayer get() = player

/**
 * A photo's view event in the terms the gallery reports it: the article's date and keywords, the
 * photo's date, position and url, and where the gallery was opened from.
 */
@Suppress("UNUSED_PARAMETER")
private fun MediaViewEvent(
    articleId: String?,
    articleTitle: String?,
    articlePubDate: String?,
    categories: String?,
    mediaId: String,
    mediaTitle: String?,
    publishDate: String?,
    provider: String?,
    mediaCaption: String?,
    mediaType: String?,
    topMedia: String?,
    imageUrl: String?,
    mediaPosition: Int,
    navigationSource: String?,
    mediaName: String?,
) = MediaViewEvent(
    articleId = articleId,
    articleTitle = articleTitle,
    articlePublishDate = articlePubDate,
    ciaKeyWords = categories,
    mediaId = mediaId,
    mediaName = mediaName,
    mediaPublishDate = publishDate,
    mediaSeriesName = provider,
    mediaTitle = mediaTitle,
    mediaType = mediaType,
    mediaReferenceId = topMedia,
    mediaUrl = imageUrl,
    currentPosition = mediaPosition,
    path = navigationSource.orEmpty(),
    mediaCategory = categories
)
