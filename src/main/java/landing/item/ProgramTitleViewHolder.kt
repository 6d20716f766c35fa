/*
 * Shows the title row of a program landing page with a follow button. Its selected state and label
 * both come from the bound item's isFollowing flag. Tapping the button asks the listener to
 * refresh instead of toggling the state here, so the button changes only when bind runs again with
 * new data.
 */
package landing.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ProgramTitleBinding
import app.landing.item.ProgramLandingTitleItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH

/** title view for program landing page */
class ProgramTitleViewHolder(itemView: View, private val clickListener: LandingVH.OnLandingItemClickListener) : LandingVH(itemView) {
    companion object {
        private val layoutId = LayoutResources.item_watch_program_landing_title

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            // Inflated with attachToRoot false, because the RecyclerView adds the view itself.
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)

            return ProgramTitleViewHolder(view, itemClickListener)
        }

        fun getLayoutId() = layoutId
    }

    private val binding = ProgramTitleBinding.bind(itemView)

    init {
        // The click handler is set once in init, so rebinding does not stack listeners.
        binding.followButton.setOnClickListener {
            clickListener.onRefresh()
        }
    }

    override fun bind(data: ProgramLandingTitleItem) {
        data.let { item ->
            with(binding) {
                titleView.setDecodedText(item.label)
                // The selected state and the text are both taken from the same flag, so they
                // always agree after a bind.
                followButton.isSelected =  item.isFollowing
                followButton.text = itemView.context.getString(if (item.isFollowing) StringResources.following else StringResources.follow)
            }
        }
    }
}
