package landing.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.landing.item.TitleItem
import app.resources.LayoutResources
import app.resources.ResourceIds
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

/**
 * The landing's title row (item_title), as [BriefViewHolder] shows its brief: the title's label in
 * the item's label colour (a colour resource on landings, the colour itself on the watch tab). Rows of this type take no clicks.
 */
class TitleItemViewHolder(view: View) : LandingVH(view) {

    private val title: TextView = view.findViewById(ResourceIds.tv_title)

    override fun bind(item: TitleItem) {
        super.applyTextSize(getTextSize(), title)
        title.setDecodedText(item.component.label)
        title.setTextColor(if (item.labelColor ushr 24 == 0x7f) ContextCompat.getColor(title.context, item.labelColor) else item.labelColor)
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_title

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH =
            TitleItemViewHolder(parent.inflateView(LAYOUT_ID))
    }
}
