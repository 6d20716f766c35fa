/*
 * Shows the second time slot of a scheduled program and lets its secondary action open it. bind
 * stores the item's programFile, and a tap on the button sends that value to the listener's
 * onItemChanged.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.SecondScheduleBinding
import app.landing.item.LandingScheduleSecondItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH

class SecondScheduleVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding: SecondScheduleBinding = SecondScheduleBinding.bind(view)

    /**
     * Null until the first bind, so taps before then do nothing. Each bind replaces it, so a
     * recycled holder reports its current item.
     */
    private var programId: String? = null

    init {
        binding.secondaryAction.setOnClickListener {
            programId?.let { id ->
                itemClickListener.onItemChanged(id)
            }
        }
    }

    override fun bind(itemLanding: LandingScheduleSecondItem) {

        programId = itemLanding.programFile

        // Text size is reapplied on every bind, before the texts are set.
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvDescription, binding.tvTime)

        binding.tvTitle.setDecodedText(itemLanding.program.title)
        // Uses secondTimeProgram where FirstScheduleVH uses firstTimeProgram. The other fields are
        // set the same way.
        binding.tvTime.text = itemLanding.program.secondTimeProgram
        binding.tvDescription.setDecodedText(itemLanding.program.description)
    }

    companion object SecondScheduleFactory {

        @LayoutRes
        fun getLayoutRes(): Int = LayoutResources.item_watch_second_schedule_program

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            return SecondScheduleVH(
                view = parent.inflateView(getLayoutRes()),
                itemClickListener = itemClickListener
            )
        }
    }
}
