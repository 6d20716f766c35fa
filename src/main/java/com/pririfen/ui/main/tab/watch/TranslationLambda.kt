/*
 * Moves the scroll container vertically by the negated translation offset from the main UI view
 * model; an offset of 48 sets translationY to -48.
 */
package com.pririfen.ui.main.tab.watch

internal class TranslationLambda(private val fragment: WatchFragment) {
    suspend operator fun invoke() {
        fragment.mainUiViewModel.translationOffset().observe(fragment.viewLifecycleOwner,
            FunctionObserver { applyTranslation(it as Int?) })
    }

    private fun applyTranslation(it: Int?) {
        val scroll = fragment.binding?.linearScroll
        scroll?.container?.translationY = -it!!.toFloat()
    }
}
