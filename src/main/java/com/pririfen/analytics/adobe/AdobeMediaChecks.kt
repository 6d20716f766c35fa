package com.pririfen.analytics.adobe

import com.pririfen.content.model.analytics.Adobe

/**
 * When the Adobe values of a page lack what a media or photo event sends, the tracker adds its
 * own defaults.
 */
object AdobeMediaChecks {

    // The media play values are there but empty.
    fun needsDefaultMediaData(adobe: Adobe): Boolean = adobe.mediaPlay.isNullOrEmpty()

    // No photo values at all.
    fun needsDefaultPhotoData(adobe: Adobe): Boolean = adobe.photos.isNullOrEmpty()
}
