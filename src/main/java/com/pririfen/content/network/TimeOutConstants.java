/*
 * Holds the shared network timeout values and the string keys that name them.
 */
package com.pririfen.content.network;

public final class TimeOutConstants {
    public static final TimeOutConstants INSTANCE = new TimeOutConstants();

    /**
     * These three values are in milliseconds, so 3000 allows three seconds each for read, write
     * and connect.
     */
    public static final int READ_TIMEOUT_MILLISECOND = 3000;
    public static final int WRITE_TIMEOUT_MILLISECOND = 3000;
    public static final int CONNECT_TIMEOUT_MILLISECOND = 3000;
    public static final long GLOBAL_TIMEOUT_SECOND = 15;
    /**
     * This is two minutes, written as 120 seconds.
     */
    public static final long ANALYTIC_TIMEOUT_SECOND = 2 * 60L;

    public static final String READ_TIMEOUT_KEY = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT_KEY = "WRITE_TIMEOUT";
    public static final String CONNECT_TIMEOUT_KEY = "CONNECT_TIMEOUT";

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private TimeOutConstants() {}
}
