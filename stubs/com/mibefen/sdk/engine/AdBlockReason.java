/*
 * Stand-in for the MibeFen ad SDK's AdBlockReason: why an ad was blocked, with a readable reason.
 */
package com.mibefen.sdk.engine;

public enum AdBlockReason {
    APP_EXPERIENCE_FORCE_CLOSE_AD("App experience: full-screen ad force closed");

    private final String reason;

    AdBlockReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
