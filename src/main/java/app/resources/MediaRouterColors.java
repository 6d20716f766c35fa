/*
 * Holds a fixed table of named int values for cast and dialog styling as public static fields that
 * callers read by name. The class is abstract and has no instance state, so it only serves as a
 * namespace. The fields are not final, so any code can overwrite one and every later reader sees
 * the new value.
 */
package app.resources;

public abstract class MediaRouterColors
{

    public static int mr_cast_meta_black_scrim = 0x7f0603b3;
    public static int mr_cast_meta_default_background = 0x7f0603b4;
    public static int mr_cast_meta_default_text_color = 0x7f0603b5;
    /**
     * From here on, entries come in dark and light pairs whose values are consecutive, one apart.
     */
    public static int mr_cast_progressbar_background_dark = 0x7f0603b6;
    public static int mr_cast_progressbar_background_light = 0x7f0603b7;
    public static int mr_cast_progressbar_progress_and_thumb_dark = 0x7f0603b8;
    public static int mr_cast_progressbar_progress_and_thumb_light = 0x7f0603b9;
    public static int mr_cast_route_divider_dark = 0x7f0603ba;
    public static int mr_cast_route_divider_light = 0x7f0603bb;
    public static int mr_dynamic_dialog_background_dark = 0x7f0603bc;
    public static int mr_dynamic_dialog_background_light = 0x7f0603bd;
    public static int mr_dynamic_dialog_header_text_color_dark = 0x7f0603be;
    public static int mr_dynamic_dialog_header_text_color_light = 0x7f0603bf;
    public static int mr_dynamic_dialog_icon_dark = 0x7f0603c0;
    public static int mr_dynamic_dialog_icon_light = 0x7f0603c1;
    public static int mr_dynamic_dialog_route_text_color_dark = 0x7f0603c2;
    public static int mr_dynamic_dialog_route_text_color_light = 0x7f0603c3;

    public MediaRouterColors()
    {
    }
}
