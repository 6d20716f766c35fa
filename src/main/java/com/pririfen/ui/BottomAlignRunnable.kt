/*
 * Moves a view so that its bottom edge sits bottomMarginPx above the bottom of the activity's root
 * view.
 */
package com.pririfen.ui

import android.view.View

internal class BottomAlignRunnable(
    private val bottomView: View,
    private val mainActivity: MainActivity,
    private val bottomMarginPx: Float
) : Runnable {

    override fun run() {
        val root = mainActivity.binding.root

        // For example, a root height of 2000, a view height of 100 and a margin of 24 give y =
        // 1876.
        bottomView.y = root.height - (bottomView.height + bottomMarginPx)
    }
}
