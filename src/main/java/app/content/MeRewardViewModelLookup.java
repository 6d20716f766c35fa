/*
 * Exposes the MeRewardViewModel's fully qualified class name as static text.
 */
package app.content;

public abstract class MeRewardViewModelLookup {
    public static String viewModelClassName = "com.pririfen.ui.main.settings.mereward.MeRewardViewModel";
}
