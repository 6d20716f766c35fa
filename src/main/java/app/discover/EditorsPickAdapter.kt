/*
 * Feeds stories to an infinite carousel of editor's pick cards. On each submitList it works out
 * one padded "longest title" string from the whole list. Every card shows that shared string in
 * its own text view alongside its own title and time. The landing type switches cards to a watch
 * style with a white title and a visible play icon. Taps on a card or its play area go to the
 * shared listener together with the bound story.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.EditorsPickBinding
import app.landing.item.InfiniteCarouselAdapter
import app.navigation.BaseViewHolder
import app.resources.ColorIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadLandingImage
import app.webview.longestString
import app.webview.setDecodedText
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.tab.LandingVH

internal class EditorsPickAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : InfiniteCarouselAdapter<Story, EditorsPickAdapter.EditorsPickViewHolder>(Story.DIFF_UTIL) {

    /**
     * Defaults to HOME. setLandingType only changes this field without notifying, so cards already
     * bound keep their style until they are rebound.
     */
    private var landingType: LandingType = LandingType.HOME
    private var longestTitle: String = ""

    override fun submitList(list: List<Story>?) {
        // Null titles are skipped. A null list gives an empty string, and the padding text is then
        // appended to it.
        longestTitle = list?.mapNotNull { it.title }?.longestString() ?: ""
        // Extra text appended to the longest title to keep padding at the bottom of the carousel
        longestTitle = longestTitle + "use this text to add extra padding to the bottom of the infinite carousel adapter and add some of the text if needed. and add some of the text if needed. "
        // The title is computed before the list is handed on, so binds caused by this submission
        // read the new value.
        super.submitList(list)
    }

    class EditorsPickViewHolder(itemView: View, private val onItemClickListener: LandingVH.OnLandingItemClickListener) :
        BaseViewHolder(itemView) {

        private val binding = EditorsPickBinding.bind(itemView)

        /**
         * Stays null until the first bind; clicks before then do nothing.
         */
        private var story: Story? = null

        init {
            binding.root.setOnClickListener(::onRootClick)
            binding.clPlay.setOnClickListener(::onPlayClick)
        }

        private fun onPlayClick(view: View) {
            // Play taps pass true to onViewClick, while taps on the card go to onItemChanged
            // instead.
            story?.let { onItemClickListener.onViewClick(view, it, true) }
        }

        private fun onRootClick(itemView: View) {
            story?.let(onItemClickListener::onItemChanged)
        }

        fun bind(item: Story, longestText: String, landingType: LandingType, textSize: TextSize) {
            story = item

            // The text size is applied on every bind because holders are recycled across items.
            applyTextSize(textSize, binding.tvTitle, binding.tvLongestTitle, binding.tvTime)

            binding.tvTitle.setDecodedText(item.title)
            binding.tvTime.setDecodedText(item.timeDistance)
            binding.tvLongestTitle.setDecodedText(longestText)
            // The image loader receives true, and the play icon is shown, only for the WATCH
            // landing type.
            binding.ivImage.loadLandingImage(item.imageUrl, landingType == LandingType.WATCH)

            if (landingType == LandingType.WATCH) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, ColorIds.white))
            }

            binding.icPlay.visibility = if (landingType == LandingType.WATCH) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: EditorsPickViewHolder, position: Int) {
        // The text size is read fresh at each bind, so a changed setting applies to rows as they
        // are rebound.
        holder.bind(getItem(position), longestTitle, landingType, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorsPickViewHolder {
        return EditorsPickViewHolder(parent.inflateView(LayoutResources.item_editors_pick), itemClickListener)
    }

    fun setLandingType(landingType: LandingType) {
        this.landingType = landingType
    }
}
