/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's media tracker (made by
 * Media.createTracker): every call does nothing and sends nothing.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MediaTracker {
    MediaTracker() {
    }

    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
    }

    public void trackPlay() {
    }

    public void trackPause() {
    }

    public void trackComplete() {
    }

    public void trackSessionEnd() {
    }

    public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> contextData) {
    }

    public void updateCurrentPlayhead(double time) {
    }

    public void trackQoEObject(Map<String, Object> qoeObject) {
    }
}
