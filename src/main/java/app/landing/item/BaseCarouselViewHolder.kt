/*
 * Base for horizontal carousel view holders: each instance reads the screen width once and creates
 * its own horizontal LinearLayoutManager and PagerSnapHelper, while subclasses supply
 * getItemPadding for centerItem.
 */
package app.landing.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.webview.getScreenWidth
import com.pririfen.ui.main.tab.LandingVH

abstract class BaseCarouselViewHolder(view: View) : LandingVH(view) {
    protected val screenWidth = view.context.getScreenWidth()
    val layoutManager: LinearLayoutManager =
        LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    val snapHelper = PagerSnapHelper()

    fun centerItem(position: Int) {
        // This is for center-align the carousel items
        val padding = (screenWidth - getItemPadding()) / 2
        // Screen 1080, getItemPadding 880: offset (1080 - 880) / 2 = 100 from the left edge.
        layoutManager.scrollToPositionWithOffset(position, padding)
    }

    abstract fun getItemPadding(): Int
}
