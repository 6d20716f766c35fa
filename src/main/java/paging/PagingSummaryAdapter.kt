/*
 * Shows a listing's PagingInfo items in a RecyclerView; each holder's PagingView reports a tapped
 * page to the adapter's onPageSelected callback, and new lists from submitList are diffed with
 * DIFF_CALLBACK.
 */
package paging

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PagingBinding
import app.resources.LayoutResources
import app.webview.inflateView
import com.pririfen.content.model.PagingInfo
import com.pririfen.ui.custom_view.PagingView

/**
 * The paging row under a listing: one item, the listing's paging, whose page buttons report the
 * chosen page to onPageSelected.
 */
class PagingSummaryAdapter(private val onPageSelected: (Int) -> Unit) :
    ListAdapter<PagingInfo, PagingSummaryAdapter.PagingSummaryVH>(DIFF_CALLBACK) {

    class PagingSummaryVH(val binding: PagingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingSummaryVH {
        val binding = PagingBinding.bind(parent.inflateView(LayoutResources.item_vod_paging_container))
        binding.pagingView.setOnClickListener(object : PagingView.PageListener {
            // The this@ qualifier is needed: inside this object a bare onPageSelected would call
            // this override itself and recurse without end.
            override fun onPageSelected(page: Int) = this@PagingSummaryAdapter.onPageSelected(page)
        })
        return PagingSummaryVH(binding)
    }

    override fun onBindViewHolder(holder: PagingSummaryVH, position: Int) {
        holder.binding.pagingView.updatePaging(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PagingInfo>() {
            // Any two items count as the same row, so a new PagingInfo updates the existing row in
            // place instead of removing and inserting it; the row is rebound only when equals
            // reports a difference.
            override fun areItemsTheSame(oldItem: PagingInfo, newItem: PagingInfo) = true
            override fun areContentsTheSame(oldItem: PagingInfo, newItem: PagingInfo) = oldItem == newItem
        }
    }
}
