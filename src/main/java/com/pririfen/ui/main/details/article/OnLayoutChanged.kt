package com.pririfen.ui.main.details.article

import android.view.View
import java.util.WeakHashMap

// The layout listener each view has been given through setOnLayoutChanged.
private val layoutListeners = WeakHashMap<View, View.OnLayoutChangeListener>()

/**
 * Calls listener with the view and its new height after each layout of the view; a new listener
 * replaces the one set before, and null removes it.
 */
fun View.setOnLayoutChanged(listener: ((View, Int) -> Unit)?) {
    layoutListeners.remove(this)?.let { removeOnLayoutChangeListener(it) }
    listener ?: return
    val layoutListener = View.OnLayoutChangeListener { view, _, top, _, bottom, _, _, _, _ -> listener(view, bottom - top) }
    layoutListeners[this] = layoutListener
    addOnLayoutChangeListener(layoutListener)
}
