package sdk.internal.core;

import android.util.Log;

/**
 * Reports an SDK event with its message; here it is written to the log only.
 */
public final class EventReporter {

    public static void report(EventType type, String message) {
        Log.i("EventReporter", type + ": " + message);
    }
}
