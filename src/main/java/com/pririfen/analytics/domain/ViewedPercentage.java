/*
 * Pairs a fixed total item count with a viewed count that can change; the class only stores the
 * counts and computes no percentage itself.
 */
package com.pririfen.analytics.domain;

public final class ViewedPercentage {

    private final int totalItemCount;
    private int viewedItemCount;

    /**
     * Viewed comes first and total second, so swapping the two arguments still compiles.
     */
    public ViewedPercentage(int viewedItemCount, int totalItemCount) {
        this.viewedItemCount = viewedItemCount;
        this.totalItemCount = totalItemCount;
    }

    public final int getTotalItemCount() {
        return totalItemCount;
    }

    public final int getViewedItemCount() {
        return viewedItemCount;
    }

    public final void setViewedItemCount(int viewedItemCount) {
        this.viewedItemCount = viewedItemCount;
    }
}
