/*
 * Shared constants for ad timing: two timeout caps in milliseconds, a retry delay schedule, a
 * percentage step table, a default timeout, and a host string built by reversing a literal.
 */
package sdk.engine.internal;

public class AdConstants {
    public static final Integer MAX_TIMEOUT_MS = 4000;
    public static final Integer MAX_RETRY_TIMEOUT_MS = 24000;
    public static final String PLAY_STORE_HOST = new StringBuilder("play.google.com").reverse().toString();
    public static final int[] RETRY_DELAYS_MS = {100, 200, 500, 1000, 2000};
    public static final int[] PERCENT_STEPS = {0, 10, 10, 20, 30, 50, 75, 100};
    public static final Long DEFAULT_TIMEOUT = 2000L;
}
