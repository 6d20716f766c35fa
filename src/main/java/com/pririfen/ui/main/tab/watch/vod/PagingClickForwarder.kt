/*
 * Adapts the paging view's page-selected callback to the row click listener, passing the selected
 * position through unchanged.
 */
package com.pririfen.ui.main.tab.watch.vod

import com.pririfen.ui.custom_view.PagingView

class PagingClickForwarder(private val listener: VodViewHolder.OnClickListener) :
    PagingView.PageListener {
    override fun onPageSelected(position: Int) = listener.onPageClick(position)
}
