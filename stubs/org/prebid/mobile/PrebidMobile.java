/*
 * Stand-in for the Prebid Mobile SDK's PrebidMobile (not served by any registry here): keeps the
 * settings it is given and reports the outcome of initializeSdk at once, without network. With the
 * status check disabled that is SUCCEEDED; otherwise SERVER_STATUS_WARNING, as no server status
 * can be checked.
 */
package org.prebid.mobile;

import android.content.Context;

import org.prebid.mobile.api.data.InitializationStatus;

public final class PrebidMobile {
    private static String prebidServerAccountId;
    private static boolean disableStatusCheck;
    private static boolean shareGeoLocation;

    private PrebidMobile() {
    }

    public static void setPrebidServerAccountId(String accountId) {
        prebidServerAccountId = accountId;
    }

    public static Host getPrebidServerHost() {
        return Host.CUSTOM;
    }

    public static void setDisableStatusCheck(boolean disable) {
        disableStatusCheck = disable;
    }

    public static void setShareGeoLocation(boolean share) {
        shareGeoLocation = share;
    }

    public static void initializeSdk(Context context, String prebidServerUrl, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(disableStatusCheck
                    ? InitializationStatus.SUCCEEDED : InitializationStatus.SERVER_STATUS_WARNING);
        }
    }
}
