/*
 * Holds the discover view model's fully qualified class name as a string.
 */
package app.discover;

/**
 * ViewModel name holder.
 */
public abstract class DiscoverViewModelName {

    public static String VIEW_MODEL_CLASS_NAME = "com.pririfen.ui.main.tab.discover.DiscoverViewModel";
}
