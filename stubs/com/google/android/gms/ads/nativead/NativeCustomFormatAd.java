/*
 * Stand-in for Google Mobile Ads' nativead.NativeCustomFormatAd: a native ad of a custom format,
 * whose assets are read by name. No stand-in native ad ever loads, so none is made here.
 */
package com.google.android.gms.ads.nativead;

import java.util.List;

public interface NativeCustomFormatAd {
    List<String> getAvailableAssetNames();

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);
}
