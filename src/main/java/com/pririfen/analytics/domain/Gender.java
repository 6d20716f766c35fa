package com.pririfen.analytics.domain;

import kotlin.enums.a_2;

public enum Gender {
    MALE, FEMALE;

    /**
     * Computed once at class load from values(), which lists MALE then FEMALE.
     */
    private static final ul.a_2 $ENTRIES = a_2.a(values());

    public static ul.a_2 getEntries() {
        return $ENTRIES;
    }
}
