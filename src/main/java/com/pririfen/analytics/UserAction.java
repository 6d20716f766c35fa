/*
 * Lists five user actions, each carrying a lowercase string returned by getValue; ENTRIES wraps
 * values() once, so getEntries returns the same list on every call.
 */
package com.pririfen.analytics;

import kotlin.enums.EnumEntriesKt;

public enum UserAction {
    FOLLOW("follow"),
    BOOKMARK("bookmark"),
    LOGIN("login"),
    MY_FEED("myfeed"),
    DISCOVER_FEEDBACK("discoverfeedback");

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private UserAction(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
