/*
 * Lines a RecyclerView up so that one child's decorated start sits on the padded start edge.
 * findSnapView picks that child, and calculateDistanceToFinalSnap returns the x and y scroll that
 * moves its start onto startAfterPadding. Both use OrientationHelpers that are created once per
 * axis and then cached. When choosing the view, vertical scrolling is checked before horizontal.
 */
package app.webview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs

/**
 * Snaps the child whose decorated start lies closest to the start after padding, or to 0 when padding is not clipped.
 */
class CenterSnapHelper : LinearSnapHelper() {

    /**
     * Built on first use from whichever layout manager is passed in, then reused for every later
     * call.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        out[0] = if (layoutManager.canScrollHorizontally())
            distanceToCenter(targetView, getHorizontalHelper(layoutManager)) else 0
        out[1] = if (layoutManager.canScrollVertically())
            distanceToCenter(targetView, getVerticalHelper(layoutManager)) else 0
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return when {
            layoutManager.canScrollVertically() ->
                findCenterView(layoutManager, getVerticalHelper(layoutManager))

            layoutManager.canScrollHorizontally() ->
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))

            else -> null
        }
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }

    /**
     * A positive result scrolls forward. For example, a decorated start of 120 with 16 of padding
     * gives 104.
     */
    private fun distanceToCenter(view: View, h: OrientationHelper): Int =
        h.getDecoratedStart(view) - h.startAfterPadding

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, h: OrientationHelper): View? {
        val count = layoutManager.childCount
        if (count == 0) return null

        // No snapping once the last item is completely visible
        if (layoutManager is LinearLayoutManager &&
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            // With null there is no child to snap to, so the end of the list stays where it
            // stopped.
            return null
        }

        // The reference point is h.startAfterPadding when padding clips children, otherwise 0.
        val center = if (layoutManager.clipToPadding) h.startAfterPadding else 0
        var closest: View? = null
        // Starting at MAX_VALUE makes the first child the initial pick.
        var diff = Integer.MAX_VALUE

        for (i in 0 until count) {
            val child = layoutManager.getChildAt(i)
            val childCenter = h.getDecoratedStart(child)
            // With a reference point of 16, children starting at -40 and 90 are 56 and 74 away, so
            // the first one wins.
            val dist = abs(childCenter - center)
            // Because the comparison is strict, a tie keeps the earlier child.
            if (dist < diff) {
                diff = dist
                closest = child
            }
        }
        return closest
    }
}
