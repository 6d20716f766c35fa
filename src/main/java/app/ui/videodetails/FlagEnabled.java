/*
 * Static feature check whose answer is always true.
 */
package app.ui.videodetails;

public abstract class FlagEnabled {
    public static boolean isEnabled() {
        return true;
    }
}
