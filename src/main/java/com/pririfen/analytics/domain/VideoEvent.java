package com.pririfen.analytics.domain;

import java.util.HashMap;

public interface VideoEvent {
    String getVideoUrl();

    String getTitle();

    String getPath();
    /**
     * Path is the only writable property, so it can be set after creation.
     */
    void setPath(String path);

    String getPublishedDate();

    long getMediaId();

    HashMap<String, String> getCpMap();

    VideoType getType();

    int getDuration();

    int getCurrentPosition();

    String getMasterReferenceId();

    String getEmbeddedCode();
}
