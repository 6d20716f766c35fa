/*
 * Lists subscription items as single-text rows, one name per row. The list adapter diffs submitted
 * lists with the item's diff callback, and every position uses the same layout, because creation
 * ignores the view type.
 */
package app.feed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import app.resources.LayoutResources
import app.subscription.SubscriptionItem
import app.webview.inflateView

class SubscriptionAdapter :
    ListAdapter<SubscriptionItem, SubscriptionAdapter.SubscriptionViewHolder>(SubscriptionItem.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val itemView = parent.inflateView(SubscriptionViewHolder.layoutId)
        return SubscriptionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.bindSubscription(getItem(position))
    }

    class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = SingleTextBinding.bind(view)

        fun bindSubscription(subscription: SubscriptionItem) {
            // Only the name is shown, in the second text view, and each bind overwrites the text a
            // reused holder had before.
            binding.secondTextView.text = subscription.name
        }

        companion object {

            val layoutId = LayoutResources.item_hit_following
        }
    }
}
