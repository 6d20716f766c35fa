/*
 * Holds five named int values as public static, non-final fields of an abstract class with no
 * instance state, so any assignment is seen by all readers.
 */
package app.resources;

public abstract class MediaRouterIntegers
{

    public static int mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0b0032;
    public static int mr_controller_volume_group_list_animation_duration_ms = 0x7f0b0033;
    public static int mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0b0034;
    public static int mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0b0035;
    public static int mr_update_routes_delay_ms = 0x7f0b0036;

    public MediaRouterIntegers()
    {
    }
}
