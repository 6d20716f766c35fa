/*
 * Holds three reassignable static int ids: scale_in, scale_out, indicator_animator.
 */
package app.resources;

public abstract class AnimatorIds {
    public static int scale_in = 2130837545;

    public static int scale_out = 2130837546;

    public static int indicator_animator = 2130837515;
}
