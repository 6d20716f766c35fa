/*
 * Reports the discover feature as enabled; isEnabled always returns true.
 */
package app.discover;

public abstract class DiscoverFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
