/*
 * Pairs a list of untyped components with the text size setting.
 */
package app.ui.videodetails

import com.pririfen.settings.model.TextSize

data class WatchProgramComponent(
    val components: List<Any>,
    val textSize: TextSize
)
