/*
 * Two string constants, CP and LN, on a class with one shared INSTANCE.
 */
package com.pririfen.content.model.analytics;

public final class PodcastType {

    public static final String CP = "CP";

    public static final String LN = "LN";

    public static final PodcastType INSTANCE = new PodcastType();

    private PodcastType() {
    }
}
