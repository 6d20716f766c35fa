/*
 * Holds three private string constants, which are visible only inside this class.
 */
package com.pririfen.analytics.impl;

public final class GFK2TrackerKt {
    private static final String LIVE_STREAM = "LiveStream";

    private static final String SHORT_CLIP = "ShortClip";

    private static final String MEDIA_ID = "YOUR_GFK_MEDIA_ID";
}
