/*
 * Stand-in for the Brightcove Player SDK's Video (not served by any registry here): a media item
 * made from a source URL and its delivery type, which the video view holds.
 */
package com.brightcove.player.model;

public class Video {
    private final String url;
    private final DeliveryType deliveryType;

    private Video(String url, DeliveryType deliveryType) {
        this.url = url;
        this.deliveryType = deliveryType;
    }

    public static Video createVideo(String url, DeliveryType deliveryType) {
        return new Video(url, deliveryType);
    }
}
