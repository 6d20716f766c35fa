/*
 * Row for an empty search result: on each bind it applies the shared text size and shows the
 * item's message.
 */
package com.pririfen.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import app.binding.NoSearchResultsBinding
import app.topic.NoResultsItem
import app.resources.LayoutResources
import app.webview.inflateView

internal class NoSearchResultsViewHolder(view: View) : TopicLandingVH(view) {
  private val binding: NoSearchResultsBinding

  init {
    binding = NoSearchResultsBinding.bind(view)
  }

  override fun bindVideoItem(item: NoResultsItem) {
    // This runs on every bind, so a recycled row also picks up the current text size.
    super.bindTextSize(getTextSize(), binding.tvMessage)
    binding.tvMessage.text = item.message
  }

  public companion object Companion {
    private val LAYOUT_ID: Int = LayoutResources.item_no_search_results

    public fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener):
        TopicLandingVH {
      val view = parent.inflateView(getLayoutId())
      return NoSearchResultsViewHolder(view)
    }

    public fun getLayoutId(): Int {
      return LAYOUT_ID
    }
  }
}
