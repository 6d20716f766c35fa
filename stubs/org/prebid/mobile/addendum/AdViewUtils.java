/*
 * Stand-in for the Prebid Mobile SDK's AdViewUtils.findPrebidCreativeSize: looks for a Prebid
 * creative in an ad view. The stand-in ad views hold no creative, so it reports failure to the
 * listener, posted to the main thread.
 */
package org.prebid.mobile.addendum;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.failure(new PbFindSizeError("No Prebid creative in the ad view")));
    }

    /** The outcome of findPrebidCreativeSize: the creative's size, or an error. */
    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
