/*
 * Holds six int ids under names such as slide_in_right and fade_in, each public, static and
 * reassignable.
 */
package app.resources;

public abstract class AnimIds {
    public static int slide_in_right = 2130772038;

    public static int slide_out_left = 2130772039;

    public static int slide_up_anim = 2130772040;

    public static int fade_in = 2130772015;

    public static int slide_up_fade_in = 2130772041;

    public static int path_interpolator = 2130772037;
}
