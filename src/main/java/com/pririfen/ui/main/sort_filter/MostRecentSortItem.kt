package com.pririfen.ui.main.sort_filter

/**
 * The sort row of the sort/filter list: HeaderAdapter's switch, on for the most recent first,
 * reporting to the listener the list passes.
 */
class MostRecentSortItem(
    isMostRecentSort: Boolean,
    listener: Listener,
) : HeaderAdapter(isMostRecentSort, listener) {

    interface Listener : HeaderAdapter.OnToggleListener {
        fun onChecked(isMostRecentSort: Boolean)

        override fun onToggle(isToggled: Boolean) = onChecked(isToggled)
    }
}
