/*
 * Stand-in for the MibeFen ad SDK's AdIncidentInfo: the ad unit of a blocked ad and the reasons
 * it was blocked.
 */
package com.mibefen.sdk.engine.listeners;

import com.mibefen.sdk.engine.AdBlockReason;

import java.util.List;

public class AdIncidentInfo {
    private final String unitId;
    private final List<AdBlockReason> blockReasons;

    public AdIncidentInfo(String unitId, List<AdBlockReason> blockReasons) {
        this.unitId = unitId;
        this.blockReasons = blockReasons;
    }

    public String getUnitId() {
        return unitId;
    }

    public List<AdBlockReason> getBlockReasons() {
        return blockReasons;
    }
}
