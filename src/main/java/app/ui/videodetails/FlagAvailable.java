/*
 * Static availability check whose answer is always true.
 */
package app.ui.videodetails;

public abstract class FlagAvailable {
    public static boolean isAvailable() {
        return true;
    }
}
