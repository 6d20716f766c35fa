/*
 * Sets banner visibility only when the entity's countries are blank, the text "null", or contain
 * the app language; otherwise visibility is left untouched.
 */
package com.pririfen.ui.main.tab.home

import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.mapper.toLiveStreamBannerDetails
import kotlin.time.Duration.Companion.minutes

internal fun updateLiveStreamBanner(
    it: ComponentEntity.LiveStreamBannerEntity,
    fragment: HomeTopStoriesFragment,
) {
    if (it.countries.isNullOrEmpty() || it.countries == "null" || it.countries.contains(fragment.appLanguage, ignoreCase = true)) {
        val (hasAutoStart, nearestTimestamp) = it.toLiveStreamBannerDetails().nearestTimestamp
        // Shown on auto-start, or when the start is at most 300000 ms away or has no timestamp.
        fragment.setLiveStreamBannerVisible(hasAutoStart || (nearestTimestamp?.first?.minus(System.currentTimeMillis())
            ?: 0L) <= 5.minutes.inWholeMilliseconds)
    }
}
