/*
 * Turns a left swipe on a RecyclerView row into a strip of drawn action buttons, as an
 * ItemTouchHelper callback that wires up its own listeners when constructed. While a row is
 * dragged, onChildDraw asks the subclass once for that position's buttons and caches them. It then
 * shrinks the row's offset to the buttons' total width and paints them in the uncovered space.
 * onSwiped makes that row the open one and adopts its cached buttons. Taps on the RecyclerView go
 * through a GestureDetector to those buttons, while taps elsewhere, a new swipe or a scroll queue
 * the open row to be rebound with notifyItemChanged; swipedPosition, buttons, buttonCache and
 * recoverQueue are the state these paths share.
 */
package com.pririfen.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.inbox.ui.InboxAdapter
import app.webview.recordException
import java.util.LinkedList

/**
 * Subclasses supply only instantiateButtons. Construction also calls setOnTouchListener on the
 * RecyclerView, so a second instance on the same RecyclerView replaces this one's touch listener.
 */
abstract class SwipeHelper(
    val context: Context?,
    val recyclerView: RecyclerView,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * Buttons of the open row, which taps are tested against. onSwiped replaces this with the
     * cached list of the newly swiped position, or empties it.
     */
    var buttons: MutableList<SwipeButton> = mutableListOf()
    val gestureDetector: GestureDetector
    /**
     * Button lists keyed by adapter position, filled by onChildDraw during a drag and emptied on
     * every onSwiped, so instantiateButtons runs at most once per position between swipes.
     */
    val buttonCache: MutableMap<Int, MutableList<SwipeButton>>
    /**
     * Adapter position of the open row, or -1 when none; the touch listener ignores events while
     * it is negative.
     */
    var swipedPosition = -1
    /**
     * Returned by getSwipeThreshold; it starts at 0.5 and is overwritten by each onSwiped.
     */
    var swipeThreshold = 0.5f
    var swipeEnabled: Boolean = true
        set(value) {
            field = value
            // Only left swipes open the buttons
            setDefaultSwipeDirs(if (value) ItemTouchHelper.LEFT else 0)
        }

    /**
     * Holds each position at most once, so a row is rebound once per recovery.
     */
    val recoverQueue = object : LinkedList<Int>() {
        // Adds the position only if it isn't queued yet
        fun addUnique(i: Int): Boolean {
            if (contains(i)) {
                // If the item already exists, don't add it
                return false
            }
            return super.add(i)
        }

        // Routing add through addUnique keeps the no-duplicate rule for every caller, including
        // the touch and tap handlers.
        override fun add(element: Int): Boolean {
            // Call the custom addUnique method
            return addUnique(element)
        }

        override fun contains(element: Int): Boolean {
            return element != null && super.contains(element)
        }

        override fun indexOf(element: Int): Int {
            return if (element == null) {
                -1
            } else {
                super.indexOf(element)
            }
        }

        override fun lastIndexOf(element: Int): Int {
            return if (element == null) {
                -1
            } else {
                super.lastIndexOf(element)
            }
        }

        override fun remove(element: Int): Boolean{
            return element != null && super.remove(element)
        }
    }

    val gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                for (button in buttons) {
                    if (button.handleClick(e.x, e.y)) {
                        // A button hit only queues the open row; notifyItemChanged runs later,
                        // when recoverItems is called on the next swipe of another row or on a
                        // scroll.
                        if (swipedPosition > -1) {
                            recoverQueue.add(swipedPosition)
                        }
                        break
                    }
                }
                // The tap counts as consumed whether or not a button was hit.
                return true
            }
        }

    private val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, e: MotionEvent?): Boolean {
            // With no open row, every event passes straight on to the RecyclerView.
            if (swipedPosition < 0) {
                return false
            }
            // Raw screen coordinates; a null event yields (0, 0).
            val point = Point(e?.rawX?.toInt() ?: 0, e?.rawY?.toInt() ?: 0)
            val swipedViewHolder = this@SwipeHelper.recyclerView.findViewHolderForAdapterPosition(
                swipedPosition,
            )
            val swipedItem: View? = swipedViewHolder?.itemView
            val rect = Rect()
            // If the open row has no view holder, rect stays empty, so the test below fails and
            // the row is queued.
            swipedItem?.getGlobalVisibleRect(rect)
            if (((e?.action == MotionEvent.ACTION_DOWN || e?.action == MotionEvent.ACTION_MOVE) || e?.action == MotionEvent.ACTION_UP)) {
                // Only the vertical position is compared: events inside the open row's band reach
                // the gesture detector, and events elsewhere queue the row.
                if (rect.top < point.y && rect.bottom > point.y) {
                    gestureDetector.onTouchEvent(e)
                } else {
                    recoverQueue.add(swipedPosition)
                }
            }
            // Returning false leaves every event to the RecyclerView and ItemTouchHelper, so
            // scrolling and swiping keep working.
            return false
        }
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Check for item position to determine editable items
        if (viewHolder.absoluteAdapterPosition < 0) {
            return 0
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    fun attachItemTouchHelper() {
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Draws buttons which should be displayed
     */
    fun drawButtons(c: Canvas, itemView: View, buttons: List<SwipeButton>, viewPosition: Int, dX: Float) {
        var right = itemView.right.toFloat()
        // dX is negative during a left swipe, so the width is positive and shared equally: dX -300
        // with 3 buttons gives 100 each.
        val dButtonWidth = -dX * 1 / buttons.size
        // Buttons are laid out leftward from the row's right edge, so the first one in the list is
        // the rightmost.
        for (button in buttons) {
            val left = right - dButtonWidth
            val rect = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
            button.draw(c, rect, viewPosition)
            right = left
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    abstract fun instantiateButtons(viewHolder: RecyclerView.ViewHolder, buffer: MutableList<SwipeButton>)

    /**
     * Escape velocity keeps the default, while the velocity threshold is five times the default.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return 1.0f * defaultValue
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return 5.0f * defaultValue
    }

    /**
     * Both refresh methods rebind rows through the adapter themselves, so queued recoveries are
     * dropped and no row stays marked open.
     */
    @Synchronized
    fun refreshAdapter(adapter: InboxAdapter) {
        adapter.notifyDataSetChanged()
        recoverQueue.clear()
        swipedPosition = -1
    }

    @Synchronized
    fun refreshItems(adapter: InboxAdapter, itemCount: Int) {
        adapter.notifyItemRangeChanged(0, itemCount)
        recoverQueue.clear()
        swipedPosition = -1
    }

    @Synchronized
    fun recoverItems() {
        // Drains the whole queue and calls notifyItemChanged for each non-negative position.
        while (!recoverQueue.isEmpty()) {
            val viewPosition: Int? = recoverQueue.poll()
            if (viewPosition != null && viewPosition > -1) {
                recyclerView.adapter?.notifyItemChanged(viewPosition)
            }
        }
    }

    /**
     * The callback is built with no drag directions, so moves are always refused.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val viewPosition = viewHolder.absoluteAdapterPosition

        // No pop-up for non existent item
        if (viewPosition < 0) {
            return
        }

        // Disabled swipe should not show buttons and not buffer
        if (!swipeEnabled) {
            return
        }

        // Swiping a different row first flushes rows queued earlier, then queues this one so a
        // later tap, scroll or swipe rebinds it; re-swiping the same row skips both steps.
        if (swipedPosition != viewPosition) {
            recoverItems()
            recoverQueue.add(viewPosition)
        }
        swipedPosition = viewPosition
        // The cached list object itself becomes buttons before the map is emptied, so it survives
        // the clear below.
        if (buttonCache.containsKey(swipedPosition)) {
            buttons = buttonCache[swipedPosition] ?: mutableListOf()
        } else {
            buttons.clear()
        }
        // The next drag therefore rebuilds buttons through instantiateButtons.
        buttonCache.clear()
        // For example, two buttons give 0.5 × 2 × 200 = 200, and an empty list gives 0.
        swipeThreshold = 0.5f * buttons.size * 200
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val viewPosition = viewHolder.absoluteAdapterPosition
        val itemView = viewHolder.itemView
        var dX = dX

        // No pop-up for non existent item
        if (viewPosition < 0) {
            return
        }

        // Disabled swipe should not show buttons and not buffer
        if (!swipeEnabled) {
            return
        }
        // Only a left drag in swipe state reveals buttons; in any other case super draws the row
        // with the unscaled dX.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            var buffer: MutableList<SwipeButton> = mutableListOf()
            if (!buttonCache.containsKey(viewPosition)) {
                instantiateButtons(viewHolder, buffer)
                buttonCache[viewPosition] = buffer
            } else {
                buffer = buttonCache[viewPosition] ?: mutableListOf()
            }
            // Scales the offset so a full-width drag opens size × 200 px: two buttons on a 1000 px
            // row turn dX -500 into 2 × -500 × 200 / 1000 = -200. An empty list scales dX to 0,
            // which leaves the row in place with nothing drawn.
            dX = buffer.size * dX * 200 / itemView.width
            drawButtons(c, itemView, buffer, viewPosition, dX)
        }
        // The row is translated by the scaled dX, so it uncovers exactly the strip that
        // drawButtons painted.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * It helps to add click event for a custom buttons which should be displayed as a popup
     */
    class SwipeButton(
        private val name: String,
        private val icon: Drawable?,
        private val textColor: Int,
        private val backgroundColor: Int,
        private val onItemClicked: (Int) -> Unit,
    ) {
        /**
         * draw sets these and handleClick reads them, so a button that was never drawn has null
         * bounds and ignores taps.
         */
        private var bounds: RectF? = null
        private var position = 0

        /**
         * Draws a icon on a canvas
         */
        private fun drawIcon(drawable: Drawable, canvas: Canvas, rect: RectF): Float {
            try {
                // The icon is centred horizontally on rect.right - BUTTON_WIDTH, raised 10 px,
                // with its left edge clamped to rect.left. Example: a 40×40 icon in a rect with
                // right 1000, top 0 and height 200 gets bounds (880, 70, 920, 110), and the method
                // returns 110.
                val lengthOffset = drawable.intrinsicWidth / 2

                // Top of the icon, vertically centered in the button
                val centerY = (rect.top + (rect.height() - drawable.intrinsicHeight) / 2)
                val imageHeight = centerY + drawable.intrinsicHeight

                drawable.setBounds(
                    (rect.right - HelperConstant.BUTTON_WIDTH - lengthOffset).coerceAtLeast(rect.left).toInt(),
                    (centerY - 10).toInt(),
                    (rect.right - (HelperConstant.BUTTON_WIDTH - lengthOffset)).toInt(),
                    (imageHeight - 10).toInt(),
                )
                drawable.draw(canvas)

                // Return the position after icon
                return (imageHeight - 10).toFloat()
            } catch (e: Exception) {
                recordException(e)
                // With 0 returned, draw passes 30 as the text's lower bound, so the text sits at
                // the button's vertical centre unless the button is very short.
                return 0F
            }
        }

        /**
         * Draws a text on a canvas
         */
        private fun drawText(canvas: Canvas, text: String, textColor: Int, startX: Float, rect: RectF) {
            try {
                val paint = Paint()
                paint.color = textColor
                paint.textSize = HelperConstant.textSize

                // The startX argument acts as a y value here: the baseline is the larger of the
                // centre and the point below the icon, so a centre of 100 and startX 140 give 140.
                val textHeight = rect.centerY().coerceAtLeast(startX)
                val positionX = (rect.right - HelperConstant.BUTTON_WIDTH).coerceAtLeast(rect.left)
                // The text is centred on x only if 30 px remain to its left. A rect from 900 to
                // 1000 gives x 900, and 870 > 900 fails, so it is LEFT; a rect from 800 to 1000
                // gives x 900 and CENTER.
                paint.textAlign =
                    if (positionX - HelperConstant.iconSize > rect.left) Paint.Align.CENTER else Paint.Align.LEFT
                canvas.drawText(
                    text,
                    positionX,
                    textHeight,
                    paint,
                )
            } catch (e: Exception) {
                recordException(e)
            }
        }

        /**
         * Handles action when button is clicked
         */
        fun handleClick(x: Float, y: Float): Boolean {
            if (bounds?.contains(x, y) == true) {
                // position is the adapter position passed to the last draw call.
                onItemClicked(position)
                return true
            }
            return false
        }

        /**
         * Draws a single action button on a canvas
         */
        fun draw(canvas: Canvas, rect: RectF, pos: Int) {
            val paint = Paint()
            paint.color = backgroundColor
            rect.let {
                canvas.drawRect(it, paint)
            }

            // Holds icon height position
            var iconHeight = 0f
            icon?.let {
                // This is the icon's bottom plus iconSize, e.g. 110 + 30 = 140; without an icon it
                // stays 0.
                iconHeight = drawIcon(it, canvas, rect) + HelperConstant.iconSize
            }
            drawText(
                canvas,
                name,
                textColor,
                iconHeight,
                rect,
            )
            // Stored after painting, so the rect from the latest frame is what the next tap is
            // tested against.
            bounds = rect
            position = pos
        }
    }

    /**
     * BUTTON_WIDTH sets where icon and text are anchored from a button's right edge, while the 200
     * px per button in onChildDraw sets how far the row opens.
     */
    companion object HelperConstant {
        // Default button width
        private const val BUTTON_WIDTH = 100
        private const val iconSize = 30
        private const val textSize = 25.0f
    }

    /**
     * Runs after the property initializers above, so gestureListener and touchListener already
     * exist when they are used here.
     */
    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll flushes queued rows and marks no row open.
                if (swipedPosition > -1) {
                    recoverItems()
                    swipedPosition = -1
                }
            }
        })
        gestureDetector = GestureDetector(context, gestureListener)
        buttonCache = HashMap()
        recyclerView.setOnTouchListener(touchListener)
        // Attached last, after gestureDetector and buttonCache have been assigned.
        attachItemTouchHelper()
    }
}
