package sdk.internal.core;

import android.util.Log;

/**
 * Turns an exception into report text: its stack trace.
 */
public final class ExceptionFormatter {

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
