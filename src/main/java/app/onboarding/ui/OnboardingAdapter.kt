/*
 * Displays onboarding pages, each with a rounded image, a title, a description and a notification
 * switch whose changes go to an optional listener. The adapter hands its listener to an inner view
 * holder, which resolves the page's string resource ids when it binds.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOnBoardingBinding
import com.pririfen.onboarding.model.OnboardingPage as OnboardingItem
import app.resources.LayoutResources
import app.transform.RoundTransform
import app.webview.loadTransformed

class OnboardingAdapter(private val listener: OnCheckedListener?) :
    ListAdapter<OnboardingItem, OnboardingAdapter.OnboardingViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use equality, so a page whose fields change counts as a different item and
         * is animated as a removal plus an insertion rather than an update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OnboardingItem>() {
            override fun areItemsTheSame(
                oldItem: OnboardingItem,
                newItem: OnboardingItem,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OnboardingItem,
                newItem: OnboardingItem,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnboardingViewHolder {
        return OnboardingViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    LayoutResources.item_on_boarding,
                    parent,
                    false,
                )
        )
    }

    override fun onBindViewHolder(
        holder: OnboardingViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position), position)
    }

    interface OnCheckedListener {
        fun onChecked(checked: Boolean)
    }

    /**
     * This class is declared inner so that bind can reach the adapter's listener.
     */
    inner class OnboardingViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        private val binding = ItemOnBoardingBinding.bind(view)
        fun bind(item: OnboardingItem, position: Int) {
            binding.apply {
                this.ivImage.loadTransformed(item.image, RoundTransform())
                this.mainInfo.text = itemView.context.getString(item.title)
                this.subInfo.text = itemView.context.getString(item.description)
                // Each bind replaces the previous listener; with a null listener, toggling changes
                // only the switch itself.
                notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    listener?.onChecked(buttonView.isChecked)
                }
            }
        }
    }
}

/** The slide's fields under the names the holder reads. */
private val OnboardingItem.image: Int get() = imageRes
/**
 * titleRes and subtitleRes are string resource ids, passed to getString in bind.
 */
private val OnboardingItem.title: Int get() = titleRes
private val OnboardingItem.description: Int get() = subtitleRes
