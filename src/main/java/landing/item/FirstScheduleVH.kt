/*
 * Shows the first time slot of a scheduled program: title, first time and description, all sized
 * by the current text size. The holder sets no click handling.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.FirstScheduleBinding
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.ui.main.tab.LandingVH
import app.landing.item.LandingScheduleFirstItem

class FirstScheduleVH(
    view: View
) : LandingVH(view) {

    private val binding: FirstScheduleBinding = FirstScheduleBinding.bind(view)

    override fun bind(itemLanding: LandingScheduleFirstItem) {

        // The size is reapplied on every bind, so a recycled holder picks up the current value.
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvDescription, binding.tvTime)

        binding.tvTitle.setDecodedText(itemLanding.program.title)
        // The time is set as plain text, while the title and description go through
        // setDecodedText.
        binding.tvTime.text = itemLanding.program.firstTimeProgram
        binding.tvDescription.setDecodedText(itemLanding.program.description)
    }

    companion object FirstScheduleFactory {

        @LayoutRes
        fun getLayoutRes(): Int = LayoutResources.item_watch_first_schedule_program

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            return FirstScheduleVH(
                view = parent.inflateView(getLayoutRes())
            )
        }
    }
}
