/*
 * Stand-in for the Outbrain SDK's OBRecommendation: one recommendation (title, source name and
 * thumbnail).
 */
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {
    String getContent();

    String getSourceName();

    OBThumbnail getThumbnail();
}
