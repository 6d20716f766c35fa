package com.pririfen.content.model.analytics;

public interface MediaEvent {
    String getArticleId();

    String getArticlePublishDate();

    String getArticleTitle();

    String getCiaKeyWords();

    /**
     * The Integer is boxed and may be null, so unbox it with care.
     */
    Integer getCurrentPosition();

    String getMediaId();

    String getMediaName();

    String getMediaPublishDate();

    String getMediaReferenceId();

    String getMediaSeriesName();

    String getMediaTitle();

    String getMediaType();

    String getMediaUrl();

    String getPath();

    boolean isFromLandingPage();

    /**
     * This is the only setter, so mediaId alone can change after creation.
     */
    void setMediaId(String str);
}
