/*
 * Enum of ad slots, each carrying a short text key read through getText. Pairs of constants share
 * a key: for example, IMU_AD_1 and IMU_AD_2 both give imu.
 */
package com.pririfen.content.model;

import kotlin.enums.EnumEntriesKt;

public enum AllAdType {
    IMU_AD_1("imu"),
    IMU_AD_2("imu"),
    OUTSTREAM_AD_1("outstream"),
    OUTSTREAM_AD_2("outstream"),
    SIDE_AD_1("side"),
    SIDE_AD_2("side"),
    LEADERBOARD_AD("lb"),
    GAME_AD("game");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Not unique across constants, so a text value cannot be mapped back to a single constant.
     */
    private final String text;

    AllAdType(String str) {
        this.text = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getText() {
        return this.text;
    }
}
