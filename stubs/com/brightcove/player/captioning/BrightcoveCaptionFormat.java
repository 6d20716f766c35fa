/*
 * Stand-in for the Brightcove Player SDK's BrightcoveCaptionFormat (not served by any registry
 * here): the format of a caption track, read for its language.
 */
package com.brightcove.player.captioning;

public class BrightcoveCaptionFormat {
    private final String language;

    public BrightcoveCaptionFormat(String language) {
        this.language = language;
    }

    public String language() {
        return language;
    }
}
