package com.pririfen.ui.main.tab.my_feed.bookmarked

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pririfen.ui.BaseFragment
import com.pririfen.ui.MediaPlaybackViewModel

/**
 * A list screen with an empty state: it names its scroll targets (the recycler views) and the
 * container the list sits in.
 */
abstract class RecyclerViewAwareZeroStateFragmentBase<T : ViewBinding> : BaseFragment<T>() {

    abstract fun getScrollTargets(): List<View>?

    abstract fun getListContainer(): ViewGroup?

    override fun getRecyclerViews(): List<RecyclerView?>? = getScrollTargets()?.filterIsInstance<RecyclerView>()

    override fun getScrollContainer(): ViewGroup? = getListContainer()

    val mainViewModel: MediaPlaybackViewModel get() = mediaPlaybackViewModel
}

/** A list screen created: playback stops, as when the other my feed and settings screens show. */
fun MediaPlaybackViewModel.onScreenCreated() = onScreenShown()
