package app.navigation

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pririfen.settings.model.TextSize

/**
 * A ListAdapter that carries the current text size for its rows. The size is set before the list
 * is submitted, and rows read it through getTextSize() when they are bound; DEFAULT until one is set.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {
    private var textSize: TextSize? = null

    fun getTextSize(): TextSize = textSize ?: TextSize.DEFAULT

    fun setTextSize(textSize: TextSize?) {
        this.textSize = textSize
    }

    // The rows' list, handed to ListAdapter's diffing.
    fun setItems(items: List<T>) = submitList(items)
}
