/*
 * Stand-in for Google Mobile Ads' older mediation.admob.AdMobExtras: extra request parameters
 * (a Bundle) for an ad request. The stand-in views send no request, so it keeps nothing.
 */
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

public final class AdMobExtras {
    public AdMobExtras(Bundle extras) {
    }
}
