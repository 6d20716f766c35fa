/*
 * Stand-in for the MibeFen ad SDK's RefDynamicPollerConfigAdNetworksDetails: a poller
 * configuration section that the code maps from JSON with Gson, makes empty, or makes from its
 * defaults (0L, 0L, 0, 0, 15, null). It reads no field of it, so none is kept.
 */
package com.mibefen.sdk.configuration.model.adnetworks;

public class RefDynamicPollerConfigAdNetworksDetails {
    public RefDynamicPollerConfigAdNetworksDetails() {
    }

    public RefDynamicPollerConfigAdNetworksDetails(long value1, long value2, int value3, int value4, int value5, Object value6) {
    }
}
