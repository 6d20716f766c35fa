/*
 * Gives landing item holders an abstract base over LandingVH, adding no members.
 */
package landing.item

import android.view.View
import com.pririfen.ui.main.tab.LandingVH

/**
 * The root view passes straight to LandingVH unchanged.
 */
abstract class BaseLandingViewHolder(
    view: View
) : LandingVH(view)
