/*
 * Single-constant enum that pairs SEITHI_HOME with the site string seithi. The string is read
 * through getSite, and an entries list is built once from values().
 */
package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum CiaWidgetSite {
    SEITHI_HOME("seithi");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String site;

    CiaWidgetSite(String str) {
        this.site = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSite() {
        return this.site;
    }
}
