/*
 * Stand-in for Google Mobile Ads' nativead.NativeAd: the assets of a loaded native ad. No
 * stand-in native ad ever loads, so none is made here; the code only reads these assets.
 */
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import java.util.List;

public abstract class NativeAd {
    public abstract Image getIcon();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract List<Image> getImages();

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
