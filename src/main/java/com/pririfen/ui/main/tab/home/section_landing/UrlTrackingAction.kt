package com.pririfen.ui.main.tab.home.section_landing

/**
 * Tracks the fragment's page view, then switches its loading state on.
 */
class UrlTrackingAction(private val fragment: SectionLandingFragment) : () -> Unit {
    override fun invoke() {
        fragment.trackPageOnResume()
        fragment.setLoading(true)
    }
}
