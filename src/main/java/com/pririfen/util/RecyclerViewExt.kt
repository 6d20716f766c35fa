/*
 * Extension helpers for RecyclerView and NestedScrollView add decorations, attach snapping, work
 * out scroll progress, manage touch interception at list edges, smooth-scroll to an item with an
 * offset, and release a list's adapter. Two paths decide whether a back-to-top button is visible.
 * RecyclerView lists use attachScrollVisibility, which reads getScrollPercent. NestedScrollView
 * goes through bindScrollToggle or toggleOnScroll, and both feed handleNestedScroll. The button is
 * only shown or hidden through setVisibilityWithTransition, always with Gravity.BOTTOM.
 */
package com.pririfen.util

import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.webview.setVisibilityWithTransition
import kotlin.math.roundToInt

fun RecyclerView.addDividerDecoration(
    @DrawableRes
    drawableRes: Int,
    @RecyclerView.Orientation orientation: Int
) {
    // The call can fail or return null. A thrown exception is swallowed and a null drawable skips
    // the decoration, so a bad resource id leaves the list undecorated instead of crashing.
    try {
        ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
            ?.let { drawable ->
                addItemDecoration(
                    DividerItemDecoration(context, orientation).apply {
                        setDrawable(drawable)
                    }
                )
            }
    } catch (exception: Exception) {
        // no-op
    }
}

fun RecyclerView.addLastItemSpacing(value: Int, isHorizontal: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the view at the last adapter position gets the extra offset; for example, with
            // 5 items only position 4 does. Every other view keeps the rect RecyclerView passes
            // in.
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0

            // last item should have gutter
            if (position == itemCount - 1) {
                if (isHorizontal) {
                    outRect.right = value
                } else {
                    outRect.bottom = value
                }
            }
        }
    })
}

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: SnapOnScrollListener.OnSnapListener
) {
    // The helper is attached first, and then a scroll listener wrapping that same helper reports
    // snap position changes according to the given behavior.
    snapHelper.attachToRecyclerView(this)
    this.addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}

/**
 * Computes by what percentage the user has scrolled down in relation to the scrollable range.
 * @param recyclerView Scrollable view
 * @return numerical percentage from [0 - 100]
 */

fun getScrollPercent(recyclerView: RecyclerView): Int {
    val textHeight = recyclerView.computeVerticalScrollExtent() // visible height
    val scrollHeight = recyclerView.computeVerticalScrollRange() // total height
    val scrollOffset = recyclerView.computeVerticalScrollOffset() // scroll length
    // When the content fits, range equals extent and the divisor below would be zero, so 0 is
    // returned instead.
    if (scrollHeight == textHeight) {
        // de-stabilizer for layouts who don't have enough visible/scroll area
        return 0
    }
    // Worked example: extent 800, range 2000 and offset 600 give 100 * 600 / 1200 = 50.
    val scrolledRatio = 100F * scrollOffset / (scrollHeight - textHeight)
    return scrolledRatio.roundToInt()
}

fun RecyclerView.clearScrollListeners(){
    // A SnapHelper installs itself as the fling listener, so clearing it removes snap flinging
    // along with every scroll listener added by the helpers here.
    this.onFlingListener = null
    this.clearOnScrollListeners()
}

fun RecyclerView.disallowInterceptAtEdges() {
    // The closure keeps downX between events. Each ACTION_DOWN resets it, and every ACTION_MOVE
    // measures against it.
    var downX = 0f
    var moveX: Float

    val itemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // With any layout manager other than LinearLayoutManager, the listener leaves touches
            // untouched.
            val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return false
            when (e.action) {
                MotionEvent.ACTION_DOWN -> downX = e.x
                MotionEvent.ACTION_MOVE -> {
                    moveX = e.x
                    val deltaX = moveX - downX

                    // Check if scrolling right or left
                    val isScrollingRight = deltaX > 0
                    val isScrollingLeft = deltaX < 0

                    // Let the parent intercept only when scrolling left at the end or scrolling right at the start
                    val isAtStart = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    val isAtEnd = layoutManager.findLastCompletelyVisibleItemPosition() ==
                            layoutManager.itemCount - 1

                    // The parent may intercept only when the swipe goes left with the last item
                    // fully visible, or right with the first item fully visible. For example,
                    // deltaX -30 at the end sends false, and the same swipe mid-list blocks the
                    // parent.
                    rv.parent.requestDisallowInterceptTouchEvent(!(isScrollingLeft && isAtEnd || isScrollingRight && isAtStart))
                }
            }
            // Returning false keeps the RecyclerView handling the gesture itself; this listener
            // only changes whether the parent can intercept.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    addOnItemTouchListener(itemTouchListener)
}

fun NestedScrollView.bindScrollToggle(toggleBtn: View?) {
    // With no button, no scroll listener is installed.
    if (toggleBtn == null) return

    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        handleNestedScroll(toggleBtn, this, v, scrollX, scrollY, oldScrollX, oldScrollY)
    })
}

fun NestedScrollView.updateScrollVisibility(
    toggleBtn: View?,
    v: NestedScrollView,
    scrollY: Int,
    totalHeight: Int
) {
    // With no button nothing happens. Otherwise the checks run in order, and the bottom check at
    // the end can override any earlier hide.
    toggleBtn?.let { btn ->
        if (scrollY <= 0) {
            btn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
            return
        }

        // When scrollY equals totalHeight it falls through to the final else branch and hides.
        if (scrollY > totalHeight) {
            btn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
        } else if (scrollY in 1..<totalHeight) {
            v.getChildAt(0)?.let { child ->
                if (scrollY * 100 / child.bottom > 25) { //Leave some space for whitespaces etc
                    btn.setVisibilityWithTransition(isVisible = true, Gravity.BOTTOM)
                } else {
                    btn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
                }
            }
        } else {
            btn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
        }

        //When at the bottom, show 'back to top' regardless of scroll percentage
        if (v.getChildAt(0).bottom <= this.height + scrollY) {
            btn.setVisibilityWithTransition(true, Gravity.BOTTOM)
        }
    }
}

fun RecyclerView.attachScrollVisibility(toggleBtn: View?, threshold: Int = 14) {
    if (toggleBtn == null) return
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when {
                // The top is checked first, so a list that cannot scroll either way hides the
                // button. If neither edge is reached, the state change leaves visibility as it is.
                !recyclerView.canScrollVertically(-1) -> toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
                !recyclerView.canScrollVertically(1) -> toggleBtn.setVisibilityWithTransition(isVisible = true, Gravity.BOTTOM)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when {
                // Scrolling down hides the button. Scrolling up shows it only past threshold
                // percent; with the default 14, a result of 15 shows and 14 hides. A dy of 0 hides
                // it.
                dy > 0 -> toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
                dy < 0 -> {
                    val scrollPercent = getScrollPercent(recyclerView)
                    if (scrollPercent > threshold) toggleBtn.setVisibilityWithTransition(isVisible = true, Gravity.BOTTOM)
                    else toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
                }
                else -> toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    })
}

// NSV reports all X + Y scroll changes; only the vertical position is considered here
private fun handleNestedScroll(
    toggleBtn: View,
    scrollableView: NestedScrollView,
    v: NestedScrollView,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {
    // scrolled away from the top
    if (scrollY > 0) {
        // scrollY rose, meaning the view moved toward the content's end, so the button hides.
        if (scrollY > oldScrollY) {
            toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
        } else if (scrollY in 1..<oldScrollY) {
            // An upward move that is still below the top shows the button only once scrollY is
            // more than 25% of the first child's bottom, using integer math.
            v.getChildAt(0)?.let { child ->
                if (scrollY * 100 / child.bottom > 25) {
                    toggleBtn.setVisibilityWithTransition(isVisible = true, Gravity.BOTTOM)
                } else {
                    toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
                }
            }
        } else {
            // An unchanged scrollY, such as a horizontal-only change, hides the button.
            toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
        }
        //When at the bottom, show 'back to top' regardless of scroll percentage
        if (v.getChildAt(0).bottom <= scrollableView.height + scrollY) {
            // This runs after the branches above, so reaching the bottom shows the button even
            // when an earlier branch hid it.
            toggleBtn.setVisibilityWithTransition(isVisible = true, Gravity.BOTTOM)
        }
        return
    }

    // At scrollY 0 or less the button hides.
    toggleBtn.setVisibilityWithTransition(isVisible = false, Gravity.BOTTOM)
}

fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // For SNAP_TO_START, dt is boxStart minus the start, so shifting the start by offset
            // moves the item offset pixels further. With boxStart 0, viewStart 500 and offset 100,
            // dt is -600 and the item's top ends 100 px above the box.
            return super.calculateDtToFit(viewStart + offset, viewEnd, boxStart, boxEnd, snapPreference)
        }
    }
    smoothScroller.targetPosition = position
    (layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
}

/**
 * ArticleFragment's name for [addDividerDecoration].
 */
fun RecyclerView.addDivider(@DrawableRes drawableRes: Int, @RecyclerView.Orientation orientation: Int) =
    addDividerDecoration(drawableRes, orientation)

/**
 * ArticleFragment's name for [smoothScrollToPositionWithOffset].
 */
fun RecyclerView.smoothScrollToItem(position: Int, offset: Int) = smoothScrollToPositionWithOffset(position, offset)

/**
 * The back-to-top toggle of a NestedScrollView's vertical scroll, as [bindScrollToggle] runs it,
 * for callers that keep their own scroll listener. Does nothing without a button or views.
 */
fun toggleOnScroll(
    scrollableView: NestedScrollView?,
    toggleBtn: View?,
    v: NestedScrollView?,
    scrollY: Int,
    oldScrollY: Int
) {
    if (scrollableView == null || toggleBtn == null || v == null) return
    // The x values are passed as 0 because handleNestedScroll reads only the vertical positions.
    handleNestedScroll(toggleBtn, scrollableView, v, 0, scrollY, 0, oldScrollY)
}

/**
 * Lets go of the list's adapter and layout manager (as BaseFragment.clearRecyclerViews does), so
 * the destroyed view's items are not held.
 */
fun releaseRecyclerView(recyclerView: RecyclerView) {
    recyclerView.adapter = null
    recyclerView.layoutManager = null
}
