/*
 * Feeds a landing screen made of mixed items, where each item's layoutRes doubles as the view type
 * and picks a holder factory from LandingVH.creators. Holders never see the outer ClickListener.
 * They all report to one internal listener, which sorts each payload by its runtime type and
 * forwards it to the matching ClickListener method. Binding is left to the item itself, which
 * receives the holder and the current text size. When the adapter leaves its RecyclerView, the
 * views still attached are walked so that holders with players or timers can stop them.
 */
package app.landing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.landing.item.HeroVideoPlayerItem
import app.landing.item.LandingItem
import app.navigation.BaseListAdapter
import com.pririfen.content.model.Cta
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.ui.main.BookmarkInfo
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.TaxonomyListingViewHolder
import com.pririfen.ui.main.tab.watch.LiveStreamItemVH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import landing.item.CarouselStoryViewHolder
import landing.item.FeaturedVideoViewHolder
import landing.item.HeroVideoVH
import landing.item.PlaylistMoreButtonViewHolder
import landing.item.ProgramPlaylistHolder
import landing.item.SecondaryFeaturedViewHolder
import landing.item.SharedHolder
import landing.item.VideoDetailsPlayerViewHolder

class LandingAdapter(
    private val itemClickListener: ClickListener
) : BaseListAdapter<LandingItem, LandingVH>(diffCallback) {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    interface ClickListener {
        fun onStoryClick(story: Story)
        fun onPlaylistClick(playlistComponent: ProgramPlaylistComponent, season: Season)
        fun onLoadingChanged(loading: Boolean)
        fun onRefreshChanged(refreshing: Boolean)
        fun onVisibilityChanged(visible: Boolean)
        fun onTitleClick(title: String)
        fun onPlaylistItemClick(view: View, component: ProgramPlaylistComponent)
        fun onHtmlClick(html: String?)
        fun onRelatedArticleClick(relatedArticle: RelatedArticle)
        fun onEpisodeClick(episode: Season.EpisodeDetail)
        fun onVideoClick(story: Story.Video)
        fun onStoryPlay(article: Story)
        fun onMoreClick()
        fun onSelectionChanged(selected: Boolean)
        fun onItemViewClick(view: View, story: Any, storyClicked: Boolean)
        fun onRetry()
        fun onCtaClick(cta: Cta)
    }

    /**
     * Passed to every holder that onCreateViewHolder creates. Data of a type with no when branch,
     * and the callbacks with empty bodies, have no effect.
     */
    private val internalListener = object : LandingVH.OnLandingItemClickListener {

        override fun onItemChanged(data: Any) {
            // Branches are tried in order, so a value matching several types goes to the first
            // one; for example a plain String is treated as a title click carrying that text.
            when (data) {
                is Story -> itemClickListener.onStoryClick(data)
                is Cta -> itemClickListener.onCtaClick(data)
                is RelatedArticle -> itemClickListener.onRelatedArticleClick(data)
                is String -> itemClickListener.onTitleClick(data)
                is Season.EpisodeDetail -> {
                    itemClickListener.onEpisodeClick(data)
                }
                is Story.Video -> {
                    itemClickListener.onVideoClick(data)
                }
                is ProgramPlaylistHolder.SeasonInfoData -> {
                    itemClickListener.onPlaylistItemClick(data.view, data.component)
                }
                is PlaylistMoreButtonViewHolder.SeasonMoreData -> {
                    itemClickListener.onPlaylistClick(data.component, data.season)
                }
                is SharedHolder -> {
                    itemClickListener.onMoreClick()
                }
                is TaxonomyListingViewHolder.TaxonomyItem -> {
                    itemClickListener.onStoryPlay(data.story)
                }
            }
        }

        // The next three overrides rename as they forward: this one reaches onLoadingChanged,
        // onFollowChanged reaches onVisibilityChanged and onPlayingChanged reaches
        // onRefreshChanged.
        override fun onVisibilityChanged(loading: Boolean) {
            itemClickListener.onLoadingChanged(loading)
        }

        override fun onUrlClick(html: String) {
            itemClickListener.onHtmlClick(html)
        }

        override fun onRefresh() {
            itemClickListener.onRetry()
        }

        override fun onFollowChanged(show: Boolean) {
            itemClickListener.onVisibilityChanged(show)
        }

        override fun onPlayingChanged(refreshing: Boolean) {
            itemClickListener.onRefreshChanged(refreshing)
        }

        // Only stories, related articles and episodes pass through, with isImg forwarded unchanged
        // as storyClicked; any other data is dropped.
        override fun onViewClick(view: View, data: Any, isImg: Boolean) {
           when (data) {
               is Story -> {
                   itemClickListener.onItemViewClick(view, data, isImg)
               }
               is RelatedArticle -> {
                   itemClickListener.onItemViewClick(view, data, isImg)
               }
               is Season.EpisodeDetail -> {
                   itemClickListener.onItemViewClick(view, data, isImg)
               }
           }
        }

        override fun onSelectedChanged(selected: Boolean) {
            itemClickListener.onSelectionChanged(selected)
        }

        override fun onTitleClick(label: String, checked: Boolean) {}

        override fun onDismiss() {}

        override fun onShareClick(text: String) {}

        override fun onBookmarkClick(view: View, bookMarkInfo: BookmarkInfo) {}

        override fun onExpandedChanged(expanded: Boolean) {}

        override fun onItemSelected(id: String?) {}

        override fun onPositionClick(componentId: String, position: Int) {}

        override fun onPageChanged(position: Int) {}

        override fun onCategoryClick(text: String) {}

        override fun onParagraphClick(component: ParagraphContentComponent) {}

    }

    /**
     * Uses the item's title read as a number when a title exists, else the layout resource id, so
     * two title-less items with the same layout get the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).title?.toLong() ?: getItem(position).layoutRes.toLong()
    }

    /**
     * The view type is the layout resource id, which onCreateViewHolder then looks up in
     * LandingVH.creators.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    /**
     * A view type with no registered creator makes the lookup yield null, and the adapter throws
     * instead of returning a holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LandingVH = LandingVH.creators[viewType]?.invoke(parent, internalListener)
        ?: throw IllegalArgumentException("Invalid view type: $viewType")

    override fun onBindViewHolder(holder: LandingVH, position: Int) {
        // The item binds itself to the holder, so each LandingItem subtype decides which holder
        // calls it makes.
        getItem(position)?.bind(holder, getTextSize())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Each attached child view is mapped to its holder. A child with no holder is skipped.
        for (i in 0 until recyclerView.childCount) {
            val vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (vh != null) {
                // Each listed holder type gets its own call from its branch, and a live stream
                // holder gets three: its player is stopped and both its timers are cancelled.
                // Holder types not listed are left as they are.
                when (vh) {
                    is HeroVideoVH -> {
                        vh.release()
                    }
                    is VideoDetailsPlayerViewHolder -> {
                        vh.onStop()
                    }
                    is FeaturedVideoViewHolder -> {
                        vh.onPause()
                    }
                    is SecondaryFeaturedViewHolder -> {
                        vh.onResume()
                    }
                    is CarouselStoryViewHolder -> {
                        vh.releaseVideo()
                    }
                    is LiveStreamItemVH -> {
                        vh.stopPlayer()
                        vh.cancelCountdownTimer()
                        vh.cancelStreamEndTimer()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Identity comes from each item's isSameItem; DiffUtil asks for a content comparison only
         * for pairs that pass it.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LandingItem>() {

            override fun areItemsTheSame(
                oldItem: LandingItem,
                newItem: LandingItem,
            ): Boolean = oldItem.isSameItem(newItem)


            override fun areContentsTheSame(
                oldItem: LandingItem,
                newItem: LandingItem
            ): Boolean {
                // A text size change alone therefore never counts as a content change for a
                // HeroVideoPlayerItem, so DiffUtil does not rebind it; for every other item a new
                // text size makes the contents differ even when the items are equal.
                return if (
                    oldItem is HeroVideoPlayerItem ||
                    newItem is HeroVideoPlayerItem
                ) { // player items are compared without their text size
                    oldItem == newItem
                } else {
                    oldItem == newItem &&
                            oldItem.textSize == newItem.textSize
                }
            }

        }
    }
}
