/*
 * Stand-in for Google Mobile Ads' OnPaidEventListener: the code only holds and passes on this
 * type (InterstitialAd's paid-event listener). No stand-in ad is paid for, so it has no callback.
 */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
}
