/*
 * Stand-in for the Prebid Mobile SDK's listener of PrebidMobile.initializeSdk.
 */
package org.prebid.mobile;

import org.prebid.mobile.api.data.InitializationStatus;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
