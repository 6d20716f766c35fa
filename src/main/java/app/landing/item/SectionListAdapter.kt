package app.landing.item

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

/**
 * Adds a layout and an item-binding hook on top of InfiniteCarouselAdapter.
 */
abstract class SectionListAdapter(diffCallback: DiffUtil.ItemCallback<LandingItem>) :
    InfiniteCarouselAdapter(
        diffCallback
    ) {
    @LayoutRes
    abstract fun getLayoutRes(): Int
    abstract fun bindItems(carouselView: View, data: List<LandingItem>)
}
