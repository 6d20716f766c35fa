package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

/**
 * Appending a type keeps existing ordinals, while inserting one shifts every later one.
 */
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

    private static final ul.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ul.a_2 getEntries() {
        return $ENTRIES;
    }
}
