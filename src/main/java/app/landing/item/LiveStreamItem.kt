/*
 * Describes a livestream landing row holding nullable lists of live streams and recurring events,
 * with divider flags and a label. Both the identity check and the content check compare only the
 * liveStream list.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.model.LandingType
import com.pririfen.ui.main.tab.LandingVH

data class LiveStreamItem(
    val componentId: String,
    val label: String?,
    val liveStream: List<LiveStreamEntity?>?,
    val recurringEvent: List<LiveStreamRecurringEventEntity?>?,
    val labelDisplay: Boolean,
    override var backgroundColor: Int,
    var showTopDivider: Boolean = false,
    var showBottomDivider: Boolean = true,
    val landingType: LandingType,
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_livestream
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * List equality rests on each LiveStreamEntity's equals; two null lists count as equal, and
     * recurringEvent changes are ignored here.
     */
    override fun isSameItem(item: LandingItem) =
        item is LiveStreamItem &&
            item.liveStream == this.liveStream

    override fun isContentSame(newItem: LandingItem): Boolean {
        return newItem is LiveStreamItem &&
            newItem.liveStream == liveStream
    }
}
