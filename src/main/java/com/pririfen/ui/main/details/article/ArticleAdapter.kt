/*
 * Drives the article details list. Each ArticleItem supplies its view type, onCreateViewHolder
 * builds the holder through ArticleDetailsVH.CREATORS keyed by that type, and onBindViewHolder
 * gives the holder the adapter's text size before the item binds itself. The attach and detach
 * callbacks report hero visibility to the ArticleListener and pause, preload or release video
 * playback. Callers can update newsletter rows in place through two methods that change the item's
 * fields and rebind a holder they pass in.
 */
package com.pririfen.ui.main.details.article

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter
import com.pririfen.content.model.Article
import com.pririfen.content.model.Author
import com.pririfen.content.model.Cta
import com.pririfen.content.model.LiteStory
import com.pririfen.content.model.Newsletter
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Topic
import action.ItemAction

/**
 * Adapter for the article details list. Each row's ArticleState picks its view type, and
 * ArticleDetailsVH.CREATORS maps that type to a holder.
 */
class ArticleAdapter(private val listener: ArticleListener?) : BaseListAdapter<ArticleItem, ArticleDetailsVH>(DIFF_CALLBACK) {

    /**
     * These are the callbacks from rows back to the screen. Holders receive the listener through
     * their create functions. It may be null, so every call in this adapter uses a safe call.
     */
    interface ArticleListener {
        fun onItemVisible(position: Int)
        fun onLinkClicked(url: String)
        fun onAttachedChanged(attached: Boolean)
        fun onSponsorClicked(sponsor: Article.Sponsor)
        fun onAuthorClicked(author: Author)
        fun onLiteStoryClicked(liteStory: LiteStory)
        fun onTopicToggled(topic: Topic, display: Boolean)
        fun onTopicClicked(topic: String, fromArticle: Boolean)
        fun onToggleExpanded(isExpanded: Boolean)
        fun onRetry()
        fun onVideoMuteChanged(state: Boolean)
        fun onCtaClicked(cta: Cta)
        fun onListItemClicked(galleryItems: List<Article.HeroMedia.GalleryItem>, defaultImagePosition: Int, url: String?)
        fun onPositionChanged(offset: Int, top: Int)
        fun onNewsletterClicked(newsletter: Newsletter)
        fun onUserInteraction()
        fun onRelatedArticleClicked(item: RelatedArticle)
        fun onItemToggled(item: ArticleItem.ContextSnippetItem, counter: Boolean)
        fun onPlayRequested(item: ItemAction)
        fun onCountdownStarted(holder: ArticleHeroViewHolder, timer: CountDownTimer)
        fun onTimerFinished()
        fun onCategoryClicked(id: String)
    }

    /**
     * Uses the item's id as a Long when it is non-null; otherwise it falls back to the row's view
     * type.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id?.toLong() ?: getItem(position).viewType.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * Order matters here: the text size is set first. The item then calls the matching bind method
     * on the holder, and that method applies the size (SourceViewHolder, for example, calls
     * applyTextSize before setting its text).
     */
    private fun bindItem(holder: ArticleDetailsVH, position: Int) {
        val item = getItem(position)
        // Rows read the adapter's text size through their own getTextSize().
        holder.bindTextSize(getTextSize())

        // If getItem yields null, the holder gets the text size but no content.
        item?.bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleDetailsVH {
        // Any view type returned by getItemViewType must have an entry in CREATORS; an unknown
        // type throws instead of creating an empty row.
        return ArticleDetailsVH.CREATORS[viewType]?.invoke(parent, listener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onViewAttachedToWindow(holder: ArticleDetailsVH) {
        super.onViewAttachedToWindow(holder)
        // Only the hero row reports attachment, sending its current adapter position and whether
        // its video is already loaded.
        if (holder is ArticleHeroViewHolder) {
            listener?.onItemVisible(holder.absoluteAdapterPosition)
            listener?.onAttachedChanged(holder.isVideoLoaded())
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Goes through the attached children and takes each child's holder, then lets
        // hero and video holders prepare or free their players.
        repeat(recyclerView.childCount) { index ->
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))
            when (holder) {
                is ArticleHeroViewHolder -> holder.preloadVideo()
                is VideoViewHolder -> holder.release()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ArticleDetailsVH) {
        super.onViewDetachedFromWindow(holder)
        // Rows that play media pause when they leave the window; other rows need nothing here.
        if (holder is ArticleHeroViewHolder) {
            holder.onPause()
        } else if (holder is VideoViewHolder) {
            holder.onPause()
        }
    }

    override fun onBindViewHolder(holder: ArticleDetailsVH, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Does nothing if the row at position is not a NewsletterItem. Otherwise it sets the flags,
     * binds the given holder at once, and also notifies the change so RecyclerView rebinds that
     * position.
     */
    fun updateNewsletterSubscription(
        position: Int,
        subscribed: Boolean,
        newsletterSubscriptionVH: ArticleDetailsVH,
        updateOnly: Boolean
    ) {
        (getItem(position) as? ArticleItem.NewsletterItem)?.apply {
            this.subscribed = subscribed
            this.updateOnly = updateOnly
            bind(newsletterSubscriptionVH)
            notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Both checks combine the items' equals with textSize. A text size change therefore marks
         * every row as changed, so each one rebinds at the new size.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ArticleItem>() {
            override fun areItemsTheSame(
                oldItem: ArticleItem,
                newItem: ArticleItem
            ): Boolean {
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }

            override fun areContentsTheSame(
                oldItem: ArticleItem,
                newItem: ArticleItem
            ): Boolean {
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }

    /** Shows a subscription result on the newsletter row at [position]: its message and outcome. */
    fun updateNewsletterState(position: Int, messageRes: Int, holder: NewsletterViewHolder, isSuccess: Boolean) {
        // Returns early for non-newsletter rows. subscribed follows the outcome, so a failed
        // attempt leaves it false. No change is notified, so only the holder passed in is
        // refreshed.
        val item = getItem(position) as? ArticleItem.NewsletterItem ?: return
        item.errorRes = messageRes
        item.isSuccess = isSuccess
        item.subscribed = isSuccess
        holder.bindNewsletter(item)
    }
}
