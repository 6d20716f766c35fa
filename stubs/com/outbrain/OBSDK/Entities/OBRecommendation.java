/*
 * Stand-in for the Outbrain SDK's OBRecommendation: one recommendation (title, source name,
 * thumbnail, author, and whether it is paid or a video).
 */
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {
    String getContent();

    String getSourceName();

    OBThumbnail getThumbnail();

    String getAuthor();

    boolean isPaid();

    boolean isVideo();
}
