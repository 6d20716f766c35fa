/*
 * Shows inbox entries in a list where a tap opens an entry, or in edit mode toggles its selection.
 * Each InboxItem carries its own selected and isEditMode flags. The view holder flips these in
 * place, mirrors them into the adapter's selectedItems set and reports each change through the
 * constructor's callbacks. The selectAll, setAllSelected and setEditMode methods rewrite the flags
 * on every item and then request a rebind of all rows, because views show the new state only after
 * that.
 */
package app.inbox.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.InboxItemBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.ColorIds
import app.webview.getColorCompat
import app.webview.loadImage
import app.webview.setTextOrHide
import com.pririfen.content.model.InboxItem
import com.pririfen.util.formatTimeAgoOrNow
import org.threeten.bp.Instant

class InboxAdapter(
    private val onItemClicked: (InboxItem) -> Unit,
    private val onSelected: (InboxItem) -> Unit,
    private val onLongPressed: (InboxItem) -> Unit,
) : BaseListAdapter<InboxItem, InboxAdapter.InboxViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows count as the same entry when their inbox ids match, even if other fields differ;
         * whether such a pair needs a rebind is left to areContentTheSame.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InboxItem>() {
            override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
                return oldItem.inbox.id == newItem.inbox.id
            }

            override fun areContentsTheSame(
                oldItem: InboxItem,
                newItem: InboxItem,
            ): Boolean {
                return oldItem.areContentTheSame(newItem)
            }
        }
    }

    /**
     * Kept in step with each item's selected flag by updateSelection and selectAll; clearSelection
     * and setAllSelected empty it whatever the flags then hold.
     */
    val selectedItems = mutableSetOf<InboxItem>()
    override fun getItemCount(): Int = currentList.size
    fun clearSelection() {
        selectedItems.clear()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InboxViewHolder {
        return InboxViewHolder(
            InboxItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(
        holder: InboxViewHolder,
        position: Int,
    ) {
        // Every holder gets the adapter's own set, so its updates land in selectedItems directly.
        holder.bind(
            getItem(position),
            onItemClicked,
            onSelected,
            onLongPressed,
            selectedItems,
        )
    }

    class InboxViewHolder(private val binding: InboxItemBinding) : BaseViewHolder(binding.root) {
        fun bind(
            item: InboxItem,
            onItemClicked: (InboxItem) -> Unit,
            onSelected: (InboxItem) -> Unit,
            onLongPressed: (InboxItem) -> Unit,
            selectedItems: MutableSet<InboxItem>,
        ) {
            super.bindTextSize(item.textSize)
            val inbox = item.inbox
            super.applyTextSize(item.textSize, binding.tvTitle, binding.timeInfo)
            binding.tvTitle.setTextOrHide(inbox.description)

            // A literal "null" URL is treated as having no image
            val formattedImageUrl = inbox.imageUrl
            // The comparison ignores case, so "NULL" or "Null" also hide the image frame, as do
            // null and the empty string.
            if (!formattedImageUrl.isNullOrEmpty() && formattedImageUrl.lowercase() != "NULL".lowercase()) {
                binding.imageLayout.visibility = View.VISIBLE
                binding.ivImage.loadImage(inbox.imageUrl)
            } else {
                binding.imageLayout.visibility = View.GONE
            }

            if (item.isEditMode) {
                binding.editIcon.visibility = View.VISIBLE
            } else {
                binding.editIcon.visibility = View.GONE
            }
            // This write can fire the listener left from the row's previous bind; that listener
            // only recolours the background, since the box is not pressed, and the closing
            // setHighlighted call resets it anyway.
            binding.checkBox.isChecked = item.selected

            // createdDateTime is read as epoch milliseconds, and now is taken at bind time, so the
            // relative text stays fixed until the row is bound again.
            val dateTime = Instant.ofEpochMilli(inbox.createdDateTime)
            val now = Instant.now()
            binding.timeInfo.bindInfo(formatTimeAgoOrNow(dateTime, now), null, null, null, null)

            // Only a change made by the user's touch passes the isPressed check, so the
            // programmatic isChecked writes in the click handlers recolour the row without
            // updating selectedItems or calling onSelected a second time.
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                setHighlighted(isChecked)
                if (buttonView.isPressed) {
                    item.selected = isChecked
                    updateSelection(item.selected, item, selectedItems)
                    onSelected(item)
                }
            }


            // In edit mode an unselected item tapped becomes selected, joins selectedItems and is
            // reported to onSelected; outside edit mode it is opened.
            binding.root.setOnClickListener {
                if (item.isEditMode) {
                    item.selected = !item.selected
                    binding.checkBox.isChecked = item.selected
                    updateSelection(item.selected, item, selectedItems)
                    onSelected(item)
                } else {
                    onItemClicked(item)
                }
            }

            // Outside edit mode a long press toggles the item and reports it to onLongPressed;
            // returning true consumes the press in both modes, so no click follows it.
            binding.root.setOnLongClickListener {
                if (!item.isEditMode) {
                    item.selected = !item.selected
                    binding.checkBox.isChecked = item.selected

                    updateSelection(item.selected, item, selectedItems)

                    onLongPressed(item)
                    setHighlighted(true)
                }
                true
            }

            // Recycled rows keep their last item's background, so it is set from this item's flag
            // on every bind.
            setHighlighted(item.selected)
        }

        private fun updateSelection(
            selected: Boolean,
            item: InboxItem,
            selectedItems: MutableSet<InboxItem>,
        ) {
            if (selected) {
                selectedItems.add(item)
            } else {
                selectedItems.remove(item)
            }
        }

        private fun setHighlighted(isSelected: Boolean) {
            if (isSelected) {
                binding.root.setBackgroundColor(itemView.context.getColorCompat(ColorIds.custom_ripple_color))
            } else {
                binding.root.setBackgroundColor(itemView.context.getColorCompat(ColorIds.transparent))
            }
        }
    }

    /**
     * With true every item is flagged and added to selectedItems; with false every flag is cleared
     * and the set stays empty. The items are changed in place, so the range notify is what redraws
     * the rows.
     */
    fun selectAll(selected: Boolean) {
        selectedItems.clear()
        currentList.forEach {
            it.selected = selected
            if (selected) selectedItems.add(it)
        }
        notifyItemRangeChanged(0, itemCount)
    }

    fun setAllSelected(selectAll: Boolean){
        currentList.forEach { it.selected = selectAll }
        selectedItems.clear()
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * The rebind shows or hides each row's edit icon and switches what a tap does.
     */
    fun setEditMode(editMode: Boolean) {
        currentList.forEach {
            it.isEditMode = editMode
        }
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only items whose flag is still true are returned, so a set entry whose flag was cleared
     * elsewhere is left out.
     */
    fun getSelectedItems() = selectedItems.filter { it.selected }
}
