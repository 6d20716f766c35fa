/*
 * isEnabled has no conditions and returns the constant true.
 */
package app.content;

public abstract class MeRewardsFeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
