/*
 * Stand-in for the Brightcove Player SDK's VideoListener (not served by any registry here): the
 * callback of a catalog lookup, told the video found or the errors.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    @SuppressWarnings("rawtypes")
    public void onError(List errors) {
    }
}
