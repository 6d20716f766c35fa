/*
 * Snaps a RecyclerView page by page as PagerSnapHelper does, but aligns the target item's
 * decorated start with the list's start padding instead of centering it. Orientation helpers are
 * cached per axis and rebuilt whenever the layout manager instance changes, so distances are never
 * measured against a stale layout manager.
 */
package app.webview

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class OffsetSnapHelper: PagerSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * The comparison is by identity: a new helper is created and cached only when the layout
     * manager differs from the one in the cached helper.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper?.run {
            if (this.layoutManager !== layoutManager) {
                OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
            } else this
        } ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        verticalHelper?.run {
            if (this.layoutManager !== layoutManager) {
                OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }
            } else this
        } ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }

    /**
     * Returns [dx, dy], with 0 for any axis the layout manager cannot scroll, so a vertical list
     * gets [0, dy].
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return intArrayOf(
            if (layoutManager.canScrollHorizontally())
                distanceFromStartPadding(targetView, getHorizontalHelper(layoutManager))
            else 0,
            if (layoutManager.canScrollVertically())
                distanceFromStartPadding(targetView, getVerticalHelper(layoutManager))
            else 0
        )
    }

    /**
     * A positive value means scrolling forward. For example, an item starting at 120 with 16 of
     * padding gives 104, and an item already before the padding gives a negative distance.
     */
    private fun distanceFromStartPadding(view: View, helper: OrientationHelper): Int {
        val childStart = helper.getDecoratedStart(view)
        val containerStart = helper.startAfterPadding
        return childStart - containerStart
    }
}
