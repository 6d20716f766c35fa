/*
 * Shows a live blog inside the article list: a title, a last-updated line, a collapsible block of
 * key points and a paged list of live events. bindLiveBlog optionally resets the holder's state,
 * fills the header and then calls bindKeyPoints and bindLiveEvents. Live events appear in pages of
 * five through one list adapter. The sort toggle reverses the order and the load-more button grows
 * the page, and both rebuild the page from the full list captured at bind time. A
 * LoadMoreObserver, replaced on each bind, hides load-more once inserted rows reach the end of
 * that list.
 */
package com.pririfen.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.content.model.KeyPoint
import com.pririfen.content.model.LiveEvent
import app.binding.LiveEventBinding
import liveblog.LiveEventAdapter
import app.resources.LayoutResources
import app.webview.setDecodedText
import app.ui.KeyPointView

// ---- LiveBlogViewHolder ----
class LiveBlogViewHolder(view: View, private val listener: ArticleAdapter.ArticleListener?) : ArticleDetailsVH(view) {
    private val binding: LiveEventBinding = LiveEventBinding.bind(view)
    private val liveEventAdapter = LiveEventAdapter()
    /**
     * Kept so that each bind can unregister the previous observer before registering one for the
     * new list; without this, observers holding stale lists would stay on the shared adapter.
     */
    private var loadMoreObserver: LoadMoreObserver? = null

    companion object {
        val layoutId = LayoutResources.item_details_live_blog
        val VIEW_TYPE = layoutId
        fun create(parent: ViewGroup, listener: ArticleAdapter.ArticleListener?): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return LiveBlogViewHolder(view, listener)
        }
    }

    /**
     * The layout manager and adapter are set once per holder, so later binds only submit lists.
     */
    init {
        binding.rvLiveEvent.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = liveEventAdapter
        }
    }

    override fun bindLiveBlog(item: ArticleItem.LiveBlogItem) {
        super.applyTextSize(getTextSize(), binding.tvTitle, binding.tvLastUpdated)
        // A reset clears the sort and empties the adapter, so bindLiveEvents below falls back to a
        // first page of five. It also shows the key points and checks the expand toggle.
        if (item.isReset) {
            binding.btnSort.isChecked = false
            liveEventAdapter.submitList(null)
            binding.llKeyPoints.visibility = View.VISIBLE
            binding.btnToggleExpand.isChecked = true
        }

        // Set title and last updated
        binding.tvTitle.setDecodedText(item.title)
        binding.tvLastUpdated.text = item.lastUpdated
        // Each group is hidden when its list is empty. Load-more is shown for any non-empty list,
        // and bindLiveEvents may hide it again.
        binding.groupKeyPoint.isVisible = item.keyPoints.isNotEmpty()

        binding.groupLiveEvent.isVisible = item.liveEvents.isNotEmpty()
        binding.btLoadMore.isVisible = item.liveEvents.isNotEmpty()

        bindKeyPoints(item.keyPoints)
        bindLiveEvents(item.liveEvents)
    }

    fun bindKeyPoints(keyPoints: List<KeyPoint>) {
        // Key point views are rebuilt on every bind, so a recycled holder does not keep or
        // duplicate earlier rows.
        binding.llKeyPoints.removeAllViews()

        for (keyPoint: KeyPoint in keyPoints) {
            val view = KeyPointView(itemView.context)
            view.bind(keyPoint)
            view.setTextSize(getTextSize())
            view.setOnClickListener {
                // A key point is matched to a live event by shared id. With no match, the scroll
                // target falls back to the first row. The offset passed on is the list's top plus
                // that row's top, or the list's top alone when the row is not laid out.
                val index = liveEventAdapter.currentList.indexOfFirst { it.id == keyPoint.id }
                val position = if (index != -1) index else 0
                val offset = binding.rvLiveEvent.layoutManager?.findViewByPosition(position)
                val offsetTop = binding.rvLiveEvent.top + (offset?.top ?: 0)
                // absoluteAdapterPosition identifies this live blog row in the outer article list,
                // and offsetTop locates the target inside it.
                listener?.onPositionChanged(absoluteAdapterPosition, offsetTop)
            }
            binding.llKeyPoints.addView(view)
        }
        // The listener is set again on each bind. Checked means expanded, and unchecking hides
        // only the key point container.
        binding.btnToggleExpand.setOnCheckedChangeListener { _, isChecked ->
            binding.llKeyPoints.isVisible = isChecked
        }
    }

    fun bindLiveEvents(items: List<LiveEvent>) {
        loadMoreObserver?.let { liveEventAdapter.unregisterAdapterDataObserver(it) }
        loadMoreObserver = LoadMoreObserver(binding, items).also {
            liveEventAdapter.registerAdapterDataObserver(it)
        }
        // This sets the page size. If rows are already shown, their count is kept, so a rebind
        // does not collapse an expanded list, and load-more is hidden when every event is already
        // shown. For example, 10 shown of 12 keeps 10, while 10 shown of 10 also hides the button.
        // An empty adapter starts with 5.
        val count = if (liveEventAdapter.currentList.isNotEmpty()) {
            if (liveEventAdapter.currentList.size == items.size) {
                binding.btLoadMore.visibility = View.GONE
            }
            liveEventAdapter.currentList.size
        } else {
            5
        }
        liveEventAdapter.submitList(filterLiveEvents(binding, items, count))

        // The closures capture this bind's full list, so sorting and loading more always work from
        // the latest items.
        binding.btnSort.setOnClickListener { onReloadClick(binding, items, this) }
        binding.btLoadMore.setOnClickListener { onShowMoreClick(binding, items, this) }
    }

    private fun filterLiveEvents(
        binding: LiveEventBinding,
        items: List<LiveEvent>,
        take: Int
    ): List<LiveEvent> {
        // The list is reversed before take, so with sort checked, 12 items and a take of 5 show
        // items 12 down to 8.
        val displayList = if (binding.btnSort.isChecked) items.reversed() else items
        return displayList.take(take)
    }

    private fun onReloadClick(
        binding: LiveEventBinding,
        items: List<LiveEvent>,
        holder: LiveBlogViewHolder
    ) {
        // Keeps the current row count and only changes the order to match the sort toggle.
        holder.liveEventAdapter.submitList(
            filterLiveEvents(
                binding,
                items,
                holder.liveEventAdapter.currentList.size
            )
        )
    }

    private fun onShowMoreClick(
        binding: LiveEventBinding,
        items: List<LiveEvent>,
        holder: LiveBlogViewHolder
    ) {
        // Grows the page by five rows, for example from 5 to 10, and take caps the result at the
        // full list size.
        holder.liveEventAdapter.submitList(
            filterLiveEvents(
                binding,
                items,
                holder.liveEventAdapter.currentList.size + 5
            )
        )
    }

    class LoadMoreObserver(
        private val binding: LiveEventBinding,
        private val items: List<LiveEvent>
    ) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only insertions are observed. With 12 items, inserting rows 5 to 9 ends at 10, so
            // the button stays visible. Inserting rows 10 and 11 then ends at 12, which equals
            // items.size, so the button is hidden.
            binding.btLoadMore.isVisible = positionStart + itemCount != items.size
        }
    }
}

// The load-more button under the name this holder uses.
private val LiveEventBinding.btLoadMore get() = btnLoadMore
