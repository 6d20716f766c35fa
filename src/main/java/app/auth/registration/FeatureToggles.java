/*
 * isEnabled takes no input and returns true on every call.
 */
package app.auth.registration;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
