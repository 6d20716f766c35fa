package routing

import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.details.program.ProgramDetailsVH

/**
 * A row of a programme's or episode's details list (ProgramDetailsAdapter). Its view type is the
 * layout id of the holder that shows it (a key of ProgramDetailsVH.creators), and it hands itself to
 * that holder's bind method for its kind.
 */
abstract class ProgramDetailsItem {
    abstract fun viewType(): Int

    abstract fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?)

    /** One row of each kind, so rows of the same kind are the same row. */
    open fun isSameItem(other: ProgramDetailsItem): Boolean = javaClass == other.javaClass

    open fun isSameContent(other: ProgramDetailsItem): Boolean = this == other
}
