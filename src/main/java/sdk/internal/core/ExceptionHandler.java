package sdk.internal.core;

import android.util.Log;

/**
 * Takes an exception the storage code caught and swallowed, and logs it.
 */
public final class ExceptionHandler {

    public static void handle(Throwable throwable) {
        Log.w("ExceptionHandler", throwable);
    }
}
