/*
 * Enum of three ad roll positions, with an entries list built once from values().
 */
package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum AdRollType {
    PREROLL,
    MIDROLL,
    POSTROLL;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
