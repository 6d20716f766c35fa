/*
 * Stand-in for the Prebid Mobile SDK's InitializationStatus: the outcome of
 * PrebidMobile.initializeSdk, with a description.
 */
package org.prebid.mobile.api.data;

public enum InitializationStatus {
    SUCCEEDED("Prebid SDK initialized"),
    SERVER_STATUS_WARNING("Prebid Server status not checked: no server is reachable from this build");

    private final String description;

    InitializationStatus(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
