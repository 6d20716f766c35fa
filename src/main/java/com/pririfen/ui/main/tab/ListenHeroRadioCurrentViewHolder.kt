/*
 * Shows the programme of a hero radio item and turns taps on share, view-more and full-schedule
 * into events for the landing click listener. The three click listeners are set once in init. bind
 * copies the item's values into fields, and the listeners read those fields at tap time, so a
 * recycled holder reports the item it last bound. Each listener does nothing while the field it
 * needs is null.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pririfen.content.model.CtaInfo
import com.pririfen.content.model.RadioProgramme
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.ListenHeroRadioBinding
import app.landing.item.HeroRadioItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setTextOrHide

class ListenHeroRadioCurrentViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : LandingVH(view) {
    private val binding = ListenHeroRadioBinding.bind(view)
    /**
     * These fields are written only in bind and read only by the click listeners; ctaInfo is
     * stored but never read in this class.
     */
    private var componentId: String? = null
    private var programmeTid: String? = null
    private var programme: RadioProgramme? = null
    private var ctaInfo: CtaInfo? = null

    init {
        binding.share.setOnClickListener {
            componentId?.let {
                // A programme without a viewMorePath still shares; for example, componentId "c1"
                // with no path sends HeroRadioComponentId("c1", "").
                val data = programme?.viewMorePath.orEmpty()
                itemClickListener.onItemChanged(HeroRadioComponentId(it, data))
            }
        }
        binding.viewMore.setOnClickListener { view ->
            programme?.viewMorePath?.let {
                // The URL is base_url followed directly by the path, with no separator added; for
                // example, "base" and "/radio/1" give "base/radio/1".
                val baseUrl = view.context.getString(StringResources.base_url)
                // The false flag here differs from the true that the option buttons in the other
                // holders pass to onViewClick.
                itemClickListener.onViewClick(view, RadioStationUrl(baseUrl + it), false)
            }
        }
        binding.tvFullSchedule.setOnClickListener {
            programmeTid?.let {
                itemClickListener.onItemChanged(ViewRadioSchedule(it))
            }
        }
    }

    override fun bind(item: HeroRadioItem) {
        // The fields are reset even when the programme is null, so taps then do nothing, while the
        // views below keep what the previous bind showed.
        componentId = item.componentId
        programmeTid = item.programme?.tid
        programme = item.programme
        ctaInfo = item.ctaInfo
        // With a null programme this block is skipped, so image, texts and button visibility stay
        // as they were.
        item.programme?.let { programme ->
            applyTextSize(
                getTextSize(), binding.tvTitle, binding.description, binding.tvFullSchedule
            )
            binding.ivImage.loadImage(programme.image)
            binding.tvTitle.setTextOrHide(programme.title)
            binding.description.setHtmlText(programme.description)
            // The full-schedule link follows the item's showViewMoreButton flag, while the
            // view-more button follows viewMorePath below.
            binding.tvFullSchedule.isVisible = item.showViewMoreButton
            // This reads the field just set from item.programme, so it checks the same programme
            // as the lambda parameter.
            if (this.programme?.viewMorePath == null) {
                binding.viewMore.visibility = View.GONE
            } else {
                binding.viewMore.visibility = View.VISIBLE
            }
        }
    }
    override fun getImageViews(): List<View> = listOf(binding.ivImage)

    data class HeroRadioComponentId(val componentId: String, val shareUrl: String)
    data class RadioStationUrl(val url: String)
    data class ViewRadioSchedule(val id: String)

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_listen_hero_radio_current

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH = ListenHeroRadioCurrentViewHolder(parent.inflateView(LAYOUT_ID), itemClickListener)
    }
}
