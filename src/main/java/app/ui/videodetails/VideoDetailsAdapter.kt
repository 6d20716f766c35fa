/*
 * Drives the mixed list of the video details screen, where each VideoDetailsItem picks its own
 * layout and binds itself into a VideoDetailsVH. The layout resource id serves as the view type,
 * and onCreateViewHolder looks up the matching holder factory from VideoDetailsVH.getFactories().
 * Every holder gets one shared videoDetailsListener. That listener sorts each callback by the
 * runtime type of its data and forwards it to the matching VideoDetailsActionListener method. When
 * the adapter leaves its RecyclerView, the player and embed holders still attached are released.
 */
package app.ui.videodetails

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter
import com.pririfen.content.model.Article
import com.pririfen.content.model.Cta
import com.pririfen.content.model.EpisodeProgramPlaylistComponent
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Season
import com.pririfen.content.model.Story
import com.pririfen.ui.main.video_details.EmbedViewHolder
import com.pririfen.ui.main.video_details.MoreButtonViewHolder
import com.pririfen.ui.main.video_details.ProgramPlaylistViewHolder
import com.pririfen.ui.main.video_details.VideoDetailsPlayerVH
import com.pririfen.ui.main.video_details.VideoDetailsVH
import com.pririfen.ui.main.video_details.VideoPlayerViewHolder
import landing.item.SharedHolder

class VideoDetailsAdapter(private val clickListener: VideoDetailsActionListener) :
    BaseListAdapter<VideoDetailsItem, VideoDetailsVH>(diffCallback) {

    companion object {
        /**
         * Both checks are left to the items themselves, so each item kind decides what counts as
         * the same row and as unchanged content.
         */
        internal val diffCallback = object : DiffUtil.ItemCallback<VideoDetailsItem>() {
            override fun areItemsTheSame(oldItem: VideoDetailsItem, newItem: VideoDetailsItem) =
                oldItem.isSameItemAs(newItem)

            override fun areContentsTheSame(oldItem: VideoDetailsItem, newItem: VideoDetailsItem) =
                oldItem.isContentSame(newItem)
        }
    }

    interface VideoDetailsActionListener {
        fun onStoryClick(story: Story)
        fun onHeaderClick()
        fun onToggleChanged(visible: Boolean)
        fun onExpandChanged(expand: Boolean)
        fun onVisibilityChanged(expand: Boolean)
        fun onRelatedArticleClick(relatedArticle: RelatedArticle)
        fun onEpisodeClick(episode: Season.EpisodeDetail)
        fun onCtaClick(cta: Cta)
        fun onRetryClick()
        fun onItemViewClick(view: View, data: Any, isNumbered: Boolean)
        fun onPlaylistClick(view: View, component: EpisodeProgramPlaylistComponent)
        fun onHeroMediaClick(item: Article.HeroMedia)
        fun onSeasonPlaylistClick(
            component: EpisodeProgramPlaylistComponent, season: Season
        )
    }

    /**
     * The when branches are tried in order and the first type match wins, and data of any other
     * type is ignored. Example: a Story tapped in the numbered carousel reaches onStoryClick,
     * while a SharedHolder becomes onRetryClick.
     */
    private val videoDetailsListener = object : VideoDetailsVH.OnVideoDetailClick {
        override fun onItemClick(data: Any) = when (data) {
            is Season.EpisodeDetail -> clickListener.onEpisodeClick(data)
            is RelatedArticle -> clickListener.onRelatedArticleClick(data)
            is Article.HeroMedia -> clickListener.onHeroMediaClick(data)
            is ProgramPlaylistViewHolder.SeasonInfoData -> clickListener.onPlaylistClick(data.view, data.component)
            is MoreButtonViewHolder.SeasonMoreData -> clickListener.onSeasonPlaylistClick(data.component, data.season)
            is Story -> clickListener.onStoryClick(data)
            is SharedHolder -> clickListener.onRetryClick()
            is Cta -> clickListener.onCtaClick(data)
            else -> Unit
        }

        // The toggle callbacks pass their flag through unchanged under new names; for example,
        // onSubscribeToggle becomes onExpandChanged.
        override fun onMoreClick() = clickListener.onHeaderClick()
        override fun onFollowToggle(visible: Boolean) = clickListener.onToggleChanged(visible)
        override fun onSubscribeToggle(expand: Boolean) = clickListener.onExpandChanged(expand)
        override fun onPlayerToggle(expand: Boolean) = clickListener.onVisibilityChanged(expand)
        // Only episodes, stories and related articles are forwarded. isNumbered passes through as
        // the holder gave it: true from NumberedStoryAdapter and false from RelatedArticleAdapter.
        override fun onShare(view: View, data: Any, isNumbered: Boolean) = when (data) {
            is Season.EpisodeDetail -> clickListener.onItemViewClick(view, data, isNumbered)
            is Story -> clickListener.onItemViewClick(view, data, isNumbered)
            is RelatedArticle -> clickListener.onItemViewClick(view, data, isNumbered)
            else -> Unit
        }
    }

    /**
     * The id is the layout resource id, the same value as the view type, so items sharing a layout
     * share an id.
     */
    override fun getItemId(position: Int) = getItem(position).layoutResId.toLong()
    override fun getItemViewType(position: Int) = getItem(position).layoutResId

    /**
     * Each item binds itself, so the adapter needs no per-type binding code. The method is public,
     * so a holder can also be bound outside onBindViewHolder.
     */
    fun bindItem(holder: VideoDetailsVH, position: Int) {
        getItem(position).bindTo(holder, getTextSize())
    }

    /**
     * A view type with no factory entry throws IllegalArgumentException naming that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoDetailsVH.getFactories()[viewType]?.let { it(parent, videoDetailsListener) }
            ?: throw IllegalArgumentException("Invalid view type: $viewType")

    override fun onBindViewHolder(holder: VideoDetailsVH, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Only views currently attached as children are visited, so this loop does not reach holders
     * that are already off screen.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // The holder of each attached child view is checked. Holders of other types fall to
        // else.
        for (index in 0 until recyclerView.childCount) {
            // Player and embed holders are released.
            when (val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))) {
                is VideoDetailsPlayerVH -> holder.release()
                is VideoPlayerViewHolder -> holder.release()
                is EmbedViewHolder -> holder.release()
                else -> Unit
            }
        }
    }
}
