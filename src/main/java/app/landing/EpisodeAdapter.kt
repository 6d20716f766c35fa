/*
 * Shows a list of episode details as rows, each with a name, a title, an image, time and duration
 * info and a now-playing marker. The adapter builds holders through the holder's create factory
 * and gives each the same click listener. On bind it passes the item at that position and the
 * adapter's current text size. Each holder keeps the last bound episode, so its click handlers,
 * set once at construction, report the episode shown now rather than the one the holder was built
 * for.
 */
package app.landing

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
import com.pririfen.ui.main.tab.LandingVH

class EpisodeAdapter(
    private val clickListener: LandingVH.OnLandingItemClickListener
) : BaseListAdapter<Season.EpisodeDetail, EpisodeAdapter.EpisodeViewHolder>(Season.EpisodeDetail.DIFF_UTIL) {

    class EpisodeViewHolder(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : BaseViewHolder(view) {

        private val binding = EpisodeBinding.bind(view)

        /**
         * Null until the first bind; clicks that arrive before then are ignored by the let calls
         * below.
         */
        private var episode: Season.EpisodeDetail? = null

        init {
            // A tap on the row reports the episode as an item change, while the play button
            // reports a view click with the flag set to true, so the listener can tell the two
            // apart.
            itemView.setOnClickListener {
                episode?.let(itemClickListener::onItemChanged)
            }
            binding.playButton.setOnClickListener { view ->
                episode?.let { episode ->
                    itemClickListener.onViewClick(view, episode, true)
                }
            }
        }

        fun bind(episodeDetails: Season.EpisodeDetail, size: TextSize) {
            this.episode = episodeDetails

            // Text size is applied on each bind, since a recycled holder may have been sized for
            // an older setting.
            applyTextSize(
                size,
                binding.tvName,
                binding.tvTitle,
                binding.timeInfo
            )

            binding.tvName.bindText(episodeDetails.programme?.name)
            binding.tvTitle.bindText(episodeDetails.title)
            binding.ivImage.loadImage(episodeDetails.imageUrl)

            // The icon and the now-playing group are always set to opposite states: while the
            // programme video plays only the group shows, otherwise only the icon does.
            binding.ivIcon.isVisible = !episodeDetails.isProgramVideoPlaying

            binding.gNowPlaying.isVisible = episodeDetails.isProgramVideoPlaying

            binding.timeInfo.bindInfo(
                episodeDetails.timeDistance,
                episodeDetails.duration,
                DrawableIds.ic_watch
            )
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener
            ): EpisodeViewHolder {
                return EpisodeViewHolder(
                    parent.inflateView(LayoutResources.item_episode_program_playlist),
                    itemClickListener
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EpisodeViewHolder =
        EpisodeViewHolder.create(parent, clickListener)

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) =
        holder.bind(getItem(position), getTextSize())

}
