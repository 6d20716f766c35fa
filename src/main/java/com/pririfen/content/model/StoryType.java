/*
 * Enum of ten story kinds with no extra data; getEntries returns a list built once from values()
 * at class load.
 */
package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum StoryType {
    ARTICLE,
    AUDIO,
    VIDEO,
    PROGRAM,
    WATCH_PROGRAM,
    TOPIC_LANDING,
    CATEGORY,
    MINUTE,
    POEM,
    WORD;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
