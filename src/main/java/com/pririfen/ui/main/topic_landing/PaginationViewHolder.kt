/*
 * Row that hosts a paging control. The page listener is set once, when the holder is built, and
 * passes the chosen page number to the screen's item-click listener. Each bind only pushes the
 * item's paging info into the control. Because the listener holds no item, a recycled holder needs
 * no new registration when it is bound again.
 */
package com.pririfen.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PaginationBinding
import app.topic.PaginationItem
import app.resources.LayoutResources
import com.pririfen.ui.custom_view.PagingView

internal class PaginationViewHolder(
  view: View,
  private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener,
) : TopicLandingVH(view) {
  private val binding: PaginationBinding

  init {
    binding = PaginationBinding.bind(view)
    binding.pagingView.setOnClickListener(object : PagingView.PageListener {
        public override fun onPageSelected(page: Int) {
          this@PaginationViewHolder.itemClickListener.onItemClick(page)
        }
      })
  }

  override fun bindPodcastItem(item: PaginationItem) {
    binding.pagingView.updatePaging(item.pagingInfo)
  }

  public companion object Companion {
    private val LAYOUT_ID: Int = LayoutResources.item_pagination

    public fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener):
        TopicLandingVH {
      // With attachToRoot false, the parent only supplies layout params, and attaching the view is
      // left to the caller.
      val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
      return PaginationViewHolder(view, itemClickListener)
    }

    public fun getLayoutId(): Int {
      return LAYOUT_ID
    }
  }
}
