/*
 * Stand-in for the MibeFen ad SDK's InitializationFailureReason: why initialisation failed, in
 * words. The stand-in initialisation does not fail, so it makes none.
 */
package com.mibefen.sdk.engine;

public class InitializationFailureReason {
    private final String readableHumanReason;

    public InitializationFailureReason(String readableHumanReason) {
        this.readableHumanReason = readableHumanReason;
    }

    public String getReadableHumanReason() {
        return readableHumanReason;
    }
}
