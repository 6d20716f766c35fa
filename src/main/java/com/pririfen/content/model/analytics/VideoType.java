/*
 * Same two constants as PodcastType, on a class with one shared INSTANCE.
 */
package com.pririfen.content.model.analytics;

public final class VideoType {

    public static final String CP = "CP";

    public static final String LN = "LN";

    public static final VideoType INSTANCE = new VideoType();

    private VideoType() {
    }
}
