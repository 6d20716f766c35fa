/*
 * Shows a list of GameLevel rows, each with its call-to-action text and icon taken from the item.
 * A tap on a row's click area hands that row's item to the listener given to the constructor. Rows
 * are diffed by plain equality.
 */
package app.ui.games

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseListAdapter
import com.pririfen.ui.main.tab.games.GameLevel
import app.binding.GameLevelItemBinding

class GameLevelAdapter(val onItemClickListener: GameLevelListener) :
    BaseListAdapter<GameLevel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private fun bindItem(holder: GameLevelViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class GameLevelViewHolder(val binding: GameLevelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Reads the item from the current list at bind time, so the click handler set below
            // captures the item now shown in this row.
            val item = currentList[position]

            binding.tvCta.text = item.gameLink?.text
            // When the icon value is null, setting the image is skipped.
            item.gameIcon?.toInt()?.let { binding.ivIcon.setImageResource(it) }

            binding.clickArea.setOnClickListener {
                onItemClickListener.onGameLevelSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameLevelViewHolder {
        val binding = GameLevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameLevelViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GameLevelViewHolder, position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameLevel>() {
            // Identity and contents both use equals. A changed field therefore makes DiffUtil
            // treat the row as removed and reinserted rather than updated.
            override fun areItemsTheSame(oldItem: GameLevel, newItem: GameLevel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: GameLevel, newItem: GameLevel) = oldItem == newItem
        }
    }
}
