/*
 * Hosts the video-on-demand listing in the main navigation graph. It clears the bottom padding of
 * the inherited layout and turns a tapped listing into a navigation chosen by its story type.
 * MINUTE stories open in a web view from their URL. Every other type maps to a ListingNavigation
 * direction built from the listing's tid, and that direction is navigated to when it is not null.
 */
package com.pririfen.ui.main.tab.watch.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.resources.ResourceIds
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.VodListing
import dagger.hilt.android.AndroidEntryPoint
import listing.ListingNavigation

@AndroidEntryPoint
class MainGraphVodListingFragment : Hilt_MainGraphVodListingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.findViewById<View>(ResourceIds.root_view)?.run {
            // Only the bottom padding is set to zero; left, top and right keep the values from the
            // layout.
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
        return rootView
    }

    override fun openListing(data: VodListing) {
        val tid = data.tid
        if (data.type == StoryType.MINUTE) {
            openWebView(data.url)
            return
        }
        val direction = when (data.type) {
            StoryType.MINUTE -> ListingNavigation.articleDetails(tid)
            StoryType.VIDEO -> ListingNavigation.videoDetails(tid).setIsAutoPlay(true)
            StoryType.ARTICLE -> ListingNavigation.articleDetails(tid)
            StoryType.AUDIO -> ListingNavigation.audioDetails(tid)
            StoryType.PROGRAM -> ListingNavigation.programDetails(tid)
            StoryType.TOPIC_LANDING -> ListingNavigation.landing(tid).setIsTopic(true)
                .setIsCategory(false)
            // A watch program with a landing page opens that page; a null or empty one falls back
            // to the topic landing by tid, the same as TOPIC_LANDING.
            StoryType.WATCH_PROGRAM -> {
                if (data.landingPage.isNullOrEmpty()) {
                    ListingNavigation.landing(tid).setIsTopic(true).setIsCategory(false)
                } else {
                    ListingNavigation.programLanding(data.landingPage)
                }
            }
            StoryType.CATEGORY -> ListingNavigation.landing(tid).setIsTopic(true)
                .setIsCategory(true)
            // Poems and words use the in-app link handling of their URL instead of the tid.
            StoryType.POEM, StoryType.WORD -> createOpenInAppDirections(data.url)
        }
        direction?.let { findNavController().navigate(it) }
    }
}
