/*
 * Holds the MeRewardViewModel's qualified class name in a public static field.
 */
package app.content;

public abstract class MeRewardViewModelNames {
    public static String viewModelClassName = "com.pririfen.ui.main.settings.mereward.MeRewardViewModel";
}
