/*
 * Provides a WebView that forwards every nested-scrolling call to a NestedScrollingChildHelper and
 * decides, per touch gesture, whether its parent may intercept. Each touch event first blocks
 * parent interception. A mostly vertical move then releases it, and lifting or cancelling releases
 * it too. Construction enables nested scrolling and applies configureFullWebSettings.
 */
package com.pririfen.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

import kotlin.math.abs

import app.webview.configureFullWebSettings

/**
 * Web view that takes part in nested scrolling.
 */
@Suppress("DEPRECATION")
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Holds the enabled flag and the link to a nested-scrolling parent. It is declared above init
     * because Kotlin runs initializers in source order and init calls setNestedScrollingEnabled.
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * Measured in raw pixels, not scaled by density.
     */
    private val touchSlop = 10
    init {
        this.apply {
            // Enable nested scrolling
            isNestedScrollingEnabled = true

            // Apply settings to the web view
            configureFullWebSettings()
        }
    }

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollHelper.isNestedScrollingEnabled()

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean = nestedScrollHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = nestedScrollHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = nestedScrollHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = nestedScrollHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean =
        nestedScrollHelper.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow
        )

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean =
        nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Applied to every event, so the parent stays blocked unless a branch below releases it.
        parent.requestDisallowInterceptTouchEvent(true)

        // Handle horizontal and vertical scrolling detection
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Gesture origin. Later moves are measured from here, not from the previous move.
                initialTouchX = event.x
                initialTouchY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - initialTouchX)
                val dy = abs(event.y - initialTouchY)

                // With dx 30 and dy 5, the move is horizontal past the slop and the parent stays
                // out. With dx 5 and dy 8, vertical wins and the parent may take the gesture. With
                // dx 8 and dy 3, or equal values, nothing changes and the block from the top
                // stays.
                if (dx > dy && dx > touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (dy > dx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Releases the parent when the gesture ends.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // WebView still handles the event for its own scrolling and clicks.
        return super.onTouchEvent(event)
    }
}
