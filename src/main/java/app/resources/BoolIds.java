/*
 * Holds six int ids under flag-style names; they are ids, not booleans, so isTablet holds
 * 2131034122 and not whether the device is a tablet.
 */
package app.resources;

public abstract class BoolIds {
    public static int isTablet = 2131034122;

    public static int isLandscape = 2131034121;

    public static int com_appboy_firebase_cloud_messaging_registration_enabled = 2131034114;

    public static int com_appboy_push_deep_link_back_stack_activity_enabled = 2131034116;

    public static int com_appboy_handle_push_deep_links_automatically = 2131034115;

    public static int mc_sso_production = 2131034124;
}
