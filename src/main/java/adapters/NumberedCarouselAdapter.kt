package adapters

import android.view.View
import android.view.ViewGroup
import app.landing.item.SectionListAdapter
import app.resources.LayoutResources
import app.ui.videodetails.NumberedStoryAdapter
import com.pririfen.content.model.Story
import com.pririfen.ui.main.video_details.VideoDetailsVH

/**
 * The numbered story carousel of the video details page, shown in a HorizontalCarouselView: the
 * ranked rows of NumberedStoryAdapter, numbered from 1 and wrapping round with the list.
 */
class NumberedCarouselAdapter(
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : SectionListAdapter<Story, NumberedStoryAdapter.NumberedStoryViewHolder>(Story.DIFF_UTIL) {

    override fun getLayoutRes(): Int = LayoutResources.item_watch_numbered

    /**
     * The measuring view shows the story with the longest title, so it takes the tallest row's
     * height.
     */
    override fun bindItems(maxHeightView: View, list: List<Story>) {
        list.maxByOrNull { it.title?.length ?: 0 }?.let {
            NumberedStoryAdapter.NumberedStoryViewHolder(maxHeightView, itemClickListener)
                .bind(it, list.indexOf(it) + 1, true, getTextSize())
        }
    }

    override fun onBindViewHolder(holder: NumberedStoryAdapter.NumberedStoryViewHolder, position: Int) {
        holder.bind(getItem(position), getRealPosition(position) + 1, true, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NumberedStoryAdapter.NumberedStoryViewHolder.create(parent, itemClickListener)
}
