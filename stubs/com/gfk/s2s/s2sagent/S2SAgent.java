/*
 * Stand-in for the GfK S2S agent (not served by any registry here): measurement calls do nothing
 * and send nothing; the stream position callback is never asked.
 */
package com.gfk.s2s.s2sagent;

import android.content.Context;

import java.util.Map;

public class S2SAgent {
    public S2SAgent(String configUrl, String mediaId, StreamPositionCallback streamPositionCallback, Context context) {
    }

    public void playStreamOnDemand(String contentId, String streamId, Map<String, String> options,
                                   Map<String, Object> customParams) {
    }

    public void playStreamOnDemand(String contentId, String streamId, Map<String, String> customParams) {
    }

    public void playStreamLive(String contentId, String streamStart, int streamOffset, String streamId,
                               Map<String, String> options, Map<String, Object> customParams) {
    }

    public void playStreamLive(String contentId, String streamStart, int streamOffset, String streamId,
                               Map<String, String> customParams) {
    }

    public void stop() {
    }

    public void stop(int streamPosition) {
    }

    public void volume(String volume) {
    }

    public void flushEventStorage() {
    }
}
