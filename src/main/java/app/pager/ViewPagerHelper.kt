package app.pager

import androidx.viewpager.widget.ViewPager

/**
 * Settings the home pager applies once its adapter and listeners are set.
 */
object ViewPagerHelper {

    /** Keeps one page on each side of the current one alive. */
    fun applyDefaults(viewPager: ViewPager) {
        viewPager.offscreenPageLimit = 1
    }
}
