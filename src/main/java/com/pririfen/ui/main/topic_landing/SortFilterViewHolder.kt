/*
 * Row showing sort and filter info. A callback set once, at construction, turns a click on the
 * control into a call to the listener's onRetryClick. Each bind applies the current text scale and
 * then the item's sort/filter data. Unbind sets a part of the control to INVISIBLE when the row is
 * released.
 */
package com.pririfen.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import app.binding.SortFilterBinding
import app.topic.SortFilterInfoItem
import app.resources.LayoutResources
import app.webview.inflateView

internal class SortFilterViewHolder(
  view: View,
  private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener,
) : TopicLandingVH(view) {
  private val binding: SortFilterBinding

  init {
    binding = SortFilterBinding.bind(view)
    // This is registered in init rather than on bind, so one callback serves every item bound to
    // this holder later.
    binding.sortFilterView.setOnSortFilterClicked(object : () -> Unit {
      public override fun invoke() {
        this@SortFilterViewHolder.onSortFilterClicked()
      }
    })
  }

  private fun onSortFilterClicked() {
    itemClickListener.onRetryClick()
  }

  override fun bindLiveItem(item: SortFilterInfoItem) {
    binding.sortFilterView.setTextScale(getTextSize())
    binding.sortFilterView.bindSortFilter(item.sortFilterInfo)
  }

  override fun unbind() {
    binding.sortFilterView.setTVSoftFilterVisibility(View.INVISIBLE)
  }

  public companion object Companion {
    private val LAYOUT_ID: Int = LayoutResources.item_sort_filter

    public fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener):
        TopicLandingVH {
      val view = parent.inflateView(getLayoutId())
      return SortFilterViewHolder(view, itemClickListener)
    }

    public fun getLayoutId(): Int {
      return LAYOUT_ID
    }
  }
}
