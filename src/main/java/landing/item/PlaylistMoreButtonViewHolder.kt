package landing.item

import android.view.View
import android.view.ViewGroup
import app.binding.ItemWatchProgramPlaylistMoreButtonBinding
import app.landing.item.WatchProgramPlaylistMoreButtonItem
import app.resources.LayoutResources
import app.webview.inflateView
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

/**
 * A ViewHolder for displaying a "more" button.
 * It handles user clicks on the button to load more items.
 *
 * @param view The root view of the ViewHolder's layout.
 * @param itemClickListener The listener to handle item click events.
 */
class PlaylistMoreButtonViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = ItemWatchProgramPlaylistMoreButtonBinding.bind(view)
    /**
     * Null until the first bind, so a click before then is ignored.
     */
    private var currentItem: WatchProgramPlaylistMoreButtonItem?  = null
    init {
        binding.btExpand.setOnClickListener {
            // The listener is set once in init; reading currentItem sends the item from the latest
            // bind, not the one seen at creation.
            currentItem?.let {
                val data = SeasonMoreData(
                    component = it.component,
                    season = it.season
                )
                itemClickListener.onItemChanged(data)
            }
        }
    }

    /**
     * Binds the `WatchProgramPlaylistMoreButtonItem` data to the views.
     * This method shows or hides the "more" button based on whether there are more items to load.
     *
     * @param item The data item containing information about the "more" button.
     */
    override fun bind(item: WatchProgramPlaylistMoreButtonItem) {
        // Stored first so that a later click reports this item.
        currentItem = item
        // Apply dynamic text size settings to the button.
        super.applyTextSize(getTextSize(), binding.btExpand)
        // Shown only when another page exists and no load is running. If isNextPageAvailable is
        // true and isLoading is true, the button hides and the spinner shows.
        binding.btExpand.visibility = if (item.season.isNextPageAvailable && !item.isLoading) View.VISIBLE else View.GONE
        // Depends only on isLoading, so the spinner can show even when no next page is expected.
        binding.progressBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        val factory = Factory()
        val LAYOUT_ID = LayoutResources.item_watch_program_playlist_more_button

        /**
         * Factory class for creating instances of [PlaylistMoreButtonViewHolder].
         */
        class Factory {
            /**
             * Returns the concrete type rather than LandingVH, unlike the other factories.
             */
            fun create(
                parent: ViewGroup,
                itemClickListener: OnLandingItemClickListener
            ): PlaylistMoreButtonViewHolder {
                val view = parent.inflateView(LAYOUT_ID)
                return PlaylistMoreButtonViewHolder(view, itemClickListener)
            }
        }
    }

    /**
     * Click payload that tells the listener which playlist component and season should load the
     * next page.
     */
    data class SeasonMoreData(
        val component: ProgramPlaylistComponent,
        val season: Season
    )
}
