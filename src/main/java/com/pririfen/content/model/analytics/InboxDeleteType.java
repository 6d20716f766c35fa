/*
 * Enum of inbox deletion modes, each paired with an analytics action string read through
 * getAction.
 */
package com.pririfen.content.model.analytics;

import kotlin.enums.EnumEntriesKt;

public enum InboxDeleteType {
    SINGLE("Seithi_SingleDelete Inbox"),
    MULTIPLE("Seithi_MultipleDelete Inbox"),
    DELETE_ALL("Seithi_AllDelete Inbox"),
    AUTOMATIC("Seithi_AutomaticDelete Inbox");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Distinct for every constant, so each deletion mode reports its own action label.
     */
    private final String action;

    InboxDeleteType(String str) {
        this.action = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAction() {
        return this.action;
    }
}
