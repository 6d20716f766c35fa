/*
 * Enum of five video kinds; getEntries() returns a single Kotlin EnumEntries list, built once from
 * values() when the class loads and kept in declaration order.
 */
package com.pririfen.analytics.domain;

import kotlin.enums.EnumEntriesKt;

public enum VideoType {
    EMBEDDED_VIDEO,
    LIVE_STREAM_RECURRING,
    LIVE_STREAM_SPECIAL_REPORT,
    CA_PROGRAM_EPISODE,
    CA_PROGRAM_CLIP;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
