/*
 * Shows a programme's about panel: season name, story title, release date, description, and an
 * about text clipped to four lines until the user expands it. bind fills the views, then waits for
 * the next layout pass to decide from the measured line count whether the expand button appears.
 * The expanded flag is kept on the bound item, so a rebound item keeps its state. The button flips
 * that flag, redraws through setExpanded and reports the new state to the click listener.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import app.binding.ProgramAboutBinding
import app.landing.item.ProgramLandingAboutItem
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.applyTextSize
import app.webview.inflateView
import app.webview.reformatDate
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH

class AboutShowViewHolder(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : LandingVH(view) {
    private val binding = ProgramAboutBinding.bind(view)
    /**
     * Set by bind and null until then, so a tap on the button before the first bind does nothing.
     */
    private var item: ProgramLandingAboutItem? = null

    init {
        binding.expandButton.setOnClickListener {
            onExpandClick(itemClickListener)
        }
    }

    /**
     * Flips the flag on the item rather than in the holder, so the state follows the data when the
     * holder is recycled.
     */
    private fun onExpandClick(click: LandingVH.OnLandingItemClickListener) {
        item?.let {
            it.isExpand = !it.isExpand
            setExpanded(it.isExpand)
            click.onSelectedChanged(it.isExpand)
        }
    }

    private fun showCollapsed() {
        // Four must match the threshold in bind's layout listener, or the button could appear for
        // text that collapsing does not shorten.
        binding.aboutShow.maxLines = 4
        binding.expandButton.text = itemView.context.getString(StringResources.show_more)
        binding.gradientBackground.setBackgroundResource(DrawableIds.bg_black_gradient)
    }

    private fun showExpanded() {
        val context = itemView.context
        binding.aboutShow.maxLines = Int.MAX_VALUE
        binding.expandButton.text = context.getString(StringResources.show_less)
        binding.gradientBackground.setBackgroundColor(ContextCompat.getColor(context, ColorIds.colorBlack5_50))
    }

    private fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            showExpanded()
        } else {
            showCollapsed()
        }
    }

    override fun bind(item: ProgramLandingAboutItem) {
        this.item = item
        applyTextSize(getTextSize(),
            binding.seasonName, binding.videoTitle, binding.releaseDate,
            binding.description, binding.episodeInfo, binding.aboutShow
        )
        binding.seasonName.setDecodedText(item.story.videoProgramTitle)
        binding.videoTitle.setDecodedText(item.story.title)

        // Parses a timestamp with a numeric zone offset and rewrites it as day, short month, year
        // and 12-hour time with an AM/PM marker.
        binding.releaseDate.text = reformatDate(item.story.releaseDate, "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMM yyyy hh:mma")

        binding.description.setDecodedText(item.story.description)

        binding.aboutShow.setDecodedText(item.programme.aboutShow)
        binding.aboutShow.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call so the check runs once per bind; otherwise every later
                // layout would reapply the state and listeners would pile up across rebinds.
                binding.aboutShow.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The expand button is only offered once the text reaches the collapsed line limit
                val shouldExpand = binding.aboutShow.lineCount >= 4
                binding.expandButton.visibility = if (shouldExpand) View.VISIBLE else View.GONE

                if (shouldExpand) {
                    setExpanded(item.isExpand)
                } else {
                    // Short text is shown in full, so no four-line limit left by an earlier bind
                    // of a recycled row remains.
                    showExpanded()
                }
            }
        })
        // Runs after the shared text size, so an item's own size overrides it for these two views
        // only.
        item.textSize?.let {
            binding.description.applyTextSize(it)
            binding.aboutShow.applyTextSize(it)
        }
    }

    companion object {
        private val layoutRes = LayoutResources.item_watch_program_landing_about

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return AboutShowViewHolder(
                parent.inflateView(getLayoutRes()),
                itemClickListener
            )
        }

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }
}
