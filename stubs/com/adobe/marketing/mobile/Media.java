/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Media extension: makes trackers that
 * track nothing, and the media, ad break, ad and QoE objects as maps of the values given.
 */
package com.adobe.marketing.mobile;

import java.util.HashMap;

public final class Media {
    public static final Class<Media> EXTENSION = Media.class;

    private Media() {
    }

    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static HashMap<String, Object> createMediaObject(String name, String id, double length,
                                                            String streamType, MediaType mediaType) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("name", name);
        object.put("id", id);
        object.put("length", length);
        object.put("streamType", streamType);
        object.put("mediaType", mediaType);
        return object;
    }

    public static HashMap<String, Object> createAdBreakObject(String name, long position, double startTime) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("name", name);
        object.put("position", position);
        object.put("startTime", startTime);
        return object;
    }

    public static HashMap<String, Object> createAdObject(String name, String id, long position, double length) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("name", name);
        object.put("id", id);
        object.put("position", position);
        object.put("length", length);
        return object;
    }

    public static HashMap<String, Object> createQoEObject(long bitrate, double startupTime, double fps, long droppedFrames) {
        HashMap<String, Object> object = new HashMap<>();
        object.put("bitrate", bitrate);
        object.put("startupTime", startupTime);
        object.put("fps", fps);
        object.put("droppedFrames", droppedFrames);
        return object;
    }

    /** The media events the code tracks. */
    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, SeekStart, SeekComplete
    }

    /** The kind of media of a session. */
    public enum MediaType {
        Audio, Video
    }
}
