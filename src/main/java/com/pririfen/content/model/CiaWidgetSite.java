package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum CiaWidgetSite {
    /**
     * This is the single constant, so getEntries() holds exactly one entry.
     */
    SEITHI_HOME("seithi");

    private static final ul.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String site;

    CiaWidgetSite(String str) {
        this.site = str;
    }

    public static ul.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getSite() {
        return this.site;
    }
}
