/*
 * isEnabled ignores all state and always answers true.
 */
package app.auth.registration;

public abstract class ReleaseFeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
