package com.pririfen.ui.main.tab.menu.listen.listing.podcast

/** The Hilt base of MainGraphPodCastListingFragment: injected through its own injector. */
abstract class Hilt_MainGraphPodCastListingFragment : PodCastListingFragment() {
    override fun injectFragment() =
        (generatedComponent() as MainGraphPodCastListingFragment_GeneratedInjector)
            .injectMainGraphPodCastListingFragment(this as MainGraphPodCastListingFragment)
}
