/*
 * Enum of four story media kinds; UNSPECIFIED is declared first, so its ordinal is 0.
 */
package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum StoryMediaType {
    UNSPECIFIED,
    ARTICLE,
    AUDIO,
    VIDEO;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
