/*
 * Base for horizontal carousel view holders, building the same pieces as BaseCarouselViewHolder:
 * screen width read once, a horizontal LinearLayoutManager and a PagerSnapHelper, with
 * getItemPadding from subclasses.
 */
package app.landing.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.webview.getScreenWidth
import com.pririfen.ui.main.tab.LandingVH

abstract class WideCarouselViewHolder(view: View) : LandingVH(view) {
    protected val screenWidth = view.context.getScreenWidth()
    val layoutManager: LinearLayoutManager =
        LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    val snapHelper = PagerSnapHelper()

    fun centerItem(position: Int) {
        // Offsets the item by half of the width left beside it
        val padding = (screenWidth - getItemPadding()) / 2
        // Screen 720, getItemPadding 601: (720 - 601) / 2 = 59, the half pixel dropped by integer
        // division.
        layoutManager.scrollToPositionWithOffset(position, padding)
    }

    abstract fun getItemPadding(): Int
}
