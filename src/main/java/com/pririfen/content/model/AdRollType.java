package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum AdRollType {
    PREROLL,
    MIDROLL,
    POSTROLL;

    /**
     * Built once from values(), so reordering the constants changes entry order and ordinals.
     */
    private static final ul.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ul.a_2 getEntries() {
        return $ENTRIES;
    }
}
