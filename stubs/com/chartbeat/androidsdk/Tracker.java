/*
 * Stand-in for the Chartbeat SDK's Tracker (not served by any registry here): analytics calls do
 * nothing and send nothing.
 */
package com.chartbeat.androidsdk;

import android.content.Context;

import java.util.List;

public final class Tracker {
    private Tracker() {
    }

    public static void setupTracker(String accountId, String domain, Context context) {
    }

    public static void trackView(Context context, String viewId, String viewTitle) {
    }

    public static void setAuthors(List<String> authors) {
    }

    public static void setSections(String sections) {
    }

    public static void userInteracted() {
    }

    public static void userTyped() {
    }

    public static void userLeftView(String viewId) {
    }
}
