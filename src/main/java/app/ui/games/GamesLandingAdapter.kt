/*
 * Renders a landing list of mixed row kinds. Each LandingItem reports its own view type, and that
 * type selects a holder factory from GamesLandingVH.CREATORS. The item then binds itself into the
 * holder, using the adapter's text size. Every created holder receives the listener given to the
 * constructor.
 */
package app.ui.games

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter
import com.pririfen.ui.main.tab.games.GamesLandingVH
import com.pririfen.ui.main.tab.games.LandingItem

class GamesLandingAdapter(private val listener: GamesLandingVH.GameLandingListener) : BaseListAdapter<LandingItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    override fun getItemViewType(position: Int): Int {
        // The returned value must be a key in GamesLandingVH.CREATORS, otherwise
        // onCreateViewHolder throws.
        return getItem(position).viewType()
    }

    private fun bindItem(holder: GamesLandingVH, position: Int) {
        // The item drives its own binding; the safe call skips binding when getItem returns null.
        getItem(position)?.bind(holder, getTextSize())
    }

    // Looks up the view holder factory registered for the view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesLandingVH =
        GamesLandingVH.CREATORS[viewType]?.invoke(parent, listener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GamesLandingVH, position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LandingItem>() {
            override fun areItemsTheSame(oldItem: LandingItem, newItem: LandingItem) = oldItem.isSameItem(newItem)
            // Contents match only when the items are equal and their id() values are also equal.
            override fun areContentsTheSame(oldItem: LandingItem, newItem: LandingItem) = oldItem == newItem && oldItem.id() == newItem.id()
        }
    }
}
