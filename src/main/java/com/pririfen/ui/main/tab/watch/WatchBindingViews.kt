package com.pririfen.ui.main.tab.watch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.WatchBinding

// The watch screen's names for the views of its binding.

internal val WatchBinding.recyclerView: RecyclerView
    get() = recycler

internal val WatchBinding.swipeRefresh: SwipeRefreshLayout
    get() = refreshLayout

/** The skeleton is shown over the loading container. */
internal val WatchBinding.loadingSkeletonView: View
    get() = loadingContainer
