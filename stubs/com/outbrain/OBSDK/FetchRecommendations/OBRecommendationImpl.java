/*
 * Stand-in for the Outbrain SDK's OBRecommendationImpl: a recommendation as the code stores it
 * and reads it back with Gson (title, source name, thumbnail, author, paid and video flags and
 * URL).
 */
package com.outbrain.OBSDK.FetchRecommendations;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBThumbnail;

public class OBRecommendationImpl implements OBRecommendation {
    private String content;
    private String sourceName;
    private OBThumbnail thumbnail;
    private String author;
    private boolean isPaid;
    private boolean isVideo;
    public String url;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public OBThumbnail getThumbnail() {
        return thumbnail;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public boolean isPaid() {
        return isPaid;
    }

    @Override
    public boolean isVideo() {
        return isVideo;
    }
}
