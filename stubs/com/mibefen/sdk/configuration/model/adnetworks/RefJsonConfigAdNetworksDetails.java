/*
 * Stand-in for the MibeFen ad SDK's RefJsonConfigAdNetworksDetails: a configuration section
 * that the code maps from JSON with Gson or makes empty. It reads no field of it.
 */
package com.mibefen.sdk.configuration.model.adnetworks;

public class RefJsonConfigAdNetworksDetails {
    public RefJsonConfigAdNetworksDetails() {
    }
}
