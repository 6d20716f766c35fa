/*
 * Static helpers for safe list slicing and for a fallback title string.
 */
package com.pririfen.content.model;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class ComponentKt {
    /**
     * Clamps toIndex to the list size, so asking for 0 to 10 of a 3-element list returns all 3. A
     * negative or too-large fromIndex makes subList throw, and an empty list is returned instead.
     * The result is a view over the original list.
     */
    static final <T> List<T> subListOrEmpty(List<? extends T> list, int fromIndex, int toIndex) {
        try {
            return (List<T>) list.subList(fromIndex, Math.min(toIndex, list.size()));
        } catch (Exception unused) {
            return CollectionsKt.emptyList();
        }
    }

    public static final String viewMoreTitleFallback(String str, String name) {
        // A null or blank str falls back, so null with name Sports gives More from Sports.
        return (str != null && !StringsKt.isBlank(str)) ? str : "More from " + name;
    }
}
