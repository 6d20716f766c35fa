package tooltip

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon

/**
 * Builds the tooltip balloons of the bottom tabs (the games tab hint in MainFragment).
 */
object BalloonFactory {

    /**
     * A ratio of 0 leaves the balloon at its content width.
     */
    fun createBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        text: CharSequence,
        widthRatio: Float
    ): Balloon? {
        val builder = Balloon.Builder(context)
            .setText(text)
            .setLifecycleOwner(lifecycleOwner)
            .setDismissWhenTouchOutside(true)
        if (widthRatio > 0f) {
            builder.setWidthRatio(widthRatio)
        }
        return builder.build()
    }
}
