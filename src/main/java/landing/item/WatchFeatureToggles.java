/*
 * isEnabled returns true unconditionally, whatever the app's state.
 */
package landing.item;

public abstract class WatchFeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
