package landing.item

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder

/**
 * Use as base view holder to display the landing items
 */
abstract class BaseLayoutVH(
    view: View
) : BaseViewHolder(view) {

    init {
        // itemView must already carry layout params at construction, as it does when inflated with
        // a parent.
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        LayoutParamsUtils.setupLayoutParams(layoutParams)
    }
}
