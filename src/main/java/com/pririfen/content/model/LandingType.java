/*
 * Enum of landing kinds, each paired with a path read through getPathName. HOME and SECTION both
 * map to /, so the path alone cannot tell them apart.
 */
package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum LandingType {
    HOME("/"),
    DISCOVER("/seithi"),
    WATCH("/watch"),
    SECTION("/"),
    LISTEN("/listen"),
    DETAILS("/livestreams");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String pathName;

    LandingType(String str) {
        this.pathName = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPathName() {
        return this.pathName;
    }
}
