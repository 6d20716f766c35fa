/*
 * Stand-in for Google Mobile Ads' LoadAdError: the error an ad reports when it fails to load.
 * The stand-in ad views report it for every load, as no fill.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
