/*
 * Builds a Chartboost full-screen ad through reflection, returning null when the Chartboost Ad
 * class is not on the classpath.
 */
package sdk.engine.internal;

import com.chartboost.sdk.ads.Ad;

public final class ChartboostAdHelper {

    public static final ChartboostAdHelper INSTANCE = new ChartboostAdHelper();

    public final Object createChartboostAd(Object adLocation, Integer adType) {
        if (!Utils.isClassAvailable("com.chartboost.sdk.ads.Ad")) {
            return null;
        }
        // The location and type go to ReflectionUtils.findObject, and a null ad type is passed as
        // 0.
        return ReflectionUtils.findObject(AdNetworkKey.CHARTBOOST_FULL_SCREEN_AD, Ad.class, adLocation, adType != null ? adType : 0);
    }

}
