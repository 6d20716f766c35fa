/*
 * Holds shared timing values in milliseconds and a fixed +08:00 zone offset, exposed as fields and
 * through getters. The initializers call TimeUnit, so these are not compile-time constants: they
 * are computed once when the class initializes and read at run time, not inlined.
 */
package app.resources;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZoneOffset;

public abstract class AppConstants {
    public static final long shortDelayMillis = TimeUnit.SECONDS.toMillis(3);
    public static final long oneSecondMillis = TimeUnit.SECONDS.toMillis(1);
    /**
     * 10 × 60 × 1000 = 600000 ms.
     */
    public static final long sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(10);
    /**
     * 60000 ms; pollingInterval and getOneMinuteMillis both return this field, so changing it
     * changes both.
     */
    public static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);
    /**
     * Also 1000 ms but a separate field from oneSecondMillis, so changing one leaves the other as
     * it is.
     */
    public static final long heartbeatMillis = TimeUnit.SECONDS.toMillis(1);
    public static final ZoneOffset defaultZoneOffset = ZoneOffset.ofHours(8);

    public static final long getShortDelayMillis() {
        return shortDelayMillis;
    }

    /**
     * Java lets a method share a field's name, so this and getShortDelayMillis both return the
     * same 3000 ms.
     */
    public static final long shortDelayMillis() {
        return shortDelayMillis;
    }

    public static final long getOneSecondMillis() {
        return oneSecondMillis;
    }

    public static final long getOneMinuteMillis() {
        return oneMinuteMillis;
    }

    /**
     * The period of ScheduleProgramViewModel's polling timer: one minute, as oneMinuteMillis.
     */
    public static final long pollingInterval() {
        return oneMinuteMillis;
    }

    public static final long getSessionTimeoutMillis() {
        return sessionTimeoutMillis;
    }

    public static final long getHeartbeatMillis() {
        return heartbeatMillis;
    }

    public static final ZoneOffset getDefaultZoneOffset() {
        return defaultZoneOffset;
    }
}
