package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum StoryMediaType {
    /**
     * UNSPECIFIED has ordinal 0, and inserting before it shifts all the others.
     */
    UNSPECIFIED,
    ARTICLE,
    AUDIO,
    VIDEO;

    private static final ul.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ul.a_2 getEntries() {
        return $ENTRIES;
    }
}
