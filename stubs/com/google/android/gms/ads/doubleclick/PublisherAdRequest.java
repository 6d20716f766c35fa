/*
 * Stand-in for Google Mobile Ads' older doubleclick.PublisherAdRequest and its Builder. The
 * stand-in views send no request, so the builder keeps nothing of what it is given.
 */
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.mediation.admob.AdMobExtras;

public class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtras(AdMobExtras networkExtras) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
