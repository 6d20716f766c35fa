package com.pririfen.analytics.domain;

public interface PageEvent {
    String getPreviousPageName();

    UserData getUserData();

    AnalyticsToolsData getAnalyticsToolsData();

    /**
     * ViewedPercentage is mutable, so its viewed count can change after the event exists.
     */
    ViewedPercentage getViewedPercentage();
}
