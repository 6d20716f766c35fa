package com.pririfen.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The offset is the sum of the recorded heights of all positions above the first attached child.
 */
class LinearLayoutManagerAccurateOffset protected constructor() :
    LinearLayoutManager(null) {
    /**
     * Keyed by adapter position and never cleared. Positions not yet laid out count as 0, so the
     * offset can be short until they have been seen.
     */
    private val childHeights: Map<Int, Int> = HashMap()
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return if (childCount == 0) {
            0
        } else computeVerticalScrollOffsetUsingHeights(
            getChildAt(0)!!
        )
    }

    /**
     * Method to add heights of previous elements
     *
     * @param child The top element of recyclerview
     * @return vertical space taken by all previous child
     */
    private fun computeVerticalScrollOffsetUsingHeights(child: View): Int {
        val firstPosition = getPosition(child)

        //Start from the top of the first element
        var scrollDistance = -child.y.toInt()

        // Add height of each previous element to the pixel offset
        for (i in 0 until firstPosition) {
            val childHeight = childHeights[i]
            scrollDistance += childHeight ?: 0
        }
        return scrollDistance
    }

    /**
     * Method to save heights of each element.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        val visible = childCount
        // Records the heights of attached children only, overwriting any earlier value for the
        // same position.
        for (i in 0 until visible) {
            val child = getChildAt(i)
            if (child != null) {
                val pos = getPosition(child)
                (childHeights as MutableMap<Int, Int>)[pos] = child.height
            }
        }
    }

}
