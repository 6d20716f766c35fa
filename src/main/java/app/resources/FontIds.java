/*
 * Holds seven mutable static int fields whose values run one apart, from 2131296256 to 2131296262,
 * in declaration order.
 */
package app.resources;

public abstract class FontIds {
    public static int mukta_malar_bold = 2131296256;
    public static int mukta_malar_extra_bold = 2131296257;
    public static int mukta_malar_extra_light = 2131296258;
    public static int mukta_malar_light = 2131296259;
    public static int mukta_malar_medium = 2131296260;
    public static int mukta_malar_regular = 2131296261;
    public static int mukta_malar_semi_bold = 2131296262;
}
