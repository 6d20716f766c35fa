package com.pririfen.ui.main.tab.home

/**
 * Callable that starts a content reload on the fragment each time it is invoked.
 */
class ReloadAction(private val fragment: HomeTopStoriesFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadContent()
    }
}
