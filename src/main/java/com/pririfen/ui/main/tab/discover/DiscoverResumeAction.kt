/*
 * Prepares the fragment's stage and only then makes it visible.
 */
package com.pririfen.ui.main.tab.discover

class DiscoverResumeAction(private val fragment: DiscoverFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.prepareStage()
        fragment.setStageVisible(true)
    }
}
