/*
 * Two-value enum whose getEntries() returns one Kotlin EnumEntries list, built from values() when
 * the class loads.
 */
package com.pririfen.analytics.domain;

import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE, FEMALE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
