/*
 * Placeholder holder that only inflates the loading layout. Its factory accepts a click listener
 * but does not use it.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.webview.inflateView
import app.resources.LayoutResources

internal class LoadingVH(view: View) : LandingVH(view) {

    companion object {
        val layoutId: Int = LayoutResources.item_loading

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return LoadingVH(parent.inflateView(layoutId))
        }
    }
}
