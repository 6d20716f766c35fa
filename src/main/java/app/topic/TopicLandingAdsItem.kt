/*
 * Puts an advertisement, its label text and a label visibility flag into the topic landing list,
 * using the ads layout.
 */
package app.topic

import com.pririfen.content.model.Advertisement
import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class TopicLandingAdsItem(val ads: Advertisement, val label: String, val labelDisplay: Boolean) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_ads

    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindAdvertisement(ads, label, labelDisplay)
    }

    /**
     * Identity rests only on equality of the Advertisement; label and labelDisplay are not
     * compared, so a change to them alone keeps the same item.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is TopicLandingAdsItem && item.ads == this.ads
    }
}
