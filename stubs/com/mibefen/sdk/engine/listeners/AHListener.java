/*
 * Stand-in for the MibeFen ad SDK's AHListener: told when the SDK blocks an ad of a watched view.
 * The stand-in SDK blocks nothing, so it is never called.
 */
package com.mibefen.sdk.engine.listeners;

public interface AHListener {
    void onAdBlocked(AdIncidentInfo incidentInfo);
}
