package com.pririfen.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the view that the snap helper settles on whenever it changes while the list scrolls:
 * to the OnSnapListener with the previous and the new snap view (attachSnapHelper), or as the new
 * adapter position (the gallery's pager). The position is RecyclerView.NO_POSITION while no view
 * is snapped.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private val onSnapListener: OnSnapListener? = null,
    private val onSnapPositionChange: ((position: Int) -> Unit)? = null,
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
    }

    interface OnSnapListener {
        fun onSnap(previous: View?, current: View?)
    }

    private var snapView: View? = null
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapChange(recyclerView)
        }
    }

    private fun notifySnapChange(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val current = snapHelper.findSnapView(layoutManager)
        val position = current?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
        if (position == snapPosition) return
        val previous = snapView
        snapView = current
        snapPosition = position
        onSnapListener?.onSnap(previous, current)
        onSnapPositionChange?.invoke(position)
    }
}
