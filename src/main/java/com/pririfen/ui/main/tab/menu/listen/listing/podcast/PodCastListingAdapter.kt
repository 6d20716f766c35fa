/*
 * Lays out podcasts as a list of groups: each adapter item is a whole List<ListenPodCast>. Each
 * group is shown by a row holder that hosts a nested RecyclerView driven by a fresh
 * ListenPodCastAdapter. Clicks from the nested adapter are forwarded unchanged to the listener
 * given to this adapter. Text size flows from this adapter through getTextSize into the nested
 * adapter before its list is submitted.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PodCastListBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.isTablet
import com.pririfen.content.model.ListenPodCast
import com.pririfen.settings.model.TextSize

internal class PodCastListingAdapter(
    private val listener: ListenPodCastAdapter.PodCastListener,
) : BaseListAdapter<List<ListenPodCast>, PodCastListingAdapter.PodCastRowViewHolder>(
    DIFF_CALLBACK
) {

    class PodCastRowViewHolder(itemView: View, private val listener: ListenPodCastAdapter.PodCastListener) :
        BaseViewHolder(itemView) {
        private val binding = PodCastListBinding.bind(itemView)

        fun bindItems(item: List<ListenPodCast>, size: TextSize) {
            // A new nested adapter and layout manager are created on every bind, so a recycled row
            // keeps no state from its previous group.
            val podCastAdapter = ListenPodCastAdapter(object : ListenPodCastAdapter.PodCastListener {
                override fun onPodCastClick(podCast: ListenPodCast) {
                    listener.onPodCastClick(podCast)
                }

                override fun onOptionClick(view: View, podCast: ListenPodCast) {
                    listener.onOptionClick(view, podCast)
                }
            })
            binding.recyclerView.apply {
                adapter = podCastAdapter
                // Tablets get a two-column grid, so five podcasts fill three rows. Other devices
                // get one podcast per line.
                layoutManager = if (itemView.context.isTablet()) {
                    GridLayoutManager(
                        itemView.context,
                        2 // span count
                    )
                } else {
                    LinearLayoutManager(itemView.context)
                }
            }
            // The size is set before submitList so that the nested holders read it when they bind.
            podCastAdapter.setTextSize(size)
            podCastAdapter.submitList(item)
        }
    }

    fun bindPodCastRow(holder: PodCastRowViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItems(item, getTextSize())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodCastRowViewHolder {
        return PodCastRowViewHolder(parent.inflateView(LayoutResources.layout_podcast_list), listener)
    }

    override fun onBindViewHolder(holder: PodCastRowViewHolder, position: Int) {
        bindPodCastRow(holder, position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<List<ListenPodCast>>() {
            override fun areItemsTheSame(oldItem: List<ListenPodCast>, newItem: List<ListenPodCast>): Boolean {
                // Two groups are the same item when List equality holds, that is, the same length
                // and pairwise equal podcasts.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: List<ListenPodCast>,
                newItem: List<ListenPodCast>
            ): Boolean {
                // Contents are compared by size alone. For example, 4 vs 4 podcasts match and 4 vs
                // 5 do not.
                return oldItem.size == newItem.size
            }
        }
    }
}
