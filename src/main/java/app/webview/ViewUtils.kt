/*
 * Extension helpers for Android views that change visibility with slide, fade or alpha animations,
 * build layout parameters and carousel or flexbox layout managers, attach Material badges, resolve
 * theme attributes, and place an options popup. The helpers are independent and share no state.
 * Each one acts on the view or context it is given. The only lasting side effects are the
 * listeners, observers and badges that they register on those objects.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.landing.item.ArticleOptionsPopup
import app.landing.item.SectionListAdapter
import app.logging.AppLogger
import popup.PopUpInfo
import app.ui.HorizontalCarouselView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

internal fun View.setVisibilityWithTransition(
    isVisible: Boolean,
    transition: Int = Gravity.END,
    duration: Long = 0
) {
    // If the view has no ViewGroup parent, nothing happens, not even the visibility change.
    if (parent != null && parent is ViewGroup) {
        Slide(transition)
            .apply {
                this.duration = duration
                addTarget(this@setVisibilityWithTransition)
            }.let {
                // The delayed transition must begin before visibility is set, so that the change
                // is captured and animated as a slide toward the given gravity edge.
                TransitionManager.beginDelayedTransition(parent as ViewGroup, it)
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }
}

/**
 * The width fills the parent and the height wraps the content.
 */
internal fun createMatchParentLayoutParams() =
    FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

internal fun createRecyclerView(context: Context, adapter: SectionListAdapter<*, *>) =
    HorizontalCarouselView(context).apply {
        layoutParams = createMatchParentLayoutParams()
        setAdapter(adapter)
    }

internal fun createFlexboxLayoutManager(context: Context) =
    FlexboxLayoutManager(context).apply {
        justifyContent = JustifyContent.CENTER
    }

internal fun FlexboxLayoutManager.LayoutParams.setFlexItemDefaults() {
    // A shrink of 0 keeps each item at its basis size instead of letting Flexbox shrink it to fit
    // the line.
    flexShrink = 0.0f                         // cannot be shrunk to less than flexBasisPercent
    alignSelf = AlignItems.FLEX_START
}

internal fun fadeIn(duration: Long = 300L): Animation {
    return AlphaAnimation(0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
    }
}

internal fun fadeOut(duration: Long = 300L): Animation {
    return AlphaAnimation(1f, 0f).apply {
        interpolator = AccelerateInterpolator()
        // The fade waits one duration before it starts, so with the default 300 ms it runs from
        // 300 ms to 600 ms.
        startOffset = duration
        this.duration = duration
    }
}

internal fun Context.attachBadge(
    visible: Boolean,
    badgeText: String,
    view: View,
    @ColorRes badgeBackgroundColor: Int,
    @ColorRes badgeTextColor: Int,
): BadgeDrawable =
    view.run {
        // The size is read now, so the view must already be laid out; before layout the width and
        // height are 0, and both offsets become 0.
        val w = width
        val h = height
        BadgeDrawable.create(this@attachBadge).apply {
            /*** horizontal & vertical badge positions */
            badgeGravity = BadgeDrawable.TOP_END

            backgroundColor = ContextCompat.getColor(
                this@attachBadge,
                badgeBackgroundColor
            )
            this.badgeTextColor = ContextCompat.getColor(
                this@attachBadge,
                badgeTextColor
            )
            setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_LabelSmall)

            text = badgeText

            /*** change visibility */
            isVisible = visible

            // The badge offsets scale with the view's size; for example, a 210×60 view gives a
            // horizontal offset of 100 and a vertical offset of 10.
            horizontalOffset = (w / 2.1).toInt()
            verticalOffset = h / 6

            /*** attach to view */
            BadgeUtils.attachBadgeDrawable(this, view)
        }
    }

internal fun View.resolveThemeAttribute(attr: Int): Int {
    val typeValue = TypedValue()
    context.theme.resolveAttribute(attr, typeValue, true)
    // If the attribute does not resolve, the fresh TypedValue's data of 0 is returned.
    return typeValue.data
}

internal fun View.setVisibleWithFade(isVisible: Boolean) {
    if (isVisible) {
        // Visibility is set before fading in so that the alpha animation is seen.
        visibility = View.VISIBLE
        animate()
            .alpha(1.0f)
            .setDuration(300)
            .start()
    } else {
        animate()
            .alpha(0.0f)
            .setDuration(300)
            .withEndAction {
                // GONE is applied only after the fade finishes, so the view stays on screen while
                // it fades out.
                hideAfterFade()
            }.start()
    }
}

internal fun View.hideAfterFade() {
    visibility = View.GONE
}

internal fun hideAll(vararg views: View) {
    views.forEach { it.visibility = View.GONE }
}

/**
 * Passing the parent with attachToRoot false applies this parent's layout params without adding
 * the view to it.
 */
internal fun ViewGroup.inflateView(@LayoutRes resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, false)

internal fun View.setVisibleOrGone(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

@SuppressLint("ClickableViewAccessibility")
internal fun View.disableTouchPassThrough() {
    setOnTouchListener { view, event ->
        handleTouchEvent(view, event)
    }
}

internal fun handleTouchEvent(view: View, event: MotionEvent?): Boolean {
    try {
        // valid events are left to the view itself
        if (event != null && event.pointerCount > 0 && event.action != MotionEvent.ACTION_CANCEL) return false
    } catch (e: java.lang.Exception) {
        AppLogger.tag("ViewPager2").error(e, "MotionEvent crash prevented")
    }
    // consume missing, empty, cancelled or failing events
    return true
}

internal fun ConcatAdapter.registerScrollToTopObserver(layoutManager: LinearLayoutManager) =
    object : RecyclerView.AdapterDataObserver() {
        // Scrolling only happens when items are inserted at the head while the first item is fully
        // visible, so the newly inserted items come into view. A user who has scrolled away is not
        // moved.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                layoutManager.scrollToPosition(0)
            }
        }
    }.also {
        // The observer is returned, so the caller can unregister it later.
        registerAdapterDataObserver(it)
    }

fun View.setMargins2(left: Int, top: Int, right: Int, bottom: Int) {
    val p = layoutParams
    // Layouts whose params have no margins are left unchanged.
    if (p is ViewGroup.MarginLayoutParams) {
        p.setMargins(left, top, right, bottom)
        // The params are changed in place, so a new layout pass has to be requested for the
        // margins to apply.
        requestLayout()
    }
}

internal fun ViewGroup.showPopUpMenu(
    vThreeDots: View,
    popUpInfo: PopUpInfo,
    optionsPopup: ArticleOptionsPopup,
) {
    val rect = Rect()
    vThreeDots.getDrawingRect(rect)
    // This converts the dots view's bounds into this group's coordinates.
    offsetDescendantRectToMyCoords(vThreeDots, rect)
    val d = optionsPopup.measureHeight()
    // The popup opens above the dots when it would reach the bottom of the group; for example,
    // with a top of 900, a popup height of 300 and a group height of 1100, 1200 ≥ 1100 gives
    // above.
    val showAbove = rect.top + d >= measuredHeight
    optionsPopup.show(vThreeDots, popUpInfo, showAbove)
}

internal fun showAll(vararg views: View) {
    views.forEach { it.visibility = View.VISIBLE }
}
