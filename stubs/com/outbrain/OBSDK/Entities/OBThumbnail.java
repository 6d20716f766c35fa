/*
 * Stand-in for the Outbrain SDK's thumbnail of a recommendation (its image URL).
 */
package com.outbrain.OBSDK.Entities;

public class OBThumbnail {
    private String url;

    public String getUrl() {
        return url;
    }
}
