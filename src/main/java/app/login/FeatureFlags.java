/*
 * Exposes one static flag check, isEnabled, which returns true unconditionally.
 */
package app.login;

public abstract class FeatureFlags {
    public FeatureFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
