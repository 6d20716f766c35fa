/*
 * Shows a radio schedule hero: a programme thumbnail and its description, with a view more button.
 * The button sends a `HeroRadioComponentId` to the listener, built from the bound component id and
 * the programme's `viewMorePath`. bind stores both values in fields, so the click handler set once
 * in init uses the latest bind.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.binding.RadioScheduleHeroBinding
import app.landing.item.HeroRadioScheduleItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadThumbnailImage
import app.webview.setTextOrHide
import com.pririfen.content.model.RadioProgramme
import com.pririfen.ui.main.tab.ListenHeroRadioCurrentViewHolder.HeroRadioComponentId
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class RadioScheduleHeroViewHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    LandingVH(view) {
    private val binding = RadioScheduleHeroBinding.bind(view)
    private var itemId: String? = null
    private var programme: RadioProgramme? = null

    init {
        binding.btnViewMore.setOnClickListener {
            // Before the first bind `itemId` is null and the tap is ignored. A missing programme
            // or path sends an empty string.
            itemId?.also { id ->
                itemClickListener?.onItemChanged(HeroRadioComponentId(id, programme?.viewMorePath ?: ""))
            }
        }
    }

    override fun bind(heroRadioScheduleItem: HeroRadioScheduleItem) {
        itemId = heroRadioScheduleItem.componentId
        val programme = heroRadioScheduleItem.programme
        this.programme = heroRadioScheduleItem.programme
        // With a null programme, the image and text keep the previous bind's content, while
        // `itemId` and `programme` are still replaced.
        programme?.also {
            super.applyTextSize(getTextSize(), binding.tvBrief)
            binding.ivThumbnail.loadThumbnailImage(it.image)
            binding.tvBrief.setTextOrHide(it.description)
        }
    }

    override fun getImageViews(): List<View?>? {
        // The thumbnail is the only image view this holder reports to its base class.
        return listOf(binding.ivThumbnail)
    }

    companion object {
        private val layoutId = LayoutResources.item_listen_hero_radio_schedule

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            val view: View = parent.inflateView(getViewType())
            return RadioScheduleHeroViewHolder(view, itemClickListener)
        }

        fun getViewType(): Int {
            return layoutId
        }
    }
}
