/*
 * Binds a hero video description item, filling the title and description with decoded text at the
 * landing text size. Both text colours come from the item's background colour and the night mode
 * setting. Clicks on the play icon and on the options icon go through companion helpers to the
 * listener, and both report the story of the item last bound. bind has to run before any click,
 * because the handlers read a lateinit field.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.binding.ItemHeroVideoDescBinding
import app.landing.item.HeroVideoDescriptionItem
import app.resources.ColorIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.isNightMode
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class HeroVideoDescViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : BaseLandingViewHolder(view) {

    /**
     * Set by bind. Both click handlers read its story, so a click before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var heroVideoItem: HeroVideoDescriptionItem
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val binding = ItemHeroVideoDescBinding.bind(view)


    /**
     * The listeners are set once per holder and read heroVideoItem when the click happens, so a
     * recycled holder reports the item it was bound to most recently.
     */
    init {
        binding.ivPlay.setOnClickListener {
            onPlayClick(itemClickListener, this, it)
        }

        binding.ivOptions.setOnClickListener {
            onMoreClick(this, itemClickListener, it)
        }
    }

    override fun bind(item: HeroVideoDescriptionItem) {

        this.heroVideoItem = item

        super.applyTextSize(
            getTextSize(),
            binding.tvTitle, binding.tvDescription, binding.tvCategory, binding.tvCategory,
        )

        val story = item.story

        // tvCategory is always hidden for this item type, even though its text size is still applied above.
        binding.tvCategory.visibility = View.GONE

        binding.tvTitle.setDecodedText(story.title)

        binding.tvDescription.setTextIsSelectable(false)
        binding.tvDescription.setDecodedText(story.description)

        // White on the black component background, otherwise based on the theme
        val titleTextColor = if (item.backgroundColor == ColorIds.component_black_background) {
            ContextCompat.getColor(itemView.context, ColorIds.white)
        } else {
            if (itemView.context.isNightMode()) {
                ContextCompat.getColor(itemView.context, ColorIds.white)

            } else {
                ContextCompat.getColor(itemView.context, ColorIds.colorBlack5)

            }
        }
        binding.tvTitle.setTextColor(titleTextColor)

        // This is the same choice as for the title colour. For example, a non-black background in
        // day mode gives colorBlack5, and the same background at night gives white.
        val dataTextColor = if (item.backgroundColor == ColorIds.component_black_background) {
            ContextCompat.getColor(itemView.context, ColorIds.white)
        } else {
            if (itemView.context.isNightMode()) {

                ContextCompat.getColor(itemView.context, ColorIds.white)

            } else {
                ContextCompat.getColor(itemView.context, ColorIds.colorBlack5)

            }
        }
        binding.tvDescription.setTextColor(dataTextColor)

    }

    companion object {

        @LayoutRes
        private val layoutRes = LayoutResources.item_watch_hero_video_desc

        @LayoutRes
        fun getLayoutRes(): Int = layoutRes

        /**
         * The layout is inflated through inflateView, and the holder is returned typed as
         * LandingVH.
         */
        fun createViewHolder(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH = HeroVideoDescViewHolder(
            parent.inflateView(getLayoutRes()),
            itemClickListener
        )


        private fun onPlayClick(
            listener: OnLandingItemClickListener,
            holder: HeroVideoDescViewHolder,
            view: View?
        ) {
            // Only the bound story reaches the listener. The clicked view is not used.
            listener.onItemChanged(holder.heroVideoItem.story)
        }

        private fun onMoreClick(
            holder: HeroVideoDescViewHolder,
            listener: OnLandingItemClickListener,
            view: View,
        ) {
            // The clicked view is passed on together with the story and a fixed true flag.
            listener.onViewClick(
                view, holder.heroVideoItem.story, true
            )
        }

    }
}
