/*
 * Stand-in for Google Mobile Ads' AppEventListener: app events (name, data) sent by a creative.
 * No stand-in ad shows a creative, so none is sent.
 */
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
