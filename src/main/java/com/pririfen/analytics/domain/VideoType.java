package com.pririfen.analytics.domain;

import kotlin.enums.a_2;

public enum VideoType {
    EMBEDDED_VIDEO,
    LIVE_STREAM_RECURRING,
    LIVE_STREAM_SPECIAL_REPORT,
    CA_PROGRAM_EPISODE,
    CA_PROGRAM_CLIP;

    /**
     * Computed once at class load from values(), in declaration order.
     */
    private static final ul.a_2 $ENTRIES = a_2.a(values());

    public static ul.a_2 getEntries() {
        return $ENTRIES;
    }
}
