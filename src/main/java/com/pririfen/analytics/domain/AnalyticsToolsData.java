/*
 * Immutable holder for three external-service identifiers, set once in the constructor and
 * afterwards only read through getters.
 */
package com.pririfen.analytics.domain;

/**
 * Contains data specific to external services that are used (Lotame, 360, Cxense)
 */
public final class AnalyticsToolsData {
    private final String cXenseId;
    private final String lotameId;
    private final String threeSixtyUidId;

    /**
     * Arguments are stored unchanged with no null checks, so a getter returns null whenever null
     * was passed for it.
     */
    public AnalyticsToolsData(String cXenseId, String lotameId, String threeSixtyUidId) {
        this.cXenseId = cXenseId;
        this.lotameId = lotameId;
        this.threeSixtyUidId = threeSixtyUidId;
    }

    public final String getCXenseId() {
        return cXenseId;
    }

    public final String getLotameId() {
        return lotameId;
    }

    public final String getThreeSixtyUidId() {
        return threeSixtyUidId;
    }
}
