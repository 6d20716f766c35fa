/*
 * Holds the same four strings as MediaCategory plus Live, on a class whose only instance is
 * INSTANCE.
 */
package com.pririfen.content.model.analytics;

public final class MediaType {

    public static final String PHOTO = "Photo";

    public static final String PODCAST = "Podcast";

    public static final String RADIO = "Radio";

    public static final String VIDEO = "Video";

    public static final String LIVE = "Live";

    public static final MediaType INSTANCE = new MediaType();

    private MediaType() {
    }
}
