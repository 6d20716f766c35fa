package app.landing.item

import android.view.View
import com.pririfen.ui.main.tab.LandingVH

/**
 * A landing holder whose subclasses list the views whose visibility is tracked; none unless a
 * subclass lists them (as StoryViewHolderBase does for story rows).
 */
abstract class LandingItemViewHolder(view: View) : LandingVH(view) {

    open fun getViewsToTrack(): List<View> = emptyList()
}
