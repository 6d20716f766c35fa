/*
 * Shows a program's season as a titled list of episodes. In init, the holder wires the season-info
 * click, picks a grid or linear layout by screen size and attaches one episode adapter for its
 * lifetime. Each bind stores the item, applies text size to the label and season text, and sets
 * the decoded title and season name. It then gives the adapter the text size and the season's
 * episodes.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgramPlaylistBinding
import app.landing.item.WatchProgramPlaylistItem
import app.landing.EpisodeAdapter
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.isLargeScreen
import app.webview.setDecodedText
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class ProgramPlaylistHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    LandingVH(view) {
    /**
     * The item from the latest bind. The click listener set up in init reads it when clicked, so
     * it always reports the current component. It stays null before the first bind, so early
     * clicks do nothing.
     */
    private var item: WatchProgramPlaylistItem? = null
    private val binding = ProgramPlaylistBinding.bind(view)

    private val adapter = EpisodeAdapter(itemClickListener)

    init {
        binding.seasonInfo.setOnClickListener { view ->
            item?.let { item ->
                itemClickListener.onItemChanged(SeasonInfoData(view, item.component))
            }
        }

        // Large screens lay episodes out in two columns; other screens use a single vertical
        // column.
        if (itemView.context.isLargeScreen) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(itemView.context, 2)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        }

        binding.recyclerView.adapter = adapter
        // Nested scrolling is off so the episode list does not take scroll gestures from the
        // enclosing landing list.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun bind(item: WatchProgramPlaylistItem) {
        // Stored first so that a season-info click during or after this bind refers to this item.
        this.item = item

        super.applyTextSize(
            getTextSize(),
            binding.label,
            binding.seasonInfo,
        )
        binding.label.setDecodedText(item.title)

        binding.seasonInfo.setDecodedText(item.season.seasonFullName)

        adapter.setTextSize(getTextSize())
        adapter.submitList(item.season.episodes)
    }

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_watch_program_playlist

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): ProgramPlaylistHolder {
            val view = parent.inflateView(LAYOUT_ID)
            return ProgramPlaylistHolder(view, itemClickListener)
        }
    }

    /**
     * Pairs the clicked season view with the playlist component sent through onItemChanged.
     */
    data class SeasonInfoData(
        val view: View,
        val component: ProgramPlaylistComponent,
    )
}
