/*
 * Story view holder that, on construction, passes its item view's layout params to
 * LayoutParamsUtils.setupLayoutParams, as BaseLayoutVH does.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import com.pririfen.ui.main.tab.LandingVH

abstract class BaseStoryLayoutVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : BaseStoryVH(view, itemClickListener) {

    init {
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        LayoutParamsUtils.setupLayoutParams(layoutParams)
    }
}
