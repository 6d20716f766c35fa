/*
 * Holder of four media category strings. The private constructor leaves INSTANCE as the only
 * object.
 */
package com.pririfen.content.model.analytics;

public final class MediaCategory {

    public static final String PHOTO = "Photo";

    public static final String PODCAST = "Podcast";

    public static final String RADIO = "Radio";

    public static final String VIDEO = "Video";

    public static final MediaCategory INSTANCE = new MediaCategory();

    private MediaCategory() {
    }
}
