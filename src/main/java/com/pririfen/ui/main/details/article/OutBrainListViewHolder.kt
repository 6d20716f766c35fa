/*
 * Shows a titled two-column grid of recommendation cards through a nested OutBrainAdapter. Card
 * taps reach the article listener's onTopicClicked through ForwardingClickListener, and a logo tap
 * calls onRetry. Each bind submits the item's list, sets the adapter's text size and installs a
 * layout manager and the adapter again. Spacing decoration is added only once per list view.
 */
package com.pririfen.ui.main.details.article

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.OutBrainBinding
import article.ui.GridSpacingDecoration
import article.ui.SpacingConfig
import app.resources.LayoutResources
import app.webview.dpToPx
import app.webview.inflateView

// ---- OutBrainListViewHolder ----
class OutBrainListViewHolder(itemView: View, listener: ArticleAdapter.ArticleListener?) : ArticleDetailsVH(itemView) {
    private val binding: OutBrainBinding = OutBrainBinding.bind(itemView)
    /**
     * One nested adapter per holder, reused across binds. The listener is wrapped once at
     * construction.
     */
    private val outBrainAdapter: OutBrainAdapter = OutBrainAdapter(ForwardingClickListener(listener))
    private var currentId: String? = null

    class ForwardingClickListener(
        private val listener: ArticleAdapter.ArticleListener?
    ) : OutBrainAdapter.OnItemClickListener {
        override fun onItemClick(url: String, isPaid: Boolean) {
            listener?.onTopicClicked(url, isPaid)
        }
    }

    companion object {
        val layoutId = LayoutResources.item_details_out_brain_list
        val VIEW_TYPE = layoutId
        fun create(parent: ViewGroup, listener: ArticleAdapter.ArticleListener?): OutBrainListViewHolder {
            val view = parent.inflateView(layoutId)
            return OutBrainListViewHolder(view, listener)
        }

        private fun onViewAllClick(listener: ArticleAdapter.ArticleListener?) {
            listener?.onRetry()
        }
    }

    init {
        binding.logo.setOnClickListener { onViewAllClick(listener) }
    }

    override fun bindOutBrain(item: ArticleItem.OutBrainItem) {
        if (item.id != null && item.id != currentId) {
            currentId = item.id
        }

        val spanCount = 2
        val context = itemView.context

        super.applyTextSize(getTextSize(), binding.title)
        outBrainAdapter.submitList(item.outBrains)
        // A new GridLayoutManager is created on every bind. Its span count must match the one
        // given to GridSpacingDecoration below.
        binding.brainList.layoutManager = GridLayoutManager(itemView.context, spanCount)
        // Cards use the item's size, while the title above uses the holder's getTextSize.
        outBrainAdapter.setTextSize(item.size)
        binding.brainList.adapter = outBrainAdapter

        // Decorations stay on the RecyclerView across binds, so adding one per bind would stack
        // spacing. It is added only while none exists, with 20dp horizontal, 12dp vertical and
        // 12dp edge spacing.
        if (binding.brainList.itemDecorationCount == 0) {
            val horizontalSpacing = context.dpToPx(20)
            val verticalSpacing = context.dpToPx(12)
            val edgePadding = context.dpToPx(12)

            val spacingConfig = SpacingConfig(horizontalSpacing, verticalSpacing, edgePadding)

            binding.brainList.addItemDecoration(
                GridSpacingDecoration(spanCount, spacingConfig)
            )
        }
    }
}
