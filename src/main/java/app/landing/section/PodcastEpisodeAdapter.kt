/*
 * Lists episode rows from a submitted list: onCreateViewHolder inflates the episode playlist row
 * and hands every holder the same listener, and onBindViewHolder binds each with its episode and
 * the adapter's text size, DEFAULT when none was set. Each holder stores its episode first and
 * then fills the views; the click handlers set up once in init read that stored episode at tap
 * time, so a recycled holder reports its current item.
 */
package app.landing.section

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.EpisodeBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.bindText
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.content.model.Season
import com.pririfen.settings.model.TextSize

/**
 * The episode rows of a podcast season, in the episode row layout EpisodeAdapter uses. A tap on
 * the play button reports an option click with that view, a tap on the rest of the row an
 * episode click.
 */
class PodcastEpisodeAdapter(
    private val clickListener: EpisodeClickListener
) : BaseListAdapter<Season.EpisodeDetail, PodcastEpisodeAdapter.PodcastEpisodeViewHolder>(Season.EpisodeDetail.DIFF_UTIL) {

    interface EpisodeClickListener {
        fun onOptionClick(vOption: View, podCast: Season.EpisodeDetail)
        fun onEpisodeClick(podCast: Season.EpisodeDetail)
    }

    class PodcastEpisodeViewHolder(
        view: View,
        clickListener: EpisodeClickListener
    ) : BaseViewHolder(view) {

        private val binding = EpisodeBinding.bind(view)

        /** Null until the first bind; taps before it do nothing. */
        private var episode: Season.EpisodeDetail? = null

        init {
            itemView.setOnClickListener {
                episode?.let(clickListener::onEpisodeClick)
            }
            binding.playButton.setOnClickListener { view ->
                episode?.let { clickListener.onOptionClick(view, it) }
            }
        }

        fun bind(episodeDetails: Season.EpisodeDetail, size: TextSize) {
            // Stored before the views are filled, so taps always report the episode now on screen.
            this.episode = episodeDetails
            // applyTextSize also keeps the size on the holder for getTextSize().
            applyTextSize(size, binding.tvName, binding.tvTitle, binding.timeInfo)
            binding.tvName.bindText(episodeDetails.programme?.name)
            binding.tvTitle.bindText(episodeDetails.title)
            binding.ivImage.loadImage(episodeDetails.imageUrl)
            // The icon and the now-playing group always get opposite visibilities, and both are
            // set on every bind, so a reused row drops the previous episode's state.
            binding.ivIcon.isVisible = !episodeDetails.isProgramVideoPlaying
            binding.gNowPlaying.isVisible = episodeDetails.isProgramVideoPlaying
            // The icon is always the listen drawable; only the time and duration come from the
            // episode.
            binding.timeInfo.bindInfo(
                episodeDetails.timeDistance,
                episodeDetails.duration,
                DrawableIds.ic_listen
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastEpisodeViewHolder =
        PodcastEpisodeViewHolder(parent.inflateView(LayoutResources.item_episode_program_playlist), clickListener)

    override fun onBindViewHolder(holder: PodcastEpisodeViewHolder, position: Int) =
        holder.bind(getItem(position), getTextSize())
}
