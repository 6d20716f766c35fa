package app.subscription

import androidx.recyclerview.widget.DiffUtil

/**
 * A followed topic, programme, author or category of the signed-in user (id: its group's type
 * code, 1 to 4), as the user-info mapping builds it.
 */
data class SubscriptionItem(
    val originalId: String?,
    val locale: String?,
    val countryCode: String?,
    val parentContentPath: String?,
    val id: Int,
    val name: String? = null,
    val isDeleted: Boolean? = null,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SubscriptionItem>() {
            override fun areItemsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem): Boolean =
                oldItem.id == newItem.id && oldItem.originalId == newItem.originalId

            override fun areContentsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem): Boolean =
                oldItem == newItem
        }
    }
}
