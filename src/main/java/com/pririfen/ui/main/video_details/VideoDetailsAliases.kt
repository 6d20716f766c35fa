package com.pririfen.ui.main.video_details

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.binding.WatchToolbarBinding
import app.ui.videodetails.VideoDetailsFragmentArgs
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.main.MainUiViewModel
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel

// The video details screen's names for members that the bindings, args and shared view models hold
// under other names. A member of the same name, once written, takes precedence over these.

/** The toolbar's content is its layout. */
internal val WatchToolbarBinding.toolbarContent: ConstraintLayout
    get() = toolbarLayout

/** The navigation argument "isAutoPlay". */
internal val VideoDetailsFragmentArgs.autoPlay: Boolean
    get() = isAutoPlay

/** The sticky bar moves with the app bar's offset. */
internal val MainUiViewModel.stickyOffset: LiveData<Float>
    get() = appBarOffset

/** A follow change reloads the feed. */
internal fun MyFeedViewModel.refresh() = onTopicFollowingChanged()

/** A deep link for this screen is handled like any deep link intent. */
internal fun BaseFragment<*>.onDeepLink(intent: Intent) = handleDeepLink(intent)
