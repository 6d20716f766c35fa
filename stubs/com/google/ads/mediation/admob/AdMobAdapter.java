/*
 * Stand-in for Google Mobile Ads' AdMobAdapter: the code names only its class, as the key of the
 * network extras of an ad request.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
