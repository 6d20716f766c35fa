package com.pririfen.settings.model

import app.resources.StringResources

/**
 * When videos start by themselves; labelResId is the option's label in the display settings.
 */
enum class VideoAutoPlay(val labelResId: Int) {
    ALWAYS(StringResources.always),
    WIFI_ONLY(StringResources.wifi_only),
    NEVER(StringResources.never);

    companion object {
        fun options(): List<VideoAutoPlay> = entries
    }
}
