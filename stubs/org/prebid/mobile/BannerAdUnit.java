/*
 * Stand-in for the Prebid Mobile SDK's BannerAdUnit: a banner unit (config id and size) whose
 * fetchDemand asks no server and reports NO_BIDS to the listener, posted to the main thread, so
 * the code goes on to load its ad request as it does for any result.
 */
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

public class BannerAdUnit {
    private final String configId;
    private final int width;
    private final int height;

    public BannerAdUnit(String configId, int width, int height) {
        this.configId = configId;
        this.width = width;
        this.height = height;
    }

    public void fetchDemand(Object adRequest, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }
}
