package com.pririfen.analytics.domain;

/**
 * Accessors every analytics event implementation must provide.
 */
public interface AnalyticsEvent {
    String getId();

    String getUrl();

    String getTitle();

    String getUuid();
}
