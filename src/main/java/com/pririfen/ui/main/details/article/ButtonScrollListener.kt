/*
 * Enables the gallery's next and previous buttons only while the RecyclerView is idle, and
 * disables both whenever a drag or settle is in progress.
 */
package com.pririfen.ui.main.details.article

import androidx.recyclerview.widget.RecyclerView
import app.binding.GalleryBinding

class ButtonScrollListener(private val binding: GalleryBinding) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
        binding.btnNext.isEnabled = isIdle
        binding.btnPrevious.isEnabled = isIdle
    }
}
