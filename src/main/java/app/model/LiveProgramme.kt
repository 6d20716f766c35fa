package app.model

import com.pririfen.content.model.RadioProgramme
import com.pririfen.settings.model.TextSize

/**
 * A row of the radio schedule: the programme, whether it is on air now, whether a divider goes
 * above it, and the text size it was made with.
 */
data class LiveProgramme(
    val programme: RadioProgramme,
    val isLive: Boolean,
    val showDivider: Boolean,
    val textSize: TextSize?,
)
